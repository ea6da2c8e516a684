/*
 * Wraps an AlertDialog that back presses and outside taps can't close. The positive button runs
 * whichever listener was set last, while the negative button only closes the dialog.
 */
package com.syvilix.biz.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.Html

/**
 * Shows the privacy text; agreeing runs the agree listener.
 */
class PrivacyDialog(private val activity: Activity) {

    private var onAgree: () -> Unit = {}

    fun setOnAgreeListener(listener: () -> Unit) {
        onAgree = listener
    }

    fun showContent(content: String) {
        AlertDialog.Builder(activity)
            .setTitle("隐私政策")
            .setMessage(Html.fromHtml(content))
            .setCancelable(false)
            .setNegativeButton("不同意", null)
            .setPositiveButton("同意") { _, _ -> onAgree() }
            .show()
    }
}
