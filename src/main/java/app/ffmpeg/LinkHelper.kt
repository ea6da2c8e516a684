/*
 * After an activity is drawn, reads a link from the clipboard and, if the link has no history row,
 * asks whether to remove its watermark. The lookup runs through RxJava on the io scheduler, and
 * its error path, not its success path, leads to the dialog. Either dialog button records the link
 * on a new thread, and confirming also starts parsing.
 */
package app.ffmpeg

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.utils.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.dcloud.H5D21CC0E.data.db.model.LinkHistory
import io.dcloud.H5D21CC0E.main.MainActivity
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity

object LinkHelper {

    // A Handler is created when the object is first loaded but never kept
    init {
        Handler()
    }

    fun runAfterDraw(activity: Activity) {
        // Posting to the decor view runs the task later on the main thread instead of inside the
        // caller.
        activity.window.decorView.post(ClipboardLinkTask(activity))
    }

    class ClipboardLinkTask(val activity: Activity) : Runnable {
        override fun run() {
            ClipboardUtils.getLinkFromClipboard(activity)?.let {
                if (!StringUtils.isEmpty(it)) {
                    // RxJava 2 treats a null from map as an error, so a link with no history row,
                    // or a database not yet built, goes to LinkLookupErrorConsumer. A link that is
                    // found reaches NoopLinkConsumer, and nothing is shown.
                    Observable.just(it)
                            .subscribeOn(Schedulers.io())
                            .map(LinkLookupMapper)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(NoopLinkConsumer, LinkLookupErrorConsumer(this, it), NoopAction)
                }
            }
        }
    }

    class LinkLookupErrorConsumer(val task: ClipboardLinkTask, val link: String) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            try {
                // In MainActivity, a link containing the marker phrase gets no prompt here.
                if (containsWatermarkText(link) && task.activity is MainActivity) {
                    return
                }
                // The error arrives on an io thread, so the dialog is shown through runOnUiThread.
                task.activity.runOnUiThread(WatermarkPromptTask(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        class WatermarkPromptTask(private val consumer: LinkHelper.LinkLookupErrorConsumer) : Runnable {
            override fun run() {
                showWatermarkConfirm(consumer.task.activity, consumer.link)
            }

        }
    }

    object NoopLinkConsumer : Consumer<LinkHistory?> {
        override fun accept(t: LinkHistory?) {
        }
    }

    object LinkLookupMapper : Function<String, LinkHistory?> {
        override fun apply(t: String): LinkHistory? {
            return DatabaseHolder.database?.linkHistoryDao()?.findLink(t)
        }
    }

    object NoopAction : Action {
        override fun run() {
        }
    }

    private fun showWatermarkConfirm(activity: Activity, link: String) {
        // The activity must be an AppCompatActivity for this cast.
        MessageDialog.show(activity as AppCompatActivity, "提示", "是否对\"$link\"链接进行去水印操作？", "确定", "取消")
                .setOnCancelButtonClickListener(object : OnDialogButtonClickListener {
                    override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
                        insertLinkAsync(link)
                        return false
                    }

                })
                .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                    override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
                        insertLinkAsync(link)
                        // Inside ParseLinkActivity the link is parsed in place. Otherwise a new
                        // ParseLinkActivity opens, along with the flag saying whether the link
                        // contains the marker text.
                        if (activity is ParseLinkActivity) {
                            activity.parseLink(link)
                        } else {
                            ParseLinkActivity.start(activity, link, containsWatermarkText(link))
                        }
                        return false
                    }
                })
    }

    private fun insertLinkAsync(link: String) {
        Thread(InsertLinkTask(link)).start()
    }

    fun containsWatermarkText(content: String): Boolean {
        // A plain substring check against one fixed phrase, used both to skip the prompt and as
        // the flag passed to ParseLinkActivity.
        return content.contains("看了这么多快手，还是")
    }

    class InsertLinkTask(private val link: String) : Runnable {
        override fun run() {
            // Uses id 0 and the current time in milliseconds, and does nothing while the database
            // is still null.
            DatabaseHolder.database?.linkHistoryDao()?.insertLink(LinkHistory(0, link, System.currentTimeMillis()))
        }
    }
}
