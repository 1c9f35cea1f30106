package app.cache.dao2;

import O00ooo0O.OooO0Oo.oOOOoOo0.oOOO0oo;
import O00ooo0O.o0O0oO0.oOoOOo0O;
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;
import O00ooo0O.oOOOoo0.o00OO0oo_2;
import O00ooo0O.oOOOoo0.o0ooo00o_2;
import O00ooo0O.oOOOoo0.oOo00oO_2;
import O00ooo0O.oOOOoo0.oo0ooOOO_2;

import android.database.Cursor;

import app.data.entity.Record;
import app.util.text.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PageDaoImpl implements GalleryDao {
    public final oOo00oO_2 database;

    public final oo0ooOOO_2<Record> insertAdapter;

    public final o0ooo00o_2 deleteAdapter;

    public PageDaoImpl(oOo00oO_2 database) {
        this.database = database;
        this.insertAdapter = new oo0ooOOO_2<Record>(database) {

            @Override
            public String o0oo0o0() {
                return StringDecoder.decode(new byte[]{}, 15);
            }

            @Override
            public void o000o0o0(oOOO0oo statement, Record entity) {
                statement.oo00OOoO(1, entity.pageId);
                if (entity.title == null) {
                    statement.oo000OO0(2);
                } else {
                    statement.O00ooo0O(2, entity.title);
                }
                if (entity.addedAt == null) {
                    statement.oo000OO0(3);
                } else {
                    statement.oo00OOoO(3, entity.addedAt);
                }
                if (entity.url == null) {
                    statement.oo000OO0(4);
                } else {
                    statement.O00ooo0O(4, entity.url);
                }
                if (entity.viewedAt == null) {
                    statement.oo000OO0(5);
                } else {
                    statement.oo00OOoO(5, entity.viewedAt);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new o0ooo00o_2(database) {
            @Override
            public String o0oo0o0() {
                StringDecoder.decode(new byte[]{}, 139);
                return StringDecoder.decode(new byte[]{}, 230);
            }
        };
    }

    @Override
    public long insert(Record values) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long rowId;
        try {
            oo0ooOOO_2<Record> adapter = this.insertAdapter;
            oOOO0oo statement = adapter.oOOOoOo0();
            try {
                adapter.o000o0o0(statement, values);
                rowId = statement.oo0oooo0();
            } catch (Throwable e) {
                adapter.oO0oOo0O(statement);
                throw e;
            }
            // hand the shared statement back to the adapter
            if (statement == adapter.oO0oOo0O) {
                adapter.oOOOoOo0_4.set(false);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    @Override
    public oOoOOo0O<List<Record>> observeByQuery(String query) {
        oOOOoOo0.o0OoOOoO(new byte[]{}, 169);
        final o00OO0oo_2 statement = o00OO0oo_2.O0o0oo0(StringDecoder.decode(new byte[]{}, 225), 1);
        statement.O00ooo0O(1, query);
        return this.database.getInvalidationTracker().o0oo0o0(new String[] {}, false, new Callable<List<Record>>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<Record> call() throws Exception {
                Cursor c = O00ooo0O.oOOOoo0.OooO0Oo.o0oo0o0.query(PageDaoImpl.this.database, statement, false, null);
                try {
                    int i = oOOOoOo0.oO0o0OO(c, StringDecoder.decode(new byte[]{}, 92));
                    int i2 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 28));
                    int i3 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 191));
                    int i4 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 241));
                    int i5 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 237));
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

    @Override
    public List<Record> getAll() {
        StringDecoder.decode(new byte[]{}, 139);
        o00OO0oo_2 statement = o00OO0oo_2.O0o0oo0(oOOOoOo0.o0OoOOoO(new byte[]{}, 58), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor c = O00ooo0O.oOOOoo0.OooO0Oo.o0oo0o0.query(this.database, statement, false, null);
        try {
            int i = oOOOoOo0.oO0o0OO(c, StringDecoder.decode(new byte[]{}, 58));
            int i2 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 23));
            int i3 = oOOOoOo0.oO0o0OO(c, StringDecoder.decode(new byte[]{}, 93));
            int i4 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 139));
            int i5 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 131));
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
        oOOO0oo statement = this.deleteAdapter.oOOOoOo0();
        statement.oo00OOoO(1, pageId);
        this.database.beginTransaction();
        try {
            statement.o00ooo();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // hand the shared statement back to the adapter
            if (statement == this.deleteAdapter.oO0oOo0O) {
                this.deleteAdapter.oOOOoOo0_4.set(false);
            }
        }
    }

    @Override
    public oOoOOo0O<List<Record>> observeAll() {
        StringDecoder.decode(new byte[]{}, 148);
        final o00OO0oo_2 statement = o00OO0oo_2.O0o0oo0(oOOOoOo0.o0OoOOoO(new byte[]{}, 118), 0);
        return this.database.getInvalidationTracker().o0oo0o0(new String[] {}, false, new Callable<List<Record>>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<Record> call() throws Exception {
                Cursor c = O00ooo0O.oOOOoo0.OooO0Oo.o0oo0o0.query(PageDaoImpl.this.database, statement, false, null);
                try {
                    int i = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 220));
                    int i2 = oOOOoOo0.oO0o0OO(c, StringDecoder.decode(new byte[]{}, 214));
                    int i3 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 127));
                    int i4 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 147));
                    int i5 = oOOOoOo0.oO0o0OO(c, oOOOoOo0.o0OoOOoO(new byte[]{}, 230));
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
