/*
 * Drives the home screen, started through StartTest.startToMain, against the server that
 * AppTestBase starts, and checks what it shows and stores, the update download, the clipboard-link
 * prompt and the content page. Most tests first call homeLoaded, which waits until the notice text
 * arrives from the server. The update tests restart the server on edited data with
 * useData(editedData(...)) before the app's first request. Downloads also need
 * startDownloaderService, because the test itself must create FileDownloader's service from the
 * intent the app sends.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.ffmpeg.DatabaseHolder;
import app.utils.ImageLoader;
import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity;
import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity;
import io.dcloud.H5D21CC0E.main.home.web.WebActivity;

/** J3 home info and update, J4 clipboard link, J15 content page. */
public class HomeTest extends AppTestBase {
    /**
     * A non-empty notice means the home requests have answered and the views are filled, so the
     * banner and the stored settings can be read after this returns.
     */
    private static MainActivity homeLoaded() {
        MainActivity main = StartTest.startToMain();
        waitFor(() -> ((TextView) main.findViewById(R.id.v_notice)).getText().length() > 0);
        return main;
    }

    /**
     * Gives null both when the latest dialog is not an AlertDialog and when it has been dismissed,
     * so assertNull covers "no update prompt" as well as a prompt that has already closed.
     */
    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /**
     * SPUtils was cleared in startServer, so free_type and auth_msg can only have been written by
     * this run's home load.
     */
    @Test
    public void homeShowsServersBannerAndNoticeAndStoresTheTabSettings() {
        MainActivity main = homeLoaded();
        assertEquals("公告：这是测试公告内容。", ((TextView) main.findViewById(R.id.v_notice)).getText().toString());
        // The banner view holds its ViewPager as its first child; the cast fails if that layout
        // changes.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.v_banner)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(0, SPUtils.getInstance().getInt("free_type"));
        assertFalse(SPUtils.getInstance().getString("auth_msg").isEmpty());
        assertNull("same version: no update dialog", latestAlert());

        // Clicking the first page must open WebActivity with that banner's link as the "url"
        // extra.
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://v.example/banner1", web.getStringExtra("url"));
    }

