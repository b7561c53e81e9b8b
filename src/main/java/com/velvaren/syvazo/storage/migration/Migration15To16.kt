/*
 * Creates the pop-up state table holding each pop-up's id and the time it was closed.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS InfoPopUpState(
  ID TEXT NOT NULL PRIMARY KEY,
  CLOSED_TIME INTEGER NOT NULL
)
  """
        )
    }
}
