/*
 * Stores SearchRequestEntity objects in the tb_search_request table and reads them back, all
 * through the single RoomDatabase given to the constructor. The constructor only builds holders
 * for SQL text. There are three entity adapters: insert-or-replace of all 57 columns, delete by
 * id, and full-row update by id. There are four shared statements: clear the table, keep the five
 * newest rows by date_time, rewrite three columns by id, and delete by filter_encoded. Every write
 * borrows one holder and runs it between beginTransaction and endTransaction, calling
 * setTransactionSuccessful only after the statement returns. addSearchRequest runs on the calling
 * thread; every other method hands a Callable to CoroutinesRoom.execute and completes the
 * Continuation it is given.
 */
package com.teldevik.data.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldevik.data.database.entity.SearchRequestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SearchRequestDao against one database instance, with unchecked and deprecation
 * warnings silenced for the whole class. All fields are final and assigned once in the
 * constructor, and each statement holder is created with __db, so every holder compiles and runs
 * its SQL only against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRequestDao_Impl implements SearchRequestDao {
    // Database shared by every adapter and statement below. Each method opens and ends its
    // transactions on it, and the coroutine methods also pass it to CoroutinesRoom.execute, which
    // uses it to decide where the Callable runs.
    private final RoomDatabase __db;

    // Writes a whole entity with INSERT OR REPLACE and is used only by addSearchRequest. Its bind
    // method fills all 57 placeholders from the entity's getters, in the same column order as its
    // SQL text.
    private final EntityInsertionAdapter<SearchRequestEntity> __insertionAdapterOfSearchRequestEntity;

    // Deletes by primary key alone. Only getId() is bound, so every other field of the entity
    // passed to delete is ignored, and an entity whose id matches no row deletes nothing without
    // raising an error.
    private final EntityDeletionOrUpdateAdapter<SearchRequestEntity> __deletionAdapterOfSearchRequestEntity;

    // Rewrites all 57 columns of the row whose id equals the entity's id. It binds 58 arguments:
    // the 57 SET values, then id again for the WHERE clause. Both ids come from getId(), so the
    // key written and the key matched come from the same getter.
    private final EntityDeletionOrUpdateAdapter<SearchRequestEntity> __updateAdapterOfSearchRequestEntity;

    // Holder for the unconditional DELETE of every row; only deleteAll acquires and releases it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Holder for the trimming DELETE that keeps five rows. It is used only by deleteLimitItems,
    // which binds nothing because the limit is written into the SQL text.
    private final SharedSQLiteStatement __preparedStmtOfDeleteLimitItems;

    // Holder for the partial update of bedroom, min_price and max_price by id. It is used only by
    // update(int, String, String, String), which binds four arguments before each run.
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    // Holder for the DELETE matched on filter_encoded. It is used only by deleteByFilterEncoded,
    // which returns the number of rows this statement removed.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByFilterEncoded;

    // Builds every SQL holder but touches no table. Each anonymous class only overrides
    // createQuery, plus bind for the adapters. Room asks for the SQL text when a holder is first
    // acquired, so an error in a statement's text surfaces at that method's first call, not here.
    public SearchRequestDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter: the SQL returned by createQuery and the bind method below must agree
        // on placeholder count and order. The entity's getters are read in column order on each
        // insert.
        this.__insertionAdapterOfSearchRequestEntity = new EntityInsertionAdapter<SearchRequestEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE means a row that collides on the primary key or any unique constraint
                // is deleted and the new row written in its place. Calling addSearchRequest twice
                // with the same non-zero id therefore leaves one row holding the second entity's
                // values. nullif(?, 0) turns an id of 0 into NULL. For an integer primary key,
                // SQLite then assigns a fresh rowid, so an entity with id 0 is stored under a new
                // key rather than key 0.
                return "INSERT OR REPLACE INTO `tb_search_request` (`id`,`title`,`filter_encoded`,`count`,`image1`,`image2`,`image3`,`bedroom`,`min_price`,`max_price`,`bathroom`,`date_time`,`uuid`,`district_uuid`,`district_name`,`city_uuid`,`city_name`,`province_uuid`,`province_name`,`price_type`,`min_land_size`,`max_land_size`,`min_building_size`,`max_building_size`,`rumah`,`apartment`,`tanah`,`ruko`,`pabrik`,`kantor`,`ruang_usaha`,`gudang`,`is_new_launch`,`shm`,`hgb`,`hak_pakai`,`hak_sewa`,`lainnya`,`furnished`,`semi_furnished`,`un_furnished`,`ac`,`phone_lines`,`swimming_pool`,`park`,`cctv`,`security`,`mosque`,`jogging_track`,`maid_bedroom`,`maid_bathroom`,`paid_listing`,`verified`,`building_names`,`kind`,`token`,`venue_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 57 from the entity. Nullable getters are checked first
            // because a null must go through bindNull, which writes SQL NULL. Changing the column
            // list in createQuery means renumbering every later index. For example, a new column
            // after title would move filter_encoded from 3 to 4 and shift every later position up
            // by one.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final SearchRequestEntity value) {
                // Bound with no null check because the id is read back as a primitive int.
                // Position 1 is the argument wrapped by nullif, so this is the only position where
                // a value of 0 changes meaning.
                stmt.bindLong(1, value.getId());
                // Pattern shared by every nullable text column below: a null getter result binds
                // SQL NULL, and any other value binds as text. Each getter is called twice, once
                // for the test and once for the bind, so both calls must return the same value.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                // filter_encoded is the exact-match key used by deleteByFilterEncoded. The text
                // stored at position 3 must compare equal to the string later passed to that
                // method for the row to be removed.
                if (value.getFilterEncoded() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilterEncoded());
                }
                // count is stored as text, not as an integer. Its value round-trips through
                // getString unchanged, and any SQL comparison on it compares strings.
                if (value.getCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCount());
                }
                // image1, image2 and image3 take positions 5 to 7 and are bound independently, so
                // any of them may be NULL while the others hold text.
                if (value.getImage1() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage1());
                }
                // image2 at position 6 sits between image1 and image3. Reordering these three
                // blocks without changing the SQL text would store each URL-like string in a
                // neighbouring column with no error.
                if (value.getImage2() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImage2());
                }
                if (value.getImage3() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImage3());
                }
                // bedroom, min_price and max_price take positions 8 to 10. update(int, String,
                // String, String) also rewrites exactly these three columns, so values written
                // here may later be replaced while the rest of the row stays as inserted.
                if (value.getBedroom() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBedroom());
                }
                if (value.getMinPrice() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMinPrice());
                }
                if (value.getMaxPrice() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMaxPrice());
                }
                // bathroom at position 11 is stored as text like bedroom, but the partial update
                // never touches it.
                if (value.getBathroom() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBathroom());
                }
                // date_time is the sort key for getAllSearchRequests and deleteLimitItems. It is
                // bound as text, so ordering compares strings. With values "9" and "10", DESC puts
                // "9" first because the character 9 sorts after 1. Stored strings sort in time
                // order only when written with a fixed width, most significant part first.
                if (value.getDateTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDateTime());
                }
                // uuid at position 13 is a text column separate from the integer id; no statement
                // in this class matches, orders or deletes by it.
                if (value.getUuid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUuid());
                }
                // District, city and province each take a uuid and a name, positions 14 to 19,
                // bound independently. A row may hold a name with a NULL uuid, or the reverse.
                if (value.getDistrictUuid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDistrictUuid());
                }
                if (value.getDistrictName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDistrictName());
                }
                // city_uuid and city_name are positions 16 and 17; their blocks must stay between
                // the district pair and the province pair to match the SQL column order.
                if (value.getCityUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCityUuid());
                }
                if (value.getCityName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCityName());
                }
                if (value.getProvinceUuid() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getProvinceUuid());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getProvinceName());
                }
                // price_type is the only nullable integer column. A non-null Integer is unboxed
                // and bound as a long at position 20, and null becomes SQL NULL, which both read
                // methods turn back into a null Integer.
                if (value.getPriceType() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getPriceType());
                }
                // The four land and building size bounds, positions 21 to 24, are text like the
                // price bounds, so a bound such as "100" is stored as the string, not the number.
                if (value.getMinLandSize() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getMinLandSize());
                }
                if (value.getMaxLandSize() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getMaxLandSize());
                }
                if (value.getMinBuildingSize() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMinBuildingSize());
                }
                if (value.getMaxBuildingSize() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getMaxBuildingSize());
                }
                // rumah through gudang, positions 25 to 32, are String fields bound as text. The
                // Boolean flags that follow are stored as 0 or 1 instead.
                if (value.getRumah() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getRumah());
                }
                if (value.getApartment() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getApartment());
                }
                if (value.getTanah() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTanah());
                }
                if (value.getRuko() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getRuko());
                }
                if (value.getPabrik() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPabrik());
                }
                if (value.getKantor() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getKantor());
                }
                if (value.getRuangUsaha() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getRuangUsaha());
                }
                if (value.getGudang() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getGudang());
                }
                // Nullable Boolean to column value: null stays NULL, true becomes 1 and false
                // becomes 0. The result is held in an Integer so the null case survives to the
                // bind. isNewLaunch() is called twice, so the test and the converted value must
                // agree.
                final Integer _tmp;
                if (value.isNewLaunch() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isNewLaunch() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp);
                }
                final Integer _tmp_1;
                // shm, hgb, hak_pakai, hak_sewa and lainnya, positions 34 to 38, each use the same
                // three-way mapping. Each _tmp local is a separate final because it is assigned on
                // exactly one branch of its if.
                if (value.getSHM() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getSHM() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_1);
                }
                // hgb at position 35 is independent of shm at 34; the entity may carry both as
                // true, and both are then stored as 1.
                final Integer _tmp_2;
                if (value.getHGB() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getHGB() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getHakPakai() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getHakPakai() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.getHakSewa() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getHakSewa() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, _tmp_4);
                }
                final Integer _tmp_5;
                if (value.getLainnya() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getLainnya() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_5);
                }
                final Integer _tmp_6;
                // furnished, semi_furnished and un_furnished (39 to 41) are three separate flags.
                // The binding writes whatever combination the entity holds, including more than
                // one set to 1 or all three NULL.
                if (value.getFurnished() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getFurnished() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp_6);
                }
                final Integer _tmp_7;
                if (value.getSemiFurnished() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getSemiFurnished() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, _tmp_7);
                }
                final Integer _tmp_8;
                if (value.getUnFurnished() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.getUnFurnished() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, _tmp_8);
                }
                // The amenity flags ac through maid_bathroom, positions 42 to 51, follow the same
                // mapping. A false flag is stored as 0 and stays distinguishable from an unknown
                // one stored as NULL.
                final Integer _tmp_9;
                if (value.getAc() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.getAc() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, _tmp_9);
                }
                final Integer _tmp_10;
                if (value.getPhoneLines() == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.getPhoneLines() ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, _tmp_10);
                }
                final Integer _tmp_11;
                if (value.getSwimmingPool() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.getSwimmingPool() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, _tmp_11);
                }
                final Integer _tmp_12;
                if (value.getPark() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = value.getPark() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindLong(45, _tmp_12);
                }
                final Integer _tmp_13;
                if (value.getCctv() == null) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = value.getCctv() ? 1 : 0;
                }
                if (_tmp_13 == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindLong(46, _tmp_13);
                }
                final Integer _tmp_14;
                // security at position 47 and mosque at 48 are adjacent Boolean columns; swapping
                // their blocks would compile and run but store each flag under the other's name.
                if (value.getSecurity() == null) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = value.getSecurity() ? 1 : 0;
                }
                if (_tmp_14 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, _tmp_14);
                }
                final Integer _tmp_15;
                if (value.getMosque() == null) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = value.getMosque() ? 1 : 0;
                }
                if (_tmp_15 == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, _tmp_15);
                }
                final Integer _tmp_16;
                if (value.getJoggingTrack() == null) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = value.getJoggingTrack() ? 1 : 0;
                }
                if (_tmp_16 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, _tmp_16);
                }
                final Integer _tmp_17;
                if (value.getMaidBedroom() == null) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = value.getMaidBedroom() ? 1 : 0;
                }
                if (_tmp_17 == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, _tmp_17);
                }
                final Integer _tmp_18;
                if (value.getMaidBathroom() == null) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = value.getMaidBathroom() ? 1 : 0;
                }
                if (_tmp_18 == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindLong(51, _tmp_18);
                }
                final Integer _tmp_19;
                // paid_listing and verified, positions 52 and 53, are the last Boolean columns.
                // _tmp_20 completes the 21 converted flags that fill positions 33 to 53.
                if (value.getPaidListing() == null) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = value.getPaidListing() ? 1 : 0;
                }
                if (_tmp_19 == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, _tmp_19);
                }
                final Integer _tmp_20;
                if (value.getVerified() == null) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = value.getVerified() ? 1 : 0;
                }
                if (_tmp_20 == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, _tmp_20);
                }
                // building_names, kind, token and venue_name return to plain text binding at
                // positions 54 to 57.
                if (value.getBuildingNames() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getBuildingNames());
                }
                if (value.getKind() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getKind());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getToken());
                }
                // venue_name fills the last placeholder. The SQL text above has exactly 57
                // question marks, and SQLite rejects a bind at an index beyond that count.
                if (value.getVenueName() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getVenueName());
                }
            }
        };
        // Deletion adapter: handle() binds the entity, runs the DELETE and returns the number of
        // rows it removed.
        this.__deletionAdapterOfSearchRequestEntity = new EntityDeletionOrUpdateAdapter<SearchRequestEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Matches on id only, with no nullif, so an entity with id 0 is matched literally
                // against a stored id of 0.
                return "DELETE FROM `tb_search_request` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final SearchRequestEntity value) {
                // The single placeholder receives the key; the entity's other 56 columns play no
                // part in the match.
                stmt.bindLong(1, value.getId());
            }
        };
        // Update adapter: handle() binds all 58 arguments and returns the count of rows changed,
        // which is 0 when no row has that id.
        this.__updateAdapterOfSearchRequestEntity = new EntityDeletionOrUpdateAdapter<SearchRequestEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT: if the new values break a constraint, this statement's changes are
                // undone and an exception reaches the caller. The surrounding transaction in
                // update then ends without setTransactionSuccessful, so nothing is committed.
                // Setting id to the value already matched by the WHERE clause leaves the key
                // unchanged.
                return "UPDATE OR ABORT `tb_search_request` SET `id` = ?,`title` = ?,`filter_encoded` = ?,`count` = ?,`image1` = ?,`image2` = ?,`image3` = ?,`bedroom` = ?,`min_price` = ?,`max_price` = ?,`bathroom` = ?,`date_time` = ?,`uuid` = ?,`district_uuid` = ?,`district_name` = ?,`city_uuid` = ?,`city_name` = ?,`province_uuid` = ?,`province_name` = ?,`price_type` = ?,`min_land_size` = ?,`max_land_size` = ?,`min_building_size` = ?,`max_building_size` = ?,`rumah` = ?,`apartment` = ?,`tanah` = ?,`ruko` = ?,`pabrik` = ?,`kantor` = ?,`ruang_usaha` = ?,`gudang` = ?,`is_new_launch` = ?,`shm` = ?,`hgb` = ?,`hak_pakai` = ?,`hak_sewa` = ?,`lainnya` = ?,`furnished` = ?,`semi_furnished` = ?,`un_furnished` = ?,`ac` = ?,`phone_lines` = ?,`swimming_pool` = ?,`park` = ?,`cctv` = ?,`security` = ?,`mosque` = ?,`jogging_track` = ?,`maid_bedroom` = ?,`maid_bathroom` = ?,`paid_listing` = ?,`verified` = ?,`building_names` = ?,`kind` = ?,`token` = ?,`venue_name` = ? WHERE `id` = ?";
            }

            // Positions 1 to 57 are bound exactly as in the insertion adapter's bind, and each
            // list must stay in step with its own SQL text. Position 58 exists only here.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final SearchRequestEntity value) {
                // Unlike the insert, position 1 is not wrapped by nullif. An entity with id 0
                // therefore sets id to 0 and matches only a row whose id is already 0.
                stmt.bindLong(1, value.getId());
                // Every column is rewritten, so a null field here overwrites stored text with
                // NULL; the adapter has no way to leave a column as it was.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getFilterEncoded() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilterEncoded());
                }
                if (value.getCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCount());
                }
                if (value.getImage1() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage1());
                }
                if (value.getImage2() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImage2());
                }
                if (value.getImage3() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImage3());
                }
                // bedroom at position 8 is overwritten by this full update as well as by the
                // three-column update; whichever runs last decides the stored value.
                if (value.getBedroom() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBedroom());
                }
                if (value.getMinPrice() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMinPrice());
                }
                if (value.getMaxPrice() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMaxPrice());
                }
                if (value.getBathroom() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBathroom());
                }
                // date_time is rewritten from the entity, so an update can move a row's place in
                // getAllSearchRequests and change which rows deleteLimitItems keeps.
                if (value.getDateTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDateTime());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUuid());
                }
                if (value.getDistrictUuid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDistrictUuid());
                }
                if (value.getDistrictName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDistrictName());
                }
                if (value.getCityUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCityUuid());
                }
                if (value.getCityName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCityName());
                }
                if (value.getProvinceUuid() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getProvinceUuid());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getProvinceName());
                }
                // price_type is unboxed again at position 20; a null Integer in the entity clears
                // the stored number.
                if (value.getPriceType() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getPriceType());
                }
                if (value.getMinLandSize() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getMinLandSize());
                }
                if (value.getMaxLandSize() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getMaxLandSize());
                }
                if (value.getMinBuildingSize() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMinBuildingSize());
                }
                if (value.getMaxBuildingSize() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getMaxBuildingSize());
                }
                if (value.getRumah() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getRumah());
                }
                if (value.getApartment() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getApartment());
                }
                if (value.getTanah() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTanah());
                }
                if (value.getRuko() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getRuko());
                }
                if (value.getPabrik() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPabrik());
                }
                if (value.getKantor() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getKantor());
                }
                if (value.getRuangUsaha() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getRuangUsaha());
                }
                if (value.getGudang() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getGudang());
                }
                // Same 1/0/NULL conversion as in the insert; the local names repeat because this
                // bind method is a separate scope.
                final Integer _tmp;
                if (value.isNewLaunch() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isNewLaunch() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp);
                }
                final Integer _tmp_1;
                if (value.getSHM() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getSHM() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getHGB() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getHGB() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getHakPakai() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getHakPakai() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.getHakSewa() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getHakSewa() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, _tmp_4);
                }
                final Integer _tmp_5;
                if (value.getLainnya() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getLainnya() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_5);
                }
                // The three furnishing flags are again written as given, so an update can set or
                // clear each one without regard to the other two.
                final Integer _tmp_6;
                if (value.getFurnished() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getFurnished() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp_6);
                }
                final Integer _tmp_7;
                if (value.getSemiFurnished() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getSemiFurnished() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, _tmp_7);
                }
                final Integer _tmp_8;
                if (value.getUnFurnished() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.getUnFurnished() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, _tmp_8);
                }
                final Integer _tmp_9;
                if (value.getAc() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.getAc() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, _tmp_9);
                }
                final Integer _tmp_10;
                if (value.getPhoneLines() == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.getPhoneLines() ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, _tmp_10);
                }
                final Integer _tmp_11;
                if (value.getSwimmingPool() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.getSwimmingPool() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, _tmp_11);
                }
                final Integer _tmp_12;
                if (value.getPark() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = value.getPark() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindLong(45, _tmp_12);
                }
                final Integer _tmp_13;
                if (value.getCctv() == null) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = value.getCctv() ? 1 : 0;
                }
                if (_tmp_13 == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindLong(46, _tmp_13);
                }
                final Integer _tmp_14;
                if (value.getSecurity() == null) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = value.getSecurity() ? 1 : 0;
                }
                if (_tmp_14 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, _tmp_14);
                }
                final Integer _tmp_15;
                if (value.getMosque() == null) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = value.getMosque() ? 1 : 0;
                }
                if (_tmp_15 == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, _tmp_15);
                }
                final Integer _tmp_16;
                if (value.getJoggingTrack() == null) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = value.getJoggingTrack() ? 1 : 0;
                }
                if (_tmp_16 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, _tmp_16);
                }
                final Integer _tmp_17;
                if (value.getMaidBedroom() == null) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = value.getMaidBedroom() ? 1 : 0;
                }
                if (_tmp_17 == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, _tmp_17);
                }
                final Integer _tmp_18;
                if (value.getMaidBathroom() == null) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = value.getMaidBathroom() ? 1 : 0;
                }
                if (_tmp_18 == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindLong(51, _tmp_18);
                }
                final Integer _tmp_19;
                if (value.getPaidListing() == null) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = value.getPaidListing() ? 1 : 0;
                }
                if (_tmp_19 == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, _tmp_19);
                }
                final Integer _tmp_20;
                if (value.getVerified() == null) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = value.getVerified() ? 1 : 0;
                }
                if (_tmp_20 == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, _tmp_20);
                }
                // The tail text columns occupy 54 to 57 again, leaving 58 for the key.
                if (value.getBuildingNames() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getBuildingNames());
                }
                if (value.getKind() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getKind());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getToken());
                }
                if (value.getVenueName() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getVenueName());
                }
                // Position 58 feeds WHERE `id` = ?. getId() is read again here, so the entity's
                // current id selects the row to change.
                stmt.bindLong(58, value.getId());
            }
        };
        // Holder for deleteAll; it has no bind step because its SQL takes no arguments.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // No WHERE clause, so every row is removed. On an already empty table the
                // statement changes nothing and raises no error.
                final String _query = "DELETE from tb_search_request";
                return _query;
            }
        };
        // Holder for deleteLimitItems; the row limit lives only in this SQL text.
        this.__preparedStmtOfDeleteLimitItems = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The subquery picks the ids of the five rows with the largest date_time, and
                // every other row is deleted. With seven rows, two go; with five or fewer, none.
                // SQLite sorts NULL lowest, so under DESC rows with NULL date_time come last and
                // are the first dropped. When rows tie at fifth place, the query does not fix
                // which of them survive.
                final String _query = "DELETE FROM tb_search_request where id NOT IN (SELECT id from tb_search_request ORDER BY date_time DESC LIMIT 5)";
                return _query;
            }
        };
        // Holder for the three-column update; its placeholders are filled fresh by each call
        // before it runs.
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Four placeholders in order: bedroom 1, min_price 2, max_price 3, id 4. The
                // method binds them by these exact numbers.
                final String _query = "UPDATE tb_search_request SET bedroom = ?, min_price = ?, max_price = ? WHERE id = ?";
                return _query;
            }
        };
        // Holder for deleteByFilterEncoded, whose single placeholder takes the filter string.
        this.__preparedStmtOfDeleteByFilterEncoded = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // filter_encoded = NULL is never true in SQL, so a null argument matches and
                // deletes no rows, even rows whose filter_encoded is NULL.
                final String _query = "DELETE FROM tb_search_request where filter_encoded = ?";
                return _query;
            }
        };
    }

    // Inserts or replaces one entity synchronously on the caller's thread, inside its own
    // transaction. It returns nothing, so the key SQLite chooses for an entity with id 0 is not
    // reported back.
    @Override
    public void addSearchRequest(final SearchRequestEntity searchRequest) {
        // Room check that throws when this thread is inside a transaction begun through Room's
        // suspending transaction support. It runs before beginTransaction so it sees the caller's
        // state, not this method's own transaction.
        __db.assertNotSuspendingTransaction();
        // The insert and its commit form one unit: endTransaction in the finally commits only when
        // setTransactionSuccessful was reached, and otherwise rolls back.
        __db.beginTransaction();
        try {
            // Runs the INSERT OR REPLACE with this entity's bindings. An exception here skips the
            // success mark, so the transaction rolls back and the exception reaches the caller.
            __insertionAdapterOfSearchRequestEntity.insert(searchRequest);
            // Marks the transaction for commit; no database work happens between this call and
            // endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row with the entity's id on Room's transaction executor. It completes with Unit
    // whether or not a row matched, because the count from handle is not used.
    @Override
    public Object delete(final SearchRequestEntity searchRequestEntity,
                         final Continuation<? super Unit> continuation) {
        // Passing true marks the Callable as transactional work, so CoroutinesRoom.execute runs it
        // where Room runs transactions. The Object returned follows the Kotlin suspend-function
        // convention: either the finished result or the suspension marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // begin, success mark and end follow the same order as addSearchRequest; returning
                // from inside try still runs the finally, so endTransaction follows every path.
                __db.beginTransaction();
                try {
                    // handle returns the number of rows deleted, but the value is dropped here.
                    __deletionAdapterOfSearchRequestEntity.handle(searchRequestEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Replaces every column of the row matched by id. A missing row changes nothing, and the call
    // still completes with Unit.
    @Override
    public Object update(final SearchRequestEntity searchRequest,
                         final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Any constraint failure from UPDATE OR ABORT propagates from here, skipping
                    // the success mark, so the Continuation receives the exception.
                    __updateAdapterOfSearchRequestEntity.handle(searchRequest);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Empties the table on the transaction executor and completes with Unit, without reporting how
    // many rows were removed.
    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the holder's compiled statement, compiling it on first use. It
                // is taken before beginTransaction and returned in the finally after
                // endTransaction, so each call gives it back exactly once even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction, so the statement is handed back only
                    // once the transaction has closed.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    // Trims the table to the five newest rows by date_time; after a successful run the table holds
    // at most five rows.
    @Override
    public Object deleteLimitItems(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, transaction and release order as deleteAll. No arguments are bound
                // because the limit 5 is part of the SQL.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLimitItems.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows the trim removed, which this
                    // method does not pass on.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteLimitItems.release(_stmt);
                }
            }
        }, continuation);
    }

    // Overwrites bedroom, min_price and max_price of one row by id, leaving its other 54 columns
    // unchanged. A null argument clears its column rather than skipping it.
    @Override
    public Object update(final int id, final String bedroom, final String minPrice,
                         final String maxPrice, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Arguments are bound before the transaction starts. Binding does not touch the
                // table, so the only ordering need is that all four placeholders are set before
                // executeUpdateDelete.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
                // _argIndex counts placeholders from 1, as SQLite requires; the fixed
                // reassignments to 2, 3 and 4 mirror the order in the SQL text.
                int _argIndex = 1;
                if (bedroom == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, bedroom);
                }
                _argIndex = 2;
                if (minPrice == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, minPrice);
                }
                _argIndex = 3;
                if (maxPrice == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, maxPrice);
                }
                _argIndex = 4;
                // id is an int widened to long for bindLong. It is not wrapped by nullif, so id 0
                // matches only a row stored with id 0.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    // Returns the number of rows changed, which is discarded. An unknown id
                    // therefore completes normally with Unit.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    // Deletes every row whose filter_encoded equals the argument and completes with the number
    // removed, 0 when nothing matched. Duplicates are removed together: three rows sharing one
    // value give 3.
    @Override
    public Object deleteByFilterEncoded(final String filterEncoded,
                                        final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired and bound on the executor thread inside call(), unlike
                // the read queries, which bind before execute.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterEncoded.acquire();
                int _argIndex = 1;
                if (filterEncoded == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, filterEncoded);
                }
                __db.beginTransaction();
                try {
                    // executeUpdateDelete's int count is boxed into an Integer to match the
                    // Callable's type parameter and the Continuation's result type.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Released last in the finally, after endTransaction, whether the delete
                    // succeeded or threw.
                    __preparedStmtOfDeleteByFilterEncoded.release(_stmt);
                }
            }
        }, continuation);
    }

    // Loads the whole table, newest date_time first, as a list of entities. An empty table yields
    // an empty list, never null.
    @Override
    public Object getAllSearchRequests(
            final Continuation<? super List<SearchRequestEntity>> continuation) {
        // No LIMIT and no WHERE: the list holds every row present when the query runs, including
        // rows with NULL date_time, which come last.
        final String _sql = "SELECT * from tb_search_request ORDER BY date_time DESC";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments. It is
        // acquired on the caller's thread and released in the Callable's finally, once the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is handed to CoroutinesRoom.execute, which cancels it if the waiting
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks this as a read that is not run as a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchRequestEntity>>() {
            @Override
            public List<SearchRequestEntity> call() throws Exception {
                // DBUtil.query runs the SELECT and returns a cursor over its rows. The finally
                // below closes the cursor even when reading a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name, before the loop.
                    // getColumnIndexOrThrow throws when a column is missing, so a table without,
                    // say, venue_name fails before any row is built.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfFilterEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_encoded");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
                    final int _cursorIndexOfImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image2");
                    final int _cursorIndexOfImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image3");
                    final int _cursorIndexOfBedroom = CursorUtil.getColumnIndexOrThrow(_cursor, "bedroom");
                    final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
                    final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
                    final int _cursorIndexOfBathroom = CursorUtil.getColumnIndexOrThrow(_cursor, "bathroom");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfDistrictUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "district_uuid");
                    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
                    final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
                    final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
                    final int _cursorIndexOfProvinceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "province_uuid");
                    final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
                    final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
                    final int _cursorIndexOfMinLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "min_land_size");
                    final int _cursorIndexOfMaxLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "max_land_size");
                    final int _cursorIndexOfMinBuildingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "min_building_size");
                    final int _cursorIndexOfMaxBuildingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "max_building_size");
                    final int _cursorIndexOfRumah = CursorUtil.getColumnIndexOrThrow(_cursor, "rumah");
                    final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
                    final int _cursorIndexOfTanah = CursorUtil.getColumnIndexOrThrow(_cursor, "tanah");
                    final int _cursorIndexOfRuko = CursorUtil.getColumnIndexOrThrow(_cursor, "ruko");
                    final int _cursorIndexOfPabrik = CursorUtil.getColumnIndexOrThrow(_cursor, "pabrik");
                    final int _cursorIndexOfKantor = CursorUtil.getColumnIndexOrThrow(_cursor, "kantor");
                    final int _cursorIndexOfRuangUsaha = CursorUtil.getColumnIndexOrThrow(_cursor, "ruang_usaha");
                    final int _cursorIndexOfGudang = CursorUtil.getColumnIndexOrThrow(_cursor, "gudang");
                    final int _cursorIndexOfIsNewLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_launch");
                    final int _cursorIndexOfSHM = CursorUtil.getColumnIndexOrThrow(_cursor, "shm");
                    final int _cursorIndexOfHGB = CursorUtil.getColumnIndexOrThrow(_cursor, "hgb");
                    final int _cursorIndexOfHakPakai = CursorUtil.getColumnIndexOrThrow(_cursor, "hak_pakai");
                    final int _cursorIndexOfHakSewa = CursorUtil.getColumnIndexOrThrow(_cursor, "hak_sewa");
                    final int _cursorIndexOfLainnya = CursorUtil.getColumnIndexOrThrow(_cursor, "lainnya");
                    final int _cursorIndexOfFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "furnished");
                    final int _cursorIndexOfSemiFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "semi_furnished");
                    final int _cursorIndexOfUnFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "un_furnished");
                    final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
                    final int _cursorIndexOfPhoneLines = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_lines");
                    final int _cursorIndexOfSwimmingPool = CursorUtil.getColumnIndexOrThrow(_cursor, "swimming_pool");
                    final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
                    final int _cursorIndexOfCctv = CursorUtil.getColumnIndexOrThrow(_cursor, "cctv");
                    final int _cursorIndexOfSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "security");
                    final int _cursorIndexOfMosque = CursorUtil.getColumnIndexOrThrow(_cursor, "mosque");
                    final int _cursorIndexOfJoggingTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "jogging_track");
                    final int _cursorIndexOfMaidBedroom = CursorUtil.getColumnIndexOrThrow(_cursor, "maid_bedroom");
                    final int _cursorIndexOfMaidBathroom = CursorUtil.getColumnIndexOrThrow(_cursor, "maid_bathroom");
                    final int _cursorIndexOfPaidListing = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_listing");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfBuildingNames = CursorUtil.getColumnIndexOrThrow(_cursor, "building_names");
                    final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
                    // Pre-sizing to getCount() lets the list hold every row without regrowing
                    // while the loop adds them.
                    final List<SearchRequestEntity> _result = new ArrayList<SearchRequestEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // in ORDER BY order and the loop body never runs on an empty result.
                    while (_cursor.moveToNext()) {
                        final SearchRequestEntity _item;
                        final int _tmpId;
                        // id is read with getInt and no null check, matching the primitive int the
                        // entity constructor takes.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        // Pattern for each nullable text column: isNull is tested first, so a NULL
                        // cell becomes null in the entity and any other value is read as a string.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpFilterEncoded;
                        if (_cursor.isNull(_cursorIndexOfFilterEncoded)) {
                            _tmpFilterEncoded = null;
                        } else {
                            _tmpFilterEncoded = _cursor.getString(_cursorIndexOfFilterEncoded);
                        }
                        // count comes back as the same text it was stored as; no numeric parsing
                        // happens here.
                        final String _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getString(_cursorIndexOfCount);
                        }
                        final String _tmpImage1;
                        if (_cursor.isNull(_cursorIndexOfImage1)) {
                            _tmpImage1 = null;
                        } else {
                            _tmpImage1 = _cursor.getString(_cursorIndexOfImage1);
                        }
                        final String _tmpImage2;
                        if (_cursor.isNull(_cursorIndexOfImage2)) {
                            _tmpImage2 = null;
                        } else {
                            _tmpImage2 = _cursor.getString(_cursorIndexOfImage2);
                        }
                        final String _tmpImage3;
                        if (_cursor.isNull(_cursorIndexOfImage3)) {
                            _tmpImage3 = null;
                        } else {
                            _tmpImage3 = _cursor.getString(_cursorIndexOfImage3);
                        }
                        final String _tmpBedroom;
                        if (_cursor.isNull(_cursorIndexOfBedroom)) {
                            _tmpBedroom = null;
                        } else {
                            _tmpBedroom = _cursor.getString(_cursorIndexOfBedroom);
                        }
                        final String _tmpMinPrice;
                        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                            _tmpMinPrice = null;
                        } else {
                            _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
                        }
                        final String _tmpMaxPrice;
                        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                            _tmpMaxPrice = null;
                        } else {
                            _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
                        }
                        final String _tmpBathroom;
                        if (_cursor.isNull(_cursorIndexOfBathroom)) {
                            _tmpBathroom = null;
                        } else {
                            _tmpBathroom = _cursor.getString(_cursorIndexOfBathroom);
                        }
                        // date_time is read as text, the same form the ORDER BY compared.
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpDistrictUuid;
                        if (_cursor.isNull(_cursorIndexOfDistrictUuid)) {
                            _tmpDistrictUuid = null;
                        } else {
                            _tmpDistrictUuid = _cursor.getString(_cursorIndexOfDistrictUuid);
                        }
                        final String _tmpDistrictName;
                        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                            _tmpDistrictName = null;
                        } else {
                            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                        }
                        final String _tmpCityUuid;
                        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
                            _tmpCityUuid = null;
                        } else {
                            _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
                        }
                        final String _tmpCityName;
                        if (_cursor.isNull(_cursorIndexOfCityName)) {
                            _tmpCityName = null;
                        } else {
                            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                        }
                        final String _tmpProvinceUuid;
                        if (_cursor.isNull(_cursorIndexOfProvinceUuid)) {
                            _tmpProvinceUuid = null;
                        } else {
                            _tmpProvinceUuid = _cursor.getString(_cursorIndexOfProvinceUuid);
                        }
                        final String _tmpProvinceName;
                        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                            _tmpProvinceName = null;
                        } else {
                            _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                        }
                        // price_type keeps NULL as a null Integer. Android's getInt on a NULL cell
                        // has no defined null result, so the isNull test is what separates "no
                        // value" from a stored 0.
                        final Integer _tmpPriceType;
                        if (_cursor.isNull(_cursorIndexOfPriceType)) {
                            _tmpPriceType = null;
                        } else {
                            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                        }
                        final String _tmpMinLandSize;
                        if (_cursor.isNull(_cursorIndexOfMinLandSize)) {
                            _tmpMinLandSize = null;
                        } else {
                            _tmpMinLandSize = _cursor.getString(_cursorIndexOfMinLandSize);
                        }
                        final String _tmpMaxLandSize;
                        if (_cursor.isNull(_cursorIndexOfMaxLandSize)) {
                            _tmpMaxLandSize = null;
                        } else {
                            _tmpMaxLandSize = _cursor.getString(_cursorIndexOfMaxLandSize);
                        }
                        final String _tmpMinBuildingSize;
                        if (_cursor.isNull(_cursorIndexOfMinBuildingSize)) {
                            _tmpMinBuildingSize = null;
                        } else {
                            _tmpMinBuildingSize = _cursor.getString(_cursorIndexOfMinBuildingSize);
                        }
                        final String _tmpMaxBuildingSize;
                        if (_cursor.isNull(_cursorIndexOfMaxBuildingSize)) {
                            _tmpMaxBuildingSize = null;
                        } else {
                            _tmpMaxBuildingSize = _cursor.getString(_cursorIndexOfMaxBuildingSize);
                        }
                        // rumah through gudang come back as text, mirroring how they were bound.
                        final String _tmpRumah;
                        if (_cursor.isNull(_cursorIndexOfRumah)) {
                            _tmpRumah = null;
                        } else {
                            _tmpRumah = _cursor.getString(_cursorIndexOfRumah);
                        }
                        final String _tmpApartment;
                        if (_cursor.isNull(_cursorIndexOfApartment)) {
                            _tmpApartment = null;
                        } else {
                            _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
                        }
                        final String _tmpTanah;
                        if (_cursor.isNull(_cursorIndexOfTanah)) {
                            _tmpTanah = null;
                        } else {
                            _tmpTanah = _cursor.getString(_cursorIndexOfTanah);
                        }
                        final String _tmpRuko;
                        if (_cursor.isNull(_cursorIndexOfRuko)) {
                            _tmpRuko = null;
                        } else {
                            _tmpRuko = _cursor.getString(_cursorIndexOfRuko);
                        }
                        final String _tmpPabrik;
                        if (_cursor.isNull(_cursorIndexOfPabrik)) {
                            _tmpPabrik = null;
                        } else {
                            _tmpPabrik = _cursor.getString(_cursorIndexOfPabrik);
                        }
                        final String _tmpKantor;
                        if (_cursor.isNull(_cursorIndexOfKantor)) {
                            _tmpKantor = null;
                        } else {
                            _tmpKantor = _cursor.getString(_cursorIndexOfKantor);
                        }
                        final String _tmpRuangUsaha;
                        if (_cursor.isNull(_cursorIndexOfRuangUsaha)) {
                            _tmpRuangUsaha = null;
                        } else {
                            _tmpRuangUsaha = _cursor.getString(_cursorIndexOfRuangUsaha);
                        }
                        final String _tmpGudang;
                        if (_cursor.isNull(_cursorIndexOfGudang)) {
                            _tmpGudang = null;
                        } else {
                            _tmpGudang = _cursor.getString(_cursorIndexOfGudang);
                        }
                        // Two-step Boolean read: NULL gives null; otherwise the stored int is
                        // compared with 0. Any non-zero value, such as 2 written by other SQL,
                        // reads as true, and only 0 reads as false.
                        final Boolean _tmpIsNewLaunch;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsNewLaunch)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNewLaunch);
                        }
                        if (_tmp == null) {
                            _tmpIsNewLaunch = null;
                        } else {
                            _tmpIsNewLaunch = _tmp != 0;
                        }
                        final Boolean _tmpSHM;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSHM)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSHM);
                        }
                        if (_tmp_1 == null) {
                            _tmpSHM = null;
                        } else {
                            _tmpSHM = _tmp_1 != 0;
                        }
                        final Boolean _tmpHGB;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHGB)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHGB);
                        }
                        if (_tmp_2 == null) {
                            _tmpHGB = null;
                        } else {
                            _tmpHGB = _tmp_2 != 0;
                        }
                        final Boolean _tmpHakPakai;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHakPakai)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHakPakai);
                        }
                        if (_tmp_3 == null) {
                            _tmpHakPakai = null;
                        } else {
                            _tmpHakPakai = _tmp_3 != 0;
                        }
                        final Boolean _tmpHakSewa;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHakSewa)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHakSewa);
                        }
                        if (_tmp_4 == null) {
                            _tmpHakSewa = null;
                        } else {
                            _tmpHakSewa = _tmp_4 != 0;
                        }
                        final Boolean _tmpLainnya;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLainnya)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfLainnya);
                        }
                        if (_tmp_5 == null) {
                            _tmpLainnya = null;
                        } else {
                            _tmpLainnya = _tmp_5 != 0;
                        }
                        // The three furnishing flags are read independently; nothing here checks
                        // that at most one is true.
                        final Boolean _tmpFurnished;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFurnished)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFurnished);
                        }
                        if (_tmp_6 == null) {
                            _tmpFurnished = null;
                        } else {
                            _tmpFurnished = _tmp_6 != 0;
                        }
                        final Boolean _tmpSemiFurnished;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfSemiFurnished)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfSemiFurnished);
                        }
                        if (_tmp_7 == null) {
                            _tmpSemiFurnished = null;
                        } else {
                            _tmpSemiFurnished = _tmp_7 != 0;
                        }
                        final Boolean _tmpUnFurnished;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfUnFurnished)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfUnFurnished);
                        }
                        if (_tmp_8 == null) {
                            _tmpUnFurnished = null;
                        } else {
                            _tmpUnFurnished = _tmp_8 != 0;
                        }
                        final Boolean _tmpAc;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAc)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfAc);
                        }
                        if (_tmp_9 == null) {
                            _tmpAc = null;
                        } else {
                            _tmpAc = _tmp_9 != 0;
                        }
                        final Boolean _tmpPhoneLines;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPhoneLines)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneLines);
                        }
                        if (_tmp_10 == null) {
                            _tmpPhoneLines = null;
                        } else {
                            _tmpPhoneLines = _tmp_10 != 0;
                        }
                        final Boolean _tmpSwimmingPool;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfSwimmingPool)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfSwimmingPool);
                        }
                        if (_tmp_11 == null) {
                            _tmpSwimmingPool = null;
                        } else {
                            _tmpSwimmingPool = _tmp_11 != 0;
                        }
                        final Boolean _tmpPark;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfPark)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfPark);
                        }
                        if (_tmp_12 == null) {
                            _tmpPark = null;
                        } else {
                            _tmpPark = _tmp_12 != 0;
                        }
                        final Boolean _tmpCctv;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfCctv)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfCctv);
                        }
                        if (_tmp_13 == null) {
                            _tmpCctv = null;
                        } else {
                            _tmpCctv = _tmp_13 != 0;
                        }
                        final Boolean _tmpSecurity;
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfSecurity)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfSecurity);
                        }
                        if (_tmp_14 == null) {
                            _tmpSecurity = null;
                        } else {
                            _tmpSecurity = _tmp_14 != 0;
                        }
                        final Boolean _tmpMosque;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfMosque)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfMosque);
                        }
                        if (_tmp_15 == null) {
                            _tmpMosque = null;
                        } else {
                            _tmpMosque = _tmp_15 != 0;
                        }
                        final Boolean _tmpJoggingTrack;
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfJoggingTrack)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfJoggingTrack);
                        }
                        if (_tmp_16 == null) {
                            _tmpJoggingTrack = null;
                        } else {
                            _tmpJoggingTrack = _tmp_16 != 0;
                        }
                        final Boolean _tmpMaidBedroom;
                        final Integer _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfMaidBedroom)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getInt(_cursorIndexOfMaidBedroom);
                        }
                        if (_tmp_17 == null) {
                            _tmpMaidBedroom = null;
                        } else {
                            _tmpMaidBedroom = _tmp_17 != 0;
                        }
                        final Boolean _tmpMaidBathroom;
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfMaidBathroom)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfMaidBathroom);
                        }
                        if (_tmp_18 == null) {
                            _tmpMaidBathroom = null;
                        } else {
                            _tmpMaidBathroom = _tmp_18 != 0;
                        }
                        // paid_listing and verified close the 21 Boolean reads, using _tmp_19 and
                        // _tmp_20 as their intermediate Integers.
                        final Boolean _tmpPaidListing;
                        final Integer _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfPaidListing)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(_cursorIndexOfPaidListing);
                        }
                        if (_tmp_19 == null) {
                            _tmpPaidListing = null;
                        } else {
                            _tmpPaidListing = _tmp_19 != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_20 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_20 != 0;
                        }
                        // The last four text columns return to the single-step isNull/getString
                        // read.
                        final String _tmpBuildingNames;
                        if (_cursor.isNull(_cursorIndexOfBuildingNames)) {
                            _tmpBuildingNames = null;
                        } else {
                            _tmpBuildingNames = _cursor.getString(_cursorIndexOfBuildingNames);
                        }
                        final String _tmpKind;
                        if (_cursor.isNull(_cursorIndexOfKind)) {
                            _tmpKind = null;
                        } else {
                            _tmpKind = _cursor.getString(_cursorIndexOfKind);
                        }
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _tmpVenueName;
                        if (_cursor.isNull(_cursorIndexOfVenueName)) {
                            _tmpVenueName = null;
                        } else {
                            _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
                        }
                        // Constructor arguments follow the table's column order, 57 of them. Many
                        // adjacent parameters are Strings, so a change in the entity's constructor
                        // order must be matched here and in getSearchRequestByTitle, or values
                        // land in the wrong fields with no compile error.
                        _item = new SearchRequestEntity(_tmpId,_tmpTitle,_tmpFilterEncoded,_tmpCount,_tmpImage1,_tmpImage2,_tmpImage3,_tmpBedroom,_tmpMinPrice,_tmpMaxPrice,_tmpBathroom,_tmpDateTime,_tmpUuid,_tmpDistrictUuid,_tmpDistrictName,_tmpCityUuid,_tmpCityName,_tmpProvinceUuid,_tmpProvinceName,_tmpPriceType,_tmpMinLandSize,_tmpMaxLandSize,_tmpMinBuildingSize,_tmpMaxBuildingSize,_tmpRumah,_tmpApartment,_tmpTanah,_tmpRuko,_tmpPabrik,_tmpKantor,_tmpRuangUsaha,_tmpGudang,_tmpIsNewLaunch,_tmpSHM,_tmpHGB,_tmpHakPakai,_tmpHakSewa,_tmpLainnya,_tmpFurnished,_tmpSemiFurnished,_tmpUnFurnished,_tmpAc,_tmpPhoneLines,_tmpSwimmingPool,_tmpPark,_tmpCctv,_tmpSecurity,_tmpMosque,_tmpJoggingTrack,_tmpMaidBedroom,_tmpMaidBathroom,_tmpPaidListing,_tmpVerified,_tmpBuildingNames,_tmpKind,_tmpToken,_tmpVenueName);
                        _result.add(_item);
                    }
                    // The returned list is a new ArrayList built by this call; changing it does
                    // not affect the table.
                    return _result;
                } finally {
                    // The cursor is closed first, then the pooled query is released; _statement
                    // must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Finds a row whose title equals the argument and completes with its entity, or with null when
    // no row matches.
    @Override
    public Object getSearchRequestByTitle(final String title,
                                          final Continuation<? super SearchRequestEntity> continuation) {
        // No ORDER BY or LIMIT. If several rows share the title, the query does not define which
        // one comes first, and only that one is returned.
        final String _sql = "SELECT * from tb_search_request WHERE title = ?";
        // Pooled query sized for one argument. It is bound immediately on the caller's thread,
        // before the Callable is handed to execute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title binds NULL, and title = NULL is never true, so a null title always
        // completes with null, even when some rows store a NULL title.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        // Cancellation signal passed to CoroutinesRoom.execute alongside the Callable, as in
        // getAllSearchRequests.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false again marks a plain read, not a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchRequestEntity>() {
            @Override
            public SearchRequestEntity call() throws Exception {
                // The cursor holds zero or more matching rows; the finally below closes it and
                // releases the pooled query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups run even when the result is empty, so a missing column throws
                    // before the method knows whether any row matched.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfFilterEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_encoded");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
                    final int _cursorIndexOfImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image2");
                    final int _cursorIndexOfImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image3");
                    final int _cursorIndexOfBedroom = CursorUtil.getColumnIndexOrThrow(_cursor, "bedroom");
                    final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
                    final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
                    final int _cursorIndexOfBathroom = CursorUtil.getColumnIndexOrThrow(_cursor, "bathroom");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfDistrictUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "district_uuid");
                    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
                    final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
                    final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
                    final int _cursorIndexOfProvinceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "province_uuid");
                    final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
                    final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
                    final int _cursorIndexOfMinLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "min_land_size");
                    final int _cursorIndexOfMaxLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "max_land_size");
                    final int _cursorIndexOfMinBuildingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "min_building_size");
                    final int _cursorIndexOfMaxBuildingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "max_building_size");
                    final int _cursorIndexOfRumah = CursorUtil.getColumnIndexOrThrow(_cursor, "rumah");
                    final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
                    final int _cursorIndexOfTanah = CursorUtil.getColumnIndexOrThrow(_cursor, "tanah");
                    final int _cursorIndexOfRuko = CursorUtil.getColumnIndexOrThrow(_cursor, "ruko");
                    final int _cursorIndexOfPabrik = CursorUtil.getColumnIndexOrThrow(_cursor, "pabrik");
                    final int _cursorIndexOfKantor = CursorUtil.getColumnIndexOrThrow(_cursor, "kantor");
                    final int _cursorIndexOfRuangUsaha = CursorUtil.getColumnIndexOrThrow(_cursor, "ruang_usaha");
                    final int _cursorIndexOfGudang = CursorUtil.getColumnIndexOrThrow(_cursor, "gudang");
                    final int _cursorIndexOfIsNewLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_launch");
                    final int _cursorIndexOfSHM = CursorUtil.getColumnIndexOrThrow(_cursor, "shm");
                    final int _cursorIndexOfHGB = CursorUtil.getColumnIndexOrThrow(_cursor, "hgb");
                    final int _cursorIndexOfHakPakai = CursorUtil.getColumnIndexOrThrow(_cursor, "hak_pakai");
                    final int _cursorIndexOfHakSewa = CursorUtil.getColumnIndexOrThrow(_cursor, "hak_sewa");
                    final int _cursorIndexOfLainnya = CursorUtil.getColumnIndexOrThrow(_cursor, "lainnya");
                    final int _cursorIndexOfFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "furnished");
                    final int _cursorIndexOfSemiFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "semi_furnished");
                    final int _cursorIndexOfUnFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "un_furnished");
                    final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
                    final int _cursorIndexOfPhoneLines = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_lines");
                    final int _cursorIndexOfSwimmingPool = CursorUtil.getColumnIndexOrThrow(_cursor, "swimming_pool");
                    final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
                    final int _cursorIndexOfCctv = CursorUtil.getColumnIndexOrThrow(_cursor, "cctv");
                    final int _cursorIndexOfSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "security");
                    final int _cursorIndexOfMosque = CursorUtil.getColumnIndexOrThrow(_cursor, "mosque");
                    final int _cursorIndexOfJoggingTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "jogging_track");
                    final int _cursorIndexOfMaidBedroom = CursorUtil.getColumnIndexOrThrow(_cursor, "maid_bedroom");
                    final int _cursorIndexOfMaidBathroom = CursorUtil.getColumnIndexOrThrow(_cursor, "maid_bathroom");
                    final int _cursorIndexOfPaidListing = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_listing");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfBuildingNames = CursorUtil.getColumnIndexOrThrow(_cursor, "building_names");
                    final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
                    // Single result, assigned on exactly one branch of the moveToFirst test.
                    final SearchRequestEntity _result;
                    // moveToFirst returns false on an empty result, leading to null. When it
                    // returns true, only the first row is converted and any further matches are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // Primitive id read as in the list query; the entity always receives a
                        // concrete int.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpFilterEncoded;
                        if (_cursor.isNull(_cursorIndexOfFilterEncoded)) {
                            _tmpFilterEncoded = null;
                        } else {
                            _tmpFilterEncoded = _cursor.getString(_cursorIndexOfFilterEncoded);
                        }
                        // Text columns use the same isNull guard as the list read, so NULL and
                        // stored text stay distinguishable in the returned entity.
                        final String _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getString(_cursorIndexOfCount);
                        }
                        final String _tmpImage1;
                        if (_cursor.isNull(_cursorIndexOfImage1)) {
                            _tmpImage1 = null;
                        } else {
                            _tmpImage1 = _cursor.getString(_cursorIndexOfImage1);
                        }
                        final String _tmpImage2;
                        if (_cursor.isNull(_cursorIndexOfImage2)) {
                            _tmpImage2 = null;
                        } else {
                            _tmpImage2 = _cursor.getString(_cursorIndexOfImage2);
                        }
                        final String _tmpImage3;
                        if (_cursor.isNull(_cursorIndexOfImage3)) {
                            _tmpImage3 = null;
                        } else {
                            _tmpImage3 = _cursor.getString(_cursorIndexOfImage3);
                        }
                        final String _tmpBedroom;
                        if (_cursor.isNull(_cursorIndexOfBedroom)) {
                            _tmpBedroom = null;
                        } else {
                            _tmpBedroom = _cursor.getString(_cursorIndexOfBedroom);
                        }
                        final String _tmpMinPrice;
                        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                            _tmpMinPrice = null;
                        } else {
                            _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
                        }
                        final String _tmpMaxPrice;
                        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                            _tmpMaxPrice = null;
                        } else {
                            _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
                        }
                        final String _tmpBathroom;
                        if (_cursor.isNull(_cursorIndexOfBathroom)) {
                            _tmpBathroom = null;
                        } else {
                            _tmpBathroom = _cursor.getString(_cursorIndexOfBathroom);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpDistrictUuid;
                        if (_cursor.isNull(_cursorIndexOfDistrictUuid)) {
                            _tmpDistrictUuid = null;
                        } else {
                            _tmpDistrictUuid = _cursor.getString(_cursorIndexOfDistrictUuid);
                        }
                        final String _tmpDistrictName;
                        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                            _tmpDistrictName = null;
                        } else {
                            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                        }
                        final String _tmpCityUuid;
                        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
                            _tmpCityUuid = null;
                        } else {
                            _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
                        }
                        final String _tmpCityName;
                        if (_cursor.isNull(_cursorIndexOfCityName)) {
                            _tmpCityName = null;
                        } else {
                            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                        }
                        final String _tmpProvinceUuid;
                        if (_cursor.isNull(_cursorIndexOfProvinceUuid)) {
                            _tmpProvinceUuid = null;
                        } else {
                            _tmpProvinceUuid = _cursor.getString(_cursorIndexOfProvinceUuid);
                        }
                        final String _tmpProvinceName;
                        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                            _tmpProvinceName = null;
                        } else {
                            _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                        }
                        // price_type uses the same isNull guard, so a stored NULL stays a null
                        // Integer.
                        final Integer _tmpPriceType;
                        if (_cursor.isNull(_cursorIndexOfPriceType)) {
                            _tmpPriceType = null;
                        } else {
                            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                        }
                        final String _tmpMinLandSize;
                        if (_cursor.isNull(_cursorIndexOfMinLandSize)) {
                            _tmpMinLandSize = null;
                        } else {
                            _tmpMinLandSize = _cursor.getString(_cursorIndexOfMinLandSize);
                        }
                        final String _tmpMaxLandSize;
                        if (_cursor.isNull(_cursorIndexOfMaxLandSize)) {
                            _tmpMaxLandSize = null;
                        } else {
                            _tmpMaxLandSize = _cursor.getString(_cursorIndexOfMaxLandSize);
                        }
                        final String _tmpMinBuildingSize;
                        if (_cursor.isNull(_cursorIndexOfMinBuildingSize)) {
                            _tmpMinBuildingSize = null;
                        } else {
                            _tmpMinBuildingSize = _cursor.getString(_cursorIndexOfMinBuildingSize);
                        }
                        final String _tmpMaxBuildingSize;
                        if (_cursor.isNull(_cursorIndexOfMaxBuildingSize)) {
                            _tmpMaxBuildingSize = null;
                        } else {
                            _tmpMaxBuildingSize = _cursor.getString(_cursorIndexOfMaxBuildingSize);
                        }
                        final String _tmpRumah;
                        if (_cursor.isNull(_cursorIndexOfRumah)) {
                            _tmpRumah = null;
                        } else {
                            _tmpRumah = _cursor.getString(_cursorIndexOfRumah);
                        }
                        final String _tmpApartment;
                        if (_cursor.isNull(_cursorIndexOfApartment)) {
                            _tmpApartment = null;
                        } else {
                            _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
                        }
                        final String _tmpTanah;
                        if (_cursor.isNull(_cursorIndexOfTanah)) {
                            _tmpTanah = null;
                        } else {
                            _tmpTanah = _cursor.getString(_cursorIndexOfTanah);
                        }
                        final String _tmpRuko;
                        if (_cursor.isNull(_cursorIndexOfRuko)) {
                            _tmpRuko = null;
                        } else {
                            _tmpRuko = _cursor.getString(_cursorIndexOfRuko);
                        }
                        final String _tmpPabrik;
                        if (_cursor.isNull(_cursorIndexOfPabrik)) {
                            _tmpPabrik = null;
                        } else {
                            _tmpPabrik = _cursor.getString(_cursorIndexOfPabrik);
                        }
                        final String _tmpKantor;
                        if (_cursor.isNull(_cursorIndexOfKantor)) {
                            _tmpKantor = null;
                        } else {
                            _tmpKantor = _cursor.getString(_cursorIndexOfKantor);
                        }
                        final String _tmpRuangUsaha;
                        if (_cursor.isNull(_cursorIndexOfRuangUsaha)) {
                            _tmpRuangUsaha = null;
                        } else {
                            _tmpRuangUsaha = _cursor.getString(_cursorIndexOfRuangUsaha);
                        }
                        final String _tmpGudang;
                        if (_cursor.isNull(_cursorIndexOfGudang)) {
                            _tmpGudang = null;
                        } else {
                            _tmpGudang = _cursor.getString(_cursorIndexOfGudang);
                        }
                        // Boolean columns use the same mapping as the list read: NULL gives null,
                        // 0 gives false, any other integer gives true.
                        final Boolean _tmpIsNewLaunch;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsNewLaunch)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNewLaunch);
                        }
                        if (_tmp == null) {
                            _tmpIsNewLaunch = null;
                        } else {
                            _tmpIsNewLaunch = _tmp != 0;
                        }
                        final Boolean _tmpSHM;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSHM)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSHM);
                        }
                        if (_tmp_1 == null) {
                            _tmpSHM = null;
                        } else {
                            _tmpSHM = _tmp_1 != 0;
                        }
                        final Boolean _tmpHGB;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHGB)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHGB);
                        }
                        if (_tmp_2 == null) {
                            _tmpHGB = null;
                        } else {
                            _tmpHGB = _tmp_2 != 0;
                        }
                        final Boolean _tmpHakPakai;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHakPakai)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHakPakai);
                        }
                        if (_tmp_3 == null) {
                            _tmpHakPakai = null;
                        } else {
                            _tmpHakPakai = _tmp_3 != 0;
                        }
                        final Boolean _tmpHakSewa;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHakSewa)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHakSewa);
                        }
                        if (_tmp_4 == null) {
                            _tmpHakSewa = null;
                        } else {
                            _tmpHakSewa = _tmp_4 != 0;
                        }
                        final Boolean _tmpLainnya;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLainnya)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfLainnya);
                        }
                        if (_tmp_5 == null) {
                            _tmpLainnya = null;
                        } else {
                            _tmpLainnya = _tmp_5 != 0;
                        }
                        final Boolean _tmpFurnished;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFurnished)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFurnished);
                        }
                        if (_tmp_6 == null) {
                            _tmpFurnished = null;
                        } else {
                            _tmpFurnished = _tmp_6 != 0;
                        }
                        final Boolean _tmpSemiFurnished;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfSemiFurnished)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfSemiFurnished);
                        }
                        if (_tmp_7 == null) {
                            _tmpSemiFurnished = null;
                        } else {
                            _tmpSemiFurnished = _tmp_7 != 0;
                        }
                        final Boolean _tmpUnFurnished;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfUnFurnished)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfUnFurnished);
                        }
                        if (_tmp_8 == null) {
                            _tmpUnFurnished = null;
                        } else {
                            _tmpUnFurnished = _tmp_8 != 0;
                        }
                        final Boolean _tmpAc;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAc)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfAc);
                        }
                        if (_tmp_9 == null) {
                            _tmpAc = null;
                        } else {
                            _tmpAc = _tmp_9 != 0;
                        }
                        final Boolean _tmpPhoneLines;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPhoneLines)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneLines);
                        }
                        if (_tmp_10 == null) {
                            _tmpPhoneLines = null;
                        } else {
                            _tmpPhoneLines = _tmp_10 != 0;
                        }
                        final Boolean _tmpSwimmingPool;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfSwimmingPool)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfSwimmingPool);
                        }
                        if (_tmp_11 == null) {
                            _tmpSwimmingPool = null;
                        } else {
                            _tmpSwimmingPool = _tmp_11 != 0;
                        }
                        final Boolean _tmpPark;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfPark)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfPark);
                        }
                        if (_tmp_12 == null) {
                            _tmpPark = null;
                        } else {
                            _tmpPark = _tmp_12 != 0;
                        }
                        final Boolean _tmpCctv;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfCctv)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfCctv);
                        }
                        if (_tmp_13 == null) {
                            _tmpCctv = null;
                        } else {
                            _tmpCctv = _tmp_13 != 0;
                        }
                        final Boolean _tmpSecurity;
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfSecurity)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfSecurity);
                        }
                        if (_tmp_14 == null) {
                            _tmpSecurity = null;
                        } else {
                            _tmpSecurity = _tmp_14 != 0;
                        }
                        final Boolean _tmpMosque;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfMosque)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfMosque);
                        }
                        if (_tmp_15 == null) {
                            _tmpMosque = null;
                        } else {
                            _tmpMosque = _tmp_15 != 0;
                        }
                        final Boolean _tmpJoggingTrack;
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfJoggingTrack)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfJoggingTrack);
                        }
                        if (_tmp_16 == null) {
                            _tmpJoggingTrack = null;
                        } else {
                            _tmpJoggingTrack = _tmp_16 != 0;
                        }
                        final Boolean _tmpMaidBedroom;
                        final Integer _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfMaidBedroom)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getInt(_cursorIndexOfMaidBedroom);
                        }
                        if (_tmp_17 == null) {
                            _tmpMaidBedroom = null;
                        } else {
                            _tmpMaidBedroom = _tmp_17 != 0;
                        }
                        final Boolean _tmpMaidBathroom;
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfMaidBathroom)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfMaidBathroom);
                        }
                        if (_tmp_18 == null) {
                            _tmpMaidBathroom = null;
                        } else {
                            _tmpMaidBathroom = _tmp_18 != 0;
                        }
                        // paid_listing and verified are the final two flags before the closing
                        // text columns.
                        final Boolean _tmpPaidListing;
                        final Integer _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfPaidListing)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(_cursorIndexOfPaidListing);
                        }
                        if (_tmp_19 == null) {
                            _tmpPaidListing = null;
                        } else {
                            _tmpPaidListing = _tmp_19 != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_20 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_20 != 0;
                        }
                        final String _tmpBuildingNames;
                        if (_cursor.isNull(_cursorIndexOfBuildingNames)) {
                            _tmpBuildingNames = null;
                        } else {
                            _tmpBuildingNames = _cursor.getString(_cursorIndexOfBuildingNames);
                        }
                        final String _tmpKind;
                        if (_cursor.isNull(_cursorIndexOfKind)) {
                            _tmpKind = null;
                        } else {
                            _tmpKind = _cursor.getString(_cursorIndexOfKind);
                        }
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _tmpVenueName;
                        if (_cursor.isNull(_cursorIndexOfVenueName)) {
                            _tmpVenueName = null;
                        } else {
                            _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
                        }
                        // This constructor call must keep the same argument order as the one in
                        // getAllSearchRequests; both turn a cursor row into an entity the same
                        // way.
                        _result = new SearchRequestEntity(_tmpId,_tmpTitle,_tmpFilterEncoded,_tmpCount,_tmpImage1,_tmpImage2,_tmpImage3,_tmpBedroom,_tmpMinPrice,_tmpMaxPrice,_tmpBathroom,_tmpDateTime,_tmpUuid,_tmpDistrictUuid,_tmpDistrictName,_tmpCityUuid,_tmpCityName,_tmpProvinceUuid,_tmpProvinceName,_tmpPriceType,_tmpMinLandSize,_tmpMaxLandSize,_tmpMinBuildingSize,_tmpMaxBuildingSize,_tmpRumah,_tmpApartment,_tmpTanah,_tmpRuko,_tmpPabrik,_tmpKantor,_tmpRuangUsaha,_tmpGudang,_tmpIsNewLaunch,_tmpSHM,_tmpHGB,_tmpHakPakai,_tmpHakSewa,_tmpLainnya,_tmpFurnished,_tmpSemiFurnished,_tmpUnFurnished,_tmpAc,_tmpPhoneLines,_tmpSwimmingPool,_tmpPark,_tmpCctv,_tmpSecurity,_tmpMosque,_tmpJoggingTrack,_tmpMaidBedroom,_tmpMaidBathroom,_tmpPaidListing,_tmpVerified,_tmpBuildingNames,_tmpKind,_tmpToken,_tmpVenueName);
                    } else {
                        // With no matching row, _result stays null, and that null is what the
                        // Continuation receives.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cleanup runs after _result is computed and before it is returned, on both
                    // the match and no-match paths.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns an empty list because this DAO needs no type converters: every field is a String, an
    // int, an Integer or a Boolean, and the Booleans are converted inline to and from 0/1.
    // Collections.emptyList returns an immutable list.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
