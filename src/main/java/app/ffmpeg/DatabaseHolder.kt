/*
 * Builds the Room database on a new thread when init is called, and database stays null until that
 * thread finishes, so readers must use safe calls.
 */
package app.ffmpeg

import android.content.Context
import androidx.room.Room
import io.dcloud.H5D21CC0E.data.db.AppDatabase

object DatabaseHolder {

    var database: AppDatabase? = null

    fun init(context: Context) {
        Thread(DatabaseInitTask(context)).start()
    }

    class DatabaseInitTask(private val context: Context) : Runnable {
        override fun run() {
            database = Room.databaseBuilder(context, AppDatabase::class.java, "clear-db").build()
        }

    }
}
