/*
 * Shows a ConfirmDialog with the given texts and click handlers in the light dialog theme. A null
 * or empty text hides that element, and a null handler leaves a tap to just dismiss the dialog.
 */
package pay.ui;

import android.app.Activity;
import android.view.View;

import com.base.bj.paysdk.R$style;

public final class DialogHelper {
    public static void show(String title, String message, String cancelText, String confirmText, View.OnClickListener leftClick, View.OnClickListener rightClick, Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity, title, message, cancelText, confirmText, R$style.Theme_Light_Dialog);
        dialog.leftClick = leftClick;
        dialog.rightClick = rightClick;
        dialog.show();
    }
}
