/*
 * Sets a screen's status bar through its window and decor view. setStatusBar chooses either a
 * see-through bar with content laid out beneath it or a solid colour from a resource, and then
 * sets the icon shade last. Both setTranslucentStatus and setStatusBarDarkTheme write
 * systemUiVisibility, so the order of these calls matters.
 */
package app.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * Status bar colour, translucency and icon shade of a screen.
 */
object StatusBarUtil {

    /** translucent: content under a see-through bar; otherwise the bar takes colorRes. */
    fun setStatusBar(activity: Activity, translucent: Boolean, darkFont: Boolean, colorRes: Int) {
        if (translucent) {
            setTranslucentStatus(activity)
        } else {
            setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes))
        }
        // This must follow setTranslucentStatus, which assigns systemUiVisibility outright and
        // would wipe a light-bar flag set before it.
        setStatusBarDarkTheme(activity, darkFont)
    }

    fun setFitsSystemWindows(activity: Activity, fits: Boolean) {
        // Only the first child of the content frame changes; if no layout has been set yet, there
        // is no child and nothing happens.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.getChildAt(0)?.fitsSystemWindows = fits
    }

    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // The old translucent flag is cleared so that the transparent statusBarColor set below is
        // what gets drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark icons on a light bar; false where the system can't shade them. */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        // The light-bar flag exists from API 23 on, so earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Only the light-bar bit is cleared; the fullscreen layout bits and any others stay
            // set.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        return true
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
