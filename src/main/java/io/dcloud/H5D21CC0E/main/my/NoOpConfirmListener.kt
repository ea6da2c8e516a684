/*
 * Dialog button listener that does nothing and returns false, used for the contact-info message's
 * OK button.
 */
package io.dcloud.H5D21CC0E.main.my

import android.view.View

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

object NoOpConfirmListener : OnDialogButtonClickListener {
    override fun onClick(dialog: BaseDialog?, view: View?): Boolean {
        return false
    }
}
