package app.ffmpeg

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.utils.ClipboardUtils
import b.b.a.a.j_2
import io.dcloud.H5D21CC0E.data.db.model.LinkHistory
import io.dcloud.H5D21CC0E.main.MainActivity
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity

object LinkHelper {

    // A Handler is created when the object is first loaded but never kept
    init {
        Handler()
    }

    /**
     * Posting to the decor view runs the clipboard check on the UI thread once the view's queue
     * gets to it.
     */
    fun runAfterDraw(activity: Activity) {
        activity.window.decorView.post(ClipboardLinkTask(activity))
    }

    /**
     * A link that the lookup finds ends quietly. The prompt is shown only from the error path.
     */
    class ClipboardLinkTask(val activity: Activity) : Runnable {
        override fun run() {
            ClipboardUtils.getLinkFromClipboard(activity)?.let {
                if (!j_2.a(it)) {
                    d.b.l_2.just(it)
                            .subscribeOn(d.b.f0.a_2.b())
                            .map(LinkLookupMapper)
                            .subscribeOn(d.b.x.b.a_2.a())
                            .subscribe(NoopLinkConsumer, LinkLookupErrorConsumer(this, it), NoopAction)
                }
            }
        }
    }

    class LinkLookupErrorConsumer(val task: ClipboardLinkTask, val link: String) : d.b.a0.g_2<Throwable> {
        override fun accept(t: Throwable) {
            try {
                // In MainActivity, links containing the marker phrase get no prompt.
                if (containsWatermarkText(link) && task.activity is MainActivity) {
                    return
                }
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

    object NoopLinkConsumer : d.b.a0.g_2<LinkHistory?> {
        override fun accept(t: LinkHistory?) {
        }
    }

    object LinkLookupMapper : d.b.a0.o<String, LinkHistory?> {
        override fun apply(t: String): LinkHistory? {
            return DatabaseHolder.database?.linkHistoryDao()?.findLink(t)
        }
    }

    object NoopAction : d.b.a0.a_2 {
        override fun run() {
        }
    }

    /**
     * Both listeners record the link. The second also parses it, reusing the current
     * ParseLinkActivity instead of starting a new one.
     */
    private fun showWatermarkConfirm(activity: Activity, link: String) {
        b.i.a.c.b_2.C(activity as AppCompatActivity, "提示", "是否对\"$link\"链接进行去水印操作？", "确定", "取消")
                .y(object : b.i.a.a.c_2 {
                    override fun a(dialog: b.i.a.b.a_2?, v: View?): Boolean {
                        insertLinkAsync(link)
                        return false
                    }

                })
                .z(object : b.i.a.a.c_2 {
                    override fun a(dialog: b.i.a.b.a_2?, v: View?): Boolean {
                        insertLinkAsync(link)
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

    /**
     * Matches the fixed phrase anywhere in the content.
     */
    fun containsWatermarkText(content: String): Boolean {
        return content.contains("看了这么多快手，还是")
    }

    class InsertLinkTask(private val link: String) : Runnable {
        override fun run() {
            // Runs off the calling thread. If the database is not ready yet, nothing is stored.
            DatabaseHolder.database?.linkHistoryDao()?.insertLink(LinkHistory(0, link, System.currentTimeMillis()))
        }
    }
}
