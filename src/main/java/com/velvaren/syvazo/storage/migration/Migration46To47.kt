/*
 * Moves the schema from 46 to 47 by dropping VelvarenAnalyticsEvent and ads_placement, each drop
 * skipped without error if absent.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration46To47 : Migration(46, 47) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS VelvarenAnalyticsEvent")
    database.execSQL("DROP TABLE IF EXISTS `ads_placement`")
  }
}
