/*
 * Builds its page in code, with no layout file. For each of the two save-dir types it adds a
 * label, a text field filled from FileStorage, a save button and a reset button. The click
 * listeners capture that iteration's type and field, so each pair of buttons acts only on its own
 * row.
 */
package com.syvilix.biz.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.storage.FileStorage
import app.storage.SaveDirType

/**
 * Sets or resets the folders that single and batch downloads are saved to.
 */
class SettingActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "设置"
        val page = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        for ((type, label) in listOf(SaveDirType.Single to "单个解析保存目录", SaveDirType.Multi to "批量解析保存目录")) {
            val dir = EditText(this).apply { setText(FileStorage.getSaveDir(type)) }
            page.addView(TextView(this).apply { text = label })
            page.addView(dir)
            page.addView(Button(this).apply {
                text = "保存"
                // The field's text is stored exactly as typed, with no trimming or check on an
                // empty value.
                setOnClickListener { FileStorage.setSaveDir(type, dir.text.toString()) }
            })
            page.addView(Button(this).apply {
                text = "恢复默认"
                setOnClickListener {
                    FileStorage.resetSaveDir(type)
                    // The dir is read back after the reset so that the field shows whatever
                    // default FileStorage now holds.
                    dir.setText(FileStorage.getSaveDir(type))
                }
            })
        }
        setContentView(page)
    }
}
