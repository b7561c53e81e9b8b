/*
 * Joins a non-blank source, the slider name and a non-blank variant with "-", lowercased: (null,
 * "Top Deals", "b") gives "top deals-b".
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter

internal class FormatListName {
    fun buildListName(system: String?, sliderName: String, variant: String?) =
        listOfNotNull(system.takeUnless { it.isNullOrBlank() }, sliderName, variant.takeUnless { it.isNullOrBlank() })
            .joinToString("-")
            .lowercase()
}
