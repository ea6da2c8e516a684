/*
 * Handles the cancel button. It runs the dialog's leftClick if one is set, then dismisses the
 * dialog if it is still showing, so the handler runs before the dialog closes.
 */
package pay.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (null != dialog.leftClick) {
            dialog.leftClick.onClick(v);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
