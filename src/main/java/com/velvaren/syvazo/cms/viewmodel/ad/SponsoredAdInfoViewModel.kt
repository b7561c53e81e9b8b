/*
 * Drives a bottom sheet that explains a sponsored ad, holding one UI state that starts as Loading.
 * In onCreate it reports an ad click for whichever item or box arguments are present, then
 * collects the details flow. Each resource becomes a loader, a factory-built state or, on error,
 * the factory default. When details arrive, a "shown" event is sent and remembered so onDestroy
 * can send the same data as closed. The two lifecycle callbacks run only when the instance is
 * added as a lifecycle observer.
 */
package com.velvaren.syvazo.cms.viewmodel.ad

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cms.usecase.GetSponsoredAdDetails
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageSource
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import com.velvaren.syvazo.ui.compose.tooltip.TooltipDetailsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SponsoredAdInfoViewModel(
    private val analytics: BottomSheetMessageAnalytics,
    private val args: SponsoredAdInfoArgs,
    private val factory: SponsoredAdInfoFactory,
    private val getSponsoredAdDetails: GetSponsoredAdDetails,
    private val adsAnalytics: AdsPlacementAnalytics
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableState = MutableStateFlow<TooltipDetailsUiState>(TooltipDetailsUiState.Loading)
    val state: StateFlow<TooltipDetailsUiState> = mutableState.asStateFlow()

    // Last reported "shown" event, reported again as closed when the screen goes away
    private var lastAnalyticsData: BottomSheetMessageAnalyticsData? = null

    /**
     * Click events are reported before loading starts, so they are sent even if the details
     * request later fails.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        trackItemSearch()
        trackBoxSearch()
        loadDetails()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        endAnalytics()
    }

    fun endAnalytics() {
        // Nothing is reported if no details ever arrived or if neither item nor box arguments were
        // supplied.
        lastAnalyticsData?.let(analytics::onBottomSheetMessageClosed)
    }

    fun trackItemAnalytics(details: TooltipDetails) {
        // Without item arguments this returns early and leaves any earlier analytics data as it
        // was.
        val itemArgs = args.itemArgs ?: return
        lastAnalyticsData = BottomSheetMessageAnalyticsData(
            source = BottomSheetMessageSource.LISTING,
            name = details.subtitle.asPlainString,
            productId = itemArgs.productId,
            productCategoryName = itemArgs.mainCategoryName
        ).also(analytics::onBottomSheetMessageShown)
    }

    fun trackBoxSearch() {
        val boxArgs = args.boxArgs ?: return
        adsAnalytics.onBoxListingAdClicked(boxArgs.boxListingSource, boxArgs.merchantNames, boxArgs.categoryNames.map { it.value })
    }

    fun trackItemSearch() {
        val itemArgs = args.itemArgs ?: return
        adsAnalytics.onProductAdClicked(
            itemArgs.productId,
            itemArgs.productTitle,
            itemArgs.productPrice,
            itemArgs.mainCategoryName,
            itemArgs.merchantId
        )
    }

    /**
     * Unlike the item event, this one carries no product fields, only the subtitle as its name.
     */
    fun trackBoxAnalytics(details: TooltipDetails) {
        args.boxArgs ?: return
        lastAnalyticsData = BottomSheetMessageAnalyticsData(
            source = BottomSheetMessageSource.LISTING,
            name = details.subtitle.asPlainString,
        ).also(analytics::onBottomSheetMessageShown)
    }

    private fun showLoader() {
        mutableState.value = TooltipDetailsUiState.Loading
    }

    fun resetToDefault() {
        mutableState.value = factory.createDefault()
    }

    fun onResult(details: TooltipDetails) {
        // If both item and box arguments are set, both events are sent and the box data overwrites
        // the item data, so only the box data is later reported as closed.
        trackItemAnalytics(details)
        trackBoxAnalytics(details)
        mutableState.value = factory.create(
            details = details,
        )
    }

    fun onResource(resource: Resource<TooltipDetails>) {
        resource.ifLoading(::showLoader)
        resource.ifData(::onResult)
        // The error branch changes only the UI state, so any earlier "shown" data is still
        // reported as closed later.
        resource.ifError { resetToDefault() }
    }

    fun loadDetails() {
        // Collection is tied to viewModelScope and stops when the ViewModel is cleared; each call
        // starts a separate collection.
        getSponsoredAdDetails(args.adInfo)
            .onEach(::onResource)
            .launchIn(viewModelScope)
    }
}
