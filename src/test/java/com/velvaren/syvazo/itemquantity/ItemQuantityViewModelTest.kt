/*
 * Builds ItemQuantityViewModel from itemQuantityModule in a private Koin application, not the
 * global one, with a fake network that always allows 3 items, and waits for the Content state. The
 * quantities offered should run from 1 to the backend's 3, with the args' 2 selected.
 */
package com.velvaren.syvazo.itemquantity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.itemquantity.view.ItemQuantityArgs
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityUiState
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityViewModel
import com.velvaren.syvazo.network.network.ItemQuantityNetwork
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The quantity sheet's view model, as the item quantity module makes it, offers the quantities the backend allows. */
@RunWith(RobolectricTestRunner::class)
class ItemQuantityViewModelTest {

    @Test
    fun offersTheAvailableQuantities() {
        // The fake ignores the availability it gets and always answers 3, with a markup message.
        val network = object : ItemQuantityNetwork {
            override fun updateQuantity(availability: ItemAvailability) =
                Single.just(ItemAvailabilityResult(3, MarkupString("Tylko 3 sztuki")))
        }
        val koin = koinApplication {
            modules(itemQuantityModule, module { single<ItemQuantityNetwork> { network } })
        }.koin
        // The 2 is the value the test expects back as the selected item.
        val args = ItemQuantityArgs(ItemAvailability(CartItemId("42"), null), 2, ItemQuantitySource.PRODUCT_CARD)
        val viewModel = koin.get<ItemQuantityViewModel> { parametersOf(args) }

        // A bare LifecycleOwner backed by a real LifecycleRegistry, which starts in the
        // INITIALIZED state.
        viewModel.onCreate(object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry(this)
        })
        // Waits at most 5 seconds for the first Content state; if none comes, withTimeout throws
        // and the test fails.
        val content = runBlocking {
            withTimeout(5_000) { viewModel.state.first { it is ItemQuantityUiState.Content } }
        } as ItemQuantityUiState.Content

        // The backend's 3 becomes the labels "1", "2", "3".
        assertEquals(listOf("1", "2", "3"), content.items.map { it.label })
        assertEquals("2", content.selectedItem)
    }
}
