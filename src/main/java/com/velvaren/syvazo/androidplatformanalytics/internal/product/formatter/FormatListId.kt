/*
 * Picks the list id: the slug when present, otherwise the name.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter

internal class FormatListId {

    fun chooseId(slug: String?, name: String) = slug ?: name
}
