/*
 * Supplies the Room database for the phrase store: it builds the open helper whose delegate
 * creates, drops and validates a schema of one table and four views at version 1, an invalidation
 * tracker that links each view to the table it reads, and a lazily built PhraseDao. Room calls
 * createOpenHelper and createInvalidationTracker while setting up; onOpen then stores the opened
 * database and starts the tracker before any user callback runs. clearAllTables and the DAO share
 * this instance and its transaction methods.
 */
package app.phrase;

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import base.data.phrase.local.db.dao.PhraseDao;
import base.data.phrase.local.db.dao.PhraseDao_Impl;
import base.util.text.codec.StringDecoder;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Cached DAO; volatile so a thread that sees it non-null in phraseDao's unlocked check also sees
   * a fully constructed object.
   */
  private volatile PhraseDao _phraseDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statement runs inside a transaction; if it throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the change back.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[] {}, 216));
      super.setTransactionSuccessful();
    } catch (Throwable _error) {
      // Same cleanup as the success path, then rethrow.
      super.endTransaction();
      _db.query(StringDecoder.decode(new byte[] {}, 101)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 227));
      }
      throw _error;
    }
    super.endTransaction();
    // Runs and closes a decoded query, discarding its rows, then runs a further statement only
    // when no outer transaction is still open on this connection.
    _db.query(StringDecoder.decode(new byte[] {}, 61)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 116));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables are tracked, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each of the four views maps to the one table it reads, so a write to that table also marks
    // the view as changed for observers.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _content = new HashSet<String>(1);
    _content.add(StringDecoder.decode(new byte[] {}, 218));
    _viewTables.put(oOOOoOo0.o0OoOOoO(new byte[] {}, 192), _content);
    _content = new HashSet<String>(1);
    _content.add(oOOOoOo0.o0OoOOoO(new byte[] {}, 13));
    _viewTables.put(oOOOoOo0.o0OoOOoO(new byte[] {}, 47), _content);
    _content = new HashSet<String>(1);
    _content.add(StringDecoder.decode(new byte[] {}, 1));
    _viewTables.put(StringDecoder.decode(new byte[] {}, 84), _content);
    _content = new HashSet<String>(1);
    _content.add(StringDecoder.decode(new byte[] {}, 142));
    _viewTables.put(oOOOoOo0.o0OoOOoO(new byte[] {}, 41), _content);
    // The last argument names the table whose changes the tracker observes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[] {}, 23));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _productionConfig) {
    // Delegate(1) sets schema version 1; the two decoded strings after the delegate are the
    // identity and legacy hashes Room compares with those stored in the file to decide whether to
    // create, migrate or reject it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_productionConfig, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs the eleven decoded statements in this order when the file is first created; Room
        // calls this before onCreate.
        _db.execSQL(StringDecoder.decode(new byte[] {}, 220));
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 245));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 76));
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 44));
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 207));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 190));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 219));
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 157));
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 80));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 239));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 35));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this for destructive migration, after which createAllTables rebuilds the
        // schema.
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 72));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 93));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 1));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 58));
        _db.execSQL(oOOOoOo0.o0OoOOoO(new byte[] {}, 252));
        if (mCallbacks != null) {
        	int _size = mCallbacks.size();
        	for (int _i = 0; _i < _size; _i++) {
        		// Only null-checks the registered callbacks.
        		Objects.requireNonNull(mCallbacks.get(_i));
        	}
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
        	int _size = mCallbacks.size();
        	for (int _i = 0; _i < _size; _i++) {
        		// Only null-checks the registered callbacks.
        		Objects.requireNonNull(mCallbacks.get(_i));
        	}
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker starts, since internalInitInvalidationTracker and later
        // queries use this handle; callbacks then receive a database that is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
        	int _size = mCallbacks.size();
        	for (int _i = 0; _i < _size; _i++) {
        		mCallbacks.get(_i).onOpen(_db);
        	}
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run, so migration statements do not fire
        // them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected table schema: seven columns, where only the first has a primary key position
        // (1) and only the last may hold null; each Column takes name, type, notNull, primary key
        // position, default value and an origin flag.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put(StringDecoder.decode(new byte[] {}, 1), new TableInfo.Column(oOOOoOo0.o0OoOOoO(new byte[] {}, 220), StringDecoder.decode(new byte[] {}, 185), true, 1, null, 1));
        _columns.put(oOOOoOo0.o0OoOOoO(new byte[] {}, 69), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 78), oOOOoOo0.o0OoOOoO(new byte[] {}, 90), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[] {}, 79), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 222), StringDecoder.decode(new byte[] {}, 105), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[] {}, 65), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 222), StringDecoder.decode(new byte[] {}, 240), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[] {}, 105), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 115), StringDecoder.decode(new byte[] {}, 144), true, 0, null, 1));
        _columns.put(oOOOoOo0.o0OoOOoO(new byte[] {}, 52), new TableInfo.Column(oOOOoOo0.o0OoOOoO(new byte[] {}, 88), oOOOoOo0.o0OoOOoO(new byte[] {}, 202), true, 0, null, 1));
        _columns.put(oOOOoOo0.o0OoOOoO(new byte[] {}, 42), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 85), oOOOoOo0.o0OoOOoO(new byte[] {}, 145), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        // Four indices, all created as non-unique; each lists the columns it covers.
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
        _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[] {}, 243), false, Arrays.asList(new String[]{oOOOoOo0.o0OoOOoO(new byte[] {}, 82)})));
        _indices.add(new TableInfo.Index(oOOOoOo0.o0OoOOoO(new byte[] {}, 138), false, Arrays.asList(new String[]{})));
        _indices.add(new TableInfo.Index(oOOOoOo0.o0OoOOoO(new byte[] {}, 87), false, Arrays.asList(new String[]{})));
        _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[] {}, 13), false, Arrays.asList(new String[]{oOOOoOo0.o0OoOOoO(new byte[] {}, 178)})));
        final TableInfo _tableInfo = new TableInfo(StringDecoder.decode(new byte[] {}, 255), _columns, _foreignKeys, _indices);
        // TableInfo.read inspects the live file; equality compares columns, foreign keys and
        // indices, so any difference fails validation with both descriptions joined into the
        // message.
        final TableInfo _existingTableInfo = TableInfo.read(_db, oOOOoOo0.o0OoOOoO(new byte[] {}, 145));
        if (! _tableInfo.equals(_existingTableInfo)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 227) + _tableInfo + oOOOoOo0.o0OoOOoO(new byte[] {}, 50) + _existingTableInfo);
        }
        // Each view is checked the same way, by name and SQL text; the first mismatch returns at
        // once, so later views are not read.
        final ViewInfo _expectedFirstView = new ViewInfo(oOOOoOo0.o0OoOOoO(new byte[] {}, 38), oOOOoOo0.o0OoOOoO(new byte[] {}, 117));
        final ViewInfo _existingFirstView = ViewInfo.read(_db, StringDecoder.decode(new byte[] {}, 191));
        if (! _expectedFirstView.equals(_existingFirstView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 214) + _expectedFirstView + oOOOoOo0.o0OoOOoO(new byte[] {}, 80) + _existingFirstView);
        }
        final ViewInfo _expectedSecondView = new ViewInfo(oOOOoOo0.o0OoOOoO(new byte[] {}, 124), StringDecoder.decode(new byte[] {}, 151));
        final ViewInfo _existingSecondView = ViewInfo.read(_db, oOOOoOo0.o0OoOOoO(new byte[] {}, 228));
        if (! _expectedSecondView.equals(_existingSecondView)) {
          return new RoomOpenHelper.ValidationResult(false, oOOOoOo0.o0OoOOoO(new byte[] {}, 122) + _expectedSecondView + StringDecoder.decode(new byte[] {}, 116) + _existingSecondView);
        }
        final ViewInfo _expectedThirdView = new ViewInfo(oOOOoOo0.o0OoOOoO(new byte[] {}, 119), StringDecoder.decode(new byte[] {}, 17));
        final ViewInfo _existingThirdView = ViewInfo.read(_db, StringDecoder.decode(new byte[] {}, 76));
        if (! _expectedThirdView.equals(_existingThirdView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 181) + _expectedThirdView + StringDecoder.decode(new byte[] {}, 250) + _existingThirdView);
        }
        final ViewInfo _expectedFourthView = new ViewInfo(StringDecoder.decode(new byte[] {}, 119), StringDecoder.decode(new byte[] {}, 8));
        final ViewInfo _existingFourthView = ViewInfo.read(_db, oOOOoOo0.o0OoOOoO(new byte[] {}, 209));
        if (! _expectedFourthView.equals(_existingFourthView)) {
          return new RoomOpenHelper.ValidationResult(false, oOOOoOo0.o0OoOOoO(new byte[] {}, 0) + _expectedFourthView + oOOOoOo0.o0OoOOoO(new byte[] {}, 213) + _existingFourthView);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, oOOOoOo0.o0OoOOoO(new byte[] {}, 248), oOOOoOo0.o0OoOOoO(new byte[] {}, 182));
    final Context _context = _productionConfig.context;
    final String _name = _productionConfig.name;
    // Without a context the file cannot be opened, so the configuration is rejected before the
    // factory is called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Both boolean options stay off; the factory taken from the configuration builds the helper
    // that wraps the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = _productionConfig.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PhraseDao needs no type converters, so its required list is empty.
    _typeConvertersMap.put(PhraseDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PhraseDao phraseDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each creating a DAO, so at most one instance is ever
    // assigned.
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        if(_phraseDao == null) {
          _phraseDao = new PhraseDao_Impl(this);
        }
        return _phraseDao;
      }
    }
  }
}
