/*
 * Recreates the pop-up state table with its full content, widget fields and a closed flag,
 * dropping earlier rows.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
    DROP TABLE IF EXISTS InfoPopUpState
  """
        )
        // CLOSED_TIME is now nullable, and IS_WIDGET_CLOSED defaults to 0 when an insert leaves it
        // out.
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS InfoPopUpState(
  ID TEXT NOT NULL PRIMARY KEY,
  TITLE TEXT NOT NULL,
  SUBTITLE TEXT NOT NULL,
  IMAGE_URL TEXT NOT NULL,
  HIDING_TIME_IN_SECONDS INTEGER NOT NULL,
  COUPON_VALUE TEXT,
  COUPON_DESCRIPTION TEXT,
  REGULATION TEXT,
  CLOSED_TIME INTEGER,
  IS_WIDGET_CLOSED INTEGER NOT NULL DEFAULT 0,
  WIDGET_TITLE TEXT NOT NULL,
  WIDGET_IMAGE_URL TEXT NOT NULL
)
  """
        )
    }
}
