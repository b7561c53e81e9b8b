/*
 * Moves the schema from 50 to 51 by deleting every hadoop_events row whose category is CART or
 * SEARCH; other rows remain.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration50To51 : Migration(50, 51) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL(
      """
      DELETE FROM hadoop_events
      WHERE category IN ('CART', 'SEARCH')
      """
    )
  }
}
