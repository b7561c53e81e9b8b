/*
 * Recreates the pop-up state table with a pop-up type and optional widget fields, then adds a
 * button table whose rows belong to a state.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
    DROP TABLE IF EXISTS InfoPopUpState
  """
        )
        // Old pop-up rows are discarded; IS_WIDGET_CLOSED loses its default, so each insert must
        // now supply it.
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS InfoPopUpState(
  ID TEXT NOT NULL PRIMARY KEY,
  TITLE TEXT NOT NULL,
  POPUP_TYPE INTEGER NOT NULL,
  SUBTITLE TEXT NOT NULL,
  IMAGE_URL TEXT NOT NULL,
  HIDING_TIME_IN_SECONDS INTEGER NOT NULL,
  COUPON_VALUE TEXT,
  COUPON_DESCRIPTION TEXT,
  REGULATION TEXT,
  CLOSED_TIME INTEGER,
  IS_WIDGET_CLOSED INTEGER NOT NULL,
  WIDGET_TITLE TEXT,
  WIDGET_IMAGE_URL TEXT
)
  """
        )
        // Created after the state table its foreign key references; deleting a state is declared
        // to cascade to its buttons.
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS InfoPopUpButton(
  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
  TITLE TEXT NOT NULL,
  TYPE INTEGER NOT NULL,
  DESTINATION TEXT NOT NULL,
  INFO_POPUP_STATE_ID TEXT NOT NULL, FOREIGN KEY(INFO_POPUP_STATE_ID) REFERENCES InfoPopUpState(ID) ON UPDATE NO ACTION
    ON DELETE CASCADE
)
  """
        )
    }
}
