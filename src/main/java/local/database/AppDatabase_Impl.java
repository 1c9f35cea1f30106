/*
 * Sets up a database instance, checks its layout and hands out two cached data-access objects,
 * ItemDao and RecordDao, each built on first request. createOpenHelper wraps an anonymous
 * callback, given the integer 1, in o0oo0OOO_2 and passes it with the context and name from config
 * to the factory stored in config.oOOOoOo0. The callback's hooks receive the open db handle: they
 * run fixed statements, notify registered callbacks, or compare two expected table descriptions
 * with what db reports. clearAllTables runs two statements in a transaction, then issues a query
 * and possibly one more statement after ending it. createInvalidationTracker gives OO0O0_2 empty
 * maps and two decoded names.
 */
package local.database;

import O00ooo0O.oOOOoo0.OO0O0_2;
import O00ooo0O.oOOOoo0.o0oo0OOO_2;
import O00ooo0O.oOOOoo0.oO0oo_2;
import O00ooo0O.oOOOoo0.oOo00oO_2;
import app.graphics.gl.layers.GlLayer;
import app.cache.dao.ItemDao;
import app.cache.dao.ItemDaoImpl;
import app.cache.dao.RecordDao;
import app.cache.dao.RecordDaoImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached ItemDao, set by junkDbDao on its first call. It is volatile so that the unlocked
     * first check there sees an instance published by another thread's synchronized block.
     */
    private volatile ItemDao _junkDbDao;

    /**
     * Cached RecordDao, set lazily by junkVersionDao under the same volatile, double-checked
     * scheme as the ItemDao field.
     */
    private volatile RecordDao _junkVersionDao;

    @Override
    public void clearAllTables() {
        // The superclass check comes before the handle is fetched, so it runs ahead of any
        // statement; the handle comes from the open helper's o0OoOOoO.
        super.assertNotMainThread();
        O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db = super.getOpenHelper().o0OoOOoO();
        try {
            super.beginTransaction();
            // Both statements sit between beginTransaction and setTransactionSuccessful. If either
            // throws, control goes to the catch block, which ends the transaction without the
            // success mark.
            db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 162));
            db.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 27));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On any Throwable the transaction is ended first. A query and a conditional statement
            // mirroring the normal path then run, and the original Throwable is rethrown, so
            // callers still see the failure.
            super.endTransaction();
            // The value returned by query is closed at once; only running the query matters here.
            db.query(GlLayer.StringDecoder.decode(new byte[]{}, 74)).close();
            // The following statement runs only when db.oo000o0o() returns false.
            if (!db.oo000o0o()) {
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 194));
            }
            throw e;
        }
        // Normal path: endTransaction is reached only after setTransactionSuccessful has been
        // called.
        super.endTransaction();
        // As in the catch block, the query's result is closed right away, and the next statement
        // depends on oo000o0o() returning false.
        db.query(GlLayer.StringDecoder.decode(new byte[]{}, 235)).close();
        if (!db.oo000o0o()) {
            db.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 248));
        }
    }

    @Override
    public OO0O0_2 createInvalidationTracker() {
        // Both maps start empty with capacity 0, so the tracker gets no shadow-table or view
        // mappings; only the two decoded strings carry names.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new OO0O0_2(this, shadowTablesMap, viewTables, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 61), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 239));
    }

    @Override
    public O00ooo0O.OooO0Oo.oOOOoOo0.oO0oOo0O createOpenHelper(oO0oo_2 config) {
        // The anonymous callback passes 1 to its superclass constructor. o0oo0OOO_2 receives
        // config, this callback and two decoded strings as its trailing arguments.
        final o0oo0OOO_2 _openCallback = new o0oo0OOO_2(config, new o0oo0OOO_2.oOOOoOo0(1) {
            @Override
            public void o000o0o0(O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db) {
                // mDatabase is set before internalInitInvalidationTracker so that both use the
                // same db. Then each registered callback, if the list exists, receives db in list
                // order.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    // Size is read once before looping, so entries appended during iteration are
                    // not visited.
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((oOo00oO_2.o0oo0o0) AppDatabase_Impl.this.mCallbacks.get(_i)).oOOOoOo0(db);
                    }
                }
            }

            @Override
            public void o0oo0o0(O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db) {
                // Two statements run on db before the callback list is walked; an exception from
                // either skips the walk.
                db.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 22));
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 168));
                // Callbacks are only null-checked here
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // A null entry makes requireNonNull throw NullPointerException, which ends
                        // the loop early.
                        Objects.requireNonNull((oOo00oO_2.o0oo0o0) AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void oO0oOo0O(O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db) {
                // Callbacks are only null-checked here
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // As in the previous hook, nothing is called on the entries; a null one
                        // throws NullPointerException.
                        Objects.requireNonNull((oOo00oO_2.o0oo0o0) AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Empty override: this hook does nothing with db.
            @Override
            public void oO0O0Oo(O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db) {
            }

            @Override
            public void oOOO0oo(O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db) {
                // Hands the whole hook to a static helper, passing db unchanged.
                O00ooo0O.oOOOoo0.OooO0Oo.o0oo0o0.oOOOoOo0(db);
            }

            @Override
            public void oOOOoOo0(O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db) {
                // Nine statements run in this fixed order. Nothing here catches exceptions, so a
                // failing one stops the rest.
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 233));
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 171));
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 182));
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 38));
                db.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 68));
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 107));
                db.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 153));
                db.oO0oo(GlLayer.StringDecoder.decode(new byte[]{}, 239));
                db.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 239));
            }

            // Compares the expected table layouts with the ones found in the database
            @Override
            public o0oo0OOO_2.o0oo0o0 o00OO(O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0 db) {
                // Expected columns for the first table, from ten put calls. Each key is a decoded
                // string, and each descriptor holds a name, a type string, false, an integer, null
                // and 1. Only the first descriptor has 1 as its fourth argument; the others have
                // 0.
                final HashMap<String, O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0> _columnsItem = new HashMap<String, O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0>(10);
                _columnsItem.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 117), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 146), GlLayer.StringDecoder.decode(new byte[]{}, 199), false, 1, null, 1));
                _columnsItem.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 156), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(GlLayer.StringDecoder.decode(new byte[]{}, 57), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 44), false, 0, null, 1));
                _columnsItem.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 95), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(GlLayer.StringDecoder.decode(new byte[]{}, 150), GlLayer.StringDecoder.decode(new byte[]{}, 8), false, 0, null, 1));
                _columnsItem.put(GlLayer.StringDecoder.decode(new byte[]{}, 187), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(GlLayer.StringDecoder.decode(new byte[]{}, 176), GlLayer.StringDecoder.decode(new byte[]{}, 152), false, 0, null, 1));
                _columnsItem.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 179), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 22), GlLayer.StringDecoder.decode(new byte[]{}, 213), false, 0, null, 1));
                _columnsItem.put(GlLayer.StringDecoder.decode(new byte[]{}, 136), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(GlLayer.StringDecoder.decode(new byte[]{}, 233), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 102), false, 0, null, 1));
                _columnsItem.put(GlLayer.StringDecoder.decode(new byte[]{}, 157), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 92), GlLayer.StringDecoder.decode(new byte[]{}, 129), false, 0, null, 1));
                _columnsItem.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 17), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(GlLayer.StringDecoder.decode(new byte[]{}, 252), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 185), false, 0, null, 1));
                _columnsItem.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 156), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 39), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 150), false, 0, null, 1));
                _columnsItem.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 86), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(GlLayer.StringDecoder.decode(new byte[]{}, 125), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 118), false, 0, null, 1));
                // The first table is expected to have no foreign keys.
                final HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o0oo0o0> _foreignKeysItem = new HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o0oo0o0>(0);
                final HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2> _indicesItem = new HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2>(5);
                // Five index descriptors follow. Each has the flag false and an empty column list
                // made by Arrays.asList over an empty array.
                _indicesItem.add(new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 117), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 136), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2(GlLayer.StringDecoder.decode(new byte[]{}, 48), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2(GlLayer.StringDecoder.decode(new byte[]{}, 112), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2(GlLayer.StringDecoder.decode(new byte[]{}, 125), false, Arrays.asList(new String[]{})));
                // The expected description bundles a decoded name, the columns, foreign keys and
                // indices. The static oOOOoOo0 then reads the actual description from db under a
                // decoded name, and the two are compared with equals.
                final O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0 _infoItem = new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0(GlLayer.StringDecoder.decode(new byte[]{}, 220), _columnsItem, _foreignKeysItem, _indicesItem);
                final O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0 _existingItem = O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(db, GlLayer.StringDecoder.decode(new byte[]{}, 246));
                // On a mismatch the result is false, with a message joining a decoded prefix, the
                // expected description, a decoded separator and the found one. The second table is
                // then never checked.
                if (!_infoItem.equals(_existingItem)) {
                    return new o0oo0OOO_2.o0oo0o0(false, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 57) + _infoItem + GlLayer.StringDecoder.decode(new byte[]{}, 168) + _existingItem);
                }
                // Second table: four columns, only the first with 1 as its fourth argument. Its
                // foreign-key and index sets stay empty.
                final HashMap<String, O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0> _columnsImage = new HashMap<String, O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0>(4);
                _columnsImage.put(GlLayer.StringDecoder.decode(new byte[]{}, 115), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 168), GlLayer.StringDecoder.decode(new byte[]{}, 180), false, 1, null, 1));
                _columnsImage.put(GlLayer.StringDecoder.decode(new byte[]{}, 151), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 154), GlLayer.StringDecoder.decode(new byte[]{}, 162), false, 0, null, 1));
                _columnsImage.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 49), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 247), GlLayer.StringDecoder.decode(new byte[]{}, 175), false, 0, null, 1));
                _columnsImage.put(GlLayer.StringDecoder.decode(new byte[]{}, 137), new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 33), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 74), false, 0, null, 1));
                final HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o0oo0o0> _foreignKeysImage = new HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o0oo0o0>(0);
                final HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2> _indicesImage = new HashSet<O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.o000o0o0_2>(0);
                final O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0 _infoImage = new O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0(GlLayer.StringDecoder.decode(new byte[]{}, 94), _columnsImage, _foreignKeysImage, _indicesImage);
                final O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0 _existingImage = O00ooo0O.oOOOoo0.OooO0Oo.o000o0o0.oOOOoOo0(db, GlLayer.StringDecoder.decode(new byte[]{}, 99));
                // The same comparison and message format apply to the second table.
                if (!_infoImage.equals(_existingImage)) {
                    return new o0oo0OOO_2.o0oo0o0(false, GlLayer.StringDecoder.decode(new byte[]{}, 239) + _infoImage + GlLayer.StringDecoder.decode(new byte[]{}, 250) + _existingImage);
                }
                // Reached only when both descriptions equal what db reports: the result is true
                // with a null message.
                return new o0oo0OOO_2.o0oo0o0(true, null);
            }
        }, GlLayer.StringDecoder.decode(new byte[]{}, 231), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 246));
        // Context and name are read straight from config fields. Only a null context is rejected
        // here; a null name is passed on as is.
        final Context context = config.o0oo0o0;
        final String name = config.oO0oOo0O;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Context, name and the callback wrapper are packaged with false as the last argument. The
        // factory held in config.oOOOoOo0 builds the returned helper from that package.
        final O00ooo0O.OooO0Oo.oOOOoOo0.oO0oOo0O.o0oo0o0 _sqliteConfig = new O00ooo0O.OooO0Oo.oOOOoOo0.oO0oOo0O.o0oo0o0(context, name, _openCallback, false);
        return config.oOOOoOo0.oOOOoOo0(_sqliteConfig);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A fresh map is built on each call, with each DAO interface registered against an empty
        // list of classes.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ItemDao junkDbDao() {
        // Double-checked lazy creation. The fast path returns the cached instance without locking.
        // Otherwise the lock on this is taken and the field checked again, so racing threads
        // create only one ItemDaoImpl.
        if (_junkDbDao != null) {
            return _junkDbDao;
        } else {
            synchronized(this) {
                if(_junkDbDao == null) {
                    _junkDbDao = new ItemDaoImpl(this);
                }
                return _junkDbDao;
            }
        }
    }

    @Override
    public RecordDao junkVersionDao() {
        // Same double-checked pattern for RecordDao. It shares the lock on this with junkDbDao, so
        // creating either DAO briefly blocks the other's slow path.
        if (_junkVersionDao != null) {
            return _junkVersionDao;
        } else {
            synchronized(this) {
                if(_junkVersionDao == null) {
                    _junkVersionDao = new RecordDaoImpl(this);
                }
                return _junkVersionDao;
            }
        }
    }
}
