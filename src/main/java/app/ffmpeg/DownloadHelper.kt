package app.ffmpeg

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import io.dcloud.H5D21CC0E.data.ApiServer

object DownloadHelper {

    /**
     * The returned handle lets the caller cancel. fail runs on any error and when the file could not
     * be written; otherwise success gets savePath.
     */
    fun download(apiServer: ApiServer, fileUrl: String, savePath: String, success: (filePath: String) -> Unit, fail: () -> Unit): Disposable {
        return apiServer.downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .map(SaveResponseMapper(savePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessConsumer(success, fail, savePath), ErrorConsumer(fail), EmptyAction)
    }

    class ErrorConsumer(private val fail: () -> Unit) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            fail.invoke()
        }
    }

    class SuccessConsumer(private val success: (filePath: String) -> Unit, private val fail: () -> Unit, private val savePath: String) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            if (t) success.invoke(savePath) else fail.invoke()
        }
    }

    /**
     * Runs once per response body. Its Boolean, whether the file was written, is passed
     * downstream to SuccessConsumer.
     */
    class SaveResponseMapper(private val savePath: String) : Function<ResponseBody, Boolean> {
        override fun apply(body: ResponseBody): Boolean {
            Log.d("jdoe", "body:${body::class.java.simpleName}")
            val success = FileIOUtils.writeFileFromIS(savePath, body.byteStream())
            Log.d("jdoe", "download success:$savePath")
            return success
        }
    }

    object EmptyAction : Action {
        override fun run() {
        }
    }
}
