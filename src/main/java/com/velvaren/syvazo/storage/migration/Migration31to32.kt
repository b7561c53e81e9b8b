/*
 * Adds a nullable SEARCH_ID text column to VelvarenAnalyticsEvent in a single statement; existing
 * rows read NULL for it.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration31to32 : Migration(31, 32) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN SEARCH_ID TEXT")
    }

    companion object
}
