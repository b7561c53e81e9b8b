/*
 * Recreates InfoPointCartId empty, with an autoincrement integer key and a required cart id text.
 * Any existing table and its rows are dropped first, and IF EXISTS lets the drop run whether or
 * not the table is present.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23To24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
    DROP TABLE IF EXISTS InfoPointCartId
  """
        )

        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS InfoPointCartId(
  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
  INFO_POINT_CART_ID TEXT NOT NULL
)
  """
        )
    }
}
