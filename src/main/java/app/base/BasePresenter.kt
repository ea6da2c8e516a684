package app.base

import app.UserSession
import app.view.DataView
import io.dcloud.H5D21CC0E.data.ApiServer

/**
 * A presenter that also holds the backend and the user's session.
 */
abstract class BasePresenter<V : DataView>(v: V, val apiServer: ApiServer, val userInfo: UserSession) :
    app.presenter.BasePresenter<V>(v)
