/*
 * Supplies the filters screen's title, clear and results labels and its background color from app
 * resources; each getter builds a new Label or Color on every access.
 */
package com.velvaren.syvazo.search.filters.common.view

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.search.R

class FiltersResources {

    val titleLabel: Label get() = Label.fromResource(R.string.filters_title)

    val clearLabel: Label get() = Label.fromResource(R.string.filters_clear)

    val resultsLabel: Label get() = Label.fromResource(R.string.filters_results)

    val backgroundColor: Color get() = Color(R.color.filters_background)
}
