/*
 * Adds a nullable PRODUCT_PRICE text column to VelvarenAnalyticsEvent, so existing rows read NULL
 * for it.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration28to29 : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN PRODUCT_PRICE TEXT
  """
        )
    }
}
