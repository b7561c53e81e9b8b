/*
 * Reports whether a product search, search results or filters screen is attached to the activity,
 * under the SEARCH context. shouldBlock asks isBlockingFragment about each of the activity's
 * fragments and passes the any result through skipWhenHidden.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.feature.filters.main.FiltersFragment
import com.velvaren.syvazo.search.product.entry.view.ProductSearchFragment
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppSearchBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.SEARCH

    /**
     * For example, if only a FiltersFragment is attached, any returns true at that fragment. With
     * no fragments at all, skipWhenHidden receives false.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    /**
     * Three types are listed, and subclasses match too; branch order does not matter.
     */
    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is ProductSearchFragment,
            is SearchResultsFragment,
            is FiltersFragment,
                -> true

            else -> false
        }
}
