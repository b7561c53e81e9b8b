/*
 * Creates four tables: GdprPrivacyData, GdprOptionalConsent, GdprRequiredConsent and GdprPartner.
 * Each uses IF NOT EXISTS, so a table that already has that name is left as it is. Only
 * GdprPartner refers to another table.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration32to33 : Migration(32, 33) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
    CREATE TABLE IF NOT EXISTS GdprPrivacyData(
        ID INTEGER NOT NULL PRIMARY KEY,
        VERSION TEXT NOT NULL,
        IS_ACCEPTED INTEGER NOT NULL,
        PRIVACY_INFO TEXT NOT NULL,
        CONSENTS_INFO TEXT NOT NULL
    )
    """
        )

        database.execSQL(
            """
    CREATE TABLE IF NOT EXISTS GdprOptionalConsent(
        CODE INTEGER NOT NULL PRIMARY KEY,
        NAME TEXT NOT NULL,
        DESCRIPTION TEXT NOT NULL,
        IS_ACCEPTED INTEGER NOT NULL
    )
    """
        )

        // Keyed by NAME, so no two required consents can share a name.
        database.execSQL(
            """    
    CREATE TABLE IF NOT EXISTS GdprRequiredConsent(
        NAME TEXT NOT NULL PRIMARY KEY,
        DESCRIPTION TEXT NOT NULL
    )
    """
        )

        // CONSENT_CODE must match a CODE in GdprOptionalConsent, which is that table's primary
        // key. When SQLite foreign key enforcement is on, deleting a consent row also deletes the
        // partner rows that point to it.
        database.execSQL(
            """
    CREATE TABLE IF NOT EXISTS GdprPartner(
        ID INTEGER NOT NULL PRIMARY KEY,
        CODE INTEGER NOT NULL,
        NAME TEXT NOT NULL,
        PRIVACY_POLICY_LINK TEXT NOT NULL,
        CONSENT_CODE INTEGER NOT NULL,
        FOREIGN KEY(CONSENT_CODE) REFERENCES GdprOptionalConsent(CODE) ON DELETE CASCADE
    )
    """
        )
    }

    companion object
}
