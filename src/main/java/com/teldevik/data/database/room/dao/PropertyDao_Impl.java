/*
 * Implements PropertyDao on a Room database. Writes use reusable statements defined once in the
 * constructor. An insertion adapter's bind maps each entity field to a numbered placeholder.
 * Shared statements serve the table wipe and the favourite update, and each call acquires and
 * releases one around its own transaction. Reads build a one-off query, look up column indexes by
 * name and turn each row back into a PropertyEntity. addProperty blocks the calling thread, while
 * deleteAll, updateFavoriteProperty and both reads are suspend functions that
 * CoroutinesRoom.execute runs, handing the result to the Continuation.
 */
package com.teldevik.data.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldevik.data.database.entity.PropertyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the tb_property table, the listings the user has viewed: it stores one listing,
 * reads them newest first, flags a listing's favourite state and clears the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDao_Impl implements PropertyDao {
    // The database that every statement and query in this class runs on; all transactions begin
    // and end here.
    private final RoomDatabase __db;

    // Reused for each insert. It takes its SQL from createQuery and fills the placeholders through
    // bind.
    private final EntityInsertionAdapter<PropertyEntity> __insertionAdapterOfPropertyEntity;

    // A shared statement is handed out by acquire and returned by release. Both calls sit around a
    // finally block, so the statement is given back even when the delete throws.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Shared the same way. Its two placeholders are bound again each time it is acquired, so no
    // value from an earlier call is left in place.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteProperty;

    // Only stores the database and supplies SQL text and binding rules to the adapter and shared
    // statements; no query runs here.
    public PropertyDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPropertyEntity = new EntityInsertionAdapter<PropertyEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Viewing a listing again replaces its row (same uuid), so it moves back to the
                // top with its new datetime.
                return "INSERT OR REPLACE INTO `tb_property` (`uuid`,`origin_id`,`tier_id`,`image`,`is_verified`,`is_npl`,`is_primary_project`,`is_favorite`,`title`,`property_type`,`price`,`location`,`land_size`,`building_size`,`bedrooms`,`bathrooms`,`garage`,`agent_name`,`avatar`,`completion_date`,`total_units`,`datetime`,`is_sub_unit`,`city_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // bind fills the 24 placeholders with 1-based indexes in the column order of
            // createQuery. Shifting any index would store values in the wrong columns.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final PropertyEntity value) {
                // Each nullable field binds NULL when absent rather than a default, so a missing
                // value reads back as null in both query methods.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getOriginId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOriginId());
                }
                // tier_id is an Integer stored as a SQLite integer; bindLong widens it.
                if (value.getTierId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTierId().intValue());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                // Booleans are stored as 1 or 0. The reads turn any non-zero value back into true
                // and keep NULL as null, so a null isVerified stays null rather than becoming
                // false.
                if (value.isVerified() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.isVerified() ? 1 : 0);
                }
                if (value.isNpl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.isNpl() ? 1 : 0);
                }
                if (value.isPrimaryProject() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.isPrimaryProject() ? 1 : 0);
                }
                if (value.isFavorite() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.isFavorite() ? 1 : 0);
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getPropertyType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPropertyType());
                }
                // Price, the sizes, the room counts and the unit total are text columns, bound as
                // the strings the entity holds.
                if (value.getPrice() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPrice());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLocation());
                }
                if (value.getLandSize() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLandSize());
                }
                if (value.getBuildingSize() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBuildingSize());
                }
                if (value.getBedrooms() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBedrooms());
                }
                if (value.getBathrooms() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBathrooms());
                }
                if (value.getGarage() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGarage());
                }
                if (value.getAgentName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAgentName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAvatar());
                }
                if (value.getCompletionDate() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCompletionDate());
                }
                if (value.getTotalUnits() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTotalUnits());
                }
                // datetime is the sort column for both reads. SQLite orders NULL lowest, so a row
                // saved with a null datetime comes after every dated row under ORDER BY datetime
                // DESC.
                if (value.getDatetime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getDatetime().longValue());
                }
                if (value.isSubUnit() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.isSubUnit() ? 1 : 0);
                }
                // city_uuid takes placeholder 24, the last of the 24 question marks.
                if (value.getCityUuid() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getCityUuid());
                }
            }
        };
        // Removes every row, since there is no WHERE clause.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM tb_property";
                return _query;
            }
        };
        // Placeholder 1 takes the favourite flag and placeholder 2 the origin id.
        // updateFavoriteProperty binds them in that order.
        this.__preparedStmtOfUpdateFavoriteProperty = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Every row with the origin id is changed; a null origin id matches none.
                final String _query = "UPDATE tb_property SET is_favorite = ? WHERE origin_id = ?";
                return _query;
            }
        };
    }

    // Blocking like the other DAOs' add methods; a null entity stores nothing.
    @Override
    public void addProperty(final PropertyEntity property) {
        if (property == null) {
            return;
        }
        // Room rejects this blocking call when a suspending transaction is in progress.
        __db.assertNotSuspendingTransaction();
        // The insert gets its own transaction. If bind or insert throws, setTransactionSuccessful
        // is never reached and endTransaction in finally rolls back, leaving the table as it was.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPropertyEntity.insert(property);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable in a transaction context; the callable still
        // opens and ends its own transaction around the statement.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The count of removed rows is dropped, so an already empty table completes
                    // the same way as a full one.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateFavoriteProperty(final String originId, final boolean isFavorite,
                                         final Continuation<? super Unit> continuation) {
        // Same acquire, transaction and release order as deleteAll, with the two arguments bound
        // before the transaction starts.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteProperty.acquire();
                int _argIndex = 1;
                // Binds true as 1 and false as 0, the same encoding bind uses for is_favorite, so
                // the reads see a Boolean again.
                _stmt.bindLong(_argIndex, isFavorite ? 1 : 0);
                _argIndex = 2;
                if (originId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, originId);
                }
                __db.beginTransaction();
                try {
                    // The changed-row count is not returned, so the caller cannot tell from this
                    // method whether any listing matched.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is released only after the transaction has ended. Both steps
                    // are in finally, so a failed update still frees the shared statement.
                    __db.endTransaction();
                    __preparedStmtOfUpdateFavoriteProperty.release(_stmt);
                }
            }
        }, continuation);
    }

    // Every stored listing, newest datetime first; an empty table gives an empty list.
    @Override
    public Object getAllSavedProperties(final Continuation<? super List<PropertyEntity>> continuation) {
        final String _sql = "SELECT * FROM tb_property ORDER BY datetime DESC";
        // A fresh query object with no arguments is built for each call and released in finally
        // once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is tied to the calling coroutine, so the read can stop when that coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read is not run in a transaction context.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PropertyEntity>>() {
            @Override
            public List<PropertyEntity> call() throws Exception {
                // Runs the SELECT and returns a cursor over the result, which the finally block
                // closes.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the row loop. A result
                    // missing any of these 24 columns throws here instead of reading a wrong
                    // column.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_id");
                    final int _cursorIndexOfTierId = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_id");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
                    final int _cursorIndexOfIsNpl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_npl");
                    final int _cursorIndexOfIsPrimaryProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary_project");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
                    final int _cursorIndexOfBuildingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "building_size");
                    final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bedrooms");
                    final int _cursorIndexOfBathrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bathrooms");
                    final int _cursorIndexOfGarage = CursorUtil.getColumnIndexOrThrow(_cursor, "garage");
                    final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
                    final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_units");
                    final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
                    final int _cursorIndexOfIsSubUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_unit");
                    final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
                    // Sized to the row count; zero rows give an empty list, never null.
                    final List<PropertyEntity> _result = new ArrayList<PropertyEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each column is checked with isNull first, so a NULL comes back as null
                        // and not as the 0 that getInt or getLong would give. The arguments must
                        // follow the PropertyEntity constructor's parameter order, which matches
                        // the column order.
                        _result.add(new PropertyEntity(
                                _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid),
                                _cursor.isNull(_cursorIndexOfOriginId) ? null : _cursor.getString(_cursorIndexOfOriginId),
                                _cursor.isNull(_cursorIndexOfTierId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTierId)),
                                _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
                                _cursor.isNull(_cursorIndexOfIsVerified) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsVerified) != 0),
                                _cursor.isNull(_cursorIndexOfIsNpl) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsNpl) != 0),
                                _cursor.isNull(_cursorIndexOfIsPrimaryProject) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsPrimaryProject) != 0),
                                _cursor.isNull(_cursorIndexOfIsFavorite) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsFavorite) != 0),
                                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                                _cursor.isNull(_cursorIndexOfPropertyType) ? null : _cursor.getString(_cursorIndexOfPropertyType),
                                _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice),
                                _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation),
                                _cursor.isNull(_cursorIndexOfLandSize) ? null : _cursor.getString(_cursorIndexOfLandSize),
                                _cursor.isNull(_cursorIndexOfBuildingSize) ? null : _cursor.getString(_cursorIndexOfBuildingSize),
                                _cursor.isNull(_cursorIndexOfBedrooms) ? null : _cursor.getString(_cursorIndexOfBedrooms),
                                _cursor.isNull(_cursorIndexOfBathrooms) ? null : _cursor.getString(_cursorIndexOfBathrooms),
                                _cursor.isNull(_cursorIndexOfGarage) ? null : _cursor.getString(_cursorIndexOfGarage),
                                _cursor.isNull(_cursorIndexOfAgentName) ? null : _cursor.getString(_cursorIndexOfAgentName),
                                _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar),
                                _cursor.isNull(_cursorIndexOfCompletionDate) ? null : _cursor.getString(_cursorIndexOfCompletionDate),
                                _cursor.isNull(_cursorIndexOfTotalUnits) ? null : _cursor.getString(_cursorIndexOfTotalUnits),
                                _cursor.isNull(_cursorIndexOfDatetime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDatetime)),
                                _cursor.isNull(_cursorIndexOfIsSubUnit) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsSubUnit) != 0),
                                _cursor.isNull(_cursorIndexOfCityUuid) ? null : _cursor.getString(_cursorIndexOfCityUuid)));
                    }
                    // Rows arrive in the query's order, newest datetime first, and the list keeps
                    // that order.
                    return _result;
                } finally {
                    // The cursor and the query object are released even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // The newest listing, or null when the table is empty.
    @Override
    public Object getLastSavedProperty(final Continuation<? super PropertyEntity> continuation) {
        // LIMIT 1 leaves only the top row of the same ordering. When two rows share the newest
        // datetime, this query does not fix which one is returned.
        final String _sql = "SELECT * FROM tb_property ORDER BY datetime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PropertyEntity>() {
            @Override
            public PropertyEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_id");
                    final int _cursorIndexOfTierId = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_id");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
                    final int _cursorIndexOfIsNpl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_npl");
                    final int _cursorIndexOfIsPrimaryProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary_project");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
                    final int _cursorIndexOfBuildingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "building_size");
                    final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bedrooms");
                    final int _cursorIndexOfBathrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bathrooms");
                    final int _cursorIndexOfGarage = CursorUtil.getColumnIndexOrThrow(_cursor, "garage");
                    final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
                    final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_units");
                    final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
                    final int _cursorIndexOfIsSubUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_unit");
                    final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
                    final PropertyEntity _result;
                    // Reads only the first row, mapped column by column exactly as in
                    // getAllSavedProperties.
                    if (_cursor.moveToFirst()) {
                        _result = new PropertyEntity(
                                _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid),
                                _cursor.isNull(_cursorIndexOfOriginId) ? null : _cursor.getString(_cursorIndexOfOriginId),
                                _cursor.isNull(_cursorIndexOfTierId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTierId)),
                                _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
                                _cursor.isNull(_cursorIndexOfIsVerified) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsVerified) != 0),
                                _cursor.isNull(_cursorIndexOfIsNpl) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsNpl) != 0),
                                _cursor.isNull(_cursorIndexOfIsPrimaryProject) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsPrimaryProject) != 0),
                                _cursor.isNull(_cursorIndexOfIsFavorite) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsFavorite) != 0),
                                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                                _cursor.isNull(_cursorIndexOfPropertyType) ? null : _cursor.getString(_cursorIndexOfPropertyType),
                                _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice),
                                _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation),
                                _cursor.isNull(_cursorIndexOfLandSize) ? null : _cursor.getString(_cursorIndexOfLandSize),
                                _cursor.isNull(_cursorIndexOfBuildingSize) ? null : _cursor.getString(_cursorIndexOfBuildingSize),
                                _cursor.isNull(_cursorIndexOfBedrooms) ? null : _cursor.getString(_cursorIndexOfBedrooms),
                                _cursor.isNull(_cursorIndexOfBathrooms) ? null : _cursor.getString(_cursorIndexOfBathrooms),
                                _cursor.isNull(_cursorIndexOfGarage) ? null : _cursor.getString(_cursorIndexOfGarage),
                                _cursor.isNull(_cursorIndexOfAgentName) ? null : _cursor.getString(_cursorIndexOfAgentName),
                                _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar),
                                _cursor.isNull(_cursorIndexOfCompletionDate) ? null : _cursor.getString(_cursorIndexOfCompletionDate),
                                _cursor.isNull(_cursorIndexOfTotalUnits) ? null : _cursor.getString(_cursorIndexOfTotalUnits),
                                _cursor.isNull(_cursorIndexOfDatetime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDatetime)),
                                _cursor.isNull(_cursorIndexOfIsSubUnit) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsSubUnit) != 0),
                                _cursor.isNull(_cursorIndexOfCityUuid) ? null : _cursor.getString(_cursorIndexOfCityUuid));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs whether or not a row was found, so an empty result still closes the
                    // cursor and frees the query.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns an empty list because every column maps directly to a String, Integer, Long or
    // Boolean without a type converter.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
