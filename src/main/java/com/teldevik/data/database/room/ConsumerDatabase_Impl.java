/*
 * Supplies the concrete Room database behind three tables: property listings, search suggestions
 * and saved search requests. It builds the SQLite open helper, and creates, drops and validates
 * the schema. It also tracks table changes and hands out one DAO instance per type. Room's
 * RoomOpenHelper drives the delegate defined in createOpenHelper: on a fresh file it calls
 * createAllTables and then onCreate; on a destructive reset it calls dropAllTables and then
 * createAllTables; after migrating it checks the tables through onValidateSchema. The DAO getters
 * lock on this instance and pass it to each DAO, so every query reaches the same open helper and
 * invalidation tracker.
 */
package com.teldevik.data.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.teldevik.data.database.room.dao.PropertyDao;
import com.teldevik.data.database.room.dao.PropertyDao_Impl;
import com.teldevik.data.database.room.dao.SearchRequestDao;
import com.teldevik.data.database.room.dao.SearchRequestDao_Impl;
import com.teldevik.data.database.room.dao.SuggestionDao;
import com.teldevik.data.database.room.dao.SuggestionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumerDatabase_Impl extends ConsumerDatabase {
  // Created lazily by propertyDao(). It is volatile so that a thread seeing a non-null value on
  // the unlocked fast path also sees the fully constructed DAO.
  private volatile PropertyDao _propertyDao;

  // Created lazily by suggestionDao() under the same volatile, double-checked rule as
  // _propertyDao.
  private volatile SuggestionDao _suggestionDao;

  // Created lazily by searchRequestDao() under the same volatile, double-checked rule as
  // _propertyDao.
  private volatile SearchRequestDao _searchRequestDao;

  // Wraps the schema delegate in a RoomOpenHelper callback and asks the configured factory for the
  // SupportSQLiteOpenHelper that RoomDatabase uses for all later reads and writes. The delegate's
  // methods run when that helper opens the database file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 22 is passed to the delegate as the schema version, and RoomOpenHelper hands it on as the
    // callback's version, which decides between create, upgrade and plain open. The first hash
    // string at the end must match the value createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability must agree with the TableInfo built in onValidateSchema.
        // uuid is the text primary key, and origin_id is the only other NOT NULL column, so
        // inserting a row without either one fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_property` (`uuid` TEXT NOT NULL, `origin_id` TEXT NOT NULL, `tier_id` INTEGER, `image` TEXT, `is_verified` INTEGER, `is_npl` INTEGER, `is_primary_project` INTEGER, `is_favorite` INTEGER, `title` TEXT, `property_type` TEXT, `price` TEXT, `location` TEXT, `land_size` TEXT, `building_size` TEXT, `bedrooms` TEXT, `bathrooms` TEXT, `garage` TEXT, `agent_name` TEXT, `avatar` TEXT, `completion_date` TEXT, `total_units` TEXT, `datetime` INTEGER, `is_sub_unit` INTEGER, `city_uuid` TEXT, PRIMARY KEY(`uuid`))");
        // uuid is the only NOT NULL column here, so every other suggestion field may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_suggestion` (`uuid` TEXT NOT NULL, `kind` TEXT, `label` TEXT, `origin_id` TEXT, `text` TEXT, `title` TEXT, `sub_title` TEXT, `weight` INTEGER, `url` TEXT, `level` INTEGER, `datetime` INTEGER, `province` TEXT, `city` TEXT, `city_id` TEXT, `district` TEXT, `district_id` TEXT, PRIMARY KEY(`uuid`))");
        // id is an AUTOINCREMENT integer key, so SQLite hands out increasing ids that are not
        // reused after deletes. title and filter_encoded are the only other required columns.
        // Every type listed here pairs with an entry in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_search_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `filter_encoded` TEXT NOT NULL, `count` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `bedroom` TEXT, `min_price` TEXT, `max_price` TEXT, `bathroom` TEXT, `date_time` TEXT, `uuid` TEXT, `district_uuid` TEXT, `district_name` TEXT, `city_uuid` TEXT, `city_name` TEXT, `province_uuid` TEXT, `province_name` TEXT, `price_type` INTEGER, `min_land_size` TEXT, `max_land_size` TEXT, `min_building_size` TEXT, `max_building_size` TEXT, `rumah` TEXT, `apartment` TEXT, `tanah` TEXT, `ruko` TEXT, `pabrik` TEXT, `kantor` TEXT, `ruang_usaha` TEXT, `gudang` TEXT, `is_new_launch` INTEGER, `shm` INTEGER, `hgb` INTEGER, `hak_pakai` INTEGER, `hak_sewa` INTEGER, `lainnya` INTEGER, `furnished` INTEGER, `semi_furnished` INTEGER, `un_furnished` INTEGER, `ac` INTEGER, `phone_lines` INTEGER, `swimming_pool` INTEGER, `park` INTEGER, `cctv` INTEGER, `security` INTEGER, `mosque` INTEGER, `jogging_track` INTEGER, `maid_bedroom` INTEGER, `maid_bathroom` INTEGER, `paid_listing` INTEGER, `verified` INTEGER, `building_names` TEXT, `kind` TEXT, `token` TEXT, `venue_name` TEXT)");
        // Holds the identity hash that RoomOpenHelper reads on open to detect a schema that
        // changed without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps at most one row, so running createAllTables again
        // overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61308ad461bc457348c35960edae81cf')");
      }

      // Used for destructive resets. It removes only the three entity tables, leaving
      // room_master_table in place so that the following createAllTables can overwrite its hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter here, because validation expects no foreign keys between
        // these tables.
        _db.execSQL("DROP TABLE IF EXISTS `tb_property`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_suggestion`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_search_request`");
        // Callbacks are notified only after every drop has run, so each one sees the tables
        // already gone. mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database, letting registered callbacks seed
      // initial data.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every successful open, after any create or migration work has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that RoomDatabase holds the open connection before the tracker and
        // callbacks start using it.
        mDatabase = _db;
        // Sets up change tracking on this connection so that observers of the three tables learn
        // about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any Migration steps. DBUtil removes Room's full-text-search sync triggers so
      // that migrations operate on the bare tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the live file, in the order property, suggestion, search request. The first
      // mismatch returns an invalid result and the remaining tables are not checked. A valid
      // result comes back only when all three match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 24 equals the number of columns put below. The map is keyed by
        // column name, so a repeated name would replace the earlier entry.
        final HashMap<String, TableInfo.Column> _columnsTbProperty = new HashMap<String, TableInfo.Column>(24);
        // The arguments are name, declared type, NOT NULL flag, primary-key position and default
        // value. Position 1 marks uuid as the first and only key column, while 0 means a column is
        // not part of the key.
        _columnsTbProperty.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag is true to match CREATE TABLE, and a difference in this flag alone
        // fails validation.
        _columnsTbProperty.put("origin_id", new TableInfo.Column("origin_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("tier_id", new TableInfo.Column("tier_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("is_npl", new TableInfo.Column("is_npl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("is_primary_project", new TableInfo.Column("is_primary_project", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("property_type", new TableInfo.Column("property_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("land_size", new TableInfo.Column("land_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("building_size", new TableInfo.Column("building_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("bedrooms", new TableInfo.Column("bedrooms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("bathrooms", new TableInfo.Column("bathrooms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("garage", new TableInfo.Column("garage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("agent_name", new TableInfo.Column("agent_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("total_units", new TableInfo.Column("total_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("datetime", new TableInfo.Column("datetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("is_sub_unit", new TableInfo.Column("is_sub_unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbProperty.put("city_uuid", new TableInfo.Column("city_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These sets are empty because the table is expected to have no foreign keys and no
        // indices. Adding either to the CREATE statement without updating these sets makes
        // validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbProperty = new TableInfo("tb_property", _columnsTbProperty, _foreignKeysTbProperty, _indicesTbProperty);
        // Reads the columns, foreign keys and indices actually present in the open database.
        final TableInfo _existingTbProperty = TableInfo.read(_db, "tb_property");
        // TableInfo equality compares columns, foreign keys and indices. A column that is added,
        // removed, retyped, or changed in nullability or key position counts as a mismatch.
        if (!_infoTbProperty.equals(_existingTbProperty)) {
          // The message names the entity class and prints the expected and found descriptions side
          // by side, which shows exactly how a migrated table differs.
          return new RoomOpenHelper.ValidationResult(false, "tb_property(com.teldevik.data.database.entity.PropertyEntity).\n"
                  + " Expected:\n" + _infoTbProperty + "\n"
                  + " Found:\n" + _existingTbProperty);
        }
        // The capacity of 16 matches the suggestion columns put below, and this table is checked
        // only after tb_property passed.
        final HashMap<String, TableInfo.Column> _columnsTbSuggestion = new HashMap<String, TableInfo.Column>(16);
        _columnsTbSuggestion.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("origin_id", new TableInfo.Column("origin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("datetime", new TableInfo.Column("datetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSuggestion.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbSuggestion = new TableInfo("tb_suggestion", _columnsTbSuggestion, _foreignKeysTbSuggestion, _indicesTbSuggestion);
        final TableInfo _existingTbSuggestion = TableInfo.read(_db, "tb_suggestion");
        if (!_infoTbSuggestion.equals(_existingTbSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_suggestion(com.teldevik.data.database.entity.SuggestionEntity).\n"
                  + " Expected:\n" + _infoTbSuggestion + "\n"
                  + " Found:\n" + _existingTbSuggestion);
        }
        // The capacity of 57 matches the search request columns put below, from id through
        // venue_name.
        final HashMap<String, TableInfo.Column> _columnsTbSearchRequest = new HashMap<String, TableInfo.Column>(57);
        // id is NOT NULL with key position 1, matching the integer primary key declared in
        // createAllTables.
        _columnsTbSearchRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("filter_encoded", new TableInfo.Column("filter_encoded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("image1", new TableInfo.Column("image1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("image2", new TableInfo.Column("image2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("image3", new TableInfo.Column("image3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("bedroom", new TableInfo.Column("bedroom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("min_price", new TableInfo.Column("min_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("max_price", new TableInfo.Column("max_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("bathroom", new TableInfo.Column("bathroom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("district_uuid", new TableInfo.Column("district_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("district_name", new TableInfo.Column("district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("city_uuid", new TableInfo.Column("city_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("province_uuid", new TableInfo.Column("province_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("price_type", new TableInfo.Column("price_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("min_land_size", new TableInfo.Column("min_land_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("max_land_size", new TableInfo.Column("max_land_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("min_building_size", new TableInfo.Column("min_building_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("max_building_size", new TableInfo.Column("max_building_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("rumah", new TableInfo.Column("rumah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("tanah", new TableInfo.Column("tanah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("ruko", new TableInfo.Column("ruko", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("pabrik", new TableInfo.Column("pabrik", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("kantor", new TableInfo.Column("kantor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("ruang_usaha", new TableInfo.Column("ruang_usaha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("gudang", new TableInfo.Column("gudang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("is_new_launch", new TableInfo.Column("is_new_launch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("shm", new TableInfo.Column("shm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("hgb", new TableInfo.Column("hgb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("hak_pakai", new TableInfo.Column("hak_pakai", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("hak_sewa", new TableInfo.Column("hak_sewa", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("lainnya", new TableInfo.Column("lainnya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("furnished", new TableInfo.Column("furnished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("semi_furnished", new TableInfo.Column("semi_furnished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("un_furnished", new TableInfo.Column("un_furnished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("ac", new TableInfo.Column("ac", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("phone_lines", new TableInfo.Column("phone_lines", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("swimming_pool", new TableInfo.Column("swimming_pool", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("park", new TableInfo.Column("park", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("cctv", new TableInfo.Column("cctv", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("security", new TableInfo.Column("security", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("mosque", new TableInfo.Column("mosque", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("jogging_track", new TableInfo.Column("jogging_track", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("maid_bedroom", new TableInfo.Column("maid_bedroom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("maid_bathroom", new TableInfo.Column("maid_bathroom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("paid_listing", new TableInfo.Column("paid_listing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("building_names", new TableInfo.Column("building_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchRequest.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSearchRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSearchRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbSearchRequest = new TableInfo("tb_search_request", _columnsTbSearchRequest, _foreignKeysTbSearchRequest, _indicesTbSearchRequest);
        // Same read-and-compare step as above, reached only when both earlier tables matched.
        final TableInfo _existingTbSearchRequest = TableInfo.read(_db, "tb_search_request");
        if (!_infoTbSearchRequest.equals(_existingTbSearchRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_search_request(com.teldevik.data.database.entity.SearchRequestEntity).\n"
                  + " Expected:\n" + _infoTbSearchRequest + "\n"
                  + " Found:\n" + _existingTbSearchRequest);
        }
        // Reached only when all three tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "61308ad461bc457348c35960edae81cf", "e635c608ef660b364f0a926ea61a8084");
    // This configuration carries the context, the file name and the RoomOpenHelper callback, so
    // schema work runs through the delegate above whenever the helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the concrete SQLite implementation is
    // chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are mapped, so the tracker watches exactly the three named
  // entity tables. A new entity table has to appear in this list as well as in createAllTables,
  // dropAllTables and clearAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_property","tb_suggestion","tb_search_request");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed in the configuration, this throws on the main
    // thread, because the deletes, checkpoint and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which may run creation or migration
    // through the delegate before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than on _db directly, so the
      // invalidation tracker stays in step with it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_property`");
      _db.execSQL("DELETE FROM `tb_suggestion`");
      // DELETE leaves SQLite's AUTOINCREMENT counter untouched. For example, after ids 1 to 5 are
      // cleared, the next inserted search request still gets id 6.
      _db.execSQL("DELETE FROM `tb_search_request`");
      // If any DELETE throws, this line is skipped and endTransaction rolls all three back, so
      // either every table is emptied or none is.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint sits outside this method's transaction. A FULL
      // checkpoint copies write-ahead-log pages into the main file, and the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. In that case the space freed by the deletes is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. RoomDatabase uses
  // this map to check that every required converter was supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PropertyDao.class, PropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuggestionDao.class, SuggestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchRequestDao.class, SearchRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because this database declares no auto-migration specs, so none have to be
  // provided to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are returned, so any version change relies only on the migrations or
    // fallback settings held in the configuration.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read serves the common case, and the second null
  // check inside the lock ensures two racing threads still build only one PropertyDao_Impl.
  @Override
  public PropertyDao propertyDao() {
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      // Locks on the database itself, the same monitor the other DAO getters use, so creation of
      // different DAOs is also serialised.
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }

  // Same double-checked pattern as propertyDao, guarding _suggestionDao with the same lock.
  @Override
  public SuggestionDao suggestionDao() {
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      synchronized(this) {
        if(_suggestionDao == null) {
          _suggestionDao = new SuggestionDao_Impl(this);
        }
        return _suggestionDao;
      }
    }
  }

  // Same pattern for _searchRequestDao. Each DAO receives this database, so its queries share the
  // open helper and the invalidation tracker.
  @Override
  public SearchRequestDao searchRequestDao() {
    if (_searchRequestDao != null) {
      return _searchRequestDao;
    } else {
      synchronized(this) {
        if(_searchRequestDao == null) {
          _searchRequestDao = new SearchRequestDao_Impl(this);
        }
        return _searchRequestDao;
      }
    }
  }
}
