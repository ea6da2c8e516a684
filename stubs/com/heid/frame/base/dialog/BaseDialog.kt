// Stand-in for the in-house framework com.heid.frame (not served anywhere): a dialog showing
// getLayoutID() as rootView, getWindowWidth() wide, set up further in initWindow().
package com.heid.frame.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.heid.frame.base.activity.BaseActivity

abstract class BaseDialog(val activity: BaseActivity) : Dialog(activity) {

    lateinit var rootView: View

    abstract fun getLayoutID(): Int?

    open fun initWindow() {}

    open fun getWindowWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = layoutInflater.inflate(getLayoutID()!!, null)
        setContentView(rootView)
        window?.setLayout(getWindowWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        initWindow()
    }
}
