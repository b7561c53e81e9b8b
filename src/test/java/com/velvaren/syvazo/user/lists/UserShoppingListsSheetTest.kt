/*
 * Starts global Koin with userModule plus test bindings for the network, the shopping list DAO and
 * the user state changer. It then gets the sheet's view model for one product payload. Interfaces
 * are implemented by java.lang.reflect.Proxy instances that log each method name and its arguments
 * into calls and answer from a lambda, so assertions can be made on what was asked of the network.
 * The view model's results arrive asynchronously, so the test polls: it idles the main looper and
 * sleeps until content or the close event appears.
 */
package com.velvaren.syvazo.user.lists

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheetArgs
import com.velvaren.syvazo.user.userModule
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsUiState
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsViewModel
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "add to shopping list" sheet from userModule: the user's lists load, and picking one adds the sheet's product. */
@RunWith(RobolectricTestRunner::class)
class UserShoppingListsSheetTest {
    private val calls = mutableListOf<String>()
    /**
     * The list's name is what the first row must show and what the add call's logged arguments
     * must contain.
     */
    private val books = UserShoppingList(ShoppingListId("7"), ShoppingListName("Books"), 2)

    /**
     * startKoin registers a global context; without stopKoin after each test, the next startKoin
     * fails because Koin is already started.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * The default answer is null for every call, and a Proxy returning null for a primitive return
     * type throws.
     */
    private inline fun <reified T> recorder(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            answer(method.name, args)
        } as T

    @Test
    fun theListsShowAndPickingOneAddsTheProductAndClosesTheSheet() {
        // The lists are answered under the method name "fetchCustomerSupport"; any network call
        // other than the two named here gets null.
        val network = recorder<Network> { name, _ ->
            when (name) {
                "fetchCustomerSupport" -> Single.just(listOf(books))
                "addProductsToShoppingList" -> Single.just(UserShoppingListsState(setOf(ProductId("p1")), 1, 10))
                else -> null
            }
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val userData = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), recorder<VelvarenComUserService>())
        val koin = startKoin {
            modules(userModule, module {
                single { network }
                // Every DAO call returns an already completed Completable.
                single { recorder<UserShoppingListDao> { _, _ -> Completable.complete() } }
                // The changer uses a real UserDataRepository over the settings DAO; its other
                // collaborators are recording proxies that return null.
                single { UserStateChanger(userData, ContextStoreHolder(), recorder(), recorder(), OpenCartBrowserStateHolder(), recorder()) }
            })
        }.koin
        val payload = ProductPayload(
            ProductId("p1"), BasicProductDetails(ProductId("p1"), ProductTitle("Dune"), null, null, null, null, null, null, null, 0),
        )

        // The sheet arguments reach the view model's definition in userModule as Koin parameters.
        val viewModel = koin.get<UserShoppingListsViewModel> { parametersOf(UserShoppingListsSheetArgs(listOf(payload))) }
        // Read from the same container the view model came from; after the add, the test expects a
        // value there.
        val synced = koin.get<ShoppingListsStateSyncResultHolder>().syncResultEvent
        val content = awaitContent(viewModel)
        // The first item must be the existing list, and the last one the row for a new list.
        val row = content.items.first() as AddToShoppingListItemUiState.ExistingShoppingListItemUiState
        assertEquals("Books", row.text)
        assertTrue(content.items.last() is AddToShoppingListItemUiState.NewShoppingListItemUiState)

        row.onClick()
        // Up to 300 rounds of idling the looper and sleeping 10 ms, about three seconds, until
        // closeEvent has a value; after that the remaining rounds do nothing.
        repeat(300) { if (viewModel.closeEvent.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        // The calls list is the failure message, so a failure shows every logged call.
        assertTrue(calls.toString(), calls.any { it.startsWith("addProductsToShoppingList(") && "p1" in it && "Books" in it })
        assertTrue(viewModel.closeEvent.value != null && synced.hasValue())
    }

    private fun awaitContent(viewModel: UserShoppingListsViewModel): UserShoppingListsUiState.Content {
        // Each round idles the looper and checks the state, returning at once when it is Content;
        // after 300 rounds of 10 ms sleeps, the test fails and reports the last state.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.state.value as? UserShoppingListsUiState.Content)?.let { return it }
            Thread.sleep(10)
        }
        error("no lists shown: ${viewModel.state.value}")
    }
}
