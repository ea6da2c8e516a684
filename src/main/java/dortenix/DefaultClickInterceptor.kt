/*
 * Supplies a shared dialog button listener whose onClick returns false for every click, whatever
 * dialog or view.
 */
package dortenix

import android.view.View
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

object DefaultClickInterceptor : OnDialogButtonClickListener {
    override fun onClick(item: BaseDialog, view: View): Boolean = false
}
