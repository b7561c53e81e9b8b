/*
 * Drives the screen shown after a click-and-collect reservation: it reports page views and clicks
 * to analytics with the reserved product and store, and routes taps to store reservation or
 * push-notification permission. When the lifecycle owner it observes is created, it asks the
 * rating manager whether to offer an app review, then either emits a delayed event or records a
 * denial. Events go to the view through a channel exposed as a flow, so the view must collect
 * `eventFlow` and register this object as a lifecycle observer.
 */
package com.velvaren.syvazo.cc.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cc.ModuleNavigator
import com.velvaren.syvazo.cc.view.CCThankYouPageArgs
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.permission.pushnotification.model.GetPushNotificationPermissionAvailability
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.search.product.result.viewmodel.ProductStoreReservationArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class CCThankYouPageViewModel(
    private val args: CCThankYouPageArgs,
    private val navigator: ModuleNavigator,
    private val analytics: CCAnalytics,
    private val appNavigator: AppNavigator,
    private val systemNavigator: SystemNavigator,
    private val isPushPermissionGranted: GetPushNotificationPermissionAvailability,
    private val appRatingManager: PurchaseAppRatingManager,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * The channel is rendezvous by default, so each send waits for a collector, and
     * `receiveAsFlow` hands each event to only one collector without replaying it.
     */
    private val eventChannel = Channel<CCThankYouPageEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Runs once each time the observed owner reaches CREATED, so a recreated owner repeats the
        // check.
        displayAppReview()
    }

    private fun displayAppReview() {
        viewModelScope.launch {
            // show app review
            if (appRatingManager.shouldBeDisplayed()) {
                // The 800 ms wait runs inside `viewModelScope`, so clearing the view model cancels
                // the sheet.
                delay(ReviewAppScreenSwitchDelay)
                sendEvent(CCThankYouPageEvent.ShowAppReviewSheet)
            } else {
                // Only the "not shown" branch touches the deny counter.
                appRatingManager.updateDenyCounter()
            }
        }
    }

    fun trackPageView() {
        analytics.trackThankYouPageView(
            productDescription = args.product.title.value,
            storeId = args.store.id,
        )
    }

    fun trackDetailsClick() {
        analytics.trackReservationDetailsClick(
            order = args.product,
            storeId = args.store.id,
        )
    }

    fun openStoreReservation() {
        // Reopens search for the same store, tagged with the click-and-collect source.
        navigator.openStoreReservation(
            args = ProductStoreReservationArgs(
                store = args.store,
                searchSource = SearchSource.CLICK_AND_COLLECT,
            )
        )
        analytics.trackReserveMoreProductsClick(
            order = args.product,
            storeId = args.store.id,
        )
    }

    fun requestPushPermission() {
        val permissionSource = PushNotificationPermissionSource.CLICK_AND_COLLECT
        // When the permission prompt is not available, the app's notification settings open instead.
        if (isPushPermissionGranted.isAvailable(permissionSource)) {
            appNavigator.openPushNotificationPermission(source = permissionSource)
        } else {
            systemNavigator.openNotificationSettings()
        }
    }

    private fun sendEvent(event: CCThankYouPageEvent) {
        // Sending in a new coroutine keeps callers from suspending while no collector is active.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    companion object {
        private const val ReviewAppScreenSwitchDelay = 800L
    }
}
