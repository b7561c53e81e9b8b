/*
 * Recreates the product_reviews and product_reviews_remote_key tables empty, so any stored reviews
 * and offsets are discarded. The SQL sits in private properties that are set at construction. Each
 * table is dropped before it is created so that IF NOT EXISTS does not keep an older layout.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration36to37 : Migration(36, 37) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(dropProductReviews)
        database.execSQL(createProductReviews)

        database.execSQL(dropProductReviewsRemoteKey)
        database.execSQL(createProductReviewsRemoteKey)
    }

    private val dropProductReviews = """
      DROP TABLE IF EXISTS product_reviews
    """
    private val createProductReviews = """
      CREATE TABLE IF NOT EXISTS product_reviews(
      id TEXT NOT NULL PRIMARY KEY,
      author_name TEXT NOT NULL,
      review TEXT NOT NULL,
      submit_date TEXT NOT NULL,
      score INTEGER NOT NULL,
      useful_count INTEGER NOT NULL,
      useless_count INTEGER NOT NULL,
      is_useful_granted INTEGER NOT NULL,
      is_useless_granted INTEGER NOT NULL,
      approved INTEGER NOT NULL,
      verified TEXT,
      commercial TEXT
    )
    """

    private val dropProductReviewsRemoteKey = """
      DROP TABLE IF EXISTS product_reviews_remote_key
    """
    /**
     * Holds one row per product_id. next_offset is nullable, so a row can exist without an offset.
     */
    private val createProductReviewsRemoteKey = """
      CREATE TABLE IF NOT EXISTS product_reviews_remote_key(
      product_id TEXT NOT NULL PRIMARY KEY,
      next_offset INTEGER
    )
    """
}
