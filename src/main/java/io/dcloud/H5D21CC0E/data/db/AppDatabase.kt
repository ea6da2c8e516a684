/*
 * Declares a Room database that exposes the link-history DAO.
 */
package io.dcloud.H5D21CC0E.data.db

import androidx.room.RoomDatabase
import io.dcloud.H5D21CC0E.data.db.dao.LinkHistoryDao

abstract class AppDatabase : RoomDatabase(){

    abstract fun linkHistoryDao(): LinkHistoryDao

}
