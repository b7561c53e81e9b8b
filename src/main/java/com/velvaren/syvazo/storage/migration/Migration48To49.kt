/*
 * Moves the schema from 48 to 49 by dropping and recreating hadoop_events with state as TEXT
 * instead of INTEGER, discarding existing rows rather than converting them.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration48To49 : Migration(48, 49) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS hadoop_events")
    database.execSQL(
      """
  CREATE TABLE IF NOT EXISTS hadoop_events(
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    state TEXT NOT NULL,
    category TEXT NOT NULL,
    json_payload TEXT NOT NULL
  )
  """
    )
  }
}
