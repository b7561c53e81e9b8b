/*
 * Adds two nullable text columns, query_description and merchant_destination_url, to
 * SearchHistoryEntries in separate statements; entries already saved read NULL in both.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration30to31 : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE SearchHistoryEntries ADD COLUMN query_description TEXT
  """
        )

        database.execSQL(
            """
  ALTER TABLE SearchHistoryEntries ADD COLUMN merchant_destination_url TEXT
  """
        )
    }
}
