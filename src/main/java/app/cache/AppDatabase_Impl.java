/*
 * Builds the Room database for the cache. Room calls createOpenHelper, whose delegate creates,
 * drops and checks the schema of one table at version 2 and runs the registered callbacks.
 * createInvalidationTracker watches that same single table, and clearAllTables empties it inside a
 * transaction. getDao creates one PageDao_Impl on first use and returns that same instance on
 * every later call, so all callers share it. The delegate's onOpen must run before queries,
 * because it stores the open database and starts invalidation tracking.
 */
package app.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.attribute.PageDao;
import app.model.attribute.PageDao_Impl;
import app.text.StringDecoder;
import repack.text.TextDecoder;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int NO_FLAGS = 0;

    /**
     * Volatile so that a thread reading it outside the lock in getDao sees a fully built DAO.
     */
    public volatile PageDao cacheDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's schema version is 2. The two decoded strings after the delegate are
        // passed to RoomOpenHelper as the identity hash and the legacy hash, which it checks
        // against the values stored in the database file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs three decoded SQL statements in order when the database file is new.
                _db.execSQL(TextDecoder.decode(new byte[]{}, 76));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 48));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 98));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs one decoded drop statement and then tells each callback about the
                // destructive migration.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 184));
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and tracking is started before user callbacks run, so a
                // callback that queries in onOpen finds both ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops the full-text-search sync triggers before migrating; Room's open helper
                // recreates them after the migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {

            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Sets the expected shape of the table: the first column may be null and is
                // primary key position 1, while the other two are NOT NULL and not part of the
                // key. The table has no foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<>(3);
                _columns.put(StringDecoder.decode(new byte[]{}, 99), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 198), TextDecoder.decode(new byte[]{}, 16), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put(TextDecoder.decode(new byte[]{}, 246), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 48), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put(TextDecoder.decode(new byte[]{}, 114), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 62), TextDecoder.decode(new byte[]{}, 213), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                final TableInfo _info = new TableInfo(StringDecoder.decode(new byte[]{}, 15), _columns, _foreignKeys, _indices);
                final TableInfo _existing = TableInfo.read(_db, TextDecoder.decode(new byte[]{}, 80));
                // Any difference from the table actually read from disk fails validation. The
                // message joins the expected info and the found info, and the open fails.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 136)
                            + _info
                            + StringDecoder.decode(new byte[]{}, 55) + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, TextDecoder.decode(new byte[]{}, 6), TextDecoder.decode(new byte[]{}, 90));
        // Builds the file helper from the context and name in the configuration, with the Room
        // callback attached.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables and no views, so only the one decoded table name is observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 118));
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{}, 111));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            _db.query(TextDecoder.decode(new byte[]{}, 6)).close();
            if (!_db.inTransaction()) {
                _db.execSQL(TextDecoder.decode(new byte[]{}, 28));
            }
            throw e;
        }
        // After a success, a decoded query runs and is closed. A further statement runs only if no
        // outer transaction is still open.
        super.endTransaction();
        _db.query(TextDecoder.decode(new byte[]{}, 254)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 198));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // PageDao requires no type converters.
        _typeConvertersMap.put(PageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PageDao getDao() {
        // The first check skips locking once the DAO exists. The second check, inside the lock,
        // stops two threads from each creating their own instance.
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    cacheDao = new PageDao_Impl(this);
                }
                return cacheDao;
            }
        }
    }
}
