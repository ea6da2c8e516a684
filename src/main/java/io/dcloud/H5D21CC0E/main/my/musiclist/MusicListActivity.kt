package io.dcloud.H5D21CC0E.main.my.musiclist

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseActivity

class MusicListActivity : BaseActivity() {

    companion object {
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, MusicListActivity::class.java))
        }
    }

    override fun getLayoutID(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
