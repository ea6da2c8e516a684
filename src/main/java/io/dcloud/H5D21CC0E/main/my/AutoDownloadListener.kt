/*
 * Saves the checked state of the auto-download switch to SharedPreferences under "auto_download"
 * on each toggle.
 */
package io.dcloud.H5D21CC0E.main.my

import android.widget.CompoundButton

import com.blankj.utilcode.util.SPUtils

object AutoDownloadListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        SPUtils.getInstance().put("auto_download", isChecked)
    }
}
