/*
 * Extends LoadingView with request-outcome callbacks and screen-state switches; these mirror
 * RequestCallback's methods but take no Context.
 */
package app.view

import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import java.io.IOException

interface DataView : LoadingView {
    fun requestFail(bean: IBean?, mode: Int, result: Any?)
    fun requestError(method: String?, error: Throwable?, result: Any?)
    fun notLogin()
    fun tokenOverdue()
    /**
     * Declared to throw IOException, so Java callers of requestSuccess must catch or rethrow it.
     */
    @Throws(IOException::class)
    fun requestSuccess(bean: IBean?, mode: BaseModel.RequestMode, result: Any?)
    fun showNetErrorView()
    fun showServerErrorView(msg: String?)
    fun showLoadingView()
    fun showEmptyView()
    fun refreshView()
}
