/*
 * Runs AvailableDeliveryInfoViewModel with a real use case, repository and factory on top of a
 * reflective Network proxy. The proxy returns one fixed info object and records the first argument
 * of every call. The screen-created action starts the load and a tab click picks category 1.
 * Idling the main looper then lets the queued work finish before uiState is read. The assertions
 * check the requested id, the success state, the category headers in order, the single courier
 * method and the selected index.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods

import android.os.Looper
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethod
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodCategory
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodSection
import com.velvaren.syvazo.domain.delivery.DeliveryMethodPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.model.AvailableDeliveryMethodsRepository
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.AvailableDeliveryInfoState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.usecase.FetchAvailableDeliveryMethods
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view.AvailableDeliveryMethodsArgs
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryInfoFactory
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryInfoViewModel
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryMethodsAction
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The delivery methods sheet's view model loads a cart item's methods and shows them by category. */
@RunWith(RobolectricTestRunner::class)
class AvailableDeliveryInfoViewModelTest {

    @Test
    fun showsTheCartItemsDeliveryMethodsByCategory() {
        // Only the name "Kurier" is asserted; the other arguments only fill the constructor.
        val courier = AvailableDeliveryMethod(
            ImageUrls(ImageUrl("light.png"), ImageUrl("dark.png")), "Kurier", null,
            DeliveryMethodPrice(MarkupString("15 zł"), MarkupString("0 zł"), null, null), null, MarkupString("Jutro"),
        )
        // The first category has a banner and one section holding the courier. The second has no
        // sections, only a markup text. The expected headers keep this list's order.
        val info = AvailableDeliveryMethodInfo(listOf(
            AvailableDeliveryMethodCategory("Do domu", MarkupInfoBanner(MarkupString("Darmowa dostawa"), null, null),
                listOf(AvailableDeliveryMethodSection(listOf(courier))), null),
            AvailableDeliveryMethodCategory("Do punktu", null, emptyList(), MarkupString("Odbiór w 3 dni")),
        ))
        // Collects the first argument of every Network call, whatever the method. A call with no
        // arguments gives null args, hence the safe call.
        val asked = mutableListOf<Any?>()
        // Every Network method gets the same Single, so the test checks the argument passed but
        // not which method the repository picks.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, args ->
            asked += args?.firstOrNull()
            Single.just(info)
        } as Network
        // The args carry cart item id "7"; the expected asked list of exactly [CartItemId("7")]
        // means one network call was made, with that id.
        val viewModel = AvailableDeliveryInfoViewModel(
            AvailableDeliveryMethodsArgs.ByCartItemId(CartItemId("7"), "Sklep"),
            FetchAvailableDeliveryMethods(AvailableDeliveryMethodsRepository(network)),
            AvailableDeliveryInfoFactory(),
        )

        viewModel.onAction(AvailableDeliveryMethodsAction.OnScreenCreated)
        // The tab click is sent before the looper runs. The test expects index 1 to still be
        // selected once the load has completed.
        viewModel.onAction(AvailableDeliveryMethodsAction.TabClicked(1))
        // Runs the tasks posted to the main looper; without this, uiState would be read before the
        // loaded result arrives.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.uiState.value
        assertEquals(listOf(CartItemId("7")), asked)
        assertEquals(AvailableDeliveryInfoState.SUCCESS, state.state)
        assertEquals(listOf("Do domu", "Do punktu"), state.categories.map { it.header })
        // single() also fails if the first category ends up with more than one item.
        assertEquals("Kurier", state.categories[0].items.single().name)
        assertEquals(1, state.selectedCategoryIndex)
    }
}
