/*
 * Runs each DAO query as SQL over the one RoomDatabase held in __db. The two single-row queries
 * hand their statement to readEntry, which maps the first row to a TrackEntry or gives null when
 * none matched. The list query and the answer check read their own cursors. Every cursor is closed
 * and every statement released in a finally block, so a query that throws still gives its
 * statement back to Room's pool.
 */
package base.data.phrase.local.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.phrase.feature.data.model.track.TrackEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link PhraseDao}, written as room-compiler 2.6.1 writes one: the idioms in Room's default
 * table {@code TrackEntry} (key {@code timestamp}, the idiom {@code name}, its four characters {@code label},
 * {@code type}, {@code value}, {@code source}, and {@code extra}). The character column is chosen by {@code x}
 * (0..3, as {@code PhraseRepository.pickField} reads them); a row passes the {@code probability} filter when a random
 * fraction falls below it.
 */
public final class PhraseDao_Impl implements PhraseDao {
  private final RoomDatabase __db;

  public PhraseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public TrackEntry getPhraseService() {
    // ORDER BY RANDOM() LIMIT 1 picks one row at random, and an empty table gives null from
    // readEntry.
    final String _sql = "SELECT * FROM `TrackEntry` ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readEntry(_statement);
  }

  @Override
  public TrackEntry getPhraseDaoByMode(final int x, final String rowFiled, final String filterColors,
      final float probability) {
    // The CASE maps x to a column: 0 is label, 1 is type, 2 is value, and any other number,
    // negative ones too, is source. ABS(RANDOM() % 1000000) lies in 0..999999, so with probability
    // 0.3 a row passes when its draw is below 300000, about three rows in ten. A probability of 0
    // lets no row pass, and 1 or more lets every row pass.
    final String _sql = "SELECT * FROM `TrackEntry` WHERE (CASE ? WHEN 0 THEN `label` WHEN 1 THEN `type` WHEN 2 THEN `value` ELSE `source` END) = ? AND `name` != ? AND ABS(RANDOM() % 1000000) < ? * 1000000 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, x);
    _argIndex = 2;
    _statement.bindString(_argIndex, rowFiled);
    _argIndex = 3;
    _statement.bindString(_argIndex, filterColors);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, probability);
    return readEntry(_statement);
  }

  @Override
  public List<String> loadPhrasesByMode(final int x, final String rowFiled, final int count,
      final float probability) {
    // The inner query keeps each distinct value of the chosen column among rows that pass the
    // draw. The outer one drops values equal to rowFiled, and it drops NULL values too, since NULL
    // != ? is never true. Example: x = 1 and count = 3 give at most three distinct type values in
    // random order, and count 0 gives an empty list.
    final String _sql = "SELECT `ch` FROM (SELECT DISTINCT (CASE ? WHEN 0 THEN `label` WHEN 1 THEN `type` WHEN 2 THEN `value` ELSE `source` END) AS `ch` FROM `TrackEntry` WHERE ABS(RANDOM() % 1000000) < ? * 1000000) WHERE `ch` != ? ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are bound in SQL order, not parameter order: probability binds second and
    // rowFiled third, so reordering the SQL means rebinding these.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, x);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, probability);
    _argIndex = 3;
    _statement.bindString(_argIndex, rowFiled);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkAnswer(final String key, final String name) {
    // The result is 1 only when key is not NULL and name equals the label, type, value or source
    // of at least one row. The value of key plays no other part, so a null key always gives false.
    final String _sql = "SELECT ? IS NOT NULL AND EXISTS(SELECT 1 FROM `TrackEntry` WHERE ? IN (`label`, `type`, `value`, `source`))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both single-row queries use this. It reads only the first row, which LIMIT 1 makes the only
   * one, and it releases the statement it is given, so callers must not reuse that statement.
   */
  private TrackEntry readEntry(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * may return them in any order; a missing column
      // throws before any row is read.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final TrackEntry _result;
      if (_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final String _tmpExtra;
        // Only extra is checked for NULL; the other text columns are read with getString as they
        // stand.
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result = new TrackEntry(_tmpTimestamp, _tmpName, _tmpLabel, _tmpType, _tmpValue, _tmpSource, _tmpExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
