/*
 * Moves the schema from 6 to 7 by creating UserShoppingList, keyed by a TEXT ID that each insert
 * must supply, with required name and count.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS UserShoppingList(
    ID TEXT NOT NULL PRIMARY KEY,
    NAME TEXT NOT NULL,
    PRODUCT_COUNT INTEGER NOT NULL
  )
  """
        )
    }
}
