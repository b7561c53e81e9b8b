/*
 * Adds a nullable SEARCH_CATEGORY_ID text column to VelvarenAnalyticsEvent; rows already stored
 * read NULL there.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN SEARCH_CATEGORY_ID TEXT
  """
        )
    }
}
