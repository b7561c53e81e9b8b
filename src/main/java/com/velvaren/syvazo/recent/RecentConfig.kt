/*
 * Treats a size of two or more as enough, and holds one shared exception for reporting too few.
 */
package com.velvaren.syvazo.recent

object RecentConfig {

    fun hasMinimumItems(size: Int): Boolean =
        size >= 2

    fun getNotEnoughItemsError() = notEnoughItemsError

    private val notEnoughItemsError =
        IllegalStateException("Not enough recent items.")
}
