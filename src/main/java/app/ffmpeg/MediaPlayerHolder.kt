package app.ffmpeg

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

object MediaPlayerHolder {

    var player: MediaPlayer? = null

    /**
     * The first call creates the player but does not start it. Later calls stop and reset the
     * existing player, point it at the new file and prepare it.
     */
    fun play(context: Context, file: File) {
        if (player == null) {
            player = MediaPlayer.create(context, Uri.fromFile(file))
        } else {
            resetSource(context, file)
        }
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying == true
    }

    fun release() {
        player?.release()
        player = null
    }

    fun resetSource(context: Context, file: File) {
        player?.stop()
        player?.reset()
        player?.setDataSource(context, Uri.fromFile(file))
        player?.prepare()
    }
}
