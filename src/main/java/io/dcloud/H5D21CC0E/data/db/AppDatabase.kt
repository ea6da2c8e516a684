package io.dcloud.H5D21CC0E.data.db

import a.u.i_2
import io.dcloud.H5D21CC0E.data.db.dao.LinkHistoryDao

/**
 * Subclasses provide the storage; callers reach link history only through linkHistoryDao.
 */
abstract class AppDatabase : i_2(){

    abstract fun linkHistoryDao(): LinkHistoryDao

}
