/*
 * Adds the CREATION_TIME, IS_SYNCED and SYNC_LAST_ATTEMPT_TIME columns to GdprPrivacyData.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration33to34 : Migration(33, 34) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE GdprPrivacyData ADD COLUMN CREATION_TIME INTEGER")
        // A NOT NULL column added by ALTER TABLE needs a default, so every existing row starts
        // with IS_SYNCED set to 0. The two time columns are nullable and start as NULL.
        database.execSQL("ALTER TABLE GdprPrivacyData ADD COLUMN IS_SYNCED INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE GdprPrivacyData ADD COLUMN SYNC_LAST_ATTEMPT_TIME INTEGER")
    }

    companion object
}
