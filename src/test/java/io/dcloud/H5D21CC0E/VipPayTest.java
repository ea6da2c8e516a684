/*
 * Walks the VIP purchase flow. It reaches the main screen and logs in by feeding
 * WeChatEntryActivity a WeChat auth reply, then opens the three-item VIP list. The first item is
 * paid by code, and the order is checked before and after the server is told it is paid. The
 * second item goes through WeChat pay, and success and cancel replies are fed back. fromWeChat
 * builds the intent an entry activity receives, and payResp fills a PayResp. Pay results are
 * collected from AppBus by a subscriber registered only around the WeChat part.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.heid.frame.bus.AppBus;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.H5D21CC0E.data.bean.OrderBean;
import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;
import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity;
import io.dcloud.H5D21CC0E.main.my.vip.VipActivity;
import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity;
import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity;

/** J19: VIP list, pay-code order checked until the test marks it paid, WeChat pay replies. */
public class VipPayTest extends AppTestBase {

    /** The intent WeChat sends back to an entry activity with its reply. */
    static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        // The response writes its fields into the bundle, which becomes the intent's extras, so
        // the entry activity can rebuild the response from them.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wx0000000000000000";
        String pkg = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        // The CHECK_SUM extra takes the SDK call's result on the same content, SDK_INT and package
        // that are put in the intent, so those four extras must stay in step.
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, pkg)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, pkg));
    }

    static PayResp payResp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // prepayId is fixed. Only errCode differs between the replies this test sends.
        resp.prepayId = "wx-prepay";
        return resp;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void markPaid(String orderNo) throws Exception {
        // Asks the server over plain HTTP to mark the order paid and requires status 200. The
        // order number goes unchanged into the query.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "test/markPaid?orderNo=" + orderNo).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void vipOrderPayCodeAndWeChatPay() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        ActivityController<MainActivity> mainController =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        MainActivity main = mainController.get();
        ((TabLayout) main.findViewById(R.id.v_tabs)).getTabAt(1).select();
        waitFor(() -> true);
        Fragment my = main.getSupportFragmentManager().findFragmentByTag("my");

        // Logged in through WeChat's auth reply (WXEntryActivity -> wxLogin -> session saved).
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "stub_code_demo";
        // Building WXEntryActivity with an ERR_OK auth reply carrying a code starts the login. The
        // assertion expects the my tab to show uid 9001 once App's userInfo reports a login.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, auth)).setup();
        App app = (App) RuntimeEnvironment.getApplication();
        waitFor(() -> app.userInfo.isLoggedIn());
        assertEquals("ID:9001", text(my.getView(), R.id.v_uid));

        my.getView().findViewById(R.id.v_open_vip).performClick();
        // The open-VIP click starts VipActivity from main. Its list fills later, so the wait on
        // three children comes before any price is read.
        VipActivity vip = follow(main, VipActivity.class);
        ViewGroup list = vip.findViewById(R.id.v_vip_list);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("9.9", text(list.getChildAt(0), R.id.v_vip_price));
        assertEquals("29.9", text(list.getChildAt(1), R.id.v_vip_price));
        assertEquals("99.0", text(list.getChildAt(2), R.id.v_vip_price));

        // Paid by its code: not paid until the server marks it.
        list.getChildAt(0).findViewById(R.id.v_pay_code).performClick();
        // The order is created before the pay page starts, so the intent shows up only later.
        // Peeking leaves it in place for follow while its order extra is read.
        waitFor(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(vip).peekNextStartedActivity();
        PayCodeActivity pay = follow(vip, PayCodeActivity.class);
        OrderBean.DataBean order = (OrderBean.DataBean) toPay.getSerializableExtra("order");
        assertEquals("¥9.9", text(pay.getWindow().getDecorView(), R.id.v_pay_price));
        assertEquals(server.baseUrl() + "pay/code/" + order.orderNo, text(pay.getWindow().getDecorView(), R.id.v_pay_code_url));
        View status = pay.findViewById(R.id.v_pay_status);
        pay.findViewById(R.id.v_check_order).performClick();
        // Each check-order click asks the server again. The status must read unpaid first, and
        // paid only after markPaid has run.
        waitFor(() -> ((TextView) status).getText().toString().equals("未支付"));
        markPaid(order.orderNo);
        pay.findViewById(R.id.v_check_order).performClick();
        waitFor(() -> ((TextView) status).getText().toString().equals("已支付"));
        pay.finish();

        // Paid in WeChat: the app sends its PayReq (no WeChat here to take it), WeChat replies.
        List<Integer> results = new ArrayList<>();
        // Otto delivers each PayResultBean posted on the bus to this method, found by its
        // @Subscribe annotation and parameter type. The statuses are appended in arrival order.
        Object subscriber = new Object() {
            @Subscribe
            public void on(WXPayEntryActivity.PayResultBean bean) {
                results.add(bean.getStatus());
            }
        };
        AppBus.INSTANCE.register(subscriber);
        try {
            // Clearing the log means the wait below can only match a send attempt made after this
            // click.
            ShadowLog.clear();
            list.getChildAt(1).findViewById(R.id.v_pay_wx).performClick();
            // With no WeChat app present, the SDK logs a failed sendReq under this tag. Seeing it
            // shows the app built its pay request and handed it to the SDK.
            waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                    .anyMatch(l -> l.msg.startsWith("sendReq failed")));

            Robolectric.buildActivity(WXPayEntryActivity.class,
                    fromWeChat(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_OK))).setup();
            // The test expects an ERR_OK reply to reach the bus as status 1 and a successful
            // payment to finish VipActivity.
            assertEquals(List.of(1), results);
            assertTrue(vip.isFinishing());

            // Back on the my tab, the VIP view reloads from getUserInfo.
            mainController.pause().resume();
            waitFor(() -> text(my.getView(), R.id.v_open_vip).equals("续费"));

            Robolectric.buildActivity(WXPayEntryActivity.class,
                    fromWeChat(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_USER_CANCEL))).setup();
            // A cancel reply is expected as status 2, after the earlier 1.
            assertEquals(List.of(1, 2), results);
        } finally {
            // Unregistering in finally removes the subscriber from the shared AppBus.INSTANCE even
            // when an assertion fails, so later posts are not added to this list.
            AppBus.INSTANCE.unregister(subscriber);
        }
    }
}
