// Stand-in for the in-house framework com.heid.frame (not served anywhere): the screens' base. It is
// injected through dagger.android, shows getLayoutID() (0: no layout), then runs initView and initData.
package com.heid.frame.base.activity

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.heid.frame.R
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {

    lateinit var mHandler: Handler

    abstract fun getLayoutID(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    open fun isFullScreen(): Boolean = false

    open fun isTranslateStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onCreate(savedInstanceState)
        if (getLayoutID() != 0) {
            setContentView(getLayoutID())
        }
        initView(savedInstanceState)
        initData()
    }

    /**
     * Puts a title bar above the content: a back button (when showBack), the title, and a right
     * button tv_right (when rightText is given).
     */
    fun setToolbar(
        title: String,
        showBack: Boolean = true,
        rightText: String? = null,
        rightTextColor: Int = android.R.color.white,
        rightClick: View.OnClickListener? = null,
        toolbarColor: Int = R.color.colorPrimary,
        bgColor: Int = android.R.color.white
    ) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        val page = content.getChildAt(0)
        content.removeAllViews()
        val textColor = if (bgColor == toolbarColor) android.R.color.black else android.R.color.white
        val bar = LinearLayout(this).apply {
            setBackgroundColor(ContextCompat.getColor(context, toolbarColor))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(24, 24, 24, 24)
        }
        if (showBack) {
            bar.addView(barText("返回", textColor).apply { setOnClickListener { onBackPressed() } })
        }
        bar.addView(barText(title, textColor).apply { gravity = Gravity.CENTER }, LinearLayout.LayoutParams(0, -2, 1f))
        if (rightText != null) {
            bar.addView(barText(rightText, rightTextColor).apply {
                id = R.id.tv_right
                setOnClickListener(rightClick)
            })
        }
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, bgColor))
        }
        column.addView(bar, -1, -2)
        if (page != null) column.addView(page, LinearLayout.LayoutParams(-1, 0, 1f))
        content.addView(column, -1, -1)
    }

    private fun barText(text: String, color: Int) = TextView(this).apply {
        this.text = text
        textSize = 17f
        setPadding(16, 8, 16, 8)
        setTextColor(ContextCompat.getColor(context, color))
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
