package io.dcloud.H5D21CC0E.data.db;

import a.u.f_2;
import a.u.k_2;

import io.dcloud.H5D21CC0E.data.db.dao.LinkHistoryDao;
import io.dcloud.H5D21CC0E.data.db.dao.LinkHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Database with a single table, link_history, whose DAO is created lazily.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile LinkHistoryDao _linkHistoryDao;

    @Override
    public void clearAllTables() {
        // Clearing and vacuuming can block, so this refuses to run on the main thread.
        super.assertNotMainThread();
        final a.w.a.b_2 _db = super.getOpenHelper().b();
        try {
            super.beginTransaction();
            // Only the delete runs inside the transaction, because SQLite cannot VACUUM within a
            // transaction.
            _db.j("DELETE FROM `link_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, so the delete is committed first;
            // the returned object is closed at once.
            _db.P("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.A()) {
                _db.j("VACUUM");
            }
        }
    }

    @Override
    public f_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // link_history is the only tracked table; there are no shadow tables or views, so both
        // maps are empty.
        return new f_2(this, _shadowTablesMap, _viewTables, "link_history");
    }

    @Override
    public a.w.a.c_2 createOpenHelper(a.u.a_2 configuration) {
        final k_2 _openHelper = new k_2(configuration, new k_2.a_2(1) {
            @Override
            public void createAllTables(a.w.a.b_2 _db) {
                // These columns must stay in step with the expected columns in onValidateSchema,
                // or validation reports a mismatch.
                _db.j("CREATE TABLE IF NOT EXISTS `link_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `link` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash in row 42 is the same string passed as the first hash to the helper
                // below; keep them identical.
                _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f25fb282e36f5b16e6fb4b93804cc35')");
            }

            @Override
            public void dropAllTables(a.w.a.b_2 _db) {
                _db.j("DROP TABLE IF EXISTS `link_history`");
                // mCallbacks may be null, so each callback loop checks it first.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void onCreate(a.w.a.b_2 _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void onOpen(a.w.a.b_2 _db) {
                // The open database is stored first, then the tracker is initialised, then
                // callbacks run.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(a.w.a.b_2 _db) {
                a.u.r.c_2.a(_db);
            }

            @Override
            public void onPostMigrate(a.w.a.b_2 _db) {
            }

            @Override
            public k_2.b_2 onValidateSchema(a.w.a.b_2 _db) {
                final HashMap<String, a.u.r.f_2.a_2> _columnsLinkHistory = new HashMap<String, a.u.r.f_2.a_2>(3);
                _columnsLinkHistory.put("id", new a.u.r.f_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsLinkHistory.put("link", new a.u.r.f_2.a_2("link", "TEXT", true, 0, null, 1));
                _columnsLinkHistory.put("createTime", new a.u.r.f_2.a_2("createTime", "INTEGER", true, 0, null, 1));
                final HashSet<a.u.r.f_2.b_2> _foreignKeysLinkHistory = new HashSet<a.u.r.f_2.b_2>(0);
                final HashSet<a.u.r.f_2.d_2> _indicesLinkHistory = new HashSet<a.u.r.f_2.d_2>(0);
                final a.u.r.f_2 _infoLinkHistory = new a.u.r.f_2("link_history", _columnsLinkHistory, _foreignKeysLinkHistory, _indicesLinkHistory);
                final a.u.r.f_2 _existingLinkHistory = a.u.r.f_2.a(_db, "link_history");
                // Any difference in columns, foreign keys or indices fails here, and the message
                // lists the expected and found table info.
                if (!_infoLinkHistory.equals(_existingLinkHistory)) {
                    return new k_2.b_2(false, "link_history(io.dcloud.H5D21CC0E.data.db.model.LinkHistory).\n"
                            + " Expected:\n" + _infoLinkHistory + "\n"
                            + " Found:\n" + _existingLinkHistory);
                }
                return new k_2.b_2(true, null);
            }
        }, "9f25fb282e36f5b16e6fb4b93804cc35", "15a316d6dc645aaedf1b3960c55e762e");
        // Build the SQLite helper configuration from the database configuration
        final a.w.a.c_2.b_2.a_2 _sqliteConfigBuilder = a.w.a.c_2.b_2.a(configuration.b);
        _sqliteConfigBuilder.c(configuration.c);
        _sqliteConfigBuilder.b(_openHelper);
        final a.w.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
        final a.w.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public LinkHistoryDao linkHistoryDao() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO,
        // and the second check inside the lock keeps it to one instance.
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
