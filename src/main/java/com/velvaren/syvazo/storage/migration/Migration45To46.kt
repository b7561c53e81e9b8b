/*
 * Moves the schema from 45 to 46 by creating hadoop_events, with action_type as TEXT, leaving any
 * existing table of that name untouched.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration45To46: Migration(45, 46) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("""
  CREATE TABLE IF NOT EXISTS hadoop_events(
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    state INTEGER NOT NULL,
    action_type TEXT NOT NULL,
    json_payload TEXT NOT NULL
  )
  """)
  }
}
