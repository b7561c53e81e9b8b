package com.velvaren.syvazo.cc

import com.velvaren.syvazo.cc.view.CCFormFragment
import com.velvaren.syvazo.cc.view.CCThankYouPageArgs
import com.velvaren.syvazo.cc.view.CCThankYouPageFragment
import com.velvaren.syvazo.cc.viewmodel.CCFormArgs
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
import com.velvaren.syvazo.search.product.result.viewmodel.ProductStoreReservationArgs

/**
 * Navigation of the click and collect screens: the reservation form, from the map of stores; the
 * thank-you page, from the form; and the store's products, from the thank-you page.
 */
class ModuleNavigator(panelNavigator: PanelActivityNavigator) : CustomizableNavigator(panelNavigator) {

    /** The reservation form for the product in the chosen store, at its price there. */
    fun openCCForm(args: CCFormArgs) {
        openFragment(CCFormFragment.newInstance(args))
    }

    /** The page of a done reservation. */
    fun openThankYouPage(args: CCThankYouPageArgs) {
        openFragment(CCThankYouPageFragment.newInstance(args))
    }

    /** The search results of the products that can be reserved in the store. */
    fun openStoreReservation(args: ProductStoreReservationArgs) {
        openFragment(SearchResultsFragment.newInstance(args))
    }
}
