/*
 * Lists the files in MusicExtractActivity's music folder by name and plays the one tapped through
 * the shared MediaPlayerHolder.
 */
package io.dcloud.H5D21CC0E.main.my.musiclist

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseActivity
import app.ffmpeg.MediaPlayerHolder
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity
import kotlinx.android.synthetic.main.act_music_list.*
import java.io.File

class MusicListActivity : BaseActivity() {

    companion object {
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, MusicListActivity::class.java))
        }
    }

    /**
     * Read once, on first use, and sorted by name so list positions match indices here; a folder
     * that cannot be listed gives an empty list.
     */
    private val files by lazy {
        MusicExtractActivity.musicDir().listFiles()?.sortedBy { it.name } ?: emptyList<File>()
    }

    override fun getLayoutID(): Int = R.layout.act_music_list

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("我的音乐")
        v_list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, files.map { it.name })
        // The old player is released first, so play() prepares a new one, which is then started.
        v_list.setOnItemClickListener { _, _, position, _ ->
            MediaPlayerHolder.release()
            MediaPlayerHolder.play(this, files[position])
            MediaPlayerHolder.player?.start()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The shared player is released here as well as before each new track.
        MediaPlayerHolder.release()
        super.onDestroy()
    }
}
