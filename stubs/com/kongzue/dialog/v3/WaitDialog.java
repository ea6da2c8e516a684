// Stand-in for DialogV3 (com.kongzue.dialog), not served by any registry: only the members this app calls.
package com.kongzue.dialog.v3;

import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/** A non-cancelable spinner with a message, open until doDismiss(). */
public class WaitDialog extends TipDialog {
    private WaitDialog() {
    }

    public static WaitDialog show(AppCompatActivity activity, String message) {
        WaitDialog wait = new WaitDialog();
        wait.showContent(activity, new ProgressBar(activity), message, false);
        return wait;
    }
}
