// Stand-in for android-ffmpeg (nl.bravobit.ffmpeg), not served by any registry: hands each command to the machine's ffmpeg (Debian package); only the members this app calls.
package nl.bravobit.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs ffmpeg commands with the ffmpeg binary found on this machine. */
public class FFmpeg {
    private static FFmpeg instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private FFmpeg() {
    }

    /**
     * The context is ignored in this stub, while the library uses it to reach the ffmpeg binary it
     * unpacks into the app's own files; here the machine's installed ffmpeg is used instead.
     */
    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    public boolean isSupported() {
        return binary() != null;
    }

    /** Runs "ffmpeg -nostdin cmd..." on a background thread; output lines arrive as onProgress. */
    public void execute(final String[] cmd, final FFcommandExecuteResponseHandler handler) {
        new Thread(() -> {
            main.post(handler::onStart);
            StringBuilder output = new StringBuilder();
            boolean ok;
            try {
                String ffmpeg = binary();
                if (ffmpeg == null) {
                    throw new java.io.IOException("ffmpeg not found");
                }
                List<String> args = new ArrayList<>(Arrays.asList(ffmpeg, "-nostdin"));
                args.addAll(Arrays.asList(cmd));
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        output.append(line).append('\n');
                        final String l = line;
                        main.post(() -> handler.onProgress(l));
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                output.append(e);
                ok = false;
            }
            final String result = output.toString();
            final boolean success = ok;
            main.post(() -> {
                if (success) {
                    handler.onSuccess(result);
                } else {
                    handler.onFailure(result);
                }
                handler.onFinish();
            });
        }, "ffmpeg").start();
    }

    private static String binary() {
        File usr = new File("/usr/bin/ffmpeg");
        if (usr.canExecute()) {
            return usr.getPath();
        }
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(File.pathSeparator)) {
                File f = new File(dir, "ffmpeg");
                if (f.canExecute()) {
                    return f.getPath();
                }
            }
        }
        return null;
    }
}
