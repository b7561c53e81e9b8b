/*
 * Moves the schema from 47 to 48 by dropping and recreating hadoop_events with category in place
 * of action_type, so all previously stored rows are discarded.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration47To48 : Migration(47, 48) {

  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS hadoop_events")
    database.execSQL(
      """
  CREATE TABLE IF NOT EXISTS hadoop_events(
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    state INTEGER NOT NULL,
    category TEXT NOT NULL,
    json_payload TEXT NOT NULL
  )
  """
    )
  }
}
