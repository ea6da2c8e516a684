/*
 * Drives payment for one order along two routes and reports the outcome through the singleton's
 * PayCallback. orderHandler receives order-creation replies. For what 1 it starts Alipay's PayTask
 * on a worker thread, for what 2 it opens a WeChat pay URL in webView, and for what 6 it waits for
 * webReady and hands the order to the page's window.batchOrder script. payResultHandler receives
 * outcomes: what 1 carries the Alipay result map and what 2 a JSON trade-state reply. Both
 * handlers read the singleton's order, callback and activityRef, and most handled messages first
 * dismiss the shared loading dialog.
 */
package pay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pay.callback.PayCallback;
import pay.model.AliPayResult;
import pay.model.OrderInfo;
import pay.model.PayType;
import pay.model.ResultCode;

public class AliPayManager {

    /**
     * Held weakly so the singleton does not keep a finished Activity alive. get() can return null
     * once the Activity is collected.
     */
    public WeakReference<Activity> activityRef;
    public LoadingDialog loading = new LoadingDialog();
    public static AliPayManager instance;
    public static String VERSION = "1.2.5";

    public PayCallback callback;

    public OrderInfo order;
    public String token;
    public WeakReference<Activity> hostActivityRef;

    /**
     * Creates the singleton on the first call and reads the token only then. Every call repoints
     * activityRef at the given activity, so later toasts and callbacks use the most recent caller.
     * Being synchronized stops two threads from each creating an instance.
     */
    public synchronized static AliPayManager getInstance(Activity activity) {
        if (instance == null){
            instance = new AliPayManager();
            instance.setActivity(activity);
            instance.token = TokenUtils.getToken(activity);
        }
        instance.setActivity(activity);
        return instance;
    }

