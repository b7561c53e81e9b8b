/*
 * Adds a nullable cart session id and an item scanned flag.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE StoreCart ADD COLUMN SESSION_ID TEXT
  """
        )

        // SQLite needs a default for an added NOT NULL column, so existing items get 0, meaning
        // not scanned.
        database.execSQL(
            """
  ALTER TABLE StoreCartItem ADD COLUMN IS_SCANNED INTEGER NOT NULL DEFAULT 0
  """
        )
    }
}
