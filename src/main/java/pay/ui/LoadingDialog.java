/*
 * Shows and hides a modal progress dialog built from the progress_bar layout, with an optional
 * message and an animated PageLoadingView.
 */
package pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.bj.paysdk.R$id;
import com.base.bj.paysdk.R$layout;
import com.base.bj.paysdk.R$style;
import com.base.bj.paysdk.view.PageLoadingView;

public final class LoadingDialog {
    public Dialog dialog;
    public PageLoadingView loadingView;
    public LoadingDialog() {
    }

    /**
     * Each call builds a new Dialog and loading view and overwrites the fields, so dismiss acts on
     * the ones from the latest call. Touching outside does not close the dialog.
     */
    public LoadingDialog show(Context context, String... msg) {
        this.loadingView = new PageLoadingView(context);
        this.dialog = new Dialog(context, R$style.Theme_Light_Dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View progressBarContent = inflater.inflate(R$layout.progress_bar, null);
        TextView tv_pro_text = progressBarContent.findViewById(R$id.tv_pro_text);
        PageLoadingView loading = this.loadingView = progressBarContent.findViewById(R$id.loading_bar);
        loading.setVisibility(View.VISIBLE);
        // Only the first message is used, with an ellipsis added, so "Paying" becomes "Paying...".
        // With no argument, the layout's own text stays.
        if(msg.length > 0) tv_pro_text.setText(msg[0] + "...");
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setContentView(progressBarContent, layoutParams);
        this.dialog.show();
        return this;
    }

    /**
     * Stops the icon and ring animations before closing. Before any show both fields are null, and
     * the call does nothing.
     */
    public void dismiss() {
        if (this.loadingView != null)
        {
            loadingView.loadingIcon.clearAnimation();
            loadingView.loadingRing.clearAnimation();
        }
        if (this.dialog != null && this.dialog.isShowing())
            this.dialog.dismiss();
    }
}
