/*
 * Turns a SystemBarColor into a color int: a resource id is read through ContextCompat against the
 * context's theme, an entity is handed to colorOf, and a direct value is returned unchanged.
 */
package com.velvaren.syvazo.common.systembar

import android.content.Context
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.common.color.colorOf

internal object ResolveSystemBarColor {

    fun resolveColor(
        context: Context,
        color: SystemBarColor,
    ): Int = when (color) {
        is SystemBarColor.Resource -> {
            ContextCompat.getColor(context, color.colorRes)
        }

        is SystemBarColor.Entity -> {
            context.colorOf(color.entity)
        }

        is SystemBarColor.Direct -> {
            color.colorInt
        }
    }
}
