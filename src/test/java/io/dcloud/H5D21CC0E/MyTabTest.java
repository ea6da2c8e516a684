/*
 * Drives the app's second tab end to end under Robolectric: myTab starts MainActivity through
 * StartTest, selects tab index 1 and fetches the fragment tagged "my", then tests click its views
 * and read their text. WeChat login and share are exercised by installing a package named
 * com.tencent.mm with the signature read from the SDK, catching the Intent the app starts toward
 * it, and feeding responses back into WXEntryActivity as Bundle extras. restart builds a second
 * App over the first one's base context, so stored login, switches and save folders can be checked
 * afterwards. Preferences are cleared after each test.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.heid.frame.bus.AppBus;
import com.squareup.otto.Subscribe;
import com.syvilix.biz.view.SettingActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.storage.FileStorage;
import app.storage.SaveDirType;
import io.dcloud.H5D21CC0E.data.bean.UserBean;
import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity;
import io.dcloud.H5D21CC0E.main.my.about.AboutActivity;

import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.my.MyFragment;
import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity;

/** J16-J18: the my tab, WeChat login and share. WeChat's part is played here through the served SDK. */
public class MyTabTest extends AppTestBase {

    /**
     * JUnit runs this after each test, failing ones included, so no test starts logged in or with
     * an earlier test's auto_download switch.
     */
    @After
    public void freshStore() {
        // SPUtils keeps its preferences object (and so a test's login) across the tests of one sandbox
        SPUtils.getInstance().clear();
    }

