/*
 * Exercises the home tab's link tools from app start: openTool launches SplashActivity, waits for
 * it to finish, follows to MainActivity, taps a tool button and follows to ParseLinkActivity.
 * Links are typed or pasted and submitted, and results are read from views, toasts, started
 * activities or services, and files in FileStorage's save folders. savedFiles waits until a save
 * folder holds exactly the named files from stubs/backend/files, byte for byte, then returns them
 * sorted by name.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;

import app.storage.FileStorage;
import app.storage.SaveDirType;
import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity;
import io.dcloud.H5D21CC0E.main.home.parse.multi.MultiParseActivity;
import io.dcloud.H5D21CC0E.main.home.parse.pics.PicsActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;
import io.dcloud.H5D21CC0E.server.DownloadService;

/** Parsing share links from the home tab's tools (issue 5). */
public class ParseLinkTest extends AppTestBase {

    @Test
    public void videoLinkShowsCoverAndTextAndSavesTheVideo() throws Exception {
        ParseLinkActivity parse = openTool(R.id.v_clear_watermark);
        // The URL sits inside other text, as share texts do, and must still be parsed.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "看看这个 https://v.example/v/abc123 复制打开"));
        parse.findViewById(R.id.v_paste).performClick();
        parse.findViewById(R.id.v_submit).performClick();
        ImageView cover = parse.findViewById(R.id.v_img);
        // The cover loads asynchronously, so the test waits for a drawable before reading the
        // title.
        waitFor(() -> cover.getDrawable() != null);
        assertEquals("测试视频：今天天气真好", text(parse, R.id.v_title));

        parse.findViewById(R.id.v_copy_title).performClick();
        assertEquals("测试视频：今天天气真好", clipboard().getPrimaryClip().getItemAt(0).getText().toString());

        parse.findViewById(R.id.v_download).performClick();
        waitFor(() -> String.valueOf(latestToast()).startsWith("已保存到"));
        // Returns only once the folder holds a single file equal to video.mp4.
        File saved = savedFiles(SaveDirType.Single, "video.mp4")[0];
        // The saved path must also be handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        // a save folder that can't be made (a file stands in its path): the file is not written
        File blocked = new File(saved.getParentFile(), "blocked");
        // createNewFile returns false if the path already exists, so the assertion also proves the
        // folder was clean.
        assertTrue(blocked.createNewFile());
        FileStorage.INSTANCE.setSaveDir(SaveDirType.Single, new File(blocked, "videos").getPath());
        parse.findViewById(R.id.v_download).performClick();
        waitFor(() -> "下载失败".equals(latestToast()));
    }

    @Test
    public void pictureLinkOpensPicsWhichSavesThem() {
        ParseLinkActivity parse = openTool(R.id.v_clear_watermark);
        ((EditText) parse.findViewById(R.id.v_link)).setText("https://v.example/p/pic456");
        parse.findViewById(R.id.v_submit).performClick();
        // A picture link opens PicsActivity instead of showing a video on the same screen.
        waitFor(() -> shadowOf(parse).peekNextStartedActivity() != null);
        PicsActivity pics = follow(parse, PicsActivity.class);
        // The list holds one item per picture, two for this link.
        assertEquals(2, ((RecyclerView) pics.findViewById(R.id.v_list)).getAdapter().getItemCount());

        pics.findViewById(R.id.v_save).performClick();
        waitFor(() -> String.valueOf(latestToast()).startsWith("已保存2张图片"));
        // Sorted saved names are paired with pic1.jpg then pic2.jpg, so the first saved file must
        // match pic1.jpg byte for byte.
        savedFiles(SaveDirType.Single, "pic1.jpg", "pic2.jpg");
    }

    @Test
    public void batchListsEveryPageAndDownloadsAnItemIntoTheMultiFolder() {
        ParseLinkActivity parse = openTool(R.id.v_multi_parse);
        ((EditText) parse.findViewById(R.id.v_link)).setText("作者主页 https://v.example/u/author789");
        parse.findViewById(R.id.v_submit).performClick();
        MultiParseActivity multi = follow(parse, MultiParseActivity.class);
        RecyclerView list = multi.findViewById(R.id.v_list);
        View more = multi.findViewById(R.id.v_load_more);
        // Pages arrive as 2 items, then 2 more, then 1: counts 2, 4, 5; once the last page is in,
        // the load-more button is hidden.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        more.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        more.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, more.getVisibility());

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("作者作品1", ((TextView) first.findViewById(R.id.v_title)).getText().toString());
        first.performClick();
        // Robolectric records started services without running them, so the test builds
        // DownloadService from the captured Intent and runs startCommand itself.
        waitFor(() -> shadowOf(multi).peekNextStartedService() != null);
        Intent download = shadowOf(multi).getNextStartedService();
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        savedFiles(SaveDirType.Multi, "video.mp4");
        // The item's download label changes after the service writes the file.
        assertTrue(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.v_download).startsWith("已下载"));
    }

    @Test
    public void emptyFieldSendsNothingAndUnknownLinkShowsTheServersError() {
        ParseLinkActivity parse = openTool(R.id.v_clear_watermark);
        // Comparing shown-dialog counts before and after shows an empty submit only toasts and
        // opens no loading dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        parse.findViewById(R.id.v_submit).performClick();
        assertEquals("请先粘贴分享链接", latestToast());
        assertEquals("no loading dialog, so no request", dialogs, ShadowDialog.getShownDialogs().size());

        ((EditText) parse.findViewById(R.id.v_link)).setText("https://v.example/v/unknown");
        parse.findViewById(R.id.v_submit).performClick();
        // An unknown link gets the server's error text as a toast.
        waitFor(() -> "解析失败，请检查链接".equals(latestToast()));
    }

    /**
     * Each call starts from a fresh splash and returns a new ParseLinkActivity for the tool whose
     * button id is passed.
     */
    private ParseLinkActivity openTool(int button) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        main.findViewById(button).performClick();
        return follow(main, ParseLinkActivity.class);
    }

    /** NetStatusResponse toasts through ToastUtils, which puts the text in a view of its own. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with recorded text, or with no toast or no view, returns getTextOfLatestToast as
        // is, null included; only a text-less toast with a view is read from its
        // android.R.id.message child.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Accepts a View or an Activity, so it serves both screens and list item views; anything else
     * fails the cast.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The save folder's files, in name order, once they hold the server's files' bytes. */
    private File[] savedFiles(SaveDirType type, String... serverFiles) {
        waitFor(() -> holds(type, serverFiles));
        // Sorted again because listFiles' order is unspecified; holds has already proved the
        // listing is non-null.
        File[] files = new File(FileStorage.INSTANCE.getSaveDir(type)).listFiles();
        Arrays.sort(files);
        return files;
    }

    /**
     * Returns false, so the wait goes on, while the folder is missing, has a different file count,
     * or any file's bytes differ; a read error throws instead of waiting.
     */
    private boolean holds(SaveDirType type, String... serverFiles) {
        File[] files = new File(FileStorage.INSTANCE.getSaveDir(type)).listFiles();
        if (files == null || files.length != serverFiles.length) return false;
        Arrays.sort(files);
        try {
            for (int i = 0; i < files.length; i++) {
                // Paths are relative to the working directory, and serverFiles must be given in
                // the sorted order of the saved names since files are compared pairwise.
                byte[] expected = Files.readAllBytes(new File("stubs/backend/files/" + serverFiles[i]).toPath());
                if (!Arrays.equals(expected, Files.readAllBytes(files[i].toPath()))) return false;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }
}
