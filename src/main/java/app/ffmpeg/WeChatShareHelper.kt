/*
 * Shares a web page link through the WeChat SDK. The message is built on the calling thread, and
 * then a new thread fetches a thumbnail, encodes it and sends the request. WXEntryActivity.ACTION
 * is set to WX_SHARE before the request goes out.
 */
package app.ffmpeg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SizeUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity

object WeChatShareHelper {

    fun shareWebpage(context: Context, title: String, msg: String, webUrl: String, thumbUrl: String?, scene: Int) {
        // A new IWXAPI is created and registered on each call, and no instance is stored.
        val api = WXAPIFactory.createWXAPI(context, null)
        WXEntryActivity.ACTION = WXEntryActivity.WX_SHARE
        api.registerApp("YOUR_WECHAT_APP_ID")

        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl

        val message = WXMediaMessage(webpage)
        message.title = title
        message.description = msg

        // The thumbnail load blocks on Glide's get, so it must stay off the main thread.
        Thread(ShareThumbTask(thumbUrl, context, message, scene, api)).start()
    }

    class ShareThumbTask(
            private val thumbUrl: String?,
            private val context: Context,
            private val msg: WXMediaMessage,
            private val scene: Int,
            private val api: IWXAPI
    ) : Runnable {
        override fun run() {
            val size = SizeUtils.dp2px(50f)
            // With no thumbUrl, or one that fails to load, the launcher icon is the thumbnail. A
            // remote thumbnail is requested at size by size.
            val drawable: Drawable = if (thumbUrl != null) {
                try {
                    Glide.with(context).load(thumbUrl).into(size, size).get()
                } catch (e: Exception) {
                    context.resources.getDrawable(R.mipmap.ic_launcher2)
                }
            } else {
                context.resources.getDrawable(R.mipmap.ic_launcher2)
            }
            msg.thumbData = ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 100)

            val req = SendMessageToWX.Req()
            req.message = msg
            // scene is passed through unchanged and selects the WeChat target defined by
            // SendMessageToWX.Req.
            req.scene = scene

            // The request is sent from the worker thread after thumbData is set, so it carries the
            // encoded thumbnail bytes.
            api.sendReq(req)
        }
    }
}
