/*
 * Adds a nullable nested content value to pop-up state; existing rows hold NULL.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration19To20 : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE InfoPopUpState ADD COLUMN NESTED_CONTENT_VALUE INTEGER
  """
        )
    }
}
