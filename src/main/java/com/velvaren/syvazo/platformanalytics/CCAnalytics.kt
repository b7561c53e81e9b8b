package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId

/**
 * Click & collect analytics: the settings' quick reservation entry that opens its information, and
 * that information's screen view; on the map of stores, the location permission's answer, a picked
 * store, an address search and a picked search result, and opening the form; on the form, its
 * validation and its being shown (with the user's data or without); the duplicate reservation
 * prompt's showing and the button tapped on it; on the thank-you page, its view, the reservation's
 * details and the offer to reserve more products in the store.
 */
interface CCAnalytics {
    fun trackQuickReservation()
    fun trackInfoScreenView()
    fun logLocationPermissionGranted()
    fun logLocationPermissionDenied()
    fun logStoreSelected(store: ProductInStore)
    fun logLocationSearched(query: String, nearestStoreId: StoreId)
    fun logStoreSearchResultSelected(query: String, storeId: StoreId)
    fun logOpenForm(productId: ProductId, price: Money, store: Store, distance: Distance?, isStoreReservationFlow: Boolean)
    fun logFormValidation(store: Store, price: Money, product: Product, isValid: Boolean, isStoreReservationFlow: Boolean)
    fun trackFormShownWithUserData(productName: String, isStoreReservationFlow: Boolean)
    fun trackFormShown(productName: String, isStoreReservationFlow: Boolean)
    fun trackPromptShown(promptText: String)
    fun trackPromptAction(promptText: String, actionText: String)
    fun trackThankYouPageView(productDescription: String, storeId: StoreId)
    fun trackReservationDetailsClick(order: Product, storeId: StoreId)
    fun trackReserveMoreProductsClick(order: Product, storeId: StoreId)
}
