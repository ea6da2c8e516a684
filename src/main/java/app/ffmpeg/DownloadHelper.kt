package app.ffmpeg

import android.util.Log
import b.b.a.a.b_2
import i.d0
import io.dcloud.H5D21CC0E.data.ApiServer

object DownloadHelper {

    /**
     * The returned handle lets the caller cancel. fail runs on any error. success always gets
     * savePath, whatever Boolean the mapper returned.
     */
    fun download(apiServer: ApiServer, fileUrl: String, savePath: String, success: (filePath: String) -> Unit, fail: () -> Unit): d.b.y.b_2 {
        return apiServer.downloadFile(fileUrl)
                .subscribeOn(d.b.f0.a_2.b())
                .map(SaveResponseMapper(savePath))
                .subscribeOn(d.b.x.b.a_2.a())
                .subscribe(SuccessConsumer(success, savePath), ErrorConsumer(fail), EmptyAction)
    }

    class ErrorConsumer(private val fail: () -> Unit) : d.b.a0.g_2<Throwable> {
        override fun accept(t: Throwable) {
            fail.invoke()
        }
    }

    class SuccessConsumer(private val success: (filePath: String) -> Unit, private val savePath: String) : d.b.a0.g_2<Boolean> {
        override fun accept(t: Boolean) {
            success.invoke(savePath)
        }
    }

    /**
     * Runs once per response body. Its Boolean is passed downstream, but SuccessConsumer ignores
     * it.
     */
    class SaveResponseMapper(private val savePath: String) : d.b.a0.o<d0, Boolean> {
        override fun apply(body: d0): Boolean {
            Log.d("jdoe", "body:${body::class.java.simpleName}")
            val success = b_2.f(savePath, body.byteStream())
            Log.d("jdoe", "download success:$savePath")
            return success
        }
    }

    object EmptyAction : d.b.a0.a_2 {
        override fun run() {
        }
    }
}
