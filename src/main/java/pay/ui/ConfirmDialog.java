/*
 * Builds a custom two-button alert from the base_alert_dialog layout. onCreate inflates the layout
 * once and hides the title, the message or either button when its text is null or empty. It also
 * sizes the content to the screen width divided by 1.3. Taps go through CancelClickListener and
 * ConfirmClickListener, which call leftClick or rightClick and then dismiss. The five-argument
 * constructor keeps the dialog open on outside touches and swallows key events.
 */
package pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.bj.paysdk.R$id;
import com.base.bj.paysdk.R$layout;

public final class ConfirmDialog extends Dialog {
    /**
     * Passed to setCanceledOnTouchOutside. When false, touching outside the dialog leaves it open.
     */
    public boolean cancelable = false;
    public Context context;
    public String title;
    public String message;
    public String cancelText, confirmText;
    public View.OnClickListener leftClick;
    public View.OnClickListener rightClick;
    public TextView titleView, messageView, cancelButton, confirmButton;
    public View contentView;
    /**
     * Defaults to false, and the five-argument constructor turns it on.
     */
    public boolean keyBackEnabled = false;
    public View divider;
    public int screenWidth;

    /**
     * Stores the texts that onCreate reads and enables keyBackEnabled, so dialogs built this way
     * ignore outside touches and swallow keys.
     */
    public ConfirmDialog(Context context, String title, String message, String cancelText, String confirmText, int style) {
        this(context, style);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cancelable = false;
        this.context = context;
        this.keyBackEnabled = true;
    }

    public ConfirmDialog(Context context, int style) {
        super(context, style);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        setCanceledOnTouchOutside(cancelable);// 为true时点击外边消失
        // The view is inflated and filled only on the first onCreate. If onCreate runs again, the
        // existing view is reused as it is, without the width params.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R$layout.base_alert_dialog, null);
            // 获取自定义Dialog布局中的控件
            titleView = contentView.findViewById(R$id.tv_alertDialog_title);
            messageView = contentView.findViewById(R$id.tv_alertDialog_content);
            cancelButton = contentView.findViewById(R$id.alertDialog_btn_cancel);
            confirmButton = contentView.findViewById(R$id.alertDialog_btn_confirm);
            divider = contentView.findViewById(R$id.line);
            // 控件赋值
            if (Utils.isEmpty(title)) {//如果title为null或"",就不显示
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title.trim());
            }
            if (Utils.isEmpty(message)) {//如果message为null或"",就不显示
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message.trim());
            }
            if (Utils.isEmpty(cancelText)) {//如果cancelText为null或"",就不显示按钮和分隔线
                cancelButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(cancelText.trim());
                divider.setVisibility(View.VISIBLE);
            }
            // Because the divider is hidden here as well, it shows only when both buttons have
            // text.
            if (Utils.isEmpty(confirmText)) {//如果confirmText为null或"",就不显示按钮和分隔线
                confirmButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setText(confirmText.trim());
            }
            // Listeners are attached even to hidden buttons. They read leftClick and rightClick at
            // tap time, so handlers set after construction still take effect.
            cancelButton.setOnClickListener(new CancelClickListener(this));
            confirmButton.setOnClickListener(new ConfirmClickListener(this));
            //宽度为屏幕宽度除以1.3
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (this.screenWidth / 1.3),
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // The width comes from screenWidth read in this onCreate. For example, a 1080 px
            // screen gives 1080 / 1.3 = 830.77, which the int cast truncates to 830.
            setContentView(contentView, params);
        } else {
            setContentView(contentView);
        }
        // Returning true from onKey marks every key as handled, so while keyBackEnabled is true
        // the back key cannot dismiss the dialog. Returning false leaves the default key handling
        // in place.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyBackEnabled;
            }
        });
    }
}
