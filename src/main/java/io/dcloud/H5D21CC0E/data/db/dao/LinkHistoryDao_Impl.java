/*
 * Writes and reads rows of the link_history table for the LinkHistoryDao contract, using the
 * RoomDatabase given to the constructor. insertLink hands one LinkHistory to the insertion adapter
 * built once in the constructor and runs it inside a transaction. findLink looks up one row by its
 * exact link text and maps it back into a LinkHistory, or returns null when there is none.
 */
package io.dcloud.H5D21CC0E.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dcloud.H5D21CC0E.data.db.model.LinkHistory;

/**
 * Room-generated style DAO for link_history; every value is bound as a parameter.
 */
public final class LinkHistoryDao_Impl implements LinkHistoryDao {
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by every insertLink call.
     */
    private final EntityInsertionAdapter<LinkHistory> __insertionAdapterOfLinkHistory;

    public LinkHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLinkHistory = new EntityInsertionAdapter<LinkHistory>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a LinkHistory with id 0 gets a fresh rowid
                // from SQLite while any other id is stored as given; OR ABORT makes a constraint
                // clash fail the insert with an exception instead of replacing a row.
                return "INSERT OR ABORT INTO `link_history` (`id`,`link`,`createTime`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LinkHistory value) {
                // Positions 1 to 3 follow the column order in createQuery.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getLink());
                stmt.bindLong(3, value.getCreateTime());
            }
        };
    }

    @Override
    public void insertLink(final LinkHistory history) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLinkHistory.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LinkHistory findLink(final String link) {
        final String _sql = "SELECT * FROM `link_history` WHERE `link` = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, link);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Each lookup throws if the result lacks that column, so the table must still match
            // these names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            // With LIMIT 1 there is at most one row; an unknown link leaves the cursor empty and
            // the method returns null.
            if (_cursor.moveToFirst()) {
                return new LinkHistory(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfLink),
                        _cursor.getLong(_cursorIndexOfCreateTime));
            }
            return null;
        } finally {
            // Closing the cursor and releasing the pooled query run on every path, including the
            // early return with a found row.
            _cursor.close();
            _statement.release();
        }
    }
}
