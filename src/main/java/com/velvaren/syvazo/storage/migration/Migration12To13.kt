/*
 * Adds street, city and postal code columns to store locations.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each column is NOT NULL, so the empty-text default fills it for locations stored before
        // version 13.
        database.execSQL(
            """
  ALTER TABLE StoreLocation ADD COLUMN ADDRESS_STREET TEXT NOT NULL DEFAULT ''
  """
        )

        database.execSQL(
            """
  ALTER TABLE StoreLocation ADD COLUMN ADDRESS_CITY TEXT NOT NULL DEFAULT ''
  """
        )

        database.execSQL(
            """
  ALTER TABLE StoreLocation ADD COLUMN ADDRESS_POSTAL_CODE TEXT NOT NULL DEFAULT ''
  """
        )
    }
}
