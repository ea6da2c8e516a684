package io.dcloud.H5D21CC0E.main.my

import android.widget.CompoundButton

import b.b.a.a.g_2

object AutoDownloadListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Saves every toggle under the key initData reads for the switch's default.
        g_2.b().m("auto_download", isChecked)
    }
}
