/*
 * Drops the CartCoupon and CartItems tables along with their rows. IF EXISTS keeps either
 * statement from failing when its table is already gone.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration40to41 : Migration(40, 41) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(dropCartCoupon)
        database.execSQL(dropCartItems)
    }

    private val dropCartCoupon = "DROP TABLE IF EXISTS CartCoupon"

    private val dropCartItems = "DROP TABLE IF EXISTS CartItems"
}