    /**
     * Selecting the tab queues the fragment switch; idling the main looper runs that queued work
     * before the lookup by tag. If no fragment carries the tag "my", findFragmentByTag returns
     * null.
     */
    static MyFragment myTab() {
        MainActivity main = StartTest.startToMain();
        ((TabLayout) main.findViewById(R.id.v_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.getSupportFragmentManager().findFragmentByTag("my");
    }

    /**
     * requireView throws if the fragment has no view yet, so callers must have shown the tab
     * first.
     */
    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** A new App over the same stored data, as after the process restarts. */
    static void restart() {
        // The old application's base context points at the same data directories, so the new App
        // reads what the first one stored.
        Application old = RuntimeEnvironment.getApplication();
        App app = new App();
        // Application.attach is not public, so it is called by reflection; without it the new App
        // would have no base context when onCreate reaches storage.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, old.getBaseContext()));
        // Later RuntimeEnvironment lookups, such as those in myTab and installWeChat, are meant to
        // reach the new App.
        RuntimeEnvironment.application = app;
        // onCreate runs last, after attach and the swap, so whatever it sets up is built over the
        // restored context.
        app.onCreate();
    }

    /** WeChat's package with the signature the SDK checks. */
    static void installWeChat() throws Exception {
        // Uses the package name com.tencent.mm, which reply() also names as the sender.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Class.forName and getStaticField throw if the SDK class or field is absent, which fails
        // the test instead of installing a package with no signature.
        wx.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** WeChat's reply, delivered to the app's entry activity the way WeChat sends it. */
    static <T extends android.app.Activity> T reply(Class<T> entry, BaseResp resp) {
        // toBundle writes the response's fields under the SDK's own keys, which the entry activity
        // reads back.
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The version Build.SDK_INT and the package name com.tencent.mm are also passed to the
        // checksum call on the last extra, so changing one means changing both.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, "com.tencent.mm"));
        // setup() creates, starts and resumes the entry activity with this Intent, so the response
        // is handled before this returns and callers can check isFinishing or toasts at once.
        return Robolectric.buildActivity(entry, i).setup().get();
    }

    /**
     * Tapping the name view while logged out shows an AlertDialog; this waits for it, checks its
     * message contains expectText and accepts it.
     */
    static void agreePrivacy(MyFragment my, String expectText) {
        my.requireView().findViewById(R.id.v_name).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().contains(expectText));
        // Accepting continues the login: without WeChat the app toasts, with it the app starts an
        // Intent toward com.tencent.mm.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting the recorded dialogs makes the next call wait for a fresh dialog rather than
        // finding this one.
        ShadowAlertDialog.reset();
    }

    @Test
    public void weChatLoginShowsServerUserAndVipEndAndSurvivesRestart() throws Exception {
        // end is in seconds since the epoch; the expected text below multiplies it by 1000 for
        // Date.
        long end = 1893456000L;
        // The served user becomes userType 1 with that endTime instead of userType 0 and endTime
        // 0.
        useData(editedData("\"userType\": 0,\n      \"endTime\": 0", "\"userType\": 1,\n      \"endTime\": " + end));
        MyFragment my = myTab();
        assertEquals("点击登陆", text(my, R.id.v_name));

        agreePrivacy(my, "本应用仅在您使用解析功能时处理您粘贴的链接");
        // Before WeChat is installed, accepting the dialog ends in the not-installed toast.
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());

        installWeChat();
        Application app = RuntimeEnvironment.getApplication();
        // Clears earlier started activities so getNextStartedActivity returns the one the login
        // starts.
        shadowOf(app).clearNextStartedActivities();
        agreePrivacy(my, "隐私政策");
        Intent toWx = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        // Rebuilding SendAuth.Req from the Intent's extras reads back the scope the app requested.
        SendAuth.Req sent = new SendAuth.Req(toWx.getExtras());
        assertEquals("snsapi_userinfo", sent.scope);

        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancel response must close the entry activity, toast, and leave the name at the
        // logged-out prompt.
        assertTrue(reply(WXEntryActivity.class, cancel).isFinishing());
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals("点击登陆", text(my, R.id.v_name));

        SendAuth.Resp ok = new SendAuth.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        ok.code = "stub_code_demo";
        reply(WXEntryActivity.class, ok);
        // Formatted in the test machine's default time zone; example: end 1893456000 becomes
        // Date(1893456000000 ms).
        String vipEnd = "会员到期时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end * 1000));
        // The user data arrives asynchronously after the OK response, so the test waits for the
        // VIP text before reading name and id.
        waitFor(() -> text(my, R.id.v_vip_msg).equals(vipEnd));
        assertEquals("测试用户", text(my, R.id.v_name));
        assertEquals("ID:9001", text(my, R.id.v_uid));
        assertEquals("续费", text(my, R.id.v_open_vip));

        // After restart the name comes back from storage with no new login response.
        restart();
        MyFragment again = myTab();
        assertEquals("测试用户", text(again, R.id.v_name));
        waitFor(() -> text(again, R.id.v_vip_msg).equals(vipEnd));
    }

    @Test
    public void logoutAfterConfirmClearsSession() throws Exception {
        // userType 2 in the served data makes the tab show membership as expired.
        useData(editedData("\"userType\": 0", "\"userType\": 2"));
        App app = (App) RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.uid = 9001;
        user.userName = "测试用户";
        // saveUser stores the session directly before the tab is built, bypassing the WeChat flow.
        app.userInfo.saveUser(user);
        MyFragment my = myTab();
        assertEquals("测试用户", text(my, R.id.v_name));
        waitFor(() -> text(my, R.id.v_vip_msg).equals("会员已到期"));

        my.requireView().findViewById(R.id.v_logout2).performClick();
        // The confirm dialog is an androidx AlertDialog, hence the cast; the platform
        // BUTTON_POSITIVE constant has the same value, so getButton finds its confirm button.
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认注销用户？", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击登陆", text(my, R.id.v_name));
        assertEquals(View.GONE, my.requireView().findViewById(R.id.v_logout).getVisibility());
        // Logout empties the stored userInfo string as well as the in-memory session.
        assertEquals("", SPUtils.getInstance().getString("userInfo"));
        assertTrue(!app.userInfo.isLoggedIn());
    }

