/*
 * Resolves DeliveryPointsViewModel from Koin with its args passed as a parameter. A mocked
 * UserStateHolder returns a store id that matches one of the two points. The test then checks the
 * ribbon on each point and the event emitted on selection.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.purchase.form.delivery.model.OrderDeliveryPoints
import com.velvaren.syvazo.purchase.form.delivery.point.event.DeliveryPointsEvent
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The delivery points view model from Koin marks the user's store and finishes with the point picked. */
@RunWith(RobolectricTestRunner::class)
class DeliveryPointsViewModelThroughKoinTest {

    @After
    fun tearDown() {
        stopKoin()
        // Resets Dispatchers.Main after each test, so the test dispatcher set below does not carry
        // over.
        Dispatchers.resetMain()
    }

    @Test
    fun marksTheUsersStoreAndFinishesWithThePickedPoint() = runBlocking {
        // An unconfined dispatcher starts coroutines launched on Main immediately in the calling
        // thread, so state and events are in place when read below without advancing a scheduler.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val store = UserDeliveryPoint(DeliveryPointId(3), "Salon Centrum", PointAddress("Marszałkowska 1", "Warszawa", "00-001"), false, "")
        val other = UserDeliveryPoint(DeliveryPointId(8), "Salon Mokotów", PointAddress("Wołoska 12", "Warszawa", "02-675"), false, "")
        // StoreId(3) has the same number as the first point's DeliveryPointId(3); the expected
        // ribbons follow from that match.
        val holder = mockk<UserStateHolder> { every { getStoreId() } returns StoreId(3) }
        val koin = startKoin {
            modules(getPurchaseModule(), PurchaseModule().module, module { single { holder }; factory { RibbonFactory() } })
        }.koin
        val args = DeliveryPointsArgs(
            MerchantId.ownMerchant(), DeliveryMethod(DeliveryMethodId.POINT_STORE, "Odbiór w salonie", "Salon", null),
            OrderDeliveryPoints(null, listOf(store, other)), null, null,
        )

        val viewModel = koin.get<DeliveryPointsViewModel> { parametersOf(args) }
        // Captured before the selection, so it holds the list as first built.
        val points = viewModel.uiState.value.points
        viewModel.onAction(DeliveryPointsAction.SelectItem(DeliveryPointId(8)))

        // In list order: point 3, the user's store, has a ribbon; point 8 has none.
        assertEquals(listOf(true, false), points.map { it.myStoreRibbon != null })
        // first takes the earliest emitted event, which must be the Finish carrying the point
        // selected above.
        assertEquals(DeliveryPointsEvent.Finish(DeliveryPointId(8)), viewModel.eventFlow.first())
    }
}
