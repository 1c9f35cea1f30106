/*
 * Looks up a single Entry by a string key through Room. The method fills a one-parameter query
 * with the key and runs it on the shared database. It copies the first row's four columns into an
 * Entry, turning SQL NULL into Java null, or returns null when no row matches. The cursor and the
 * pooled statement are freed in a finally block.
 */
package app.cache.dao;

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.store.Entry;
import app.util.text.codec.strings.StringDecoder;

import android.database.Cursor;

public final class RecordDaoImpl implements RecordDao {
  /**
   * Every query in this class runs against this database, which is set once by the constructor.
   */
  public final RoomDatabase database;

  public RecordDaoImpl(final RoomDatabase database) {
    this.database = database;
  }

  /**
   * Only the first matching row is used, and any further rows are ignored.
   */
  @Override
  public Entry findByKey(final String key) {
    oOOOoOo0.o0OoOOoO(new byte[]{117, -103, -18, -52, 29, -6, -22, 42, 50, -5, 0, -38, -78, -9, 95, -50, 15, -19, 1, -21, -63, -13, 88, -25, -72, -4, -125, -75, 23, -3, 40, -59, 6, -91, -98, -20, 87, -16, -96, -53, -103, -18, -52, 29, -6, -22, 42, 50, -5, 0, -38, -78, -9, 95, -50, 15, -19, 1, -21, -63, -13, 88, -25, -72, -4, -125, -75, 23, -3, 40, -59, 6, -91, -98, -20, 87, -16, -96, -53, 52, -125, 35, 24, -83, -72, -6, 101, -51, 0, -80, -124, -2, 11, -45, 11, -59, -126, 20, -6, 90, -104, -42, -62, -16, 24, -57, -123, 102, -14, -43, -8, 9, -26, -12, 109, -55, 95, -76, 18, -41, 67, -35, 7, -16, 36, -80, 42, 3, 25, -28, 93, -69, 6, -27, -108, 38, 63, 72, -40, -127}, 153);
    // The statement comes from Room's pool with one argument slot, so it must be released exactly
    // once when the method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{65, -55, 83, 2, 39, 52, 116, -100, 95, -5, 22, -41, 40, -120, -72, -63, 39, -61, 38, -41, 32, -45, 97, -47}, 68), 1);
    int _argIndex = 1;
    // Bind indices start at 1, so the key fills the first placeholder.
    _statement.bindString(_argIndex, key);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indices are looked up by name once per call, and a missing column throws here instead of
      // yielding a half-filled Entry.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{111, -108}, 250));
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{118, -107, 82, -99, 104, 38, 101, 22, 82, 5, 66}, 220));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{49, -117, -108, -33, 51}, 11));
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{122, -76, -89, -78, 21, -69, -35, 74, 112, -39, 113, -59, 67, 71, -27, -75, 100, -78}, 143));
      final Entry _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // Each column is checked for NULL first, because getLong and getInt would otherwise read
        // NULL as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        // The constructor takes its arguments in the order id, length, title, subtitle.
        _result = new Entry(_tmpId,_tmpLength,_tmpTitle,_tmpSubtitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup calls run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
