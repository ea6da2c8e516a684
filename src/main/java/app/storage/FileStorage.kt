package app.storage

import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

object FileStorage {
    fun resetSaveDir(dirType: SaveDirType) {
        SPUtils.getInstance().remove(dirType.key)
    }

    fun setSaveDir(dirType: SaveDirType, pathDir: String) {
        SPUtils.getInstance().put(dirType.key, pathDir)
    }

    // Falls back to the "videos" folder on external storage when no directory is stored.
    fun getSaveDir(dirType: SaveDirType): String {
        var saveDir = SPUtils.getInstance().getString(dirType.key)
        if (saveDir == null || saveDir.isEmpty()) {
            // The default ends with "/" so a file name can be appended; stored values come back
            // unchanged.
            saveDir = File(Environment.getExternalStorageDirectory(), "videos").absolutePath+ "/"
        }
        return saveDir
    }

    // On a background thread: copies file to newFilePath, appends content to the copy, then runs block.
    fun writeContent(file: File, newFilePath: String, content: String, block: () -> Unit){
        // When file is missing, nothing is copied and block never runs.
        if(file.exists()){
            // Returns at once; the copy, the append and block finish later. A failure there is
            // caught on the worker thread, and block does not run.
            thread {
                try {
                    FileUtils.copy(file, File(newFilePath))
                    // Append mode keeps the copied bytes and adds content after them.
                    val fileOutPutStream = FileOutputStream(newFilePath, true)
                    fileOutPutStream.write(content.toByteArray())
                    fileOutPutStream.close()
                    // Runs on the worker thread, after the stream is closed.
                    block()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

    }


}
