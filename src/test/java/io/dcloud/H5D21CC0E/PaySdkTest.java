/*
 * Drives the pay SDK's AliPayManager and DialogHelper from a bare Activity host. manager() takes
 * the instance AliPayManager.getInstance returns for the host, points its callback at the results
 * list as orderNum|resultCode|msg|payType|amount strings, and gives it an order T100 of amount
 * 990. Tests then post messages to orderHandler with JSON replies as obj and check the callback,
 * toasts, dialogs, and what the manager's WebView loads.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.base.bj.paysdk.R$id;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pay.model.OrderInfo;
import pay.model.PayType;
import pay.model.ResultCode;
import pay.ui.AliPayManager;
import pay.ui.DialogHelper;

/** J20: the pay SDK as a host app uses it (its host here is a plain activity: this app calls it nowhere). */
public class PaySdkTest extends AppTestBase {

    /**
     * Filled by the callback from manager(); JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();

    private AliPayManager manager(Activity host) {
        AliPayManager pay = AliPayManager.getInstance(host);
        // The callback drops context and subject, so results hold only the fields the tests
        // compare.
        pay.callback = (context, orderNum, resultCode, msg, payType, amount, subject) ->
                results.add(orderNum + "|" + resultCode + "|" + msg + "|" + payType + "|" + amount);
        OrderInfo order = new OrderInfo();
        order.tradeName = "VIP会员";
        order.outTradeNo = "T100";
        // amount is a long here; it comes back as 990 in the callback string and as an int in the
        // signed order.
        order.amount = 990L;
        order.packageName = host.getPackageName();
        pay.order = order;
        return pay;
    }

    @Test
    public void alipayOrderEndsInCallbackAndDialogs() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AliPayManager pay = manager(host);
        pay.loading.show(host, "支付中");
        // The loading dialog appends "..." to the text it is given.
        assertEquals("支付中...", ((TextView) pay.loading.dialog.findViewById(R$id.tv_pro_text)).getText().toString());
        assertTrue(pay.loading.dialog.isShowing());

        PayTask.setPaidForTest(false);
        // Message what 1 carries an Alipay order string under result.orderinfo; with PayTask set
        // not to pay, it ends in a FAIL callback with the cancel message and closes the loading
        // dialog.
        pay.orderHandler.obtainMessage(1, new JSONObject("{\"status\":1,\"result\":{\"orderinfo\":\"app_id=1&biz_content=x\"}}")).sendToTarget();
        waitFor(() -> !results.isEmpty());
        assertEquals("T100|" + ResultCode.RESULT_CODE_FAIL.getId() + "|用户取消|" + PayType.TR_PAY_TYPE_ALIPAY.code + "|990", results.get(0));
        assertFalse(pay.loading.dialog.isShowing());

        // A confirm dialog without a cancel text: one button, no divider; the right listener runs, then it closes.
        List<String> clicks = new ArrayList<>();
        DialogHelper.show("提示", "确认支付？", "", "确定", v -> clicks.add("left"), v -> clicks.add("right"), host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) dialog.findViewById(R$id.tv_alertDialog_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R$id.alertDialog_btn_cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R$id.line).getVisibility());
        TextView confirm = dialog.findViewById(R$id.alertDialog_btn_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        assertEquals(List.of("right"), clicks);
        assertFalse(dialog.isShowing());

        // Empty title and message are hidden.
        DialogHelper.show(null, "", "取消", "确定", null, null, host);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R$id.tv_alertDialog_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R$id.tv_alertDialog_content).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R$id.line).getVisibility());
    }

    @Test
    public void orderReplyBranches() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AliPayManager pay = manager(host);

        // status -1: only the server's tip is shown.
        pay.orderHandler.obtainMessage(1, new JSONObject("{\"status\":-1,\"tipMsg\":\"商户未开通\"}")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("商户未开通", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());

        // what 2: the WeChat H5 pay page, with its Referer.
        WebView web = new WebView(host);
        pay.webView = web;
        pay.orderHandler.obtainMessage(2, new JSONObject("{\"status\":1,\"result\":{\"wxpayurl\":\"https://pay.example/h5?id=1\"}}")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://pay.example/h5?id=1", shadowOf(web).getLastLoadedUrl());
        // The pay page load carries a Referer header along with the URL.
        assertEquals("https://checkout.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));

        // what 6: waits for the page, then hands it the signed order.
        pay.webReady = false;
        // While webReady is false, what 6 loads nothing during the 3 idled seconds, so the last
        // URL is still the pay page; once webReady is true, one more second is enough for it to
        // load a javascript call to window.batchOrder.
        pay.orderHandler.sendEmptyMessage(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("https://pay.example/h5?id=1", shadowOf(web).getLastLoadedUrl());
        pay.webReady = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:window.batchOrder(\"{"));
        // The argument is a quoted JSON string: JSONTokener first reads the string literal, then
        // its text is parsed as the order object. Example: javascript:window.batchOrder("{...}")
        // is cut to "{...}", read as the text {...}, then parsed.
        JSONObject sent = new JSONObject(new org.json.JSONTokener(js.substring("javascript:window.batchOrder(".length(), js.length() - 1)).nextValue().toString());
        assertEquals("T100", sent.getString("outtradeno"));
        assertEquals(990, sent.getInt("amount"));
        assertEquals(2, sent.getInt("payType"));
        assertEquals(32, sent.getString("sign").length());
    }
}
