// Stand-in for DialogV3 (com.kongzue.dialog), not served by any registry: only the members this app calls.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** A small tip (symbol + message) that dismisses itself after about 1.5 s. */
public class TipDialog extends BaseDialog {
    public enum TYPE { WARNING, SUCCESS, ERROR }

    protected TipDialog() {
    }

    public static TipDialog show(AppCompatActivity activity, CharSequence message, TYPE type) {
        TextView symbol = new TextView(activity);
        symbol.setText(type == TYPE.SUCCESS ? "✓" : type == TYPE.ERROR ? "✕" : "!");
        symbol.setTextSize(32);
        symbol.setTextColor(Color.WHITE);
        symbol.setGravity(Gravity.CENTER);
        TipDialog tip = new TipDialog();
        tip.showContent(activity, symbol, message, true);
        new Handler(Looper.getMainLooper()).postDelayed(tip::doDismiss, 1500);
        return tip;
    }

    /** Shows a dark rounded box holding {@code top} above the message text. */
    protected void showContent(AppCompatActivity activity, View top, CharSequence message, boolean cancelable) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(top);
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog = d;
        d.show();
    }
}
