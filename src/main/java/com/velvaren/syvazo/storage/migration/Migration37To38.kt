/*
 * Drops featured_cards and creates it again with an autoincrement integer id and three required
 * text columns, so existing rows are lost. Dropping first stops IF NOT EXISTS from leaving an
 * older layout in place.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration37To38 : Migration(37, 38) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(dropFeaturedCards)
        database.execSQL(createFeaturedCards)
    }

    private val dropFeaturedCards = """
      DROP TABLE IF EXISTS featured_cards
    """
    private val createFeaturedCards = """
      CREATE TABLE IF NOT EXISTS featured_cards(
      id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
      type TEXT NOT NULL,
      description TEXT NOT NULL,
      destination_url TEXT NOT NULL
     )
   """
}
