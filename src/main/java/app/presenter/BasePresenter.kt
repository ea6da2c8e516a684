/*
 * Keeps a DataView and runs each request on a new BaseModel built from it; finish closes only
 * Activity views.
 */
package app.presenter

import android.app.Activity
import app.view.DataView
import com.heid.frame.data.api.BaseModel

abstract class BasePresenter<V : DataView>(val v: V) {
    fun finish() {
        (v as? Activity)?.finish()
    }

    fun request(init: BaseModel.() -> Unit) {
        BaseModel(v).request(init)
    }
}
