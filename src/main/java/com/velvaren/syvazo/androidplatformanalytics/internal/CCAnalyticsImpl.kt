/*
 * Sends a few click & collect callbacks to the event logger as typed events: the quick reservation
 * click, the info screen view and the continue click of a valid form. Every other callback has an
 * empty body that returns Unit. Changing one of those bodies adds a new event to the app's
 * analytics.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.event.AECCInformationClick
import com.velvaren.syvazo.event.AECCInformationView
import com.velvaren.syvazo.event.AECCReservationContinueClick
import com.velvaren.syvazo.platformanalytics.CCAnalytics

/**
 * Logs a click on the click & collect information (the quick reservation entry) and the view of its
 * screen, and a valid reservation form's continue click. The map's, the form's, the prompt's and the
 * thank-you page's other calls have no event in the app and log nothing.
 */
internal class CCAnalyticsImpl(private val eventLogger: EventLogger) : CCAnalytics {
    /**
     * The constructor references let the logger create each event, which takes no arguments.
     */
    override fun trackQuickReservation() = eventLogger.log(::AECCInformationClick)
    override fun trackInfoScreenView() = eventLogger.log(::AECCInformationView)

    /**
     * Only a valid form logs. The event holds the product's id, title and main category name, the
     * price's amount and currency code, and the store's name.
     */
    override fun logFormValidation(store: Store, price: Money, product: Product, isValid: Boolean, isStoreReservationFlow: Boolean) {
        if (isValid) {
            eventLogger.log {
                AECCReservationContinueClick(
                    product.id.value, product.title.value, product.mainCategory.name.value,
                    price.amount, price.currencyCode, store.name.value,
                )
            }
        }
    }

    /**
     * The callbacks from here on are no-ops that log nothing.
     */
    override fun logLocationPermissionGranted() = Unit
    override fun logLocationPermissionDenied() = Unit
    override fun logStoreSelected(store: ProductInStore) = Unit
    override fun logLocationSearched(query: String, nearestStoreId: StoreId) = Unit
    override fun logStoreSearchResultSelected(query: String, storeId: StoreId) = Unit
    override fun logOpenForm(productId: ProductId, price: Money, store: Store, distance: Distance?, isStoreReservationFlow: Boolean) = Unit
    override fun trackFormShownWithUserData(productName: String, isStoreReservationFlow: Boolean) = Unit
    override fun trackFormShown(productName: String, isStoreReservationFlow: Boolean) = Unit
    override fun trackPromptShown(promptText: String) = Unit
    override fun trackPromptAction(promptText: String, actionText: String) = Unit
    override fun trackThankYouPageView(productDescription: String, storeId: StoreId) = Unit
    override fun trackReservationDetailsClick(order: Product, storeId: StoreId) = Unit
    override fun trackReserveMoreProductsClick(order: Product, storeId: StoreId) = Unit
}
