/*
 * Rebuilds the store location and opening hours tables from scratch, discarding any rows they held
 * before version 11.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Both tables are dropped so that the CREATE IF NOT EXISTS statements below always apply
        // the new column layout instead of keeping an older one.
        database.execSQL(
            """
  DROP TABLE IF EXISTS StoreOpeningHours
  """
        )

        database.execSQL(
            """
  DROP TABLE IF EXISTS StoreLocation
  """
        )

        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS StoreLocation(
    STORE_LOCATION_ID TEXT NOT NULL PRIMARY KEY,
    STORE_LOCATION_NAME TEXT NOT NULL,
    STORE_LOCATION_ADDRESS_LATITUDE REAL NOT NULL,
    STORE_LOCATION_ADDRESS_LONGITUDE REAL NOT NULL,
    STORE_LOCATION_NEARBY_RADIUS_METERS INTEGER NOT NULL
  )
  """
        )

        // Created after StoreLocation because its STORE_LOCATION_ID foreign key references that
        // table; deleting a location is declared to cascade to its opening hours rows.
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS StoreOpeningHours(
    STORE_OPENING_HOURS_ID INTEGER NOT NULL PRIMARY KEY,
    STORE_DAY_OF_WEEK INTEGER NOT NULL,
    STORE_OPENING_HOUR INTEGER NOT NULL,
    STORE_OPENING_MINUTES INTEGER NOT NULL,
    STORE_CLOSING_HOUR INTEGER NOT NULL,
    STORE_CLOSING_MINUTES INTEGER NOT NULL,
    STORE_LOCATION_ID TEXT NOT NULL, FOREIGN KEY(STORE_LOCATION_ID) REFERENCES StoreLocation(STORE_LOCATION_ID) 
    ON UPDATE NO ACTION ON DELETE CASCADE 
    )
  """
        )
    }
}
