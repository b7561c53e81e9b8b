package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 43 to 44
 * changing the all 'PRICE_TYPE' which was type 2 to type 1
 */
class Migration43To44 : Migration(43, 44) {

  // change all PRICE_TYPE 2 to 1
  private val updatePriceTypeSql = """
    UPDATE StoreCartItem SET PRICE_TYPE = 1 WHERE PRICE_TYPE = 2
    """

  /**
   * Rows already at type 1 are left unchanged. With no rows of type 2, nothing changes.
   */
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL(updatePriceTypeSql)
  }

}
