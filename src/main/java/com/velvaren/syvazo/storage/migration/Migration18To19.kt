/*
 * Adds an added-time column to cart items; existing rows get 0.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration18To19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE CartItems ADD COLUMN cart_item_added_time INTEGER NOT NULL DEFAULT 0
  """
        )
    }
}
