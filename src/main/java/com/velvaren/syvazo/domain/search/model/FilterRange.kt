/*
 * Holds an integer minimum and maximum bound with a unit label.
 */
package com.velvaren.syvazo.domain.search.model

data class FilterRange(
    val min: Int,
    val max: Int,
    val unit: String
)
