package com.velvaren.syvazo.storage

import androidx.room.RoomDatabase

/**
 * The builder step that [buildDatabase] calls as c(). Room's builder has no step of that name, so
 * this one leaves the builder as it is.
 */
internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.c(): RoomDatabase.Builder<T> = this
