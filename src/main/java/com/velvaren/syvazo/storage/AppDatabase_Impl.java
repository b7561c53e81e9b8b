/*
 * Room database implementation that defines the app's eighteen SQLite tables, opens the file
 * through a RoomOpenHelper and hands out one lazily built instance of each of its eleven DAOs.
 * When the file is created, upgraded or opened, the anonymous delegate in createOpenHelper does
 * the work: it creates the tables and writes the identity hash, checks every table against its
 * expected layout after a migration, and on each open turns on foreign keys and starts the
 * invalidation tracker. createInvalidationTracker watches the same eighteen tables so that
 * observers hear about writes, and clearAllTables empties all of them in one transaction. The DAO
 * getters share one lock on this instance and cache each DAO in a volatile field. A change to any
 * table has to be made the same way in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker.
 */
package com.velvaren.syvazo.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvaren.syvazo.storage.empikanalytics.RoomHadoopEventsDao;
import com.velvaren.syvazo.storage.empikanalytics.RoomHadoopEventsDao_Impl;
import com.velvaren.syvazo.storage.gdpr.dao.RoomGdprPrivacySettingsDao;
import com.velvaren.syvazo.storage.gdpr.dao.RoomGdprPrivacySettingsDao_Impl;
import com.velvaren.syvazo.storage.infobanner.RoomInfoBannerDao;
import com.velvaren.syvazo.storage.infobanner.RoomInfoBannerDao_Impl;
import com.velvaren.syvazo.storage.infopopup.RoomInfoPopUpStateDao;
import com.velvaren.syvazo.storage.infopopup.RoomInfoPopUpStateDao_Impl;
import com.velvaren.syvazo.storage.recent.RoomRecentDao;
import com.velvaren.syvazo.storage.recent.RoomRecentDao_Impl;
import com.velvaren.syvazo.storage.reviews.RoomProductReviewsDao;
import com.velvaren.syvazo.storage.reviews.RoomProductReviewsDao_Impl;
import com.velvaren.syvazo.storage.search.SearchDao;
import com.velvaren.syvazo.storage.search.SearchDao_Impl;
import com.velvaren.syvazo.storage.shoppinglist.RoomUserShoppingListDao;
import com.velvaren.syvazo.storage.shoppinglist.RoomUserShoppingListDao_Impl;
import com.velvaren.syvazo.storage.store.cart.RoomStoreCartDao;
import com.velvaren.syvazo.storage.store.cart.RoomStoreCartDao_Impl;
import com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao;
import com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao_Impl;
import com.velvaren.syvazo.storage.subscription.RoomFeaturedCardInfoDao;
import com.velvaren.syvazo.storage.subscription.RoomFeaturedCardInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind AppDatabase: the parent declares the DAO accessors, and this class
 * supplies the schema callbacks, the open helper, the invalidation tracker and the DAO instances
 * that back those accessors.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, one per accessor. Each stays null until its getter first runs, then is
   * kept for the life of this database object. The fields are volatile so that the unlocked null
   * check in a getter sees a DAO fully built by another thread, never a half-published reference.
   */
  public volatile RoomFeaturedCardInfoDao _roomFeaturedCardInfoDao;

  public volatile RoomProductReviewsDao _roomProductReviewsDao;

  public volatile SearchDao _searchDao;

  public volatile RoomStoreCartDao _roomStoreCartDao;

  public volatile RoomStoreLocationDao _roomStoreLocationDao;

  public volatile RoomRecentDao _roomRecentDao;

  public volatile RoomUserShoppingListDao _roomUserShoppingListDao;

  public volatile RoomInfoBannerDao _roomInfoBannerDao;

  public volatile RoomHadoopEventsDao _roomHadoopEventsDao;

  public volatile RoomInfoPopUpStateDao _roomInfoPopUpStateDao;

  /**
   * Nothing in this class ever resets these fields, so clearAllTables empties the tables but later
   * calls still return the same DAO objects.
   */
  public volatile RoomGdprPrivacySettingsDao _roomGdprPrivacySettingsDao;

  /**
   * Deletes every row from all eighteen tables in a single transaction, leaving the schema and
   * room_master_table in place, then compacts the file. If any DELETE throws, the whole
   * transaction rolls back. The checkpoint and VACUUM in the finally block still run in that case.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, the WAL checkpoint and the VACUUM below all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the base class rather than calling _db directly, so the invalidation tracker
      // syncs its triggers before the writes and notifies observers of the cleared tables when the
      // transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting a consent here cascades to its GdprPartner rows through ON DELETE CASCADE, so the
      // next statement only removes partner rows that were not already cascaded away.
      _db.execSQL("DELETE FROM `GdprOptionalConsent`");
      _db.execSQL("DELETE FROM `GdprPartner`");
      _db.execSQL("DELETE FROM `GdprPrivacyData`");
      _db.execSQL("DELETE FROM `GdprRequiredConsent`");
      _db.execSQL("DELETE FROM `InfoBannerState`");
      _db.execSQL("DELETE FROM `InfoPopUpButton`");
      // Here the child table comes first: buttons are removed before InfoPopUpState, so deleting
      // the states one line later has no buttons left to cascade to.
      _db.execSQL("DELETE FROM `InfoPopUpState`");
      _db.execSQL("DELETE FROM `RecentItem`");
      _db.execSQL("DELETE FROM `SearchHistoryEntries`");
      // Every StoreCartItem row points at a StoreCart row through STORE_CART_ID with ON DELETE
      // CASCADE, so this DELETE already removes the items. The StoreCartItem DELETE after it then
      // finds nothing left, and likewise StoreOpeningHours after StoreLocation.
      _db.execSQL("DELETE FROM `StoreCart`");
      _db.execSQL("DELETE FROM `StoreCartItem`");
      _db.execSQL("DELETE FROM `StoreLocation`");
      _db.execSQL("DELETE FROM `StoreOpeningHours`");
      _db.execSQL("DELETE FROM `UserShoppingList`");
      _db.execSQL("DELETE FROM `featured_cards`");
      _db.execSQL("DELETE FROM `product_reviews`");
      _db.execSQL("DELETE FROM `product_reviews_remote_key`");
      _db.execSQL("DELETE FROM `hadoop_events`");
      // Reached only when all eighteen DELETEs succeeded. If one throws, this is skipped, and
      // endTransaction in the finally block rolls every delete back, so the tables are never left
      // half cleared.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the cleanup steps because SQLite refuses to run VACUUM
      // inside a transaction.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written back into the main database file
      // before VACUUM rebuilds it. The returned cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already held an outer transaction, endTransaction only closed the nested
      // level and the connection is still in a transaction. In that case VACUUM is skipped rather
      // than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that records writes to the eighteen named tables and wakes observers of
   * queries on them. Both maps are empty because the schema has no FTS shadow tables and no views.
   * A table added to createAllTables but left out of this list would never notify its observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the SQL table names exactly, including the lower-case ones such as
    // featured_cards and hadoop_events, because the tracker looks tables up by these names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GdprOptionalConsent",
        "GdprPartner", "GdprPrivacyData", "GdprRequiredConsent", "InfoBannerState", "InfoPopUpButton",
        "InfoPopUpState", "RecentItem", "SearchHistoryEntries", "StoreCart", "StoreCartItem", "StoreLocation",
        "StoreOpeningHours", "UserShoppingList", "featured_cards", "product_reviews", "product_reviews_remote_key",
        "hadoop_events");
  }

  /**
   * Wraps the schema logic in a RoomOpenHelper callback and asks the configured factory for the
   * helper that actually opens the file. RoomOpenHelper drives the delegate: createAllTables on a
   * new file; migrations then onValidateSchema on an upgrade; dropAllTables then createAllTables
   * when a destructive fallback applies; and onOpen each time the database is opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 51 is the schema version handed to the delegate. Opening an older file with no migration
    // path to it and no destructive fallback fails. The two strings after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper compares with the value stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(51) {
      // Creates every table and index on a brand-new file, then records the identity hash. Every
      // statement uses IF NOT EXISTS, so a table that already exists is left as it is rather than
      // causing an error.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // CODE is both the primary key and the target of a separate unique index. onValidateSchema
        // expects that index too, so removing it here alone would make validation fail after the
        // next migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GdprOptionalConsent` (`CODE` INTEGER NOT NULL, `NAME` TEXT NOT NULL, `DESCRIPTION` TEXT NOT NULL, `IS_ACCEPTED` INTEGER NOT NULL, PRIMARY KEY(`CODE`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GdprOptionalConsent_CODE` ON `GdprOptionalConsent` (`CODE`)");
        // Each partner row points at one optional consent through CONSENT_CODE. Deleting the
        // consent deletes its partners (ON DELETE CASCADE). Updates take NO ACTION, so changing a
        // CODE that partners still reference is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GdprPartner` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CODE` INTEGER NOT NULL, `NAME` TEXT NOT NULL, `PRIVACY_POLICY_LINK` TEXT NOT NULL, `CONSENT_CODE` INTEGER NOT NULL, FOREIGN KEY(`CONSENT_CODE`) REFERENCES `GdprOptionalConsent`(`CODE`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The pair CODE, CONSENT_CODE is unique. For example, partner code 7 under consent 1 and
        // under consent 2 is two allowed rows, but a second code 7 under consent 1 conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GdprPartner_CODE_CONSENT_CODE` ON `GdprPartner` (`CODE`, `CONSENT_CODE`)");
        // The composite index above starts with CODE, so it cannot serve lookups by CONSENT_CODE
        // alone. This separate index covers the foreign-key column used by the cascades.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GdprPartner_CONSENT_CODE` ON `GdprPartner` (`CONSENT_CODE`)");
        // In this table only CREATION_TIME, SYNC_LAST_ATTEMPT_TIME and AUTH_SYNC_LAST_ATTEMPT_TIME
        // may be NULL; every other column must be set on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GdprPrivacyData` (`ID` INTEGER NOT NULL, `VERSION` TEXT NOT NULL, `IS_ACCEPTED` INTEGER NOT NULL, `PRIVACY_INFO` TEXT NOT NULL, `CONSENTS_INFO` TEXT NOT NULL, `CREATION_TIME` INTEGER, `IS_SYNCED` INTEGER NOT NULL, `SYNC_LAST_ATTEMPT_TIME` INTEGER, `IS_AUTH_SYNCED` INTEGER NOT NULL, `AUTH_SYNC_LAST_ATTEMPT_TIME` INTEGER, PRIMARY KEY(`ID`))");
        // Keyed by NAME, so inserting a second required consent with the same name hits the
        // primary key instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GdprRequiredConsent` (`NAME` TEXT NOT NULL, `DESCRIPTION` TEXT NOT NULL, PRIMARY KEY(`NAME`))");
        // One row per banner TYPE. Both time columns are NOT NULL integers, so each stored state
        // carries a closed time and a hiding time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InfoBannerState` (`TYPE` TEXT NOT NULL, `CLOSED_TIME` INTEGER NOT NULL, `HIDING_TIME` INTEGER NOT NULL, PRIMARY KEY(`TYPE`))");
        // This table is created before InfoPopUpState even though it references it. SQLite checks
        // the referenced table only when rows are written, so this CREATE order is accepted.
        // INFO_POPUP_STATE_ID is TEXT to match the TEXT ID it points at, and deleting a pop-up
        // state removes its buttons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InfoPopUpButton` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TITLE` TEXT NOT NULL, `TYPE` INTEGER NOT NULL, `DESTINATION` TEXT NOT NULL, `INFO_POPUP_STATE_ID` TEXT NOT NULL, FOREIGN KEY(`INFO_POPUP_STATE_ID`) REFERENCES `InfoPopUpState`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key ID is TEXT. Every column after HIDING_TIME_IN_SECONDS may be NULL,
        // except IS_WIDGET_CLOSED, so a pop-up row can leave out coupon, regulation, widget,
        // nested-content and colour values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InfoPopUpState` (`ID` TEXT NOT NULL, `POPUP_TYPE` INTEGER NOT NULL, `TITLE` TEXT NOT NULL, `SUBTITLE` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `HIDING_TIME_IN_SECONDS` INTEGER NOT NULL, `EXPIRED_DATE` INTEGER, `COUPON_VALUE` TEXT, `COUPON_DESCRIPTION` TEXT, `REGULATION` TEXT, `OPENED_TIME` INTEGER, `IS_WIDGET_CLOSED` INTEGER NOT NULL, `WIDGET_TITLE` TEXT, `WIDGET_IMAGE_URL` TEXT, `NESTED_CONTENT_VALUE` INTEGER, `BACKGROUND_COLOR_NAME` TEXT, `BACKGROUND_LIGHT_HEX_COLOR` TEXT, `BACKGROUND_DARK_HEX_COLOR` TEXT, `TEXT_COLOR_NAME` TEXT, `TEXT_LIGHT_HEX_COLOR` TEXT, `TEXT_DARK_HEX_COLOR` TEXT, PRIMARY KEY(`ID`))");
        // ID comes last and lacks NOT NULL, so an insert with a null ID gets the next
        // AUTOINCREMENT value. AUTOINCREMENT never reuses a value after deletes, so a new row's ID
        // is larger than any ID used before. PRODUCT_ID is not unique, so one product can have
        // several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentItem` (`PRODUCT_ID` TEXT NOT NULL, `ID` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Composite key: the same query text under two categories is two rows, while inserting the
        // same query and category pair again hits the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryEntries` (`query` TEXT NOT NULL, `product_category_id` TEXT NOT NULL, `product_category_name` TEXT, `create_date` INTEGER NOT NULL, `query_description` TEXT, `merchant_destination_url` TEXT, PRIMARY KEY(`query`, `product_category_id`))");
        // CART_ID defaults to 1, so an insert that leaves it out lands on key 1. onValidateSchema
        // records this default as the text "1", and the two must stay equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreCart` (`CART_ID` INTEGER NOT NULL DEFAULT 1, `TOTAL_CART_PRICE_AMOUNT` INTEGER, `TOTAL_CART_PRICE_CURRENCY_CODE` TEXT, `SESSION_ID` TEXT, PRIMARY KEY(`CART_ID`))");
        // Keyed by PRODUCT_GOLD_ID alone, so a product can occupy only one row in the whole table,
        // whichever cart it references, and a second insert of it conflicts on the key. Price
        // amounts are INTEGER columns stored next to a TEXT currency code, and only CATEGORY_NAME
        // and the two retail price columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreCartItem` (`PRODUCT_GOLD_ID` TEXT NOT NULL, `QUANTITY` INTEGER NOT NULL, `PRODUCT_TITLE` TEXT NOT NULL, `PRODUCT_SUBTITLE` TEXT NOT NULL, `PRODUCT_IMAGE_URL` TEXT NOT NULL, `CREATORS` TEXT NOT NULL, `CATEGORY_NAME` TEXT, `DATE_TIME_OF_ADDING` INTEGER NOT NULL, `STORE_CART_ID` INTEGER NOT NULL, `IS_SCANNED` INTEGER NOT NULL, `PRICE_AMOUNT` INTEGER NOT NULL, `PRICE_CURRENCY_CODE` TEXT NOT NULL, `PRICE_TYPE` INTEGER NOT NULL, `RETAIL_PRICE_AMOUNT` INTEGER, `RETAIL_PRICE_CURRENCY_CODE` TEXT, PRIMARY KEY(`PRODUCT_GOLD_ID`), FOREIGN KEY(`STORE_CART_ID`) REFERENCES `StoreCart`(`CART_ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The coordinates are REAL columns, while the nearby radius is an INTEGER. Every column is
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreLocation` (`STORE_LOCATION_ID` TEXT NOT NULL, `STORE_LOCATION_NAME` TEXT NOT NULL, `STORE_LOCATION_ADDRESS_LATITUDE` REAL NOT NULL, `STORE_LOCATION_ADDRESS_LONGITUDE` REAL NOT NULL, `STORE_LOCATION_NEARBY_RADIUS_METERS` INTEGER NOT NULL, `ADDRESS_STREET` TEXT NOT NULL, `ADDRESS_CITY` TEXT NOT NULL, `ADDRESS_POSTAL_CODE` TEXT NOT NULL, PRIMARY KEY(`STORE_LOCATION_ID`))");
        // Each row belongs to one StoreLocation and is deleted with it. Opening and closing times
        // are split into separate hour and minute integers, so a span such as 9:30 to 18:00 would
        // be stored as 9, 30, 18 and 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreOpeningHours` (`STORE_OPENING_HOURS_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `STORE_LOCATION_ID` TEXT NOT NULL, `STORE_DAY_OF_WEEK` INTEGER NOT NULL, `STORE_OPENING_HOUR` INTEGER NOT NULL, `STORE_OPENING_MINUTES` INTEGER NOT NULL, `STORE_CLOSING_HOUR` INTEGER NOT NULL, `STORE_CLOSING_MINUTES` INTEGER NOT NULL, FOREIGN KEY(`STORE_LOCATION_ID`) REFERENCES `StoreLocation`(`STORE_LOCATION_ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // No other table in this schema references UserShoppingList, so deleting a list row never
        // cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserShoppingList` (`ID` TEXT NOT NULL, `NAME` TEXT NOT NULL, `PRODUCT_COUNT` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featured_cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `destination_url` TEXT NOT NULL)");
        // submit_date is stored as TEXT, not INTEGER, and only verified and commercial may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_reviews` (`id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `review` TEXT NOT NULL, `score` INTEGER NOT NULL, `submit_date` TEXT NOT NULL, `useful_count` INTEGER NOT NULL, `useless_count` INTEGER NOT NULL, `is_useful_granted` INTEGER NOT NULL, `is_useless_granted` INTEGER NOT NULL, `approved` INTEGER NOT NULL, `verified` TEXT, `commercial` TEXT, PRIMARY KEY(`id`))");
        // One row per product_id, and next_offset may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_reviews_remote_key` (`product_id` TEXT NOT NULL, `next_offset` INTEGER, PRIMARY KEY(`product_id`))");
        // Every row needs a state, a category and a JSON payload as text. The id is assigned by
        // AUTOINCREMENT and never reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hadoop_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `state` TEXT NOT NULL, `category` TEXT NOT NULL, `json_payload` TEXT NOT NULL)");
        // Room's own bookkeeping table, which holds the identity hash so that a later open can
        // tell whether the file's schema is the one this class expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that fixed id. The hash written here must equal
        // the identity hash passed to RoomOpenHelper, or the next open treats the file's schema as
        // different.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c357c5bf2c4dfce3f6629ab1029eae1')");
      }

      // Called when RoomOpenHelper falls back to a destructive migration, after which
      // createAllTables rebuilds everything. Drops all eighteen entity tables, then notifies each
      // builder callback through onDestructiveMigration. room_master_table is kept, and
      // createAllTables overwrites its row.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a file where some tables never existed, for example a file
        // from a version without hadoop_events, without stopping half way.
        _db.execSQL("DROP TABLE IF EXISTS `GdprOptionalConsent`");
        _db.execSQL("DROP TABLE IF EXISTS `GdprPartner`");
        _db.execSQL("DROP TABLE IF EXISTS `GdprPrivacyData`");
        _db.execSQL("DROP TABLE IF EXISTS `GdprRequiredConsent`");
        _db.execSQL("DROP TABLE IF EXISTS `InfoBannerState`");
        _db.execSQL("DROP TABLE IF EXISTS `InfoPopUpButton`");
        _db.execSQL("DROP TABLE IF EXISTS `InfoPopUpState`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentItem`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryEntries`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreCart`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreCartItem`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreOpeningHours`");
        _db.execSQL("DROP TABLE IF EXISTS `UserShoppingList`");
        _db.execSQL("DROP TABLE IF EXISTS `featured_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `product_reviews`");
        _db.execSQL("DROP TABLE IF EXISTS `product_reviews_remote_key`");
        _db.execSQL("DROP TABLE IF EXISTS `hadoop_events`");
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added. The callbacks are called in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs right after createAllTables on a brand-new file and only forwards to the builder
      // callbacks, so a callback can seed rows into tables that already exist.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the database is opened, before any DAO query can use the connection.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stores the open connection on the base class, which uses it for checks such as whether
        // the database is open.
        AppDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection before the user callbacks run, so
        // writes made by those callbacks are already tracked.
        internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It drops the sync triggers Room keeps for FTS tables, so
      // migration SQL does not fire them while it reshapes tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no table in this schema is declared as FTS, so nothing needs to be rebuilt
      // once migrations finish.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table as a TableInfo and compares it with what
      // TableInfo.read finds in the file, one table at a time in the same order as
      // createAllTables. Column types, nullability, primary-key positions, defaults, foreign keys
      // and indices must all match. A migration that leaves any of these different from
      // createAllTables makes this method return a failed result, and the open stops.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGdprOptionalConsent = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 when
        // the column is not part of the key), default value and origin. Here CODE is key position
        // 1 as the only key column.
        _columnsGdprOptionalConsent.put("CODE", new TableInfo.Column("CODE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprOptionalConsent.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprOptionalConsent.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprOptionalConsent.put("IS_ACCEPTED", new TableInfo.Column("IS_ACCEPTED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGdprOptionalConsent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGdprOptionalConsent = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, column list and sort orders. The name has to
        // match the CREATE INDEX name exactly, or the index counts as different.
        _indicesGdprOptionalConsent.add(new TableInfo.Index("index_GdprOptionalConsent_CODE", true, Arrays.asList("CODE"), Arrays.asList("ASC")));
        final TableInfo _infoGdprOptionalConsent = new TableInfo("GdprOptionalConsent", _columnsGdprOptionalConsent, _foreignKeysGdprOptionalConsent, _indicesGdprOptionalConsent);
        // Reads the live table's columns, foreign keys and indices from the file. If the table
        // does not exist at all, the result holds no columns and the equals check below fails.
        final TableInfo _existingGdprOptionalConsent = TableInfo.read(_db, "GdprOptionalConsent");
        if (!_infoGdprOptionalConsent.equals(_existingGdprOptionalConsent)) {
          // Returns at the first table that differs, so later tables are not checked. The message
          // names the table and its entity class, then prints both the expected and the found
          // layout, so the differing column can be spotted side by side.
          return new RoomOpenHelper.ValidationResult(false, "GdprOptionalConsent(com.velvaren.syvazo.storage.gdpr.schemas.DBGdprOptionalConsent).\n"
                  + " Expected:\n" + _infoGdprOptionalConsent + "\n"
                  + " Found:\n" + _existingGdprOptionalConsent);
        }
        final HashMap<String, TableInfo.Column> _columnsGdprPartner = new HashMap<String, TableInfo.Column>(5);
        _columnsGdprPartner.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPartner.put("CODE", new TableInfo.Column("CODE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPartner.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPartner.put("PRIVACY_POLICY_LINK", new TableInfo.Column("PRIVACY_POLICY_LINK", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPartner.put("CONSENT_CODE", new TableInfo.Column("CONSENT_CODE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGdprPartner = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. They must mirror the REFERENCES clause of the CREATE
        // statement, here CASCADE on delete and NO ACTION on update.
        _foreignKeysGdprPartner.add(new TableInfo.ForeignKey("GdprOptionalConsent", "CASCADE", "NO ACTION", Arrays.asList("CONSENT_CODE"), Arrays.asList("CODE")));
        final HashSet<TableInfo.Index> _indicesGdprPartner = new HashSet<TableInfo.Index>(2);
        _indicesGdprPartner.add(new TableInfo.Index("index_GdprPartner_CODE_CONSENT_CODE", true, Arrays.asList("CODE", "CONSENT_CODE"), Arrays.asList("ASC", "ASC")));
        // This index is non-unique (false), unlike the composite index on the line above. Flipping
        // either flag here without changing createAllTables would break validation.
        _indicesGdprPartner.add(new TableInfo.Index("index_GdprPartner_CONSENT_CODE", false, Arrays.asList("CONSENT_CODE"), Arrays.asList("ASC")));
        final TableInfo _infoGdprPartner = new TableInfo("GdprPartner", _columnsGdprPartner, _foreignKeysGdprPartner, _indicesGdprPartner);
        final TableInfo _existingGdprPartner = TableInfo.read(_db, "GdprPartner");
        if (!_infoGdprPartner.equals(_existingGdprPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "GdprPartner(com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPartner).\n"
                  + " Expected:\n" + _infoGdprPartner + "\n"
                  + " Found:\n" + _existingGdprPartner);
        }
        final HashMap<String, TableInfo.Column> _columnsGdprPrivacyData = new HashMap<String, TableInfo.Column>(10);
        _columnsGdprPrivacyData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("VERSION", new TableInfo.Column("VERSION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("IS_ACCEPTED", new TableInfo.Column("IS_ACCEPTED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("PRIVACY_INFO", new TableInfo.Column("PRIVACY_INFO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("CONSENTS_INFO", new TableInfo.Column("CONSENTS_INFO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false not-null flag here matches the missing NOT NULL on CREATION_TIME in the CREATE
        // statement, and the same holds for the two last-attempt times below.
        _columnsGdprPrivacyData.put("CREATION_TIME", new TableInfo.Column("CREATION_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("IS_SYNCED", new TableInfo.Column("IS_SYNCED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("SYNC_LAST_ATTEMPT_TIME", new TableInfo.Column("SYNC_LAST_ATTEMPT_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("IS_AUTH_SYNCED", new TableInfo.Column("IS_AUTH_SYNCED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprPrivacyData.put("AUTH_SYNC_LAST_ATTEMPT_TIME", new TableInfo.Column("AUTH_SYNC_LAST_ATTEMPT_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGdprPrivacyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGdprPrivacyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGdprPrivacyData = new TableInfo("GdprPrivacyData", _columnsGdprPrivacyData, _foreignKeysGdprPrivacyData, _indicesGdprPrivacyData);
        final TableInfo _existingGdprPrivacyData = TableInfo.read(_db, "GdprPrivacyData");
        if (!_infoGdprPrivacyData.equals(_existingGdprPrivacyData)) {
          return new RoomOpenHelper.ValidationResult(false, "GdprPrivacyData(com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPrivacyData).\n"
                  + " Expected:\n" + _infoGdprPrivacyData + "\n"
                  + " Found:\n" + _existingGdprPrivacyData);
        }
        final HashMap<String, TableInfo.Column> _columnsGdprRequiredConsent = new HashMap<String, TableInfo.Column>(2);
        _columnsGdprRequiredConsent.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdprRequiredConsent.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGdprRequiredConsent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGdprRequiredConsent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGdprRequiredConsent = new TableInfo("GdprRequiredConsent", _columnsGdprRequiredConsent, _foreignKeysGdprRequiredConsent, _indicesGdprRequiredConsent);
        final TableInfo _existingGdprRequiredConsent = TableInfo.read(_db, "GdprRequiredConsent");
        if (!_infoGdprRequiredConsent.equals(_existingGdprRequiredConsent)) {
          return new RoomOpenHelper.ValidationResult(false, "GdprRequiredConsent(com.velvaren.syvazo.storage.gdpr.schemas.DBGdprRequiredConsent).\n"
                  + " Expected:\n" + _infoGdprRequiredConsent + "\n"
                  + " Found:\n" + _existingGdprRequiredConsent);
        }
        final HashMap<String, TableInfo.Column> _columnsInfoBannerState = new HashMap<String, TableInfo.Column>(3);
        _columnsInfoBannerState.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoBannerState.put("CLOSED_TIME", new TableInfo.Column("CLOSED_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoBannerState.put("HIDING_TIME", new TableInfo.Column("HIDING_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoBannerState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoBannerState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoBannerState = new TableInfo("InfoBannerState", _columnsInfoBannerState, _foreignKeysInfoBannerState, _indicesInfoBannerState);
        final TableInfo _existingInfoBannerState = TableInfo.read(_db, "InfoBannerState");
        if (!_infoInfoBannerState.equals(_existingInfoBannerState)) {
          return new RoomOpenHelper.ValidationResult(false, "InfoBannerState(com.velvaren.syvazo.storage.infobanner.DBInfoBannerState).\n"
                  + " Expected:\n" + _infoInfoBannerState + "\n"
                  + " Found:\n" + _existingInfoBannerState);
        }
        final HashMap<String, TableInfo.Column> _columnsInfoPopUpButton = new HashMap<String, TableInfo.Column>(5);
        _columnsInfoPopUpButton.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpButton.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpButton.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpButton.put("DESTINATION", new TableInfo.Column("DESTINATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpButton.put("INFO_POPUP_STATE_ID", new TableInfo.Column("INFO_POPUP_STATE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoPopUpButton = new HashSet<TableInfo.ForeignKey>(1);
        // Links INFO_POPUP_STATE_ID to InfoPopUpState.ID with the same CASCADE and NO ACTION
        // actions as the CREATE statement.
        _foreignKeysInfoPopUpButton.add(new TableInfo.ForeignKey("InfoPopUpState", "CASCADE", "NO ACTION", Arrays.asList("INFO_POPUP_STATE_ID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesInfoPopUpButton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoPopUpButton = new TableInfo("InfoPopUpButton", _columnsInfoPopUpButton, _foreignKeysInfoPopUpButton, _indicesInfoPopUpButton);
        final TableInfo _existingInfoPopUpButton = TableInfo.read(_db, "InfoPopUpButton");
        if (!_infoInfoPopUpButton.equals(_existingInfoPopUpButton)) {
          return new RoomOpenHelper.ValidationResult(false, "InfoPopUpButton(com.velvaren.syvazo.storage.infopopup.DBInfoPopUpButton).\n"
                  + " Expected:\n" + _infoInfoPopUpButton + "\n"
                  + " Found:\n" + _existingInfoPopUpButton);
        }
        final HashMap<String, TableInfo.Column> _columnsInfoPopUpState = new HashMap<String, TableInfo.Column>(21);
        _columnsInfoPopUpState.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("POPUP_TYPE", new TableInfo.Column("POPUP_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("SUBTITLE", new TableInfo.Column("SUBTITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("IMAGE_URL", new TableInfo.Column("IMAGE_URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("HIDING_TIME_IN_SECONDS", new TableInfo.Column("HIDING_TIME_IN_SECONDS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("EXPIRED_DATE", new TableInfo.Column("EXPIRED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("COUPON_VALUE", new TableInfo.Column("COUPON_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("COUPON_DESCRIPTION", new TableInfo.Column("COUPON_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("REGULATION", new TableInfo.Column("REGULATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("OPENED_TIME", new TableInfo.Column("OPENED_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("IS_WIDGET_CLOSED", new TableInfo.Column("IS_WIDGET_CLOSED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("WIDGET_TITLE", new TableInfo.Column("WIDGET_TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("WIDGET_IMAGE_URL", new TableInfo.Column("WIDGET_IMAGE_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("NESTED_CONTENT_VALUE", new TableInfo.Column("NESTED_CONTENT_VALUE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("BACKGROUND_COLOR_NAME", new TableInfo.Column("BACKGROUND_COLOR_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("BACKGROUND_LIGHT_HEX_COLOR", new TableInfo.Column("BACKGROUND_LIGHT_HEX_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("BACKGROUND_DARK_HEX_COLOR", new TableInfo.Column("BACKGROUND_DARK_HEX_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("TEXT_COLOR_NAME", new TableInfo.Column("TEXT_COLOR_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("TEXT_LIGHT_HEX_COLOR", new TableInfo.Column("TEXT_LIGHT_HEX_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoPopUpState.put("TEXT_DARK_HEX_COLOR", new TableInfo.Column("TEXT_DARK_HEX_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoPopUpState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoPopUpState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoPopUpState = new TableInfo("InfoPopUpState", _columnsInfoPopUpState, _foreignKeysInfoPopUpState, _indicesInfoPopUpState);
        final TableInfo _existingInfoPopUpState = TableInfo.read(_db, "InfoPopUpState");
        if (!_infoInfoPopUpState.equals(_existingInfoPopUpState)) {
          return new RoomOpenHelper.ValidationResult(false, "InfoPopUpState(com.velvaren.syvazo.storage.infopopup.DBInfoPopUpState).\n"
                  + " Expected:\n" + _infoInfoPopUpState + "\n"
                  + " Found:\n" + _existingInfoPopUpState);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentItem = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentItem.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ID is primary-key position 1 but not-null false, mirroring the CREATE statement, where
        // the AUTOINCREMENT key has no NOT NULL. Adding NOT NULL there without changing this flag
        // would fail validation.
        _columnsRecentItem.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentItem = new TableInfo("RecentItem", _columnsRecentItem, _foreignKeysRecentItem, _indicesRecentItem);
        final TableInfo _existingRecentItem = TableInfo.read(_db, "RecentItem");
        if (!_infoRecentItem.equals(_existingRecentItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentItem(com.velvaren.syvazo.storage.recent.DBRecentItem).\n"
                  + " Expected:\n" + _infoRecentItem + "\n"
                  + " Found:\n" + _existingRecentItem);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryEntries = new HashMap<String, TableInfo.Column>(6);
        // Key positions 1 and 2 give the key order: query first, then product_category_id on the
        // next line, exactly as in PRIMARY KEY(`query`, `product_category_id`).
        _columnsSearchHistoryEntries.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntries.put("product_category_id", new TableInfo.Column("product_category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntries.put("product_category_name", new TableInfo.Column("product_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntries.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntries.put("query_description", new TableInfo.Column("query_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntries.put("merchant_destination_url", new TableInfo.Column("merchant_destination_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryEntries = new TableInfo("SearchHistoryEntries", _columnsSearchHistoryEntries, _foreignKeysSearchHistoryEntries, _indicesSearchHistoryEntries);
        final TableInfo _existingSearchHistoryEntries = TableInfo.read(_db, "SearchHistoryEntries");
        if (!_infoSearchHistoryEntries.equals(_existingSearchHistoryEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryEntries(com.velvaren.syvazo.storage.search.DBSearchHistoryEntry).\n"
                  + " Expected:\n" + _infoSearchHistoryEntries + "\n"
                  + " Found:\n" + _existingSearchHistoryEntries);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreCart = new HashMap<String, TableInfo.Column>(4);
        // The default value is compared as the text "1" and mirrors DEFAULT 1 on CART_ID. A
        // default added or changed in only one of the two places fails validation.
        _columnsStoreCart.put("CART_ID", new TableInfo.Column("CART_ID", "INTEGER", true, 1, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCart.put("TOTAL_CART_PRICE_AMOUNT", new TableInfo.Column("TOTAL_CART_PRICE_AMOUNT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCart.put("TOTAL_CART_PRICE_CURRENCY_CODE", new TableInfo.Column("TOTAL_CART_PRICE_CURRENCY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCart.put("SESSION_ID", new TableInfo.Column("SESSION_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreCart = new TableInfo("StoreCart", _columnsStoreCart, _foreignKeysStoreCart, _indicesStoreCart);
        final TableInfo _existingStoreCart = TableInfo.read(_db, "StoreCart");
        if (!_infoStoreCart.equals(_existingStoreCart)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreCart(com.velvaren.syvazo.storage.store.cart.DBStoreCart).\n"
                  + " Expected:\n" + _infoStoreCart + "\n"
                  + " Found:\n" + _existingStoreCart);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreCartItem = new HashMap<String, TableInfo.Column>(15);
        _columnsStoreCartItem.put("PRODUCT_GOLD_ID", new TableInfo.Column("PRODUCT_GOLD_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("QUANTITY", new TableInfo.Column("QUANTITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("PRODUCT_TITLE", new TableInfo.Column("PRODUCT_TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("PRODUCT_SUBTITLE", new TableInfo.Column("PRODUCT_SUBTITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("PRODUCT_IMAGE_URL", new TableInfo.Column("PRODUCT_IMAGE_URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("CREATORS", new TableInfo.Column("CREATORS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("CATEGORY_NAME", new TableInfo.Column("CATEGORY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("DATE_TIME_OF_ADDING", new TableInfo.Column("DATE_TIME_OF_ADDING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("STORE_CART_ID", new TableInfo.Column("STORE_CART_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("IS_SCANNED", new TableInfo.Column("IS_SCANNED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("PRICE_AMOUNT", new TableInfo.Column("PRICE_AMOUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("PRICE_CURRENCY_CODE", new TableInfo.Column("PRICE_CURRENCY_CODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("PRICE_TYPE", new TableInfo.Column("PRICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("RETAIL_PRICE_AMOUNT", new TableInfo.Column("RETAIL_PRICE_AMOUNT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCartItem.put("RETAIL_PRICE_CURRENCY_CODE", new TableInfo.Column("RETAIL_PRICE_CURRENCY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreCartItem = new HashSet<TableInfo.ForeignKey>(1);
        // Ties STORE_CART_ID to StoreCart.CART_ID with cascade on delete, matching the CREATE
        // statement. This is what lets clearAllTables remove the items when it deletes the carts.
        _foreignKeysStoreCartItem.add(new TableInfo.ForeignKey("StoreCart", "CASCADE", "NO ACTION", Arrays.asList("STORE_CART_ID"), Arrays.asList("CART_ID")));
        final HashSet<TableInfo.Index> _indicesStoreCartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreCartItem = new TableInfo("StoreCartItem", _columnsStoreCartItem, _foreignKeysStoreCartItem, _indicesStoreCartItem);
        final TableInfo _existingStoreCartItem = TableInfo.read(_db, "StoreCartItem");
        if (!_infoStoreCartItem.equals(_existingStoreCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreCartItem(com.velvaren.syvazo.storage.store.cart.DBStoreCartItem).\n"
                  + " Expected:\n" + _infoStoreCartItem + "\n"
                  + " Found:\n" + _existingStoreCartItem);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsStoreLocation.put("STORE_LOCATION_ID", new TableInfo.Column("STORE_LOCATION_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreLocation.put("STORE_LOCATION_NAME", new TableInfo.Column("STORE_LOCATION_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Latitude and longitude are checked as REAL. A migration that recreated them as INTEGER
        // would be caught here.
        _columnsStoreLocation.put("STORE_LOCATION_ADDRESS_LATITUDE", new TableInfo.Column("STORE_LOCATION_ADDRESS_LATITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreLocation.put("STORE_LOCATION_ADDRESS_LONGITUDE", new TableInfo.Column("STORE_LOCATION_ADDRESS_LONGITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreLocation.put("STORE_LOCATION_NEARBY_RADIUS_METERS", new TableInfo.Column("STORE_LOCATION_NEARBY_RADIUS_METERS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreLocation.put("ADDRESS_STREET", new TableInfo.Column("ADDRESS_STREET", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreLocation.put("ADDRESS_CITY", new TableInfo.Column("ADDRESS_CITY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreLocation.put("ADDRESS_POSTAL_CODE", new TableInfo.Column("ADDRESS_POSTAL_CODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreLocation = new TableInfo("StoreLocation", _columnsStoreLocation, _foreignKeysStoreLocation, _indicesStoreLocation);
        final TableInfo _existingStoreLocation = TableInfo.read(_db, "StoreLocation");
        if (!_infoStoreLocation.equals(_existingStoreLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreLocation(com.velvaren.syvazo.storage.store.location.DBStoreLocation).\n"
                  + " Expected:\n" + _infoStoreLocation + "\n"
                  + " Found:\n" + _existingStoreLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreOpeningHours = new HashMap<String, TableInfo.Column>(7);
        _columnsStoreOpeningHours.put("STORE_OPENING_HOURS_ID", new TableInfo.Column("STORE_OPENING_HOURS_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreOpeningHours.put("STORE_LOCATION_ID", new TableInfo.Column("STORE_LOCATION_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreOpeningHours.put("STORE_DAY_OF_WEEK", new TableInfo.Column("STORE_DAY_OF_WEEK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreOpeningHours.put("STORE_OPENING_HOUR", new TableInfo.Column("STORE_OPENING_HOUR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreOpeningHours.put("STORE_OPENING_MINUTES", new TableInfo.Column("STORE_OPENING_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreOpeningHours.put("STORE_CLOSING_HOUR", new TableInfo.Column("STORE_CLOSING_HOUR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreOpeningHours.put("STORE_CLOSING_MINUTES", new TableInfo.Column("STORE_CLOSING_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreOpeningHours = new HashSet<TableInfo.ForeignKey>(1);
        // The local and referenced columns share the name STORE_LOCATION_ID, and rows are cascaded
        // on delete as in the CREATE statement.
        _foreignKeysStoreOpeningHours.add(new TableInfo.ForeignKey("StoreLocation", "CASCADE", "NO ACTION", Arrays.asList("STORE_LOCATION_ID"), Arrays.asList("STORE_LOCATION_ID")));
        final HashSet<TableInfo.Index> _indicesStoreOpeningHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreOpeningHours = new TableInfo("StoreOpeningHours", _columnsStoreOpeningHours, _foreignKeysStoreOpeningHours, _indicesStoreOpeningHours);
        final TableInfo _existingStoreOpeningHours = TableInfo.read(_db, "StoreOpeningHours");
        if (!_infoStoreOpeningHours.equals(_existingStoreOpeningHours)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreOpeningHours(com.velvaren.syvazo.storage.store.location.DBStoreOpeningHours).\n"
                  + " Expected:\n" + _infoStoreOpeningHours + "\n"
                  + " Found:\n" + _existingStoreOpeningHours);
        }
        final HashMap<String, TableInfo.Column> _columnsUserShoppingList = new HashMap<String, TableInfo.Column>(3);
        _columnsUserShoppingList.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserShoppingList.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserShoppingList.put("PRODUCT_COUNT", new TableInfo.Column("PRODUCT_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserShoppingList = new TableInfo("UserShoppingList", _columnsUserShoppingList, _foreignKeysUserShoppingList, _indicesUserShoppingList);
        final TableInfo _existingUserShoppingList = TableInfo.read(_db, "UserShoppingList");
        if (!_infoUserShoppingList.equals(_existingUserShoppingList)) {
          return new RoomOpenHelper.ValidationResult(false, "UserShoppingList(com.velvaren.syvazo.storage.shoppinglist.DBUserShoppingList).\n"
                  + " Expected:\n" + _infoUserShoppingList + "\n"
                  + " Found:\n" + _existingUserShoppingList);
        }
        final HashMap<String, TableInfo.Column> _columnsFeaturedCards = new HashMap<String, TableInfo.Column>(4);
        _columnsFeaturedCards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedCards.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedCards.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedCards.put("destination_url", new TableInfo.Column("destination_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedCards = new TableInfo("featured_cards", _columnsFeaturedCards, _foreignKeysFeaturedCards, _indicesFeaturedCards);
        final TableInfo _existingFeaturedCards = TableInfo.read(_db, "featured_cards");
        if (!_infoFeaturedCards.equals(_existingFeaturedCards)) {
          return new RoomOpenHelper.ValidationResult(false, "featured_cards(com.velvaren.syvazo.storage.subscription.FeaturedCardInfoEntity).\n"
                  + " Expected:\n" + _infoFeaturedCards + "\n"
                  + " Found:\n" + _existingFeaturedCards);
        }
        // Twelve columns are expected. submit_date is checked as TEXT, and verified and commercial
        // are the only ones with a false not-null flag.
        final HashMap<String, TableInfo.Column> _columnsProductReviews = new HashMap<String, TableInfo.Column>(12);
        _columnsProductReviews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("review", new TableInfo.Column("review", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("submit_date", new TableInfo.Column("submit_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("useful_count", new TableInfo.Column("useful_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("useless_count", new TableInfo.Column("useless_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("is_useful_granted", new TableInfo.Column("is_useful_granted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("is_useless_granted", new TableInfo.Column("is_useless_granted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("approved", new TableInfo.Column("approved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("verified", new TableInfo.Column("verified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductReviews.put("commercial", new TableInfo.Column("commercial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductReviews = new TableInfo("product_reviews", _columnsProductReviews, _foreignKeysProductReviews, _indicesProductReviews);
        final TableInfo _existingProductReviews = TableInfo.read(_db, "product_reviews");
        if (!_infoProductReviews.equals(_existingProductReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "product_reviews(com.velvaren.syvazo.storage.reviews.ProductReviewsEntity).\n"
                  + " Expected:\n" + _infoProductReviews + "\n"
                  + " Found:\n" + _existingProductReviews);
        }
        final HashMap<String, TableInfo.Column> _columnsProductReviewsRemoteKey = new HashMap<String, TableInfo.Column>(2);
        _columnsProductReviewsRemoteKey.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // next_offset is the only column here with a false not-null flag, and it is not part of
        // the key.
        _columnsProductReviewsRemoteKey.put("next_offset", new TableInfo.Column("next_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductReviewsRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductReviewsRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductReviewsRemoteKey = new TableInfo("product_reviews_remote_key", _columnsProductReviewsRemoteKey, _foreignKeysProductReviewsRemoteKey, _indicesProductReviewsRemoteKey);
        final TableInfo _existingProductReviewsRemoteKey = TableInfo.read(_db, "product_reviews_remote_key");
        if (!_infoProductReviewsRemoteKey.equals(_existingProductReviewsRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "product_reviews_remote_key(com.velvaren.syvazo.storage.reviews.key.ProductReviewsRemoteKeyEntity).\n"
                  + " Expected:\n" + _infoProductReviewsRemoteKey + "\n"
                  + " Found:\n" + _existingProductReviewsRemoteKey);
        }
        // hadoop_events is the last table checked, in the same order as the CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsHadoopEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsHadoopEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadoopEvents.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadoopEvents.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadoopEvents.put("json_payload", new TableInfo.Column("json_payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHadoopEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHadoopEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHadoopEvents = new TableInfo("hadoop_events", _columnsHadoopEvents, _foreignKeysHadoopEvents, _indicesHadoopEvents);
        final TableInfo _existingHadoopEvents = TableInfo.read(_db, "hadoop_events");
        if (!_infoHadoopEvents.equals(_existingHadoopEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "hadoop_events(com.velvaren.syvazo.storage.empikanalytics.HadoopEntity).\n"
                  + " Expected:\n" + _infoHadoopEvents + "\n"
                  + " Found:\n" + _existingHadoopEvents);
        }
        // Reached only when all eighteen tables matched, so RoomOpenHelper lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c357c5bf2c4dfce3f6629ab1029eae1", "cda4ed7782fd9961a152ec806e4a0af4");
    // The context and file name come from the builder's configuration. A null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the builder creates the helper. The file itself is opened only on the
    // first getWritableDatabase or getReadableDatabase call, and that is when the callback above
    // runs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto migrations are declared, so this list is empty. Any version change has to come from
   * migrations added on the builder or from a destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * With no auto migrations there are no spec classes that the builder must supply, so the set
   * stays empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation asks for. The base class
   * reads this map to check and pass converter instances supplied through the builder. Each of the
   * eleven DAOs has one entry.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO but RoomGdprPrivacySettingsDao gives its list through getRequiredConverters; that
    // one through its emptyList method.
    _typeConvertersMap.put(RoomFeaturedCardInfoDao.class, RoomFeaturedCardInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomProductReviewsDao.class, RoomProductReviewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomStoreCartDao.class, RoomStoreCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomStoreLocationDao.class, RoomStoreLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomRecentDao.class, RoomRecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomUserShoppingListDao.class, RoomUserShoppingListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomInfoBannerDao.class, RoomInfoBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomHadoopEventsDao.class, RoomHadoopEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomInfoPopUpStateDao.class, RoomInfoPopUpStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomGdprPrivacySettingsDao.class, RoomGdprPrivacySettingsDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The first, unlocked read handles every call after the DAO
   * exists. The second check inside synchronized(this) stops two threads that both saw null from
   * building two DAOs. All getters lock the same instance, so first calls to different getters
   * briefly wait for each other.
   */
  @Override
  public RoomInfoBannerDao infoBannerDao() {
    // Once the field is set, this volatile read is the whole cost of the call, and the lock is
    // never taken again.
    if (_roomInfoBannerDao != null) {
      return _roomInfoBannerDao;
    } else {
      synchronized(this) {
        // Another thread may have built the DAO while this one waited for the lock, so the field
        // is checked again before constructing.
        if(_roomInfoBannerDao == null) {
          _roomInfoBannerDao = new RoomInfoBannerDao_Impl(this);
        }
        return _roomInfoBannerDao;
      }
    }
  }

  /**
   * Same locked lazy creation with its own field. The constructor runs inside the lock, so it runs
   * once even when several threads ask for this DAO at the same time.
   */
  @Override
  public RoomInfoPopUpStateDao infoPopUpStateDao() {
    if (_roomInfoPopUpStateDao != null) {
      return _roomInfoPopUpStateDao;
    } else {
      synchronized(this) {
        if(_roomInfoPopUpStateDao == null) {
          _roomInfoPopUpStateDao = new RoomInfoPopUpStateDao_Impl(this);
        }
        return _roomInfoPopUpStateDao;
      }
    }
  }

  /**
   * Returns the cached DAO when present and otherwise builds it under the shared lock. The
   * instance is never cleared, so callers may keep a reference to it.
   */
  @Override
  public RoomRecentDao recentDao() {
    if (_roomRecentDao != null) {
      return _roomRecentDao;
    } else {
      synchronized(this) {
        if(_roomRecentDao == null) {
          _roomRecentDao = new RoomRecentDao_Impl(this);
        }
        return _roomRecentDao;
      }
    }
  }

  /**
   * A thread that enters the lock after another thread already built the DAO finds the field
   * non-null at the inner check and returns that same object.
   */
  @Override
  public RoomStoreCartDao storeCartDao() {
    if (_roomStoreCartDao != null) {
      return _roomStoreCartDao;
    } else {
      synchronized(this) {
        if(_roomStoreCartDao == null) {
          _roomStoreCartDao = new RoomStoreCartDao_Impl(this);
        }
        return _roomStoreCartDao;
      }
    }
  }

  /**
   * Once set, _roomStoreLocationDao is never reassigned, so the unlocked fast path can return it
   * with no further check.
   */
  @Override
  public RoomStoreLocationDao storeLocationDao() {
    if (_roomStoreLocationDao != null) {
      return _roomStoreLocationDao;
    } else {
      synchronized(this) {
        if(_roomStoreLocationDao == null) {
          _roomStoreLocationDao = new RoomStoreLocationDao_Impl(this);
        }
        return _roomStoreLocationDao;
      }
    }
  }

  /**
   * If the constructor throws, the field keeps its null value because assignment happens only
   * after construction completes, and the next call tries again.
   */
  @Override
  public RoomUserShoppingListDao userShoppingListDao() {
    if (_roomUserShoppingListDao != null) {
      return _roomUserShoppingListDao;
    } else {
      synchronized(this) {
        if(_roomUserShoppingListDao == null) {
          _roomUserShoppingListDao = new RoomUserShoppingListDao_Impl(this);
        }
        return _roomUserShoppingListDao;
      }
    }
  }

  /**
   * The volatile write inside the lock publishes the fully built DAO, so a thread on the unlocked
   * fast path never sees a partly constructed object.
   */
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  /**
   * Built with this database object as its only argument, at most once per database object.
   */
  @Override
  public RoomFeaturedCardInfoDao featuredCardInfoDao() {
    if (_roomFeaturedCardInfoDao != null) {
      return _roomFeaturedCardInfoDao;
    } else {
      synchronized(this) {
        if(_roomFeaturedCardInfoDao == null) {
          _roomFeaturedCardInfoDao = new RoomFeaturedCardInfoDao_Impl(this);
        }
        return _roomFeaturedCardInfoDao;
      }
    }
  }

  /**
   * Created like the other DAOs. Its entry in getRequiredTypeConverters comes from emptyList
   * rather than getRequiredConverters.
   */
  @Override
  public RoomGdprPrivacySettingsDao gdprPrivacySettingsDao() {
    if (_roomGdprPrivacySettingsDao != null) {
      return _roomGdprPrivacySettingsDao;
    } else {
      synchronized(this) {
        if(_roomGdprPrivacySettingsDao == null) {
          _roomGdprPrivacySettingsDao = new RoomGdprPrivacySettingsDao_Impl(this);
        }
        return _roomGdprPrivacySettingsDao;
      }
    }
  }

  /**
   * Lazily created and cached in the same way. Concurrent first callers all receive the one
   * instance stored in _roomProductReviewsDao.
   */
  @Override
  public RoomProductReviewsDao productReviewsDao() {
    if (_roomProductReviewsDao != null) {
      return _roomProductReviewsDao;
    } else {
      synchronized(this) {
        if(_roomProductReviewsDao == null) {
          _roomProductReviewsDao = new RoomProductReviewsDao_Impl(this);
        }
        return _roomProductReviewsDao;
      }
    }
  }

  /**
   * Created on first request. clearAllTables empties hadoop_events but keeps this cached DAO,
   * which later calls go on returning.
   */
  @Override
  public RoomHadoopEventsDao hadoopEventsDao() {
    if (_roomHadoopEventsDao != null) {
      return _roomHadoopEventsDao;
    } else {
      synchronized(this) {
        if(_roomHadoopEventsDao == null) {
          _roomHadoopEventsDao = new RoomHadoopEventsDao_Impl(this);
        }
        return _roomHadoopEventsDao;
      }
    }
  }
}
