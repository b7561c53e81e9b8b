/*
 * Creates the analytics event table, with ids assigned by AUTOINCREMENT so deleted ids are never
 * reused.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table of this name, and its columns, unchanged.
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS VelvarenAnalyticsEvent(
    ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
    NAME TEXT NOT NULL,
    CREATED_DATE_TIME INTEGER NOT NULL,
    STATE INTEGER NOT NULL,
    PARAMETERS TEXT NOT NULL
  )
  """
        )
    }
}
