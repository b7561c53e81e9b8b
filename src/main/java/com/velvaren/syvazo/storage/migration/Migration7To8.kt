/*
 * Moves the schema from 7 to 8 by creating InfoBannerState, one row per SOURCE with required
 * closed and hiding times stored as integers; the companion object declares nothing.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS InfoBannerState(
    SOURCE TEXT NOT NULL PRIMARY KEY,
    CLOSED_TIME INTEGER NOT NULL,
    HIDING_TIME INTEGER NOT NULL
  )
  """
        )
    }

    companion object
}
