/*
 * Reads from and writes to the system clipboard through ClipboardManager, with no state held
 * between calls. copyText puts plain text on the clipboard. getLinkFromClipboard and
 * getClipboardText both read only the first item of the primary clip. The link reader also reports
 * any thrown exception to the crash reporter and returns null.
 */
package app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.tencent.bugly.crashreport.CrashReport

object ClipboardUtils {
    /**
     * 复制文本到剪贴板
     */
    fun copyText(context: Context, text: String?) {
        // A null text leaves the current clipboard content untouched.
        if (text == null) return

        // The nullable cast and the safe call below make a missing service a silent no-op rather
        // than a crash.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboardManager?.setPrimaryClip(clip)
    }

    /**
     * 从剪贴板获取链接
     */
    fun getLinkFromClipboard(context: Context): String? {
        val TAG = ""
        try {
            // This cast is non-null, so a missing service throws; the catch below turns that into
            // a null result.
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            if (manager.hasPrimaryClip()) {
                val primaryClip = manager.primaryClip
                if (primaryClip == null || primaryClip.itemCount == 0) {
                    // 调试信息，不输出
                    "-manager.primaryClip=$primaryClip"
                } else {
                    val text = primaryClip.getItemAt(0)?.text?.toString()
                    if (text != null && (text.startsWith("https://") || text.startsWith("http://"))) {
                        return text
                    }
                    "$TAG-content不是链接"
                }
            } else {
                "$TAG-manager.hasPrimaryClip()=false"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is swallowed after reporting, so callers see the same null as for a
            // non-link.
            CrashReport.postCatchedException(e)
        }
        return null
    }

    /**
     * 从剪贴板获取文本内容
     */
    fun getClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An absent clip, an empty clip or a first item without text all give null.
        return if (clipboard.hasPrimaryClip()) {
            val primaryClip = clipboard.primaryClip
            if (primaryClip != null && primaryClip.itemCount != 0) {
                primaryClip.getItemAt(0)?.text?.toString()
            } else {
                null
            }
        } else {
            null
        }
    }
}
