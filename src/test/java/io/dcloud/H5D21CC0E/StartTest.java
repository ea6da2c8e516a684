/*
 * Checks both launch routes. Without an ad, the splash leads straight to MainActivity: its two
 * tabs switch between the home and my fragments, and its first back press only warns. With showAd
 * turned on in the data, the splash leads to AdvertisingActivity, which counts down from three and
 * then opens MainActivity. startToMain is static and package-private, so other tests in this
 * package can call it to reach the main screen.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.advertising.AdvertisingActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;

/** J1 launch and J2 main screen. */
public class StartTest extends AppTestBase {
    static MainActivity startToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return follow(splash, MainActivity.class);
    }

    @Test
    public void withoutAdSplashOpensMainScreenWhoseTabsSwitch() {
        MainActivity main = startToMain();
        TabLayout tabs = main.findViewById(R.id.v_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.v_tab_text)).getText().toString());
        // Fragments are found by the tags home and my. If a tag changes, findFragmentByTag returns
        // null and these lines fail with a NullPointerException instead of an assertion.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isVisible());

        tabs.getTabAt(1).select();
        // Idling the main looper runs work posted by the tab selection, such as an asynchronously
        // committed fragment transaction, before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("my").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isHidden());

        // the first back press only warns (a second one within 1.5 s ends the process)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void withAdTheAdPageCountsDownToMainScreen() throws Exception {
        // The data is edited to switch showAd on before the splash is built, so the splash must
        // take the ad route.
        useData(editedData("\"showAd\": false", "\"showAd\": true"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        AdvertisingActivity ad = follow(splash, AdvertisingActivity.class);
        assertEquals(server.baseUrl() + "files/ad.jpg", ad.getAdString());
        // The label starts at three seconds. Five seconds of looper time carries the countdown
        // past zero, so the page has finished and started MainActivity when it is checked.
        assertEquals("跳过(3)", ((TextView) ad.findViewById(R.id.v_time)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ad.isFinishing());
        follow(ad, MainActivity.class);
    }
}
