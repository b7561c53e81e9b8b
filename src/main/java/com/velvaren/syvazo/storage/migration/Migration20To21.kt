/*
 * Rebuilds InfoPopUpState in a new layout. It creates NewInfoPopUpState, copies every row into it,
 * drops the old table and renames the copy to the old name. The steps must run in this order: the
 * copy needs both tables to exist, and the rename only succeeds once the name InfoPopUpState is
 * free.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""  CREATE TABLE NewInfoPopUpState(
  ID TEXT NOT NULL PRIMARY KEY,
  TITLE TEXT NOT NULL,
  POPUP_TYPE INTEGER NOT NULL,
  SUBTITLE TEXT NOT NULL,
  IMAGE_URL TEXT NOT NULL,
  HIDING_TIME_IN_SECONDS INTEGER NOT NULL,
  COUPON_VALUE TEXT,
  COUPON_DESCRIPTION TEXT,
  REGULATION TEXT,
  OPENED_TIME INTEGER,
  IS_WIDGET_CLOSED INTEGER NOT NULL,
  WIDGET_TITLE TEXT,
  WIDGET_IMAGE_URL TEXT,
  NESTED_CONTENT_VALUE INTEGER
)""")
        // Each row's CLOSED_TIME value is written into OPENED_TIME. Every other column is copied
        // into the column of the same name.
        database.execSQL("""INSERT INTO NewInfoPopUpState (ID, TITLE, POPUP_TYPE, SUBTITLE, IMAGE_URL, HIDING_TIME_IN_SECONDS, 
COUPON_VALUE, COUPON_DESCRIPTION, REGULATION, OPENED_TIME, IS_WIDGET_CLOSED, WIDGET_TITLE, 
WIDGET_IMAGE_URL, NESTED_CONTENT_VALUE)
SELECT ID, TITLE, POPUP_TYPE, SUBTITLE, IMAGE_URL, HIDING_TIME_IN_SECONDS, 
COUPON_VALUE, COUPON_DESCRIPTION, REGULATION, CLOSED_TIME, IS_WIDGET_CLOSED, WIDGET_TITLE, 
WIDGET_IMAGE_URL, NESTED_CONTENT_VALUE FROM InfoPopUpState""")
        database.execSQL("DROP TABLE InfoPopUpState")
        database.execSQL("ALTER TABLE NewInfoPopUpState RENAME TO InfoPopUpState")
    }
}
