/*
 * Replaces the unique index on GdprPartner CODE with a unique index on the pair CODE and
 * CONSENT_CODE. After this, one partner code may appear under several consent codes.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration35to36 : Migration(35, 36) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(dropPartnerCodeIndex)
        // Fails if any pair of CODE and CONSENT_CODE occurs twice.
        database.execSQL(createPartnerCodeConsentCodeIndex)
    }

    private val dropPartnerCodeIndex = "DROP INDEX IF EXISTS index_GdprPartner_CODE"

    private val createPartnerCodeConsentCodeIndex =
        "CREATE UNIQUE INDEX IF NOT EXISTS index_GdprPartner_CODE_CONSENT_CODE ON GdprPartner (CODE, CONSENT_CODE)"
}
