/*
 * Implements the Room database that holds one table, link_history, and hands out a single shared
 * DAO for it. createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite helper
 * factory. That delegate creates the table, validates its columns on open, and forwards create,
 * open and destructive-migration events to any registered callbacks. onOpen records the connection
 * and starts the invalidation tracker, which watches only link_history. clearAllTables empties the
 * table off the main thread and then compacts the file.
 */
package io.dcloud.H5D21CC0E.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import io.dcloud.H5D21CC0E.data.db.dao.LinkHistoryDao;
import io.dcloud.H5D21CC0E.data.db.dao.LinkHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked null check in linkHistoryDao sees a fully published instance
     * written by another thread.
     */
    private volatile LinkHistoryDao _linkHistoryDao;

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so endTransaction rolls it back if execSQL throws
            // before it is marked successful.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `link_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves pending pages into the main
            // file. The cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "link_history");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. The two strings passed after it are checked
        // by RoomOpenHelper against the hash stored in room_master_table, to detect a changed
        // schema.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `link_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `link` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the same hash that is handed to RoomOpenHelper, and INSERT OR
                // REPLACE keeps exactly one such row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f25fb282e36f5b16e6fb4b93804cc35')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `link_history`");
                // mCallbacks is null when no callbacks were registered, so each loop is guarded.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker and callbacks run, so they see an
                // open database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops any full-text-search sync triggers before migrations run. onPostMigrate
                // restores nothing, since no FTS table is declared here.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLinkHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                // The arguments are name, type, not-null flag, primary-key position (1 for id, 0
                // for the others), default and source. They must match the CREATE TABLE in
                // createAllTables.
                _columnsLinkHistory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLinkHistory.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", true, 0, null, 1));
                _columnsLinkHistory.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLinkHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesLinkHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoLinkHistory = new androidx.room.util.TableInfo("link_history", _columnsLinkHistory, _foreignKeysLinkHistory, _indicesLinkHistory);
                final androidx.room.util.TableInfo _existingLinkHistory = androidx.room.util.TableInfo.read(_db, "link_history");
                // Any difference, such as a missing column or a changed type, fails validation
                // with both schemas in the message, and Room then refuses to open the database.
                if (!_infoLinkHistory.equals(_existingLinkHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "link_history(io.dcloud.H5D21CC0E.data.db.model.LinkHistory).\n"
                            + " Expected:\n" + _infoLinkHistory + "\n"
                            + " Found:\n" + _existingLinkHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9f25fb282e36f5b16e6fb4b93804cc35", "15a316d6dc645aaedf1b3960c55e762e");
        // Build the SQLite helper configuration from the database configuration
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openHelper);
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The configured factory creates the real helper, with the Room delegate as its callback,
        // so schema work happens when the database opens.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public LinkHistoryDao linkHistoryDao() {
        // Double-checked locking: the fast path skips the lock, and the null test is repeated
        // inside it so that two racing threads still create only one DAO.
        if (_linkHistoryDao != null) {
            return _linkHistoryDao;
        } else {
            synchronized(this) {
                if(_linkHistoryDao == null) {
                    _linkHistoryDao = new LinkHistoryDao_Impl(this);
                }
                return _linkHistoryDao;
            }
        }
    }
}
