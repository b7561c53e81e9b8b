/*
 * Checks that the map commands NewDeliveryPointViewModel builds from one set of found points
 * depend on the delivery method in its args. The same two-point area goes to a view model for the
 * store-point method and to one for the packstation method, and the points behind each drawn
 * marker are compared. Every other constructor argument is a plain mockk with nothing recorded, so
 * the test exercises buildMapCommands on its own.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPartner
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointsInArea
import com.velvaren.syvazo.domain.purchase.delivery.PartnerMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.StoreMapDeliveryPoint
import com.velvaren.syvazo.domain.store.CurrentStoreOpeningState
import com.velvaren.syvazo.domain.store.StoreOpeningHours
import com.velvaren.syvazo.map.model.DrawClusterableMarkers
import com.velvaren.syvazo.purchase.form.delivery.model.DeliveryPointMarker
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store method's map draws only the stores of the points found; another method draws them all. */
@RunWith(RobolectricTestRunner::class)
class NewDeliveryPointViewModelTest {
    /**
     * Both points reuse one address, because the outcome turns on each point's type and not on
     * where it is.
     */
    private val address = PointAddress("Marszałkowska 104", "Warszawa", "00-017")
    /**
     * The store point, id 7, is the only point the store method's map must keep.
     */
    private val store = StoreMapDeliveryPoint(
        DeliveryPointId(7), "Salon", GeoLocation(52.23, 21.0), address,
        StoreOpeningHours(CurrentStoreOpeningState("", ""), emptyList()), true, "",
    )
    /**
     * The partner point, id 501, is drawn only when the method is not the store one.
     */
    private val locker = PartnerMapDeliveryPoint(DeliveryPointId(501), "Paczkomat", GeoLocation(52.22, 21.0), address, "", DeliveryPartner.INPOST, false)

    /**
     * Both view models get the STORE map type and differ only in the method id, so any difference
     * in their markers comes from the method alone.
     */
    private fun viewModel(method: DeliveryMethodId) = NewDeliveryPointViewModel(
        NewDeliveryPointMapArgs(MapDeliveryPointType.STORE, MerchantId.ownMerchant(), DeliveryMethod(method, "", "", null), null, null),
        mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(),
    )

    @Test
    fun theStoreMethodDrawsOnlyStores() {
        // The locker is listed first and the store second. The second assertion expects this order
        // back, so nothing is reordered when no point is filtered out.
        val found = MapDeliveryPointsInArea(listOf(locker, store))

        // The cast fails the test with ClassCastException if the view model answers with any other
        // map command.
        val forStore = viewModel(DeliveryMethodId.POINT_STORE).buildMapCommands(found) as DrawClusterableMarkers
        val forLocker = viewModel(DeliveryMethodId.POINT_PACKSTATION).buildMapCommands(found) as DrawClusterableMarkers

        // Each marker is unwrapped to its point. For the store method [locker, store] becomes
        // [store].
        assertEquals(listOf(store), forStore.markers.map { (it as DeliveryPointMarker).deliveryPoint })
        assertEquals(listOf(locker, store), forLocker.markers.map { (it as DeliveryPointMarker).deliveryPoint })
    }
}
