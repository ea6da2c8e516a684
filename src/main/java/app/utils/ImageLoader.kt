/*
 * Loads pictures into ImageViews through Glide. Each entry point first checks whether it runs on
 * the main thread and, if not, reposts the same work to the view. String and File models become
 * loads with crossfade and rounded corners, or centre-cropped thumbnails. Any other model, null
 * included, loads a bundled drawable instead. The one shared piece of state is the crossfade
 * factory, which both rounded loaders reuse when they run on the main thread.
 */
package app.utils

import android.os.Looper
import android.widget.ImageView
import io.dcloud.H5D21CC0E.R

import com.blankj.utilcode.util.SizeUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import java.io.File

object ImageLoader {

    /**
     * Cross-fading makes the new image fade in over the old content instead of popping in.
     */
    val options: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    // 使用 Glide 加载图片，支持 URL 和 File，其他来源加载默认图
    fun loadImage(view: ImageView, imageSource: Any?, radius: Float) {
        // The current thread is compared with the main looper's thread to choose between loading
        // now and reposting.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            // Only String and File models are handed to Glide; a Uri, an Int or null goes to the
            // else branch and shows the logo.
            if (imageSource is String || imageSource is File) {
                // The radius is in dp and dp2px rounds it to pixels, so 8f on a screen of density
                // 3 becomes 24 px. The second argument is the corner margin, left at 0. If the
                // load fails, the logo drawable is shown.
                Glide.with(view.context)
                    .load(imageSource)
                    .transition(DrawableTransitionOptions.withCrossFade(options))
                    .apply(
                        RequestOptions()
                            .error(R.drawable.logo)
                            .optionalTransform(
                                RoundedCornersTransformation(
                                    SizeUtils.dp2px(radius),
                                    0
                                )
                            )
                    )
                    .into(view)

            } else {
                // 加载本地资源
                Glide.with(view.context)
                    .load(R.drawable.logo)  // 加载资源文件
                    .into(view)
            }
        } else {
            // Off the main thread the same call is posted to the view's thread, since only that
            // thread may load into the view.
            view.post { loadImage(view, imageSource, radius) }
        }
    }

    /**
     * Differs from loadImage in two ways. It explicitly enables the memory cache and caches at
     * every disk level. It also lets the caller choose the fallback drawable, which serves as both
     * the error image and the image for unsupported models. A cornerRadius of 0 gives square
     * corners.
     */
    fun loadRoundedImage(
        view: ImageView,
        model: Any?,
        cornerRadius: Float = 0f,
        errorPlaceHolder: Int = R.drawable.logo
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            // Any model other than String or File skips the network and shows errorPlaceHolder
            // directly.
            if (model is String || model is File) {
                Glide.with(view.context)
                    .load(model)
                    .transition(DrawableTransitionOptions.withCrossFade(options))
                    .apply(
                        RequestOptions()
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(errorPlaceHolder)
                            .optionalTransform(
                                RoundedCornersTransformation(
                                    SizeUtils.dp2px(
                                        cornerRadius
                                    ), 0
                                )
                            )
                    )
                    .into(view)
            } else {
                // 加载本地资源
                Glide.with(view.context)
                    .load(errorPlaceHolder)  // 加载资源文件
                    .into(view)
            }
        } else {
            // This off-main-thread branch builds the same request but without the crossfade
            // transition, and posts it to the view's thread.
            view.post {
                // The model is checked again inside the posted block. Apart from the missing
                // crossfade, this block repeats the main-thread branch.
                if (model is String || model is File) {
                    Glide.with(view.context)
                        .load(model)
                        .apply(
                            RequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(errorPlaceHolder)
                                .optionalTransform(
                                    RoundedCornersTransformation(
                                        SizeUtils.dp2px(
                                            cornerRadius
                                        ), 0
                                    )
                                )
                        )
                        .into(view)
                } else {
                    // 加载本地资源
                    Glide.with(view.context)
                        .load(errorPlaceHolder)  // 加载资源文件
                        .into(view)
                }
            }
        }
    }

    /**
     * Runnable form of loadThumbnail's main-thread work. loadThumbnail hands it to the view's
     * handler when it is called from a background thread.
     */
    class ThumbnailTask(private val model: Any?, private val view: ImageView) : Runnable {
        override fun run() {
            // The play icon serves as placeholder while loading, as error image, and as the whole
            // result for any model other than String or File.
            if (model is String || model is File) {
                Glide.with(view.context)
                    .load(model)
                    .apply(
                        RequestOptions()
                            .error(R.drawable.ic_download_play)
                            .placeholder(R.drawable.ic_download_play)
                            .centerCrop()
                    )
                    .into(view)
            } else {
                // 加载本地资源
                Glide.with(view.context)
                    .load(R.drawable.ic_download_play)  // 加载资源文件
                    .apply(RequestOptions().centerCrop())
                    .into(view)
            }
        }
    }

    // 为视频缩略图加载提供方法
    fun loadThumbnail(view: ImageView, model: Any?) {
        // As in the other loaders, a thumbnail request from a background thread is posted to the
        // view's thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            // centerCrop fills the view and trims the overflow, so thumbnails of any aspect ratio
            // cover the cell.
            if (model is String || model is File) {
                Glide.with(view.context)
                    .load(model)
                    .apply(
                        RequestOptions()
                            .error(R.drawable.ic_download_play)
                            .placeholder(R.drawable.ic_download_play)
                            .centerCrop()
                    )
                    .into(view)
            } else {
                // 加载本地资源
                Glide.with(view.context)
                    .load(R.drawable.ic_download_play)  // 加载资源文件
                    .apply(RequestOptions().centerCrop())
                    .into(view)
            }

        } else {
            // This uses view.handler rather than view.post, as the other loaders do.
            view.handler.post(ThumbnailTask(model, view))
        }
    }
}
