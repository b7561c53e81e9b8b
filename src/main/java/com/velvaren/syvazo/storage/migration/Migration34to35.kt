/*
 * Adds two auth sync columns to GdprPrivacyData and creates three indexes on the consent and
 * partner tables, running SQL held in private properties. Those properties are set when the object
 * is constructed, so they already hold their strings when migrate runs, even though they are
 * declared below it.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration34to35 : Migration(34, 35) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(addAuthSyncedColumn)
        database.execSQL(addAuthSyncLastAttemptColumn)
        database.execSQL(createOptionalConsentCodeIndex)
        database.execSQL(createPartnerCodeIndex)
        database.execSQL(createPartnerConsentCodeIndex)
    }

    private val addAuthSyncedColumn =
        "ALTER TABLE GdprPrivacyData ADD COLUMN IS_AUTH_SYNCED INTEGER NOT NULL DEFAULT 0"
    private val addAuthSyncLastAttemptColumn =
        "ALTER TABLE GdprPrivacyData ADD COLUMN AUTH_SYNC_LAST_ATTEMPT_TIME INTEGER"
    private val createOptionalConsentCodeIndex =
        "CREATE UNIQUE INDEX IF NOT EXISTS index_GdprOptionalConsent_CODE ON GdprOptionalConsent (CODE)"
    /**
     * This creation fails if GdprPartner already holds two rows with the same CODE.
     */
    private val createPartnerCodeIndex =
        "CREATE UNIQUE INDEX IF NOT EXISTS index_GdprPartner_CODE ON GdprPartner (CODE)"
    private val createPartnerConsentCodeIndex =
        "CREATE INDEX IF NOT EXISTS index_GdprPartner_CONSENT_CODE ON GdprPartner (CONSENT_CODE)"
}
