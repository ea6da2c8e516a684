/*
 * Supplies banner slides: each slide is a padded ImageView, and only String paths are loaded into
 * it with rounded corners and the chosen scaleType.
 */
package app.ffmpeg

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {

    var scaleType = ImageView.ScaleType.FIT_XY

    override fun createImageView(context: Context?): ImageView {
        val imageView = ImageView(context)
        // Adds 10 dp of padding on the left and right, with none at the top or bottom.
        imageView.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
        return imageView
    }

    override fun displayImage(context: Context, path: Any?, imageView: ImageView?) {
        if (path == null || imageView == null) {
            return
        }
        // Any path that is not a String leaves the view untouched.
        if (path !is String) {
            return
        }
        imageView.scaleType = scaleType
        app.utils.ImageLoader.loadRoundedImage(imageView, path, 5f)
    }
}
