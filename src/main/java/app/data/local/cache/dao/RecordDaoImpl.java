/*
 * Reads rows from the Room database into Record objects through three queries: one fixed query
 * with no parameters, and two list lookups whose SQL gets one bound parameter per key. Every
 * method follows the same order: build the SQL, acquire a pooled statement sized to the parameter
 * count, bind, check the transaction state, run the query, resolve the ten column indexes by name,
 * then map each row into a Record. The cursor is closed and the statement released in a finally
 * block. The database field is the only state the methods share.
 */
package app.data.local.cache.dao;

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.model.store.Record;
import app.support.table.codec.StringTableDecoder;
import app.support.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
  // Database every query runs against; it is set once by the constructor and never reassigned.
  public final RoomDatabase database;

   public RecordDaoImpl(final RoomDatabase __db) {
    this.database = __db;
  }

  // Returns one Record per row the fixed query yields, in cursor order, or an empty list when
  // there are no rows.
  @Override
  public List<Record> getAll() {
    // the decoded value of this call is not used
    StringDecoder.decode(new byte[]{}, 142);
    final String _sql = StringDecoder.decode(new byte[]{}, 253);
    // The argument count is 0 because this SQL binds nothing; the statement comes from Room's
    // shared pool, which is why the finally block has to release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the calling thread is inside a suspending transaction, so this blocking
    // read cannot run on such a thread.
    database.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied into memory first and the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query( database, _statement, false, null);
    try {
      // All column indexes are looked up once, before the loop, and getColumnIndexOrThrow throws
      // if a name is missing, so a schema mismatch fails before any row is mapped.
      final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 255));
      final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 255));
      final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 88));
      final int _cursorIndexOfFirstInt = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 253));
      final int _cursorIndexOfSecondInt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 87));
      final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 102));
      final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 205));
      final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 149));
      final int _cursorIndexOfThirdInt = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 7));
      final int _cursorIndexOfSixthText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 132));
      // The list capacity comes from the row count, so it does not have to grow while rows are
      // added; an empty result gives capacity 0.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        final Long _tmpLong;
        // Checking isNull first keeps a SQL NULL as a Java null instead of the primitive default a
        // getter would return. The same pattern repeats for every nullable column below.
        if (_cursor.isNull(_cursorIndexOfLong)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfLong);
        }
        final String _tmpFirstText;
        if (_cursor.isNull(_cursorIndexOfFirstText)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
        }
        final String _tmpSecondText;
        if (_cursor.isNull(_cursorIndexOfSecondText)) {
          _tmpSecondText = null;
        } else {
          _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
        }
        final Integer _tmpFirstInt;
        if (_cursor.isNull(_cursorIndexOfFirstInt)) {
          _tmpFirstInt = null;
        } else {
          // The value is boxed into Integer so that null stays distinct from 0 in the Record.
          _tmpFirstInt = _cursor.getInt(_cursorIndexOfFirstInt);
        }
        final Integer _tmpSecondInt;
        if (_cursor.isNull(_cursorIndexOfSecondInt)) {
          _tmpSecondInt = null;
        } else {
          _tmpSecondInt = _cursor.getInt(_cursorIndexOfSecondInt);
        }
        final String _tmpThirdText;
        if (_cursor.isNull(_cursorIndexOfThirdText)) {
          _tmpThirdText = null;
        } else {
          _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
        }
        final String _tmpFourthText;
        if (_cursor.isNull(_cursorIndexOfFourthText)) {
          _tmpFourthText = null;
        } else {
          _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
        }
        final String _tmpFifthText;
        if (_cursor.isNull(_cursorIndexOfFifthText)) {
          _tmpFifthText = null;
        } else {
          _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
        }
        final Integer _tmpThirdInt;
        if (_cursor.isNull(_cursorIndexOfThirdInt)) {
          _tmpThirdInt = null;
        } else {
          _tmpThirdInt = _cursor.getInt(_cursorIndexOfThirdInt);
        }
        final String _tmpSixthText;
        if (_cursor.isNull(_cursorIndexOfSixthText)) {
          _tmpSixthText = null;
        } else {
          _tmpSixthText = _cursor.getString(_cursorIndexOfSixthText);
        }
        // Arguments are passed positionally, so their order must match Record's constructor;
        // swapping two String or two Integer values would still compile but would store data in
        // the wrong fields.
        _item = new Record(_tmpLong,_tmpFirstText,_tmpSecondText,_tmpFirstInt,_tmpSecondInt,_tmpThirdText,_tmpFourthText,_tmpFifthText,_tmpThirdInt,_tmpSixthText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs even when a column lookup or a row read throws, so the cursor is
      // always closed.
      _cursor.close();
      // Releasing returns the statement to Room's pool, so it must not be touched afterwards.
      _statement.release();
    }
  }

  // Builds its SQL at run time with one placeholder per key and returns the matching rows mapped
  // the same way as getAll.
  @Override
  public List<Record> findByKeys(final List<String> keys) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, 48));
    // A null list throws here, before any statement is acquired; an empty list appends no
    // placeholders.
    final int _inputSize = keys.size();
    // Room's helper writes comma-separated question marks, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The finished string must contain exactly _inputSize placeholders, because the statement
    // below is acquired with that many slots.
    final String _sql = StringTableDecoder.appendAndBuild(new byte[]{}, 250, _stringBuilder);
    // The 0 means no fixed parameters come before the key list, so the keys take slots 1 through
    // _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter slots start at 1. Keys are bound in list order, so ["a", null, "b"] fills
    // slot 1 with "a", slot 2 with NULL and slot 3 with "b"; a duplicate key simply fills two
    // slots.
    int _argIndex = 1;
    for (String _item : keys) {
      // A null element is bound explicitly as SQL NULL, so it still uses up its slot and keeps the
      // later keys in their places.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This check comes after binding but before the query; on a suspending transaction it throws,
    // and the statement is then never released.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( database, _statement, false, null);
    try {
      // Indexes are resolved again for this cursor rather than reused, because each query's result
      // can order its columns differently.
      final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 249));
      final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 138));
      final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 136));
      final int _cursorIndexOfFirstInt = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 120));
      final int _cursorIndexOfSecondInt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 40));
      final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 43));
      final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 126));
      final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 18));
      final int _cursorIndexOfThirdInt = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 207));
      final int _cursorIndexOfSixthText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 126));
      // Pre-sized from this cursor's row count, as in getAll.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item_1;
        final Long _tmpLong;
        if (_cursor.isNull(_cursorIndexOfLong)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfLong);
        }
        final String _tmpFirstText;
        if (_cursor.isNull(_cursorIndexOfFirstText)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
        }
        final String _tmpSecondText;
        if (_cursor.isNull(_cursorIndexOfSecondText)) {
          _tmpSecondText = null;
        } else {
          _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
        }
        final Integer _tmpFirstInt;
        if (_cursor.isNull(_cursorIndexOfFirstInt)) {
          _tmpFirstInt = null;
        } else {
          _tmpFirstInt = _cursor.getInt(_cursorIndexOfFirstInt);
        }
        final Integer _tmpSecondInt;
        if (_cursor.isNull(_cursorIndexOfSecondInt)) {
          _tmpSecondInt = null;
        } else {
          _tmpSecondInt = _cursor.getInt(_cursorIndexOfSecondInt);
        }
        final String _tmpThirdText;
        if (_cursor.isNull(_cursorIndexOfThirdText)) {
          _tmpThirdText = null;
        } else {
          _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
        }
        final String _tmpFourthText;
        if (_cursor.isNull(_cursorIndexOfFourthText)) {
          _tmpFourthText = null;
        } else {
          _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
        }
        final String _tmpFifthText;
        if (_cursor.isNull(_cursorIndexOfFifthText)) {
          _tmpFifthText = null;
        } else {
          _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
        }
        final Integer _tmpThirdInt;
        if (_cursor.isNull(_cursorIndexOfThirdInt)) {
          _tmpThirdInt = null;
        } else {
          _tmpThirdInt = _cursor.getInt(_cursorIndexOfThirdInt);
        }
        final String _tmpSixthText;
        if (_cursor.isNull(_cursorIndexOfSixthText)) {
          _tmpSixthText = null;
        } else {
          _tmpSixthText = _cursor.getString(_cursorIndexOfSixthText);
        }
        // The constructor order is the same as in getAll, so changes to Record's parameters must
        // be made identically in all three mapping blocks.
        _item_1 = new Record(_tmpLong,_tmpFirstText,_tmpSecondText,_tmpFirstInt,_tmpSecondInt,_tmpThirdText,_tmpFourthText,_tmpFifthText,_tmpThirdInt,_tmpSixthText);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing here frees the cursor window whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Same flow as findByKeys, but with a different SQL prefix and a different completing call, so
  // it can filter on other columns while returning the same Record shape.
  @Override
  public List<Record> findByOtherKeys(final List<String> keys) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(oOOOoOo0.o0OoOOoO(new byte[]{}, 32));
    // As in findByKeys, the key count alone sets both the placeholders and the statement's slot
    // count.
    final int _inputSize = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The completed string must still hold exactly one placeholder per key, or binding slot
    // _inputSize will not line up with the SQL.
    final String _sql = StringTableDecoder.appendAndBuildAlternate(new byte[]{32}, 9, _stringBuilder);
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at slot 1 and advances once per element, nulls included.
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The thread check runs only after every key is bound, matching the other lookup.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( database, _statement, false, null);
    try {
      // Each name must exist in this query's result, or the lookup throws before the loop.
      final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 89));
      final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 135));
      final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 63));
      final int _cursorIndexOfFirstInt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 254));
      final int _cursorIndexOfSecondInt = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 193));
      final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 79));
      final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 194));
      final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 151));
      final int _cursorIndexOfThirdInt = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 56));
      final int _cursorIndexOfSixthText = CursorUtil.getColumnIndexOrThrow(_cursor, oOOOoOo0.o0OoOOoO(new byte[]{}, 52));
      // Rows are appended in the order the cursor returns them; this method does no sorting of its
      // own.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item_2;
        final Long _tmpLong;
        // The first column is read as a long, so values beyond int range are kept intact.
        if (_cursor.isNull(_cursorIndexOfLong)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfLong);
        }
        final String _tmpFirstText;
        if (_cursor.isNull(_cursorIndexOfFirstText)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
        }
        final String _tmpSecondText;
        if (_cursor.isNull(_cursorIndexOfSecondText)) {
          _tmpSecondText = null;
        } else {
          _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
        }
        final Integer _tmpFirstInt;
        if (_cursor.isNull(_cursorIndexOfFirstInt)) {
          _tmpFirstInt = null;
        } else {
          _tmpFirstInt = _cursor.getInt(_cursorIndexOfFirstInt);
        }
        final Integer _tmpSecondInt;
        if (_cursor.isNull(_cursorIndexOfSecondInt)) {
          _tmpSecondInt = null;
        } else {
          _tmpSecondInt = _cursor.getInt(_cursorIndexOfSecondInt);
        }
        final String _tmpThirdText;
        if (_cursor.isNull(_cursorIndexOfThirdText)) {
          _tmpThirdText = null;
        } else {
          _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
        }
        final String _tmpFourthText;
        if (_cursor.isNull(_cursorIndexOfFourthText)) {
          _tmpFourthText = null;
        } else {
          _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
        }
        final String _tmpFifthText;
        if (_cursor.isNull(_cursorIndexOfFifthText)) {
          _tmpFifthText = null;
        } else {
          _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
        }
        final Integer _tmpThirdInt;
        if (_cursor.isNull(_cursorIndexOfThirdInt)) {
          _tmpThirdInt = null;
        } else {
          _tmpThirdInt = _cursor.getInt(_cursorIndexOfThirdInt);
        }
        final String _tmpSixthText;
        if (_cursor.isNull(_cursorIndexOfSixthText)) {
          _tmpSixthText = null;
        } else {
          _tmpSixthText = _cursor.getString(_cursorIndexOfSixthText);
        }
        // Mapped with the same positional constructor call as the other two methods.
        _item_2 = new Record(_tmpLong,_tmpFirstText,_tmpSecondText,_tmpFirstInt,_tmpSecondInt,_tmpThirdText,_tmpFourthText,_tmpFifthText,_tmpThirdInt,_tmpSixthText);
        _result.add(_item_2);
      }
      // The list goes back to the caller, who is the only one holding it; the cursor is closed by
      // the finally block.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool only after the cursor is closed, matching the order in
      // the other methods.
      _statement.release();
    }
  }
}
