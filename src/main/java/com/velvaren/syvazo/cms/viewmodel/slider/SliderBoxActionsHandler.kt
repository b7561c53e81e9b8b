/*
 * Turns slider box callbacks into analytics calls and navigation events, and logs Ixlera box views
 * from the products that SliderProductActionsHandler has recorded as visible. createActions
 * combines that handler's product callbacks with this class's "more" click and box display
 * callbacks. trackIxleraBoxViews reads productActionsHandler.visibleProducts, so it can only find
 * products whose onVisible has already run. The shownBoxes set is held per instance, so its
 * deduplication lasts only as long as this handler.
 */
package com.velvaren.syvazo.cms.viewmodel.slider

import com.velvaren.syvazo.cms.analytics.SliderAnalytics
import com.velvaren.syvazo.cms.mapper.toLinkMoreParams
import com.velvaren.syvazo.cms.mapper.toMoreClickParams
import com.velvaren.syvazo.cms.mapper.toSliderViewItemList
import com.velvaren.syvazo.cms.mapper.toIxleraViewParams
import com.velvaren.syvazo.cms.viewmodel.BoxScreenContextHolder
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.AdsPlacementDisplayed
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.TabId
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.SliderDisplayedParams
import com.velvaren.syvazo.ui.lists.slider.action.SliderBoxActions

class SliderBoxActionsHandler(
    private val analytics: SliderAnalytics,
    private val productActionsHandler: SliderProductActionsHandler,
    private val onEvent: (NavigationEvent) -> Unit,
    private val boxSource: BoxListingSource,
    private val listSource: ListSource,
    private val screenContextHolder: BoxScreenContextHolder
) {
    /**
     * Remembers which (box, tab) pairs already had Ixlera views logged, so each pair is logged
     * at most once for the life of this handler.
     */
    private val shownBoxes = mutableSetOf<LoggedBox>()

    /**
     * Key for shownBoxes and for grouping products; a null tabId is its own key, separate from any
     * real tab of the same box.
     */
    data class LoggedBox(
        val id: BoxId,
        val tabId: TabId?
    )

    private fun onSliderMoreClick(params: BoxMoreClickedParams) {
        // Screen name is read from the holder at click time and replaces the one in params; only
        // the analytics calls get this copy.
        val newParams = params.copy(
            screenName = screenContextHolder.context.screenName
        )
        // Ixlera click is logged first, then the link-more click, and only then is the navigation
        // event sent.
        trackIxleraBoxClick(newParams, boxSource)
        trackLinkMore(newParams)
        // Navigation uses the original params, since the copy changes only screenName and
        // destination and config stay the same.
        onEvent(
            OpenBoxDestination(
                params.destination,
                params.config
            )
        )
    }

    fun trackLinkMore(
        moreClickedParams: BoxMoreClickedParams
    ) {
        // Link-more tracking runs for every box, Ixlera or not.
        val params = moreClickedParams.toLinkMoreParams(listSource)
        analytics.productBox.trackSliderLinkMoreClicked(params)
    }

    fun trackIxleraBoxClick(
        moreClickedParams: BoxMoreClickedParams,
        source: BoxListingSource,
    ) {
        // Non-Ixlera boxes skip this log and only get the link-more event from onSliderMoreClick.
        if (moreClickedParams.isIxlera) {
            val params = moreClickedParams.toMoreClickParams(source)
            analytics.ixleraProductBox.logBoxClick(params)
        }
    }

    /**
     * Safe to call repeatedly: every call rescans all visible products, and only Ixlera products
     * (those with a campaign hash) count. Boxes that are already logged are skipped.
     */
    fun trackIxleraBoxViews() {
        productActionsHandler.visibleProducts
            .filter { it.campaignHash != null }
            .groupBy {
                // Example: products A and B in (box1, tabX) and C in (box1, null) form two groups,
                // [A, B] and [C], each logged as a separate box.
                LoggedBox(it.boxId, it.tabId)
            }
            .forEach { (key, products) ->
                if (key !in shownBoxes) {
                    // A box counts as shown only once its view params could be built
                    products
                        .toIxleraViewParams(
                            key.id,
                            key.tabId,
                            screenContextHolder.context.screenName,
                            boxSource
                        )
                        ?.let {
                            analytics.ixleraProductBox.logBoxViews(it)
                            // Key is added only after a successful log, so a group whose view
                            // params map to null is tried again on the next call.
                            shownBoxes.add(key)
                        }
                }
            }
    }

    private fun onSliderBoxDisplay(
        boxDisplayedParams: SliderDisplayedParams?,
        adsPlacementParams: AdsPlacementDisplayed?
    ) {
        // The two params are independent: either, both or neither may be logged on one call.
        if (boxDisplayedParams != null) {
            analytics.productBox.trackSliderItemListViewed(
                boxDisplayedParams.toSliderViewItemList(
                    listSource,
                    screenContextHolder.context.pageName
                )
            )
        }
        // An ad placement is reported with the handler's own boxSource, and categories are sent as
        // their plain values.
        adsPlacementParams?.let {
            analytics.ads.onBoxListingAdShown(
                boxListingSource = boxSource,
                merchantsName = it.products,
                categoriesName = it.categories.map { category -> category.value },
                isOpenStoreAvailable = it.hasHeaderShowAllButton
            )
        }
    }

    /**
     * Method references bind the callbacks to this instance, so every call shares this handler's
     * state and context holder.
     */
    fun createActions(): SliderBoxActions {
        return SliderBoxActions(
            productActions = productActionsHandler.createActions(),
            onSliderMoreClick = ::onSliderMoreClick,
            onSliderBoxDisplay = ::onSliderBoxDisplay,
        )
    }
}
