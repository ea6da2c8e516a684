/*
 * Callback through which the payment screens report each order's final result, amount and pay
 * channel to the host.
 */
package pay.callback;

import android.content.Context;

public interface PayCallback {

    /**
     * 支付结果
     */
    void onPayResult(Context context, String orderNum, int resultCode, String msg, int payType, Long totalPayAmount, String subject);

}
