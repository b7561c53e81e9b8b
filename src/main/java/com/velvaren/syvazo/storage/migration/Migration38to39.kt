/*
 * Adds three nullable text columns, ads_page_type, ads_placement_types and ads_device_type, to
 * VelvarenAnalyticsEvent. It runs one ALTER TABLE per column in the order listed, and existing
 * rows read NULL in each.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration38to39 : Migration(38, 39) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(addAdsPageType)
        database.execSQL(addAdsPlacementTypes)
        database.execSQL(addAdsDeviceType)
    }

    private val addAdsPageType = "ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN ads_page_type TEXT"

    private val addAdsPlacementTypes =
        "ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN ads_placement_types TEXT"

    private val addAdsDeviceType =
        "ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN ads_device_type TEXT"
}