    @Test
    public void tabShowsPriceVipContactAndKeepsSwitchAndSaveDirs() throws Exception {
        useData(editedData("\"freeType\": 0", "\"freeType\": 1"));
        MainActivity main = StartTest.startToMain();
        // Waits until free_type is stored before opening the tab, so the tab reads the edited
        // value.
        waitFor(() -> SPUtils.getInstance().getInt("free_type") == 1);
        ((TabLayout) main.findViewById(R.id.v_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("my");
        waitFor(() -> text(my, R.id.v_money).equals("9.9"));
        assertEquals("原价19.8", text(my, R.id.v_origin_price));
        assertEquals(View.VISIBLE, my.requireView().findViewById(R.id.v_vip).getVisibility());
        // Logged out: the VIP block shows and the logout row is gone.
        assertEquals(View.GONE, my.requireView().findViewById(R.id.v_logout).getVisibility());

        my.requireView().findViewById(R.id.v_contact).performClick();
        assertEquals("客服微信：stub_service", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(main).clearNextStartedActivities();
        // Opening VIP while logged out shows a dialog asking to log in first and starts no
        // activity.
        my.requireView().findViewById(R.id.v_open_vip).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先登陆！"));
        assertNull(shadowOf(main).getNextStartedActivity());

        my.requireView().findViewById(R.id.v_switch_auto_download).performClick();
        // The switch writes auto_download to SPUtils at once, which restart later reads back.
        assertTrue(SPUtils.getInstance().getBoolean("auto_download"));

        my.requireView().findViewById(R.id.v_setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        String defaultDir = FileStorage.INSTANCE.getSaveDir(SaveDirType.Single);
        // The settings page's views are reached by position under the content root, so reordering
        // that layout breaks these indexes: child 1 is the single-save path field and child 2
        // saves it.
        ViewGroup page = (ViewGroup) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) page.getChildAt(1)).setText("/sdcard/mine/");
        page.getChildAt(2).performClick();
        assertEquals("/sdcard/mine/", FileStorage.INSTANCE.getSaveDir(SaveDirType.Single));
        // Clicking child 7 must leave the multi folder at the value the single folder had before
        // the edit.
        page.getChildAt(7).performClick();
        assertEquals(defaultDir, FileStorage.INSTANCE.getSaveDir(SaveDirType.Multi));

        my.requireView().findViewById(R.id.v_about).performClick();
        AboutActivity about = follow(main, AboutActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.v_version)).getText().toString());
        my.requireView().findViewById(R.id.v_privacy).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(RichWebActivity.class.getName(), web.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing conId extra fails this check.
        assertEquals(22, web.getIntExtra("conId", 0));

        // After restart the auto-download switch and the custom single folder are read back from
        // storage.
        restart();
        MyFragment again = myTab();
        assertTrue(((CompoundButton) again.requireView().findViewById(R.id.v_switch_auto_download)).isChecked());
        assertEquals("/sdcard/mine/", FileStorage.INSTANCE.getSaveDir(SaveDirType.Single));
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals s; substrings
     * don't match, and a tree with no such TextView gives false.
     */
    static boolean shows(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    public static class ShareEvents {
        final List<Integer> statuses = new ArrayList<>();

        @Subscribe
        public void on(WXEntryActivity.WXShareEvent e) {
            statuses.add(e.getStatus());
        }
    }

    /**
     * NATIVE graphics makes BitmapFactory decode actual pixels, so the thumbnail's dimensions can
     * be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareButtonSendsPageWithServedThumbnailAndReplyPostsShareEvent() throws Exception {
        MyFragment my = myTab();
        installWeChat();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        my.requireView().findViewById(R.id.v_share).performClick();
        // The Intent to WeChat is started asynchronously, so the test waits for it before reading
        // the extras.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        SendMessageToWX.Req sent = new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
        assertEquals("短视频去除水印，支持抖音、快手、皮皮虾等等平台，真是太神奇了!", sent.message.title);
        assertEquals("无痕去水印 ，太神奇了  快点来试试吧！", sent.message.description);
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=io.dcloud.H5D21CC0E", ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        // thumbData holds encoded image bytes; decoding them gives the thumbnail's width and
        // height.
        Bitmap thumb = BitmapFactory.decodeByteArray(sent.message.thumbData, 0, sent.message.thumbData.length);
        // made from the served banner (320x100), not the square launcher icon
        assertTrue(thumb.getWidth() + "x" + thumb.getHeight(), thumb.getWidth() > 2 * thumb.getHeight());

        ShareEvents events = new ShareEvents();
        // Unregistering in finally keeps this subscriber off the app's bus after the test even
        // when an assertion fails.
        AppBus.INSTANCE.register(events);
        try {
            SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
            ok.errCode = BaseResp.ErrCode.ERR_OK;
            reply(WXEntryActivity.class, ok);
            // An ERR_OK response posts exactly one event with status 1 and a success toast.
            assertEquals(Arrays.asList(1), events.statuses);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        } finally {
            AppBus.INSTANCE.unregister(events);
        }

        // a thumbnail that can't be fetched: the page is still shared, with the square launcher icon
        System.setProperty("app.share_thumb_url", server.baseUrl() + "files/missing.jpg");
        my.requireView().findViewById(R.id.v_share).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        sent = new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
        thumb = BitmapFactory.decodeByteArray(sent.message.thumbData, 0, sent.message.thumbData.length);
        assertEquals(thumb.getWidth(), thumb.getHeight());
    }
}