    @Test
    public void bannerImagesRequestedOffTheMainThreadStillLoad() throws Exception {
        MainActivity main = homeLoaded();
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.v_banner)).getChildAt(0);
        ImageView first = (ImageView) pages.getChildAt(0), second = (ImageView) pages.getChildAt(1);
        first.setImageDrawable(null);
        second.setImageDrawable(null);
        String pic = server.baseUrl() + "files/pic1.jpg";
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread loader = new Thread(() -> {
            ImageLoader.INSTANCE.loadImage(first, pic, 5f);
            ImageLoader.INSTANCE.loadRoundedImage(second, pic, 5f, R.drawable.logo);
        });
        // Any throw inside the loader thread is captured here and checked after join, instead of
        // being lost on that thread.
        loader.setUncaughtExceptionHandler((t, e) -> crash.set(e));
        loader.start();
        loader.join();
        assertNull(crash.get());
        waitFor(() -> first.getDrawable() != null && second.getDrawable() != null);
    }

    @Test
    public void newerVersionDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // Turning "versionNo": 1 into 2 makes the server report a newer version, so homeLoaded
        // should leave an update alert showing.
        useData(editedData("\"versionNo\": 1", "\"versionNo\": 2"));
        MainActivity main = homeLoaded();
        AlertDialog update = latestAlert();
        assertNotNull(update);
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Without this the download request stays queued and no file or install intent ever
        // appears.
        startDownloaderService(main);
        // The APK is expected in the "mt" folder of external storage; comparing its length with
        // the served file's length shows the download finished rather than stopped part way.
        File mt = new File(Environment.getExternalStorageDirectory(), "mt");
        long apkSize = new File("stubs/backend/files/app.apk").length();
        AtomicReference<Intent> install = new AtomicReference<>();
        // Each poll moves the main looper's clock 50 ms, then takes one started activity from the
        // application, not the activity, and keeps it once it is an ACTION_VIEW intent.
        waitFor(() -> {
            // FileDownloader hands its callbacks over in short delayed batches: let that time pass
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) install.set(next);
            return install.get() != null;
        });
        File[] apks = mt.listFiles((dir, name) -> name.endsWith(".apk"));
        assertEquals(1, apks.length);
        assertEquals(apkSize, apks[0].length());
        assertEquals("application/vnd.android.package-archive", install.get().getType());
    }

    @Test
    public void failedUpdateDownloadSaysSo() throws Exception {
        // Pointing the update at files/missing.apk makes the file request get a 404, so the
        // download must fail.
        useData(editedData("\"versionNo\": 1", "\"versionNo\": 2", "files/app.apk", "files/missing.apk"));
        MainActivity main = homeLoaded();
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        startDownloaderService(main);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Dialog tip = ShadowDialog.getLatestDialog();
            // The error text is looked for anywhere in the dialog's view tree, since texts joins
            // all of it into one string.
            return tip != null && tip.isShowing() && texts(tip.getWindow().getDecorView()).contains("下载出错！");
        });
    }

    /** The system starts FileDownloader's service when a download asks for it (once per test run). */
    private static void startDownloaderService(MainActivity main) {
        // FileDownloader's connection outlives a single test, so after the first test that starts
        // the service this returns at once.
        if (FileDownloader.getImpl().isServiceConnected()) return;
        // Waits for the app to ask for the service, then creates it from that very intent and
        // delivers one start command (flags 0, startId 1).
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedService() != null);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class,
                shadowOf(main.getApplication()).getNextStartedService()).create().startCommand(0, 1);
    }

    /**
     * Depth-first, with no separator between views, so a contains check can also match text spread
     * over two neighbouring views.
     */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void newLinkInClipboardIsStoredAndParsedAfterThePrompt() throws Exception {
        String link = "https://v.example/v/abc123";
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link must be on the clipboard before the app starts, as the main screen reads it
        // while opening.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", link));
        MainActivity main = StartTest.startToMain();
        // Also waits for the database, because findInHistory reads through DatabaseHolder and
        // would fail on a null database.
        waitFor(() -> latestAlert() != null && DatabaseHolder.INSTANCE.getDatabase() != null);
        assertTrue(((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString().contains(link));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Confirming the prompt opens ParseLinkActivity with the clipboard link as the "link"
        // extra, and the link is also written to the link history, which is polled until found.
        Intent parse = shadowOf(main).getNextStartedActivity();
        assertEquals(ParseLinkActivity.class.getName(), parse.getComponent().getClassName());
        assertEquals(link, parse.getStringExtra("link"));
        waitFor(() -> findInHistory(link) != null);
    }

    private static Object findInHistory(String link) {
        AtomicReference<Object> found = new AtomicReference<>();
        // The lookup runs on its own thread and is joined, so the test thread gets the result or
        // null without waiting on the main looper.
        Thread query = new Thread(() -> found.set(DatabaseHolder.INSTANCE.getDatabase().linkHistoryDao().findLink(link)));
        query.start();
        try {
            query.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return found.get();
    }

    @Test
    public void cheatsOpensTheServersContentWithWidenedImages() {
        MainActivity main = homeLoaded();
        main.findViewById(R.id.v_cheats).performClick();
        RichWebActivity page = follow(main, RichWebActivity.class);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.v_web));
        // The page arrives from a request, so the WebView gets its HTML through
        // loadDataWithBaseURL only later.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL html = web.getLastLoadDataWithBaseURL();
        // The server replaces "{base}" in its data with its own base URL, so the image source here
        // must begin with server.baseUrl(); the page must also have given the img tag a height of
        // auto and a width of 100%.
        assertTrue(html.data, html.data.contains("<img height=\"auto\"; width=\"100%\" src=\"" + server.baseUrl() + "files/pic1.jpg\""));
    }
}
