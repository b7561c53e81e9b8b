/*
 * Resolves search results strings through the Context given at construction: the fixed title
 * resource and the text for any Label.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import android.content.Context

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.search.R

class SearchResultsResources(private val context: Context) {
    fun getTitleString(): String = context.getString(R.string.search_results_title)

    fun formatLabel(label: Label): String = label.asString(context)
}
