package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 42 to 43
 *
 * creates the ads_placement table, linked to VelvarenAnalyticsEvent by event_id,
 * and an index on event_id
 */
class Migration42To43 : Migration(42, 43) {

    // Create the ads_placement table
    private val createAdsPlacementTableSql = """
      CREATE TABLE IF NOT EXISTS `ads_placement` (
        `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        `event_id` INTEGER NOT NULL,
        `placement_name` TEXT NOT NULL,
        `placement_id` TEXT NOT NULL,
        FOREIGN KEY (`event_id`) REFERENCES `VelvarenAnalyticsEvent` (`ID`) ON UPDATE CASCADE ON DELETE CASCADE
      )
  """

    // Create index for the new table
    private val createAdsPlacementIndexSql = """
      CREATE INDEX IF NOT EXISTS `index_ads_placement_event_id` ON `ads_placement` (`event_id`)
  """

    /**
     * Deleting or renumbering an event also removes or updates its placements when foreign keys
     * are enforced. The index speeds up those lookups by event_id.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(createAdsPlacementTableSql)
        database.execSQL(createAdsPlacementIndexSql)
    }

}
