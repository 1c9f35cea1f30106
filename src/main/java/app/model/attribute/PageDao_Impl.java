/*
 * Stores and reads PageRef rows through Room. The three write methods suspend and run their
 * statements inside one transaction through CoroutinesRoom.execute, while the list and count
 * methods block the calling thread. The insert, delete and clear statements are built once in the
 * constructor and reused for every call. Both list queries hand their statement to readPages,
 * which turns whole rows into PageRef objects and releases the statement back to Room's pool.
 */
package app.model.attribute;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link PageDao}, written as room-compiler 2.6.1 writes one: the battery records (time in
 * {@code offset}, level in {@code length}, an auto-generated {@code index}) in Room's default table {@code PageRef}.
 */
public final class PageDao_Impl implements PageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageRef> __insertionAdapterOfPageRef;

  private final EntityDeletionOrUpdateAdapter<PageRef> __deletionAdapterOfPageRef;

  private final SharedSQLiteStatement __preparedStmtOfClearAllPages;

  public PageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a row whose index already exists fail, and the transaction in insertPages
    // then rolls back every row of that call.
    this.__insertionAdapterOfPageRef = new EntityInsertionAdapter<PageRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `PageRef` (`index`,`offset`,`length`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PageRef entity) {
        if (entity.getIndex() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIndex());
        }
        statement.bindLong(2, entity.getOffset());
        statement.bindLong(3, entity.getLength());
      }
    };
    // Deletes by index alone; an entity with a null index binds NULL, and `index` = NULL matches
    // no row, so nothing is deleted for it.
    this.__deletionAdapterOfPageRef = new EntityDeletionOrUpdateAdapter<PageRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PageRef` WHERE `index` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PageRef entity) {
        if (entity.getIndex() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIndex());
        }
      }
    };
    this.__preparedStmtOfClearAllPages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `PageRef`";
      }
    };
  }

  @Override
  public Object delete(final PageRef[] pages, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if every row was handled; if handleMultiple
        // throws, endTransaction rolls back the rows already removed.
        __db.beginTransaction();
        try {
          __deletionAdapterOfPageRef.handleMultiple(pages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPages(final PageRef[] pages, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPageRef.insert(pages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllPages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally, even when the delete fails, so
        // the next caller can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllPages.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllPages.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<PageRef> loadAllPages() {
    // Runs on the calling thread and blocks it until the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `PageRef`", 0);
    return readPages(_statement);
  }

  @Override
  public List<PageRef> loadPagesFrom(final long offset) {
    // Keeps rows whose time is at or after offset: for 1000, rows at 1000 and 1500 come back and
    // one at 999 does not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `PageRef` WHERE `offset` >= ?", 1);
    _statement.bindLong(1, offset);
    return readPages(_statement);
  }

  @Override
  public int countBatteryDrain(final long start, final long end, final int level) {
    // Highest level recorded between start and end, both inclusive, minus level: levels 80, 72 and
    // 65 with level 60 give 20. No rows in range makes MAX NULL, which IFNULL turns into 0; a
    // level above the maximum gives a negative result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT IFNULL(MAX(`length`) - ?, 0) FROM `PageRef` WHERE `offset` BETWEEN ? AND ?", 3);
    _statement.bindLong(1, level);
    _statement.bindLong(2, start);
    _statement.bindLong(3, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<PageRef> readPages(final RoomSQLiteQuery _statement) {
    // Throws when called on a thread that holds a suspending Room transaction, since a blocking
    // query there would wait on the connection that transaction owns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // rather than reading the wrong one.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final List<PageRef> _result = new ArrayList<PageRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Offset and length go through the constructor; index is set afterwards and stays null
        // when the column is null.
        final PageRef _item = new PageRef(_cursor.getLong(_cursorIndexOfOffset), _cursor.getInt(_cursorIndexOfLength));
        _item.setIndex(_cursor.isNull(_cursorIndexOfIndex) ? null : _cursor.getInt(_cursorIndexOfIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
