package app.ffmpeg

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.utils.MediaScanner
import com.kongzue.dialog.v3.MessageDialog
import com.kongzue.dialog.v3.TipDialog
import nl.bravobit.ffmpeg.FFcommandExecuteResponseHandler

/**
 * Ends one ffmpeg run of a video tool: on success the new file at savePath is scanned into the
 * media store and the success tip is shown, on failure ffmpeg's output is shown; the wait dialog
 * closes either way.
 */
class EditResultHandler(
    private val activity: AppCompatActivity,
    private val dialog: TipDialog,
    private val savePath: String,
    private val success: String
) : FFcommandExecuteResponseHandler {

    override fun onStart() {
    }

    override fun onProgress(message: String?) {
        Log.d("videoedit", "progress:$message")
    }

    override fun onSuccess(message: String?) {
        MediaScanner.scanMedia(activity, savePath)
        TipDialog.show(activity, success, TipDialog.TYPE.SUCCESS)
    }

    override fun onFailure(message: String?) {
        MessageDialog.show(activity, "失败", "处理失败!\n$message", "确定")
    }

    override fun onFinish() {
        dialog.doDismiss()
    }
}
