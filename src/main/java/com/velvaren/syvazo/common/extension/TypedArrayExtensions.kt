package com.velvaren.syvazo.common.extension

import android.content.res.TypedArray
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label

/** The integer at [index], or null when the attribute is not set. */
fun TypedArray.getIntOrNull(index: Int): Int? = if (hasValue(index)) getInt(index, 0) else null

/** The colour resource at [index], or null when the attribute is not set or is no resource. */
fun TypedArray.getColorOrNull(index: Int): Color? = getResourceId(index, 0).takeIf { it != 0 }?.let(::Color)

/** The string resource or text at [index] as a label, or null when the attribute is not set. */
fun TypedArray.getLabelOrNull(index: Int): Label? {
    val resId = getResourceId(index, 0)
    return if (resId != 0) Label.fromRes(resId) else Label.fromStringOrNull(getString(index))
}
