package com.velvaren.syvazo.autocomplete.view

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.domain.productsearch.SearchableDestination

/**
 * The search field toolbar above the search screen: [title] is the field's hint (a limited
 * search's title), [query] its first text and [searchScope] the scope a limited search keeps to.
 */
class AutoCompleteToolbarPanelController(
    private val title: String?,
    private val query: String?,
    private val searchScope: SearchableDestination?,
) : PanelController {

    override fun createPanel(): Fragment = AutoCompleteToolbarPanel.newInstance(title, query, searchScope)
}
