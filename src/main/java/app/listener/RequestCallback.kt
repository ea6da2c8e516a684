/*
 * Declares the callbacks for failed or errored requests and for login or token problems, each
 * receiving the calling Context.
 */
package app.listener

import android.content.Context
import com.heid.frame.data.bean.IBean

interface RequestCallback {
    fun requestFail(context: Context, bean: IBean?, mode: Int, result: Any?)
    fun requestError(context: Context, method: String?, error: Throwable?, result: Any?)
    fun notLogin(context: Context)
    fun tokenOverdue(context: Context)
}
