package com.velvaren.syvazo.common.model

import androidx.annotation.PluralsRes

/**
 * A plural resource, the quantity that picks its form, and the format arguments (the quantity
 * itself when none are given).
 */
data class PluralStringParams(
    @PluralsRes val resId: Int,
    val quantity: Int,
    val args: List<Any?> = emptyList(),
) : java.io.Serializable {
    constructor(@PluralsRes resId: Int, quantity: Int, vararg args: Any?) : this(resId, quantity, args.toList())
}
