// Stand-in for DialogV3 (com.kongzue.dialog), not served by any registry: only the members this app calls.
package com.kongzue.dialog.util;

import android.app.Dialog;

/** Common base of the dialogs: holds the shown android Dialog. */
public abstract class BaseDialog {
    protected Dialog dialog;

    public Dialog getDialog() { return dialog; }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
