/*
 * Moves the schema from 8 to 9 by creating StoreCart and then StoreCartItem, whose rows refer to a
 * cart. A StoreCart row inserted without CART_ID gets 1, and both cart totals may be NULL.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS StoreCart(
    CART_ID INTEGER NOT NULL PRIMARY KEY DEFAULT 1,
    TOTAL_CART_PRICE_AMOUNT INTEGER,
    TOTAL_CART_PRICE_CURRENCY_CODE TEXT
  )
  """
        )
        // PRODUCT_GOLD_ID is the primary key, so a product has at most one row and repeats must
        // change QUANTITY; with foreign keys enforced, deleting a cart deletes its items.
        database.execSQL(
            """
  CREATE TABLE IF NOT EXISTS StoreCartItem(
    PRODUCT_GOLD_ID TEXT NOT NULL PRIMARY KEY,
    QUANTITY INTEGER NOT NULL,
    PRODUCT_TITLE TEXT NOT NULL,
    PRODUCT_SUBTITLE TEXT NOT NULL,
    PRODUCT_IMAGE_URL TEXT NOT NULL,
    CREATORS TEXT NOT NULL,
    CATEGORY_NAME TEXT,
    PRICE_AMOUNT INTEGER NOT NULL,
    PRICE_CURRENCY_CODE TEXT NOT NULL,
    PRICE_TYPE INTEGER NOT NULL,
    RETAIL_PRICE_AMOUNT INTEGER,
    RETAIL_PRICE_CURRENCY_CODE TEXT,
    DATE_TIME_OF_ADDING INTEGER NOT NULL,
    STORE_CART_ID INTEGER NOT NULL, FOREIGN KEY(STORE_CART_ID) REFERENCES StoreCart(CART_ID) ON UPDATE NO ACTION
    ON DELETE CASCADE
  )
  """
        )
    }
}
