/*
 * Handles the confirm button. It runs the dialog's rightClick if one is set, then dismisses the
 * dialog if it is still showing, so the handler runs before the dialog closes.
 */
package pay.ui;

import android.view.View;

public final class ConfirmClickListener implements android.view.View.OnClickListener {

    public final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (null != dialog.rightClick) {
            dialog.rightClick.onClick(v);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
