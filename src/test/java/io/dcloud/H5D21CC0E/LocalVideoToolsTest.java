/*
 * Runs each local video tool from the splash screen through the video picker on real MP4 files
 * that the machine's ffmpeg makes, and checks the results with ffprobe. addVideo writes each file,
 * lists it in MediaStoreProvider, which is registered under MediaStore's authority, and gives
 * ShadowMediaMetadataRetriever its duration, size and first frame. startMain, openTool and runTool
 * share the usual route: the home button, the picker's grid, the first video, then the confirm
 * button and a wait on dialog texts. output expects the tool's single result in the VideoEditor
 * folder. Both ffmpeg and ffprobe must be on the PATH, as run fails on any non-zero exit.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ffmpeg.MediaPlayerHolder;
import com.wuhen.analyseTools.main.home.md5.ChangeMd5Activity;
import dortenix.ChoiceView;
import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity;
import io.dcloud.H5D21CC0E.main.home.clipvideo.clear.ClearWatermarkActivity;
import io.dcloud.H5D21CC0E.main.home.clipvideo.clip.ClipVideoActivity;
import io.dcloud.H5D21CC0E.main.home.cropvideo.CropVideoActivity;
import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;
import io.dcloud.H5D21CC0E.main.my.musiclist.MusicListActivity;

/** The local video tools (J9-J14), each from the app's start, on videos made with this machine's ffmpeg. */
public class LocalVideoToolsTest extends AppTestBase {

    /** The device's MediaStore as the test fills it through the ContentResolver. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * query fills cells by position in this array; _ID is not taken from the inserted values
         * but is the row's 1-based position.
         */
        private static final String[] COLUMNS = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        /**
         * Rows live only as long as this provider instance, the one startMain registers for the
         * test.
         */
        private final List<ContentValues> rows = new ArrayList<>();
        /**
         * Static, so a test can reach the latest cursor handed to the app and check whether the
         * app closed it.
         */
        static Cursor last;

        @Override public boolean onCreate() { return true; }

