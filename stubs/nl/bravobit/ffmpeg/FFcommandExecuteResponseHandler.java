// Stand-in for android-ffmpeg (nl.bravobit.ffmpeg), not served by any registry: only the members this app calls.
package nl.bravobit.ffmpeg;

/** Callbacks of one ffmpeg run, delivered on the main looper. */
public interface FFcommandExecuteResponseHandler {
    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
