/*
 * Checks each Retrofit response after it arrives. Only a 200 whose body is a non-null IBean with a
 * non-null code reaches the code test. Other responses pass through without change, and nothing is
 * thrown.
 */
package app.network

import com.blankj.utilcode.util.ToastUtils
import com.heid.frame.data.bean.IBean
import com.heid.frame.data.intercept.IResponseIntercept
import retrofit2.Response

class ResponseCodeIntercept : IResponseIntercept {

    override fun intercept(response: Response<out IBean>) {
        if (response.code() == 200) {
            val body = response.body()
            if (body != null && body is IBean) {
                val code = body.code
                if (code != null) {
                    // the message is always empty, so nothing is shown
                    if (code.toInt() == 1 && "".isNotEmpty()) {
                        ToastUtils.showShort("")
                    }
                }
            }
        }
    }
}
