/*
 * Adds three nullable columns to VelvarenAnalyticsEvent, one ALTER TABLE per column because SQLite
 * adds only one column per statement; rows already stored read NULL in each new column.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN POSITION_ORDER INTEGER
  """
        )

        database.execSQL(
            """
  ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN AD_INFO TEXT
  """
        )

        database.execSQL(
            """
  ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN SEARCH_QUERY TEXT
  """
        )
    }
}
