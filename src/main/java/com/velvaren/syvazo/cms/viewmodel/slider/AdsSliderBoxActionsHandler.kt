/*
 * Combines the given SliderProductActions with three callbacks into an AdsSliderBoxActions. The
 * view and brand-page callbacks send hadoop events. Their boxName is replaced by the screen name
 * that screenHolder holds at the moment of the call. Repeat view events are dropped by seenParams,
 * keyed on params.box. A brand click also tracks a search listing and navigates, and the sponsored
 * label opens an info sheet.
 */
package com.velvaren.syvazo.cms.viewmodel.slider

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.cms.analytics.AdsSliderAnalytics
import com.velvaren.syvazo.cms.viewmodel.BoxScreenContextHolder
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoBoxArgs
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.common.navigation.event.OpenBoxSponsoredAdSheet
import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.ui.lists.slider.action.AdsSliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.SliderProductActions
import com.velvaren.syvazo.ui.lists.slider.param.AdsSliderShownParams
import com.velvaren.syvazo.ui.lists.slider.param.BrandPageOpenedParams

class AdsSliderBoxActionsHandler(
    private val analytics: AdsSliderAnalytics,
    private val actions: SliderProductActions,
    private val onEvent: (NavigationEvent) -> Unit,
    private val screenHolder: BoxScreenContextHolder,
) {
    /**
     * Holds box keys matched by equals, and it is never cleared.
     */
    private val seenParams = mutableSetOf<Any>()

    fun actions() = AdsSliderBoxActions(
        actions,
        ::onAdsSliderView,
        ::onOpenBrandPage,
        ::onSponsoredAdLabelBoxClick,
    )

    private fun onAdsSliderView(params: AdsSliderShownParams) {
        val uniqueness = params.box
        // add returns false when the key is already present, so it both checks and records. If box
        // A is viewed twice, only the first view sends showBrand.
        if (seenParams.add(uniqueness)) {
            // copy keeps every other field and overwrites only boxName.
            val hadoop = params.hadoopEventData.copy(
                boxName = screenHolder.context.screenName
            )
            analytics.hadoop.showBrand(hadoop)
        }
    }

    private fun onOpenBrandPage(params: BrandPageOpenedParams) {
        // Gives one name per product with duplicates kept. Two products from the same merchant
        // yield that name twice.
        val manufacturers = params.products.map { it.merchant.name }
        // Flattens category names in product order. Products with [a, b] and [c] give [a, b, c].
        val categoryIds = params.products.flatMap { product -> product.categoryHierarchy.category.map { it.name.value } }
        analytics.search.trackSearchBoxListingShown(params.source, manufacturers, categoryIds)
        val hadoop = params.hadoopEventData.copy(
            boxName = screenHolder.context.screenName
        )
        analytics.hadoop.clickBrand(hadoop)
        val event = OpenBoxDestination(params.destination)
        onEvent(event)
    }

    /**
     * Records no analytics. The source comes from the caller, not from a field.
     */
    private fun onSponsoredAdLabelBoxClick(box: AdsSliderBox, source: BoxListingSource) {
        val manufacturers = box.products.map { it.merchant.name }
        // Reads each product's categories list, not the category hierarchy used in
        // onOpenBrandPage.
        val categoryIds = box.products.flatMap { it.categories }.map { it.name }
        val adData = box.label
        val data = SponsoredAdInfoBoxArgs.create(source, manufacturers, categoryIds)
        val args = SponsoredAdInfoArgs(adData, data)
        onEvent(OpenBoxSponsoredAdSheet(args))
    }
}
