/*
 * Moves the schema from 9 to 10 by creating StoreLocation, with REAL latitude and longitude and an
 * integer nearby radius in meters, then StoreOpeningHours, which splits each day's opening and
 * closing times into hour and minute columns.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS StoreLocation(
    STORE_LOCATION_ID INTEGER NOT NULL PRIMARY KEY,
    STORE_LOCATION_NAME TEXT NOT NULL,
    STORE_LOCATION_ADDRESS_LATITUDE REAL NOT NULL,
    STORE_LOCATION_ADDRESS_LONGITUDE REAL NOT NULL,
    STORE_LOCATION_NEARBY_RADIUS_METERS INTEGER NOT NULL
  )
  """
        )

        // Every opening-hours row names a StoreLocation through STORE_LOCATION_ID; with foreign
        // keys enforced, deleting a location also deletes its hours.
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS StoreOpeningHours(
    STORE_OPENING_HOURS_ID INTEGER NOT NULL PRIMARY KEY,
    STORE_DAY_OF_WEEK INTEGER NOT NULL,
    STORE_OPENING_HOUR INTEGER NOT NULL,
    STORE_OPENING_MINUTES INTEGER NOT NULL,
    STORE_CLOSING_HOUR INTEGER NOT NULL,
    STORE_CLOSING_MINUTES INTEGER NOT NULL,
    STORE_LOCATION_ID INTEGER NOT NULL, FOREIGN KEY(STORE_LOCATION_ID) REFERENCES StoreLocation(STORE_LOCATION_ID) 
    ON UPDATE NO ACTION ON DELETE CASCADE 
    )
  """
        )
    }
}
