/*
 * Replaces every comma in a number string with a dot, so "1,5" becomes "1.5".
 */
package com.velvaren.syvazo.search.filters.common.view

object NumberStringFormatter {

    fun format(value: String) = value.replace(',', '.')
}
