package com.velvaren.syvazo.common.systembar

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.velvaren.syvazo.domain.color.ColorEntity

/**
 * The colour of a system bar: a colour resource, a colour from the backend, or a packed colour.
 */
sealed class SystemBarColor {
    data class Resource(@ColorRes val colorRes: Int) : SystemBarColor()
    data class Entity(val entity: ColorEntity) : SystemBarColor()
    data class Direct(@ColorInt val colorInt: Int) : SystemBarColor()
}
