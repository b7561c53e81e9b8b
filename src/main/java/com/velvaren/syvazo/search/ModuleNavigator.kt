/*
 * Routes search-module navigation. Destination, search and product requests are passed to
 * appNavigator. Search results open a SearchResultsFragment through the customize and openFragment
 * path inherited from CustomizableNavigator. Product and results navigation ask for the keyboard
 * to be hidden; the destination and search calls pass no such flag.
 */
package com.velvaren.syvazo.search

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchData
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs

class ModuleNavigator(
    internal val appNavigator: AppNavigator,
    activityNavigator: PanelActivityNavigator
) : CustomizableNavigator(activityNavigator) {

    fun navigateToDestination(destination: Destination) {
        appNavigator.openDestination(destination)
    }

    /**
     * Both store and analytics may be null and are forwarded unchanged under the parameter names
     * openSearch expects.
     */
    fun navigateToSearch(
        source: SearchSource,
        limitedAvailability: LimitedSearchAvailability,
        store: Store?,
        analytics: HadoopSearchData?
    ) {
        appNavigator.openSearch(
            source = source,
            limitedSearchAvailability = limitedAvailability,
            store = store,
            analyticsSearchData = analytics
        )
    }

    fun navigateToProduct(productId: ProductId) {
        appNavigator.openProduct(productId, hideKeyboard = true)
    }

    fun navigateToSearchResults(args: SearchResultsArgs) {
        // The lambda given to customize adds withHideKeyboard for this call before the fragment
        // built from args is opened.
        customize { it.withHideKeyboard() }.openFragment(SearchResultsFragment.newInstance(args))
    }
}
