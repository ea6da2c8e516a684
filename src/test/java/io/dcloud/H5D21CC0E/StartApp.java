/*
 * Runs the launch in Robolectric from SplashActivity to MainActivity, prints the visible non-empty
 * texts of each screen, and saves the main screen as a 1080×1920 PNG. start waits for the splash
 * to finish and follows it to MainActivity. It then waits until the notice view has text, so the
 * printout and the picture show loaded content. Native graphics mode lets drawing onto the bitmap
 * produce real pixels.
 */
package io.dcloud.H5D21CC0E;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;

/**
 * The README's start command: the launcher in Robolectric with the stand-in backend, followed the
 * app's own way to the main screen; prints each screen's texts and saves a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        waitFor(splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        waitFor(() -> !((TextView) main.findViewById(R.id.v_notice)).getText().toString().isEmpty());
        print(main);
        View root = main.getWindow().getDecorView();
        // With no real screen to size it, the decor view is measured and laid out by hand at
        // exactly the bitmap's size, so the whole tree fits the canvas it is drawn on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the
        // app/target folder does not exist.
        File out = new File("app/target/main-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument has no effect on PNG, which is lossless.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // Returning here drops an INVISIBLE or GONE view together with its whole subtree. Visible
        // TextViews with empty text are also left out, so the printed list joins only texts that
        // were actually shown.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
