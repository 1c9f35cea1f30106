/*
 * Maps Record rows to and from a Room database: the insert path binds the five Record fields to
 * statement slots, and each read path runs a query, looks up five columns by name and rebuilds one
 * Record per cursor row. insert, deleteById and the blocking getAll call
 * assertNotSuspendingTransaction first. Both writes run inside a
 * beginTransaction/setTransactionSuccessful/endTransaction bracket, so an exception skips the
 * success mark and the write is rolled back. The two observe methods return LiveData whose
 * Callable re-runs one acquired query on each recomputation and releases it only when the Callable
 * is finalized.
 */
package app.cache.dao2;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.data.entity.Record;
import app.util.text.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PageDaoImpl implements RecordDao {
    public final RoomDatabase database;

    /**
     * Compiled insert statement reused across calls; its bind method fills slots 1 to 5 from one
     * Record.
     */
    public final EntityInsertionAdapter<Record> insertAdapter;

    /**
     * Reusable write statement; deleteById must acquire it and hand it back with release after
     * each use so later calls can reuse it.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Record>(database) {

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 15);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Record entity) {
                // pageId is a primitive long, so it is always bound. The other four fields are
                // nullable and are bound as SQL NULL when absent. For example, a Record with title
                // null and addedAt 42 binds NULL to slot 2 and 42 to slot 3.
                statement.bindLong(1, entity.getPageId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getAddedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getAddedAt());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUrl());
                }
                if (entity.getViewedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getViewedAt());
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 139);
                return StringDecoder.decode(new byte[]{}, 230);
            }
        };
    }

    @Override
    public long insert(Record values) {
        // Blocking writes are rejected while a suspending transaction is open on this thread; this
        // check throws in that case before any work starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long rowId;
        try {
            EntityInsertionAdapter<Record> adapter = this.insertAdapter;
            // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped
            // and endTransaction in finally rolls the write back.
            rowId = adapter.insertAndReturnId(values);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    @Override
    public LiveData<List<Record>> observeByQuery(String query) {
        oOOOoOo0.o0OoOOoO(new byte[]{}, 169);
        // One bind argument: the caller's query string fills slot 1. The statement is acquired
        // once here and reused by every recomputation of the returned LiveData.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 225), 1);
        statement.bindString(1, query);
        // false means call() is not wrapped in a transaction when the LiveData recomputes.
        return this.database.getInvalidationTracker().createLiveData(new String[] {}, false, new Callable<List<Record>>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<Record> call() throws Exception {
                // Runs each time the LiveData recomputes. The cursor is closed in finally, but the
                // statement is kept for the next run.
                Cursor c = DBUtil.query(PageDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up by name on every run; getColumnIndexOrThrow
                    // throws IllegalArgumentException if a column is missing from the result.
                    int i = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(new byte[]{}, 92));
                    int i2 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 28));
                    int i3 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 191));
                    int i4 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 241));
                    int i5 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 237));
                    // Presized to the row count; an empty result yields an empty list, never null.
                    List<Record> result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        Record record;
                        long long_pageId = c.getLong(i);
                        // The isNull checks keep SQL NULL distinct from 0 or an empty string.
                        // pageId is read without a check because Record takes it as a primitive
                        // long.
                        String string_title = (!c.isNull(i2) ? c.getString(i2) : null);
                        Long long_addedAt = (!c.isNull(i3) ? c.getLong(i3) : null);
                        String string_url = (!c.isNull(i4) ? c.getString(i4) : null);
                        Long long_viewedAt = (!c.isNull(i5) ? c.getLong(i5) : null);
                        record = new Record(long_pageId, string_title, long_addedAt, string_url, long_viewedAt);
                        result.add(record);
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public List<Record> getAll() {
        StringDecoder.decode(new byte[]{}, 139);
        // Zero bind arguments. Unlike the observe methods, this statement is used once and
        // released in the finally block together with the cursor.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(oOOOoOo0.o0OoOOoO(new byte[]{}, 58), 0);
        this.database.assertNotSuspendingTransaction();
        // Blocks the calling thread until the whole result is read, so this path is for callers
        // that can wait on the database.
        Cursor c = DBUtil.query(this.database, statement, false, null);
        try {
            int i = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(new byte[]{}, 58));
            int i2 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 23));
            int i3 = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(new byte[]{}, 93));
            int i4 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 139));
            int i5 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 131));
            List<Record> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                Record record;
                long long_pageId = c.getLong(i);
                String string_title = (!c.isNull(i2) ? c.getString(i2) : null);
                Long long_addedAt = (!c.isNull(i3) ? c.getLong(i3) : null);
                String string_url = (!c.isNull(i4) ? c.getString(i4) : null);
                Long long_viewedAt = (!c.isNull(i5) ? c.getLong(i5) : null);
                record = new Record(long_pageId, string_title, long_addedAt, string_url, long_viewedAt);
                result.add(record);
            }
            return result;
        } finally {
            c.close();
            statement.release();
        }
    }

    @Override
    public void deleteById(long pageId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement gets pageId in slot 1. The release in finally returns it even if
        // the update throws, so the next call can acquire it again.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        statement.bindLong(1, pageId);
        this.database.beginTransaction();
        try {
            // The affected-row count returned here is discarded, so callers cannot tell whether
            // any row matched.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public LiveData<List<Record>> observeAll() {
        StringDecoder.decode(new byte[]{}, 148);
        // Same pattern as observeByQuery, but with no bind arguments. The acquired statement lives
        // as long as the Callable and is released in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(oOOOoOo0.o0OoOOoO(new byte[]{}, 118), 0);
        return this.database.getInvalidationTracker().createLiveData(new String[] {}, false, new Callable<List<Record>>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<Record> call() throws Exception {
                // Mapping mirrors observeByQuery and getAll: five named columns and one Record per
                // row, with the cursor closed even when mapping throws.
                Cursor c = DBUtil.query(PageDaoImpl.this.database, statement, false, null);
                try {
                    int i = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 220));
                    int i2 = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(new byte[]{}, 214));
                    int i3 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 127));
                    int i4 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 147));
                    int i5 = CursorUtil.getColumnIndexOrThrow(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 230));
                    List<Record> result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        Record record;
                        long long_pageId = c.getLong(i);
                        String string_title = (!c.isNull(i2) ? c.getString(i2) : null);
                        Long long_addedAt = (!c.isNull(i3) ? c.getLong(i3) : null);
                        String string_url = (!c.isNull(i4) ? c.getString(i4) : null);
                        Long long_viewedAt = (!c.isNull(i5) ? c.getLong(i5) : null);
                        record = new Record(long_pageId, string_title, long_addedAt, string_url, long_viewedAt);
                        result.add(record);
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
        });
    }
}
