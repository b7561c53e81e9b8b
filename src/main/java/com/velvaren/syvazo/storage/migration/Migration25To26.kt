/*
 * Rebuilds InfoBannerState with TYPE as its key column. It creates a temporary table, fills it
 * from the old one, drops the old table and renames the temporary one into its place.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25To26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
    CREATE TABLE IF NOT EXISTS InfoBannerStateTmp(
      TYPE TEXT NOT NULL PRIMARY KEY,
      CLOSED_TIME INTEGER NOT NULL,
      HIDING_TIME INTEGER NOT NULL
    )
  """
        )

        // SOURCE values become TYPE, which is the primary key, so the copy needs them distinct and
        // non-null. CLOSED_TIME and HIDING_TIME must also be non-null.
        database.execSQL(
            """
    INSERT INTO InfoBannerStateTmp (TYPE, CLOSED_TIME, HIDING_TIME)
    SELECT SOURCE, CLOSED_TIME, HIDING_TIME FROM InfoBannerState
  """
        )

        database.execSQL(
            """
    DROP TABLE InfoBannerState
  """
        )

        database.execSQL(
            """
    ALTER TABLE InfoBannerStateTmp RENAME TO InfoBannerState
  """
        )
    }
}
