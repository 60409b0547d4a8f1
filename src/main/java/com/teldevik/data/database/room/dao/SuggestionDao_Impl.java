/*
 * Stores and reads suggestion rows in the SQLite table tb_suggestion through Room, mapping each
 * row to a SuggestionEntity with sixteen nullable columns. One insertion adapter, built in the
 * constructor around the shared database, writes rows inside a transaction. Two queries read rows
 * back: the three newest rows, or every row whose title contains a given string. All three
 * operations are suspending calls handed to CoroutinesRoom.execute with a Continuation, and the
 * cursor-to-entity mapping is written out the same way in both readers.
 */
package com.teldevik.data.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldevik.data.database.entity.SuggestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuggestionDao_Impl implements SuggestionDao {
    /**
     * Database that every operation runs against; it supplies the transactions for the insert and
     * the connection for both queries.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every addSuggestion call, so the INSERT text and
     * the bind order live only here.
     */
    private final EntityInsertionAdapter<SuggestionEntity> __insertionAdapterOfSuggestionEntity;

    /**
     * Returns an empty list because every column is bound and read directly as a string, int or
     * long, with no custom type conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The database is stored before the adapter is created, and the adapter holds its own
     * reference to the same database.
     */
    public SuggestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSuggestionEntity = new EntityInsertionAdapter<SuggestionEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // INSERT OR REPLACE means a row that breaks a uniqueness constraint replaces the
                // existing row instead of failing the insert. The sixteen placeholders follow the
                // listed column order, and bind must use the same indexes 1 to 16.
                return "INSERT OR REPLACE INTO `tb_suggestion` (`uuid`,`kind`,`label`,`origin_id`,`text`,`title`,`sub_title`,`weight`,`url`,`level`,`datetime`,`province`,`city`,`city_id`,`district`,`district_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, SuggestionEntity value) {
                // Each getter is tested for null so a missing value is written as SQL NULL instead
                // of throwing. The placeholder indexes are 1-based and follow the column list,
                // from uuid at 1 to district_id at 16.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getKind() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKind());
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLabel());
                }
                if (value.getOriginId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOriginId());
                }
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSubTitle());
                }
                // The Integer weight is unboxed and written with bindLong, so a weight of 5 is
                // stored as the integer 5; the same applies to level at index 10.
                if (value.getWeight() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getWeight().intValue());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }
                if (value.getLevel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getLevel().intValue());
                }
                // datetime is written as a full 64-bit long; getAllSavedSuggestion sorts on this
                // column to pick the newest rows.
                if (value.getDatetime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getDatetime().longValue());
                }
                if (value.getProvince() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getProvince());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCity());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCityId());
                }
                if (value.getDistrict() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDistrict());
                }
                if (value.getDistrictId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDistrictId());
                }
            }
        };
    }

    /**
     * Suspends the caller until the row is written, then resolves to Unit; the Object return type
     * is what a suspending function looks like from Java.
     */
    @Override // com.teldevik.data.database.room.dao.SuggestionDao
    public Object addSuggestion(final SuggestionEntity suggestion, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the Callable in a transaction context, so the write is
        // kept off the calling coroutine's thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The transaction commits only if setTransactionSuccessful runs before
                // endTransaction. If insert throws, the finally block still ends the transaction
                // without that mark and the insert is rolled back.
                __db.beginTransaction();
                try {
                    EntityInsertionAdapter entityInsertionAdapter = __insertionAdapterOfSuggestionEntity;
                    entityInsertionAdapter.insert(suggestion);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns at most three rows, newest datetime first. SQLite treats NULL as smaller than any
     * value, so rows with a null datetime sort last under DESC and are picked only when fewer than
     * three rows have a datetime.
     */
    @Override // com.teldevik.data.database.room.dao.SuggestionDao
    public Object getAllSavedSuggestion(Continuation<? super List<SuggestionEntity>> continuation) {
        // The argument count is 0 because the SQL has no placeholders. The statement comes from
        // Room's pool and must be released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from tb_suggestion ORDER BY datetime DESC limit 3", 0);
        // The false flag means no transaction, because this is a read. The cancellation signal
        // lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<SuggestionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SuggestionEntity> call() throws Exception {
                String _tmpUuid;
                String _tmpKind;
                String _tmpLabel;
                String _tmpOriginId;
                String _tmpText;
                String _tmpTitle;
                String _tmpSubTitle;
                // The cursor is opened inside the Callable, so it runs on the thread Room picks
                // for the query rather than on the caller's thread.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // schema without, say, sub_title fails here instead of giving wrong data.
                    int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_id");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
                    int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
                    int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
                    int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    // The list is sized to the row count, which is at most three here. An empty
                    // table gives an empty list, not null.
                    List<SuggestionEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // isNull is checked before each read because getInt on a NULL column
                        // returns 0, so the check keeps "no value" apart from a real 0. String
                        // columns use the same pattern so they can be null too.
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        if (_cursor.isNull(_cursorIndexOfKind)) {
                            _tmpKind = null;
                        } else {
                            _tmpKind = _cursor.getString(_cursorIndexOfKind);
                        }
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        if (_cursor.isNull(_cursorIndexOfOriginId)) {
                            _tmpOriginId = null;
                        } else {
                            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
                        }
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        // The constructor arguments follow the same order as the INSERT column
                        // list. The last nine columns are read inline with the same null test,
                        // with weight and level read as Integer and datetime as Long.
                        _result.add(new SuggestionEntity(_tmpUuid, _tmpKind, _tmpLabel, _tmpOriginId, _tmpText, _tmpTitle, _tmpSubTitle, _cursor.isNull(_cursorIndexOfWeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWeight)), _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl), _cursor.isNull(_cursorIndexOfLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLevel)), _cursor.isNull(_cursorIndexOfDatetime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDatetime)), _cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince), _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity), _cursor.isNull(_cursorIndexOfCityId) ? null : _cursor.getString(_cursorIndexOfCityId), _cursor.isNull(_cursorIndexOfDistrict) ? null : _cursor.getString(_cursorIndexOfDistrict), _cursor.isNull(_cursorIndexOfDistrictId) ? null : _cursor.getString(_cursorIndexOfDistrictId)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement returned to the pool in finally, so
                    // an exception thrown while mapping does not leak either one.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Matches every row whose title contains the argument anywhere, with no ordering and no row
     * limit. For example, "kar" matches "Jakarta", and SQLite's default LIKE ignores ASCII case. A
     * '%' or '_' inside the argument acts as a wildcard.
     */
    @Override // com.teldevik.data.database.room.dao.SuggestionDao
    public Object getSuggestionByTitle(final String title, Continuation<? super List<SuggestionEntity>> continuation) {
        // The pattern is built in SQL by concatenating '%' on both sides of the bound value, so
        // the caller passes a plain substring without wildcards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from tb_suggestion WHERE title LIKE '%' || ? || '%'", 1);
        // A null title binds NULL, which makes the whole pattern NULL. LIKE then yields NULL for
        // every row, so the result is an empty list.
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        // Binding happens before execute, outside the Callable, so the statement is already
        // complete when the background query runs.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<SuggestionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SuggestionEntity> call() throws Exception {
                String _tmpUuid;
                String _tmpKind;
                String _tmpLabel;
                String _tmpOriginId;
                String _tmpText;
                String _tmpTitle;
                String _tmpSubTitle;
                // From here on, the cursor handling matches getAllSavedSuggestion; any column
                // added to the entity must be added to both readers and to bind.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_id");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
                    int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
                    int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
                    int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    // Sized to the match count. Because there is no LIMIT, this can be as large as
                    // the whole table.
                    List<SuggestionEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        if (_cursor.isNull(_cursorIndexOfKind)) {
                            _tmpKind = null;
                        } else {
                            _tmpKind = _cursor.getString(_cursorIndexOfKind);
                        }
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        if (_cursor.isNull(_cursorIndexOfOriginId)) {
                            _tmpOriginId = null;
                        } else {
                            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
                        }
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        // Same argument order as the INSERT columns. A NULL weight, level or
                        // datetime stays null rather than becoming 0.
                        _result.add(new SuggestionEntity(_tmpUuid, _tmpKind, _tmpLabel, _tmpOriginId, _tmpText, _tmpTitle, _tmpSubTitle, _cursor.isNull(_cursorIndexOfWeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWeight)), _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl), _cursor.isNull(_cursorIndexOfLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLevel)), _cursor.isNull(_cursorIndexOfDatetime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDatetime)), _cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince), _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity), _cursor.isNull(_cursorIndexOfCityId) ? null : _cursor.getString(_cursorIndexOfCityId), _cursor.isNull(_cursorIndexOfDistrict) ? null : _cursor.getString(_cursorIndexOfDistrict), _cursor.isNull(_cursorIndexOfDistrictId) ? null : _cursor.getString(_cursorIndexOfDistrictId)));
                    }
                    return _result;
                } finally {
                    // Cleanup runs even when mapping throws, returning the pooled statement that
                    // was acquired outside the Callable.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
