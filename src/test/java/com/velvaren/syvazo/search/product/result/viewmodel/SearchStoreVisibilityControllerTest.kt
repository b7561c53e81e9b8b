/*
 * Feeds SearchStoreVisibilityController a sequence of listing and app-bar scroll events and
 * records visibilityFlow's value after each one.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchStoreVisibilityControllerTest {

    @Test
    fun `store bar hides only when the app bar collapses and shows again only at the top with the bar expanded`() {
        val controller = SearchStoreVisibilityController()
        val seen = mutableListOf<Boolean>()
        fun record() { seen += controller.visibilityFlow.value }

        controller.onListingScrolled(isScrolledToTop = false); record()
        controller.onAppBarScrolled(isFullyExpanded = false, isFullyCollapsed = false); record()
        controller.onAppBarScrolled(isFullyExpanded = false, isFullyCollapsed = true); record()
        controller.onAppBarScrolled(isFullyExpanded = true, isFullyCollapsed = false); record()
        controller.onListingScrolled(isScrolledToTop = true); record()
        controller.onAppBarScrolled(isFullyExpanded = false, isFullyCollapsed = true); record()
        controller.resetScrollState(); record()

        // Traced: the bar starts shown and stays shown off the top and half-collapsed. It hides
        // when collapsed, stays hidden when expanded off the top, shows again at the top, hides on
        // the next collapse, and resetScrollState shows it.
        assertEquals(listOf(true, true, false, false, true, false, true), seen)
    }
}
