/*
 * Moves the schema from 5 to 6 by creating RecentItem, holding required product ids under an ID
 * that SQLite assigns when none is given.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS RecentItem " +
                    "(`PRODUCT_ID` TEXT NOT NULL, `ID` INTEGER PRIMARY KEY AUTOINCREMENT)"
        )
    }
}
