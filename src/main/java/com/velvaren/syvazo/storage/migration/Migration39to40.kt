/*
 * Drops the InfoPointCartId table that Migration23To24 recreated; IF EXISTS keeps this from
 * failing when the table is absent.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration39to40 : Migration(39, 40) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(dropInfoPointCartId)
    }

    private val dropInfoPointCartId = "DROP TABLE IF EXISTS InfoPointCartId"
}
