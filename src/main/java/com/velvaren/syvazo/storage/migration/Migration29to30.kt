/*
 * Adds a nullable PAGE_TYPE integer column to VelvarenAnalyticsEvent; existing rows read NULL for
 * it.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration29to30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN PAGE_TYPE INTEGER
  """
        )
    }
}
