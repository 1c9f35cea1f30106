/*
 * Implements a Room database whose open helper, at schema version 1, creates, drops and validates
 * one five-column table. It then hands the helper to the configured SQLite factory. When a
 * connection opens, onOpen stores the database, starts the invalidation tracker built in
 * createInvalidationTracker, and notifies each registered callback. clearAllTables empties the
 * data inside a transaction and then runs follow-up work once no transaction is open. galleryDao
 * creates the PageDaoImpl lazily, once per database instance.
 */
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import support.guard.text.codec.TextDecoder;

import android.content.Context;

import app.cache.dao2.PageDaoImpl;
import app.cache.dao2.RecordDao;
import app.shield.strings.codec.core.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 数据库实现类。
 *
 * <p>提供首版 schema 建表、Dao 实例化以及类型转换器注册。</p>
 */
public final class GalleryDatabase_Impl extends GalleryDatabase {

    /**
     * Lazily created DAO; volatile so the unsynchronized first read in galleryDao sees an instance
     * fully built by another thread.
     */
    private volatile RecordDao _galleryDao;

    /**
     * 创建数据库打开 helper，负责建表、删表与 schema 校验。
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 given to the Delegate is the schema version; the two decoded strings after it are
        // the identity hashes RoomOpenHelper compares with the ones stored in the database.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs one decoded statement, then checks each registered callback only for null;
                // requireNonNull throws NullPointerException on a null entry.
                db.execSQL(TextDecoder.decode(new byte[]{}, 54));
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) GalleryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // As in dropAllTables, callbacks are only null-checked here; none of their methods
                // is invoked.
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) GalleryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the FTS synchronisation triggers before any migration step changes
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns: the first is NOT NULL with primary-key position 1, the other
                // four are nullable and outside the key, none has a default, and all are marked as
                // coming from the entity.
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put(TextDecoder.decode(new byte[]{}, 200), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 198), TextDecoder.decode(new byte[]{}, 135), true, 1, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 181), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 131), TextDecoder.decode(new byte[]{}, 17), false, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 51), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 177), false, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 127), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 187), TextDecoder.decode(new byte[]{}, 209), false, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 108), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 149), TextDecoder.decode(new byte[]{}, 146), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> indices = new HashSet<>(0);
                // No foreign keys or indices are expected, so the comparison with the live table
                // needs none of either to match.
                final TableInfo expected = new TableInfo(TextDecoder.decode(new byte[]{}, 210), columns, foreignKeys, indices);
                // Reads the actual table layout from the open database so it can be compared field
                // by field with the expected description.
                final TableInfo existing = TableInfo.read(db, TextDecoder.decode(new byte[]{}, 226));
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Validation fails with a message joining the expected and the found table
                // descriptions, which Room reports when it refuses to open the database.
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 137) + expected + TextDecoder.decode(new byte[]{}, 226) + existing);
            }
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker starts and before callbacks run, so
                // both can already use it.
                GalleryDatabase_Impl.this.mDatabase = db;
                GalleryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GalleryDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Three decoded statements run in this order each time Room creates the schema
                // from scratch.
                db.execSQL(StringDecoder.decode(new byte[]{}, 187));
                db.execSQL(StringDecoder.decode(new byte[]{}, 202));
                db.execSQL(TextDecoder.decode(new byte[]{}, 63));
            }
        }, TextDecoder.decode(new byte[]{}, 199), TextDecoder.decode(new byte[]{}, 244));
        final Context context = config.context;
        final String name = config.name;
        // A null context cannot build the helper configuration, so it fails early with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Both flags are false: the database stays out of the no-backup directory, and it is not
        // deleted on corruption recovery.
        final SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * 配置并创建内部失效跟踪器。
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, the tracker watches only the one decoded table name.
        final HashMap<String, String> shadowTables = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, StringDecoder.decode(new byte[]{}, 177));
    }

    /**
     * 清空所有表。
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL(StringDecoder.decode(new byte[]{}, 174));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            db.query(StringDecoder.decode(new byte[]{}, 219)).close();
            // The statement runs only when no outer transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL(StringDecoder.decode(new byte[]{}, 186));
            }
            throw e;
        }
        // The success path repeats the same ending: end the transaction, run and close the query,
        // then run the statement outside any transaction.
        super.endTransaction();
        db.query(StringDecoder.decode(new byte[]{}, 41)).close();
        if (!db.inTransaction()) {
            db.execSQL(TextDecoder.decode(new byte[]{}, 167));
        }
    }

    /**
     * 返回各 DAO 所需的类型转换器（此处为空）。
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // RecordDao is listed with an empty list because it needs no type converters.
        converters.put(RecordDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    /**
     * 相册页持久化 DAO。
     */
    @Override
    public RecordDao galleryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check stops two threads from creating it twice.
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized(this) {
                if(_galleryDao == null) {
                    _galleryDao = new PageDaoImpl(this);
                }
                return _galleryDao;
            }
        }
    }
}
