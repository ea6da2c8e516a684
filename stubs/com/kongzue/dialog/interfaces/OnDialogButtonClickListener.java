// Stand-in for DialogV3 (com.kongzue.dialog), not served by any registry: only the members this app calls.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** Called when a dialog button is tapped; returning true keeps the dialog open. */
public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
