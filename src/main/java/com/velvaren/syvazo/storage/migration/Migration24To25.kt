/*
 * Adds two nullable text columns, WIDGET_BACKGROUND_COLOR and WIDGET_TEXT_COLOR, to InfoPopUpState
 * in separate statements; existing rows read NULL in both.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24To25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE InfoPopUpState ADD COLUMN WIDGET_BACKGROUND_COLOR TEXT
  """
        )

        database.execSQL(
            """
  ALTER TABLE InfoPopUpState ADD COLUMN WIDGET_TEXT_COLOR TEXT
  """
        )
    }
}
