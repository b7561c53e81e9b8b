/*
 * Resolves DeliveryMethodsViewModel from Koin with args holding one packstation method and one
 * favourite locker. It starts the view model with onCreate, taps its only view entity, and checks
 * the resulting delivery places. No screen is launched; the test reads the view model's values
 * directly.
 */
package com.velvaren.syvazo.purchase.form.delivery.viewmodel

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.purchase.form.delivery.model.CurrentDeliveryPlaces
import com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodViewEntity
import com.velvaren.syvazo.purchase.getPurchaseModule
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The delivery methods view model from Koin lists the methods and finishes a packstation tap with the saved locker. */
@RunWith(RobolectricTestRunner::class)
class DeliveryMethodsViewModelThroughKoinTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun tapOnPackstationFinishesWithTheSavedLocker() {
        val koin = startKoin {
            // Relaxed mocks answer any call with default values, so only the purchase modules' own
            // definitions carry behaviour here.
            modules(getPurchaseModule(), PurchaseModule().module, org.koin.dsl.module {
                single { mockk<com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.PurchaseAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.purchase.ModuleNavigator>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.network.Network>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.AddressAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.usecase.main.AddCartResources>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.model.CartStateProxy>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.usecase.RetrieveSubscriptionVariant>(relaxed = true) }
            })
        }.koin
        val locker = UserDeliveryPoint(DeliveryPointId(5), "Paczkomat WAW01", PointAddress("Prosta 2", "Warszawa", "00-850"), false, "")
        val packstation = DeliveryMethod(DeliveryMethodId.POINT_PACKSTATION, "Paczkomat", "Paczkomat", null)
        // Only one method, so viewEntities holds exactly the one entity that single() expects
        // below.
        val config = OrderDeliveryConfig(
            deliveryCost = null, deliveryPointsFavouritesSettings = null,
            deliveryMethods = listOf(OrderDeliveryMethod(true, null, packstation, null, null, null, null, null)),
            currentDeliveryMethod = null, currentDeliveryPoint = null, messageSection = null, deliverySavings = null,
            encouragement = null, storeEncouragement = null, subscriptionEncouragement = null,
            deliveryMethodRationales = null, isSelectorEnabled = null,
        )
        // The locker sits in the first favourites list; the expected point id 5 comes from it.
        val favouritePoints = DeliveryPointsFavouritesSettings(
            listOf(locker), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        )
        val args = DeliveryMethodsArgs(
            Merchant("Sklep", MerchantId.ownMerchant()), config, DeliveryFavouritesSettings(emptyList(), emptyList()),
            favouritePoints, null, null, null, null, null, null,
        )

        // parametersOf hands args to the view model's Koin definition, which needs them at
        // construction.
        val viewModel = koin.get<DeliveryMethodsViewModel> { parametersOf(args) }
        // onCreate receives a relaxed mock, and the entities are read only after it has run.
        viewModel.onCreate(mockk(relaxed = true))
        (viewModel.viewEntities.value!!.single() as DeliveryMethodViewEntity).onClickAction()

        // The tap alone sets both method and point, so tapping packstation must also pick the
        // saved locker with no separate choice.
        assertEquals(CurrentDeliveryPlaces(DeliveryMethodId.POINT_PACKSTATION, DeliveryPointId(5)), viewModel.deliveryPlaces.value)
    }
}
