/*
 * Replaces the analytics event table with a new layout built around action type, action time and
 * product id.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping first discards every event stored under the old layout, which the CREATE IF NOT
        // EXISTS below would otherwise leave in place.
        database.execSQL(
            """
    DROP TABLE IF EXISTS VelvarenAnalyticsEvent
  """
        )
        database.execSQL(
            """
    CREATE TABLE IF NOT EXISTS VelvarenAnalyticsEvent(
    ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
    STATE INTEGER NOT NULL,
    ACTION_TYPE INTEGER NOT NULL,
    ACTION_TIME INTEGER NOT NULL,
    PRODUCT_ID TEXT NOT NULL
  )
  """
        )
    }
}
