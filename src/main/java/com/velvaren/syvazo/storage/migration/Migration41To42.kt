package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 41 to 42
 * Rebuilds the VelvarenAnalyticsEvent table with a fixed set of columns
 */
class Migration41To42 : Migration(41, 42) {

    // Create a temporary table with the columns that are kept
    private val createTempTableSql = """
    CREATE TABLE IF NOT EXISTS VelvarenAnalyticsEvent_Temporary(
      ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
      STATE INTEGER NOT NULL,
      ACTION_TYPE INTEGER NOT NULL, 
      ACTION_TIME INTEGER NOT NULL,
      PRODUCT_ID TEXT,
      POSITION_ORDER INTEGER,
      AD_INFO TEXT,
      SEARCH_ID TEXT,
      SEARCH_QUERY TEXT,
      SEARCH_CATEGORY_ID TEXT,
      PRODUCT_PRICE TEXT,
      PAGE_TYPE INTEGER,
      ads_page_type TEXT,
      ads_placement_types TEXT,
      ads_device_type TEXT
    )
  """

    // Copy all data from the old table to the temporary table
    private val copyDataSql = """
    INSERT INTO VelvarenAnalyticsEvent_Temporary
    SELECT ID, STATE, ACTION_TYPE, ACTION_TIME, PRODUCT_ID, POSITION_ORDER, AD_INFO,
    SEARCH_ID, SEARCH_QUERY, SEARCH_CATEGORY_ID, PRODUCT_PRICE, PAGE_TYPE,
    ads_page_type, ads_placement_types, ads_device_type
    FROM VelvarenAnalyticsEvent
  """

    // Drop the old table
    private val dropOldTableSql = "DROP TABLE VelvarenAnalyticsEvent"

    // Rename the temporary table to be the new table with correct name
    private val renameTempTableSql = """
    ALTER TABLE VelvarenAnalyticsEvent_Temporary
    RENAME TO VelvarenAnalyticsEvent
  """

    /**
     * Steps must stay in this order: the copy needs the old table to still exist, and the rename
     * needs its name to be free. Columns not listed here are dropped along with their data.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(createTempTableSql)
        // Values are matched by position, so this select list must follow the temporary table's
        // column order. It fails if the old table lacks any listed column.
        database.execSQL(copyDataSql)
        database.execSQL(dropOldTableSql)
        database.execSQL(renameTempTableSql)
    }

}