        /**
         * Stores the values as given, without checks; the id returned is the new row count (the
         * second insert gives .../2), which matches the _ID that query reports for that row.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        /**
         * Projection, selection, arguments and order are all ignored: every query returns all
         * rows, in insert order, with all five columns, and any column never put is a null cell.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (int i = 0; i < rows.size(); i++) {
                ContentValues v = rows.get(i);
                cursor.addRow(new Object[]{i + 1, v.get(COLUMNS[1]), v.get(COLUMNS[2]), v.get(COLUMNS[3]), v.get(COLUMNS[4])});
            }
            return last = cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Delete and update change nothing and report zero rows.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The provider must be in place before the splash starts, so the app's first MediaStore query
     * reaches it; video i is named "v<i>.mp4" and lasts 4 - i seconds, so two videos give v0 at 4
     * s and v1 at 3 s.
     */
    private MainActivity startMain(int videos) throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        for (int i = 0; i < videos; i++) addVideo("v" + i + ".mp4", 4 - i);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return follow(splash, MainActivity.class);
    }

    /** A 320x240 video with sound in a folder whose name has a space, registered as the device's media scanner would. */
    private static void addVideo(String name, int seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera Roll/" + name);
        file.getParentFile().mkdirs();
        // A lavfi test pattern at 25 fps plus a sine tone, coded as H.264 and AAC; -shortest ends
        // the file with the shorter stream and -y overwrites a file left from before.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "libx264", "-c:a", "aac", "-shortest", file.getPath());
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, file.getPath());
        v.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // The duration is stored in milliseconds, so a 4-second video gives 4000.
        v.put(MediaStore.Video.Media.DURATION, seconds * 1000L);
        v.put(MediaStore.Video.Media.SIZE, file.length());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        String path = file.getPath();
        // The metadata shadow returns only values registered by path, so duration, 320x240 and a
        // blank frame at time 0 are given here for the app to read.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + seconds * 1000);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
    }

    /**
     * Waits for exactly two cells, so only tests that start with two videos can use it.
     */
    private static RecyclerView grid(SelectVideoActivity select) {
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getChildCount() == 2);
        return grid;
    }

    /** Home button -> the video grid -> the first video -> the tool. */
    private <T extends Activity> T openTool(MainActivity main, int button, Class<T> tool) {
        main.findViewById(button).performClick();
        SelectVideoActivity select = follow(main, SelectVideoActivity.class);
        grid(select).getChildAt(0).performClick();
        return follow(select, tool);
    }

    /** Confirms in the tool's title bar and waits for ffmpeg to finish. */
    private static void runTool(Activity tool, String success) {
        // Waits until some dialog text starts with the success text or with 失败, then asserts
        // success, putting every dialog text into the failure message.
        tool.findViewById(R.id.tv_right).performClick();
        waitLong(() -> shown(success) || shown("失败"));
        assertTrue(dialogTexts().toString(), shown(success));
    }

    private static File output() {
        // Every test gets fresh storage, so exactly one file here means the tool wrote one output.
        File[] files = new File(Environment.getExternalStorageDirectory(), "VideoEditor").listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void gridListsTheDevicesVideosWithTheirDurations() throws Exception {
        MainActivity main = startMain(2);
        main.findViewById(R.id.v_video_edit).performClick();
        RecyclerView grid = grid(follow(main, SelectVideoActivity.class));
        List<String> times = new ArrayList<>();
        for (int i = 0; i < 2; i++) times.add(((TextView) grid.getChildAt(i).findViewById(R.id.video_time)).getText().toString());
        // Four and three seconds, shown as m:ss in the order the rows were inserted.
        assertEquals(Arrays.asList("0:04", "0:03"), times);
    }

    @Test
    public void emptyMediaStoreShowsNoVideos() throws Exception {
        // With no rows the picker must show its empty-state text.
        MainActivity main = startMain(0);
        main.findViewById(R.id.v_local_crop_video).performClick();
        follow(main, SelectVideoActivity.class);
        waitFor(() -> shown("暂无视频"));
    }

    @Test
    public void clipFromOneToThreeSecondsLastsTwoSeconds() throws Exception {
        ClipVideoActivity clip = openTool(startMain(2), R.id.v_video_edit, ClipVideoActivity.class);
        ((SeekBar) clip.findViewById(R.id.v_start)).setProgress(1000);
        ((SeekBar) clip.findViewById(R.id.v_end)).setProgress(3000);
        // Seek-bar progress is in milliseconds: 1000 and 3000 show as 0:01 to 0:03, and the output
        // must last 3 - 1 = 2 s within 0.3 s.
        assertEquals("0:01 - 0:03", ((TextView) clip.findViewById(R.id.v_time)).getText().toString());
        runTool(clip, "剪辑成功");
        double seconds = Double.parseDouble(probe(output(), "format=duration").trim());
        assertEquals(2.0, seconds, 0.3);
    }

    @Test
    public void clearedVideoKeepsTheVideosSize() throws Exception {
        ClearWatermarkActivity clear = openTool(startMain(2), R.id.v_local_clear_watermark, ClearWatermarkActivity.class);
        ChoiceView choice = clear.findViewById(R.id.v_choice_view);
        // A rectangle at (0, 200), 320 wide and 40 high, spans the bottom 40-pixel strip of the
        // 320x240 frame; the output must keep the full 320x240 size and its audio stream.
        choice.setLastX(0);
        choice.setLastY(200);
        choice.setW(320);
        choice.setH(40);
        runTool(clear, "水印去除成功！");
        assertEquals("video,320,240\naudio\n", probe(output(), "stream=codec_type,width,height"));
    }

    @Test
    public void croppedVideoHasTheMarkedSize() throws Exception {
        CropVideoActivity crop = openTool(startMain(2), R.id.v_local_crop_video, CropVideoActivity.class);
        View pic = crop.findViewById(R.id.v_pic);
        // The preview must be laid out at the video's own 320x240, so the rectangle below can be
        // compared directly with the output size.
        assertEquals(Arrays.asList(320, 240), Arrays.asList(pic.getWidth(), pic.getHeight()));
        ChoiceView choice = crop.findViewById(R.id.v_choice_view);
        // The region starting at (40, 30), sized 160x120, must become a 160x120 video that still
        // has audio.
        choice.setLastX(40);
        choice.setLastY(30);
        choice.setW(160);
        choice.setH(120);
        runTool(crop, "裁剪成功");
        assertEquals("video,160,120\naudio\n", probe(output(), "stream=codec_type,width,height"));
    }

    @Test
    public void extractedMusicHasOnlyAudioAndPlaysFromTheList() throws Exception {
        MainActivity main = startMain(2);
        runTool(openTool(main, R.id.v_music_extract, MusicExtractActivity.class), "提取成功");
        File[] music = MusicExtractActivity.Companion.musicDir().listFiles();
        assertEquals(1, music.length);
        // A single stream of type audio means the video stream was dropped.
        assertEquals("audio\n", probe(music[0], "stream=codec_type"));

        ((TabLayout) main.findViewById(R.id.v_tabs)).getTabAt(1).select();
        waitFor(() -> main.findViewById(R.id.v_music_list) != null);
        main.findViewById(R.id.v_music_list).performClick();
        MusicListActivity list = follow(main, MusicListActivity.class);
        // Gives the shadow player a 4000 ms duration and no preparation delay for exactly the
        // file's Uri, so playing that file can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(list, Uri.fromFile(music[0])),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        ListView items = list.findViewById(R.id.v_list);
        waitFor(() -> items.getChildCount() == 1);
        items.performItemClick(items.getChildAt(0), 0, 0);
        // Checked right after the click, with no looper wait, so the app must start playback
        // within the click itself.
        assertTrue(MediaPlayerHolder.INSTANCE.isPlaying());
    }

    @Test
    public void changedMd5CopyDiffersFromTheVideo() throws Exception {
        MainActivity main = startMain(2);
        main.findViewById(R.id.v_md5).performClick();
        ChangeMd5Activity md5 = follow(main, ChangeMd5Activity.class);
        // Submitting opens the picker; choosing a video must finish it at once with the chosen
        // path as the "video" extra.
        md5.findViewById(R.id.v_submit).performClick();
        SelectVideoActivity select = follow(md5, SelectVideoActivity.class);
        grid(select).getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        String video = shadowOf(select).getResultIntent().getStringExtra("video");
        // Robolectric does not pass the picker's result back by itself, so it is handed to the MD5
        // screen here with the picker's own request code.
        shadowOf(md5).callOnActivityResult(SelectVideoActivity.Companion.getRequestCode(),
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(() -> shown("修改成功"));
        File copy = output();
        assertEquals("已保存到：" + copy.getPath(), ((TextView) md5.findViewById(R.id.v_path)).getText().toString());
        // The copy is saved under VideoEditor and must hash differently from the source video.
        assertNotEquals(md5Of(new File(video)), md5Of(copy));
    }

    @Test
    public void copyIntoAFolderThatCantBeMadeDoesNotCrash() throws Exception {
        MainActivity main = startMain(2);
        // A plain file named VideoEditor takes the place where the output folder would be made, so
        // the copy cannot create that folder.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "VideoEditor").createNewFile());
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler catches uncaught throws on any thread, including the app's worker
        // threads; it is restored in finally so later tests see the usual handler.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            main.findViewById(R.id.v_md5).performClick();
            ChangeMd5Activity md5 = follow(main, ChangeMd5Activity.class);
            md5.findViewById(R.id.v_submit).performClick();
            SelectVideoActivity select = follow(md5, SelectVideoActivity.class);
            grid(select).getChildAt(0).performClick();
            shadowOf(md5).callOnActivityResult(SelectVideoActivity.Companion.getRequestCode(),
                    shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            // Nothing is shown to wait for here, so the worker gets a fixed two seconds before the
            // crash list is checked.
            Thread.sleep(2000);
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void videoRowWithoutAPathEndsTheLoadingWithAnError() throws Exception {
        MainActivity main = startMain(1);
        // A second row with a null DATA path and no name or size; the provider returns it after
        // v0, with _ID 2.
        ContentValues row = new ContentValues();
        row.putNull(MediaStore.Video.Media.DATA);
        row.put(MediaStore.Video.Media.DURATION, 1000L);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        main.findViewById(R.id.v_video_edit).performClick();
        follow(main, SelectVideoActivity.class);
        waitFor(() -> shown("视频加载失败"));
        // The cursor the app got must be closed even though loading failed.
        assertTrue(MediaStoreProvider.last.isClosed());
    }

    @Test
    public void failedClipShowsFfmpegsMessage() throws Exception {
        MainActivity main = startMain(2);
        // After v0 is overwritten with text, the registered metadata still gives 4 s, so the
        // picker and the tool open normally but ffmpeg fails on the file.
        Files.write(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera Roll/v0.mp4").toPath(), "not a video".getBytes());
        ClipVideoActivity clip = openTool(main, R.id.v_video_edit, ClipVideoActivity.class);
        clip.findViewById(R.id.tv_right).performClick();
        waitLong(() -> shown("处理失败"));
        // The dialog must pass on ffmpeg's own error text.
        assertTrue(dialogTexts().toString(), dialogTexts().stream().anyMatch(t -> t.contains("Invalid data found")));
    }

    private static String md5Of(File file) throws Exception {
        // BigInteger hex drops leading zeros, but both sides are formatted the same way, so
        // comparing them still works.
        return new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))).toString(16);
    }

    private static String probe(File file, String entries) throws Exception {
        // csv=p=0 prints one comma-separated line per entry, with no section name: two streams
        // give "video,320,240\naudio\n".
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.getPath());
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into the output, which is read to its end before waitFor so that a full
        // pipe cannot block the process; the output becomes the message if the exit code is not 0.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Covers every dialog that ShadowDialog recorded as shown during the test, not only the
        // latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) collect(d.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Texts are collected depth-first, in view order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static boolean shown(String text) {
        // A prefix match, so "剪辑成功" also matches a longer message that begins with it.
        for (String t : dialogTexts()) if (t.startsWith(text)) return true;
        return false;
    }

    /** waitFor with time for real ffmpeg work. */
    private static void waitLong(BooleanSupplier condition) {
        // Polls for up to 120 s without failing, then hands off to waitFor, which tries for
        // another 15 s and throws if the condition still does not hold.
        long end = System.currentTimeMillis() + 120000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        waitFor(condition);
    }
}