    public final void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }


    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created the manager. Results posted from the Alipay worker thread are handled there.
     */
    public Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loading.dismiss();
            switch (msg.what) {
                // Alipay result: msg.obj is the map returned by PayTask.payV2.
                case 1: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.resultStatus;
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getInstance(activityRef.get()).callback.onPayResult(activityRef.get(), order.outTradeNo, ResultCode.RESULT_CODE_SUCC.getId(), "支付成功", PayType.TR_PAY_TYPE_ALIPAY.code, order.amount, order.tradeName);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        String errorTip = payResult.memo;
                        // A null or empty memo falls back to a generic failure text, so the
                        // callback always receives a message.
                        if (TextUtils.isEmpty(errorTip)) {
                            errorTip = "支付失败";
                        }
                        getInstance(activityRef.get()).callback.onPayResult(activityRef.get(), order.outTradeNo, ResultCode.RESULT_CODE_FAIL.getId(), errorTip, PayType.TR_PAY_TYPE_ALIPAY.code, order.amount, order.tradeName);
                    }
                    break;
                }
                // WeChat trade query. A status of -1 shows the server's tipMsg without calling
                // back. Otherwise result.trade_state decides, and only the exact string SUCCESS
                // counts as paid.
                case 2:
                    JSONObject errorJson = (JSONObject) msg.obj;
                    try {
                        boolean isWxError = errorJson.getInt("status") == -1;
                        if(isWxError){
                            showToast(errorJson.getString("tipMsg"));
                            return;
                        }

                        JSONObject payInfoJson = errorJson.getJSONObject("result");
                        String trade_state = payInfoJson.getString("trade_state");
                        // An empty trade_state only shows a toast. A missing key makes getString
                        // throw instead, which lands on the toast after the catch.
                        if (TextUtils.isEmpty(trade_state)) {
                            showToast("支付失败！");
                            return;
                        }

                        if(trade_state.equals("SUCCESS")){
                            getInstance(activityRef.get()).callback.onPayResult(activityRef.get(), order.outTradeNo, ResultCode.RESULT_CODE_SUCC.getId(), "支付成功", PayType.TR_PAY_TYPE_WEIXIN.code, order.amount, order.tradeName);
                        }else{
                            getInstance(activityRef.get()).callback.onPayResult(activityRef.get(), order.outTradeNo, ResultCode.RESULT_CODE_FAIL.getId(), "支付失败", PayType.TR_PAY_TYPE_WEIXIN.code, order.amount, order.tradeName);
                        }
                        // Returning here skips the failure toast below, which runs only when
                        // parsing threw.
                        return;
                    } catch (Exception e) {
                    }
                    showToast("支付失败！");
                    break;
                // what 5 is a bare failure signal: it carries no payload and triggers no callback.
                case 5:
                    showToast("支付失败！");
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Handles order-creation replies. Each case turns the server reply into the next step of its
     * pay route.
     */
    public Handler orderHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Alipay order: result.orderinfo is the order string handed to PayTask.
                case 1:
                    loading.dismiss();
                    JSONObject resp = (JSONObject) msg.obj;
                    try {
                        boolean isError = resp.getInt("status") == -1;
                        if(isError){
                            showToast(resp.getString("tipMsg"));
                            return;
                        }

                        JSONObject result = resp.getJSONObject("result");

                        String orderInfo = result.getString("orderinfo");
                        // Kept in a field too; the pay thread pays this response's own orderInfo.
                        alipayOrderInfo = orderInfo;
                        if (TextUtils.isEmpty(alipayOrderInfo)) {
                            showToast("订单创建失败！");
                            return;
                        }

                        // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs
                        // off the handler's thread. It posts its result map back to
                        // payResultHandler as what 1.
                        final Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(activityRef.get());
                                Map<String, String> result = alipay.payV2(orderInfo, true);

                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                payResultHandler.sendMessage(msg);
                            }
                        };

                        // 在子线程中调起支付宝支付
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        return;
                    } catch (Exception e) {
                    }
                    showToast("订单创建失败！");
                    break;
                // WeChat order: result.wxpayurl is loaded in webView. A status of -1 or an empty
                // URL stops with a toast.
                case 2:
                    loading.dismiss();
                    JSONObject errorJson = (JSONObject) msg.obj;
                    try {
                        boolean isWxError = errorJson.getInt("status") == -1;
                        if(isWxError){
                            showToast(errorJson.getString("tipMsg"));
                            return;
                        }

                        JSONObject payInfoJson = errorJson.getJSONObject("result");
                        String payUrl = payInfoJson.getString("wxpayurl");
                        if (TextUtils.isEmpty(payUrl)) {
                            showToast("订单创建失败！");
                            return;
                        }
                        Map<String, String> extraHeaders = new HashMap<>();

                        extraHeaders.put("Referer", "https://checkout.example");
                        webView.loadUrl(payUrl, extraHeaders);
                        return;
                    } catch (Exception e) {
                    }
                    showToast("订单创建失败！");
                    break;
                // what 4 reports a failed order request and carries no payload.
                case 4:
                    loading.dismiss();
                    showToast("订单创建失败！");
                    break;
                case 6:
                    // Polls instead of blocking: until webReady is set, the same message is
                    // re-posted every 1000 ms and the loading dialog stays up. For example, if the
                    // page becomes ready at 2.5 s, the checks run at 0, 1, 2 and 3 s, and the
                    // order is sent on the fourth check.
                    if (!webReady) {
                        orderHandler.sendEmptyMessageDelayed(6, 1000);
                        return;
                    }
                    loading.dismiss();
                    // Builds the order payload from the order's fields. payType 2 matches the
                    // WeChat code in PayType.
                    JSONObject infoJson = new JSONObject();
                    try {
                        infoJson.put("tradename", order.tradeName);
                        infoJson.put("outtradeno", order.outTradeNo);
                        infoJson.put("amount", order.amount);
                        infoJson.put("backparams", order.backParams);
                        infoJson.put("channel", order.channel);
                        infoJson.put("appkey", order.appKey);
                        infoJson.put("notifyurl", order.notifyUrl);
                        infoJson.put("payuserid", order.payUserId);
                        infoJson.put("payType", 2);
                        // time and sign come as a pair from Utils.getSignParams and are sent
                        // together.
                        Map<String, String> params = Utils.getSignParams();
                        infoJson.put("time", params.get("time"));
                        infoJson.put("sign", params.get("sign"));
                        infoJson.put("systemos", "andorid");
                        infoJson.put("packagename", order.packageName);

                    } catch (JSONException e) {
                        // A JSONException is only logged, so the fields added before it are still
                        // sent.
                        e.printStackTrace();
                    }
                    // The page receives the whole payload as one string argument and has to parse
                    // it itself.
                    String payInfo = infoJson.toString();

                    // 以转义后的字符串字面量传入，避免订单内容中的引号破坏脚本
                    webView.loadUrl("javascript:window.batchOrder(" + JSONObject.quote(payInfo) + ")", null);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * orderHandler reads webView for what 2 and 6, so it must be assigned before those messages
     * arrive. webReady is what what 6 polls on.
     */
    public WebView webView = null;
    public boolean webReady = false;
    /**
     * Holds the last Alipay order string received. The pay thread reads its own local copy, not
     * this field.
     */
    public String alipayOrderInfo;

    /**
     * Shows a long toast on the activity currently held in activityRef.
     */
    private void showToast(String txt) {
        Toast.makeText(activityRef.get(), txt, Toast.LENGTH_LONG).show();
    }

}
