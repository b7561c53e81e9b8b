/*
 * Returns a copy of the insets in which every inset type in the given mask is set to zero.
 */
package com.velvaren.syvazo.common.systembar

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

internal fun WindowInsetsCompat.withInset(type: Int): WindowInsetsCompat {
    val builder = WindowInsetsCompat.Builder(this)
        .setInsets(type, Insets.NONE)

    return builder.build()
}
