/*
 * Runs the crop and watermark-clear tools from app start with NATIVE graphics, so images hold
 * actual pixels. picture() writes a 400x300 JPEG with the machine's ffmpeg, answer() returns it to
 * MainActivity as the picked file, and each test follows the activity the tool starts. Cropping
 * goes through UCropActivity, whose result is handed back to MainActivity by hand, then
 * SavePicActivity; clearing goes through PicClearActivity, where a ChoiceView marks the region.
 * Results are checked in DCIM/Camera and in the clearPic folder under external storage.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import dortenix.CalculerSizeImageView;
import dortenix.ChoiceView;
import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.parse.savepic.SavePicActivity;
import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;

/** J7 crop a picture, J8 clear a picture's watermark: from the app's start, with real pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest extends AppTestBase {

    private MainActivity startMain() {
        // The splash must finish before the MainActivity it started can be followed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return follow(splash, MainActivity.class);
    }

    /** A 400x300 test pattern, written by the machine's ffmpeg. */
    private static File picture() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "pick.jpg");
        // -y overwrites pick.jpg on each call, -nostdin keeps ffmpeg from waiting on input, and
        // inheritIO shows its errors in the test output; a non-zero exit fails the test.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-nostdin", "-y", "-f", "lavfi",
                "-i", "testsrc=size=400x300", "-frames:v", "1", f.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return f;
    }

    private static File[] album() {
        // An empty array when DCIM/Camera doesn't exist yet, so counts start from zero.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        return files == null ? new File[0] : files;
    }

    /** Answers the pick the home tab asked for with the given result, as the gallery would. */
    private static void answer(MainActivity main, Intent data) {
        ShadowActivity shadow = shadowOf(main);
        // getNextStartedActivity consumes the Intent the home tab started last, and receiveResult
        // returns RESULT_OK with data for it.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, data);
        waitFor(() -> true);
    }

    @Test
    public void cropPickedPictureAndSaveItToTheAlbum() throws Exception {
        MainActivity main = startMain();
        File src = picture();
        main.findViewById(R.id.v_crop_pic).performClick();
        answer(main, new Intent().setData(Uri.fromFile(src)));

        // The home tab answers the pick by starting UCrop; Robolectric starts nothing, so the test
        // builds UCropActivity from that Intent itself.
        Intent cropRequest = shadowOf(main).getNextStartedActivity();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest).setup().get();
        // The crop screen's views are reached by position, so a layout change there breaks this
        // index.
        ViewGroup cropRoot = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        cropRoot.getChildAt(1).performClick(); // 完成
        // UCrop's result code and Intent are passed back to the home tab by hand, which then
        // starts SavePicActivity.
        shadowOf(main).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        SavePicActivity save = follow(main, SavePicActivity.class);
        save.findViewById(R.id.v_save).performClick();
        File[] saved = album();
        // Exactly one album file means the save wrote once into a folder that held nothing before.
        assertEquals(1, saved.length);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), bounds);
        assertEquals(300, bounds.outWidth); // the centred square of the 400x300 picture
        assertEquals(300, bounds.outHeight);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getAbsolutePath()));
    }

    /**
     * The Intent that opened the latest PicClearActivity, so a test can later send the home tab
     * its result.
     */
    private Intent clearRequest;

    private PicClearActivity pickForClearing(MainActivity main, File src) {
        main.findViewById(R.id.v_pic_clear).performClick();
        answer(main, new Intent().setData(Uri.fromFile(src)));
        // peek leaves the Intent in place for follow to consume on the next line.
        clearRequest = shadowOf(main).peekNextStartedActivity();
        PicClearActivity clear = follow(main, PicClearActivity.class);
        CalculerSizeImageView pic = clear.findViewById(R.id.v_pic);
        ChoiceView choice = clear.findViewById(R.id.v_choice_view);
        // the selection view takes the shown picture's size
        waitFor(() -> pic.getWidth() > 0 && choice.getWidth() == pic.getWidth() && choice.getHeight() == pic.getHeight());
        return clear;
    }

    /**
     * All three events share time t and a single move jumps straight to the target, so any
     * clamping of the selection happens in that one step.
     */
    private static void drag(ChoiceView v, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static File[] cleared() {
        // Output folder of the clear step; an empty array if it doesn't exist.
        File[] files = new File(Environment.getExternalStorageDirectory(), "clearPic").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void clearMarkedRegionAndSaveToTheAlbum() throws Exception {
        MainActivity main = startMain();
        File src = picture();
        PicClearActivity clear = pickForClearing(main, src);
        CalculerSizeImageView pic = clear.findViewById(R.id.v_pic);
        ChoiceView choice = clear.findViewById(R.id.v_choice_view);
        // move the selection as far as it goes: into the picture's lower right corner
        drag(choice, 20, 20, 5000, 5000);
        // The selection's right and bottom edges end exactly at the picture view's width and
        // height.
        assertEquals(pic.getWidth(), choice.getLastX() + choice.getW());
        assertEquals(pic.getHeight(), choice.getLastY() + choice.getH());

        TextView right = clear.findViewById(R.id.tv_right);
        right.performClick(); // 确认
        // The button's text changes from 确认 to 保存到相册 once clearing finishes, which the wait
        // watches.
        waitFor(() -> "保存到相册".contentEquals(right.getText()));
        File[] out = cleared();
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".jpg"));

        Bitmap before = BitmapFactory.decodeFile(src.getPath());
        Bitmap after = BitmapFactory.decodeFile(out[0].getPath());
        assertEquals(400, after.getWidth());
        // View coordinates scale to image pixels by 400 over the view width; example: a
        // 200-pixel-wide view gives scale 2, so view x 150 maps to image x 300.
        double scale = 400.0 / pic.getWidth();
        int cx = (int) ((choice.getLastX() + choice.getW() / 2) * scale);
        int cy = (int) ((choice.getLastY() + choice.getH() / 2) * scale);
        long diff = 0;
        // Sums per-channel absolute differences over a 20x20 block centred on the selection; its
        // 400 pixels must differ by more than 30 on average across the three channels to count as
        // changed.
        for (int x = cx - 10; x < cx + 10; x++) {
            for (int y = cy - 10; y < cy + 10; y++) {
                int a = before.getPixel(x, y), b = after.getPixel(x, y);
                diff += Math.abs((a & 0xff) - (b & 0xff)) + Math.abs((a >> 8 & 0xff) - (b >> 8 & 0xff))
                        + Math.abs((a >> 16 & 0xff) - (b >> 16 & 0xff));
            }
        }
        assertTrue("region unchanged: " + diff, diff > 400 * 30);

        // The second click on the same button saves the cleared file, and the album copy must have
        // the cleared file's size.
        right.performClick(); // 保存到相册
        waitFor(() -> true);
        File[] saved = album();
        assertEquals(1, saved.length);
        assertEquals(out[0].length(), saved[0].length());
        assertTrue(dialogText().contains("保存成功"));
    }

    @Test
    public void pickWithoutUriCornerSelectionAndFfmpegFailure() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.v_crop_pic).performClick();
        answer(main, new Intent()); // a pick without a Uri
        assertEquals("无法解析选中的图片", ShadowToast.getTextOfLatestToast());

        File src = picture();
        // the untouched selection sits in the picture's upper left corner
        PicClearActivity first = pickForClearing(main, src);
        TextView right = first.findViewById(R.id.tv_right);
        right.performClick();
        waitFor(() -> "保存到相册".contentEquals(right.getText()));
        // Untouched, the selection still yields one cleared file.
        assertEquals(1, cleared().length);
        first.finish(); // back to the home tab, which gets the screen's result
        shadowOf(main).receiveResult(clearRequest, Activity.RESULT_CANCELED, null);

        TextView again = pickForClearing(main, src).findViewById(R.id.tv_right);
        // Deleting the source after the screen opened makes ffmpeg fail, and the failure dialog
        // carries its message naming that path.
        assertTrue(src.delete());
        again.performClick();
        waitFor(() -> dialogText().startsWith("去水印失败!"));
        assertTrue(dialogText(), dialogText().contains(src.getPath())); // ffmpeg's own message
        // On failure the button keeps its 确认 text rather than moving to the save step.
        assertEquals("确认", again.getText().toString());
    }

    private static String dialogText() {
        // Returns "" when there is no dialog or no android.R.id.message view, so waits on it don't
        // throw before a dialog appears.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
