/*
 * Gives the suggested-categories feature its string lookups through an injected Context; Koin's
 * @Factory creates a new instance for each injection.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion.values

import android.content.Context
import com.velvaren.syvazo.feature.filters.R
import org.koin.core.annotation.Factory

@Factory
internal class SuggestedCategoriesResources(private val context: Context) {

    object Painters

    fun getCountText(count: Int): String = context.getString(R.string.suggested_categories_count, count)
}
