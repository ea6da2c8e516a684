package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;

public class StartTest extends AppTestBase {
    @Test
    public void splashWithoutAdReachesMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.v_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.v_tab_text)).getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isVisible());
    }
}
