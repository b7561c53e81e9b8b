/*
 * Two fixed SizeF values with the same width, 272, and heights 172 and 268; each is returned as
 * one shared instance.
 */
package com.velvaren.syvazo.widget.resources

import android.util.SizeF

object VelvarenWidgetSize {
    private val SMALL_SIZE = SizeF(
        272f, 172f
    )

    fun getSmallSize() = SMALL_SIZE

    private val LARGE_SIZE = SizeF(
        272f,
        268f
    )

    fun getLargeSize() = LARGE_SIZE
}
