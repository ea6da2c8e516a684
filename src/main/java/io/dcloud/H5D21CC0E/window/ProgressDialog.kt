/*
 * A full-width dialog from the window_progress layout that shows a donut progress ring and a line
 * of hint text. Callers update both through setProgress and setHintText, and a tap outside the
 * dialog does not close it.
 */
package io.dcloud.H5D21CC0E.window

import android.view.WindowManager
import android.widget.TextView

import com.github.lzyzsd.circleprogress.DonutProgress
import com.heid.frame.base.activity.BaseActivity
import com.heid.frame.base.dialog.BaseDialog

import io.dcloud.H5D21CC0E.R

/**
 * 进度弹框
 */
class ProgressDialog(baseActivity: BaseActivity) : BaseDialog(baseActivity) {

    override fun getLayoutID(): Int? {
        return R.layout.window_progress
    }

    override fun initWindow() {
        setCanceledOnTouchOutside(false)
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The safe call means that if the layout has no progress view, the update is dropped without
     * an error.
     */
    fun setProgress(progress: Float) {
        rootView.findViewById<DonutProgress>(R.id.progress)?.setProgress(progress)
    }

    fun setHintText(text: String) {
        rootView.findViewById<TextView>(R.id.v_hint).text = text
    }
}
