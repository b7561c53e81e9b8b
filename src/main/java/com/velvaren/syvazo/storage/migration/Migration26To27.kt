/*
 * Adds a nullable EXPIRED_DATE integer column to InfoPopUpState; rows already stored read NULL in
 * it.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26To27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  ALTER TABLE InfoPopUpState ADD COLUMN EXPIRED_DATE INTEGER
  """
        )
    }
}
