package io.dcloud.H5D21CC0E;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import com.blankj.utilcode.util.SPUtils;

/** Runs the app in Robolectric against the stand-in backend (on a free port, given to the app as app.base_url and app.share_thumb_url). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    /** A copy of the stand-in's data dir whose data.json has each `from` (first match) replaced by `to`. */
    protected static File editedData(String... fromTo) throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("data").toFile();
        String json = new String(java.nio.file.Files.readAllBytes(new File("stubs/backend/data.json").toPath()), "UTF-8");
        for (int i = 0; i < fromTo.length; i += 2) {
            if (!json.contains(fromTo[i])) throw new AssertionError("data.json has no " + fromTo[i]);
            json = json.replaceFirst(java.util.regex.Pattern.quote(fromTo[i]), java.util.regex.Matcher.quoteReplacement(fromTo[i + 1]));
        }
        java.nio.file.Files.write(new File(dir, "data.json").toPath(), json.getBytes("UTF-8"));
        java.nio.file.Files.createSymbolicLink(new File(dir, "files").toPath(), new File("stubs/backend/files").getAbsoluteFile().toPath());
        return dir;
    }

    @Before
    public void startServer() throws Exception {
        // utilcode's SPUtils caches its store across tests in one sandbox: each test starts logged out and clean
        SPUtils.getInstance().clear();
        ((App) RuntimeEnvironment.getApplication()).userInfo.clear();
        // the user allows storage when the main screen asks
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        useData(new File("stubs/backend"));
    }

    /** (Re)starts the stand-in server on the given data dir; call before the app's first request. */
    protected void useData(File dataDir) throws Exception {
        if (server != null) server.stop();
        server = StubServer.start(0, dataDir);
        System.setProperty("app.base_url", server.baseUrl());
        System.setProperty("app.share_thumb_url", server.baseUrl() + "files/banner1.jpg");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the last one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // the system's permission prompt (the main screen asks for storage) is not one of the app's screens
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        return controller.get();
    }
}
