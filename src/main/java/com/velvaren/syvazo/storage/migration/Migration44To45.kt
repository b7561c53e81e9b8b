/*
 * Moves the schema from version 44 to 45 by adding four nullable columns to
 * VelvarenAnalyticsEvent: PRODUCT_TITLE and CART_ITEM_ID as TEXT, CART_ITEM_QUANTITY and
 * MERCHANT_ID as INTEGER.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 44 to 45
 * Adding PRODUCT_TITLE, CART_ITEM_QUANTITY, CART_ITEM_ID,  MERCHANT_ID columns to the VelvarenAnalyticsEvent table
 */
class Migration44To45 : Migration(44, 45) {

  private val addProductTitleColumnSql = "ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN PRODUCT_TITLE TEXT"
  private val addCartItemQuantityColumnSql = "ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN CART_ITEM_QUANTITY INTEGER"
  private val addCartItemIdColumnSql = "ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN CART_ITEM_ID TEXT"
  private val addMerchantIdColumnSql = "ALTER TABLE VelvarenAnalyticsEvent ADD COLUMN MERCHANT_ID INTEGER"

  /**
   * No column has NOT NULL or a default, so existing rows read NULL in each one, and SQLite
   * rejects any ADD COLUMN whose column already exists.
   */
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL(addProductTitleColumnSql)
    database.execSQL(addCartItemQuantityColumnSql)
    database.execSQL(addCartItemIdColumnSql)
    database.execSQL(addMerchantIdColumnSql)
  }
}
