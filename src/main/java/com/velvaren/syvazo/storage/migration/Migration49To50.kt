/*
 * Moves the schema from 49 to 50 by rewriting the key "adsPlacementId" to "adsPlacements" in
 * matching json_payload strings, leaving the values after it unchanged.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration49To50 : Migration(49, 50) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL(
      """
      UPDATE hadoop_events
      SET json_payload = REPLACE(json_payload, '"adsPlacementId":', '"adsPlacements":')
      WHERE json_payload LIKE '%"adsPlacementId"%'
      """
    )
  }
}
