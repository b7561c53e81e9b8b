/*
 * Builds LoadMyStores from real repositories and user state classes. The user service is an
 * in-memory object holding one nullable user, and the network and the other collaborators are
 * recording proxies. The network answers only fetchStore, with a store-not-found error. The tests
 * check that no fetch happens without a saved store, and that a missing saved store gives empty
 * stores and resets the choice through a tracking call with null.
 */
package com.velvaren.syvazo.user.store

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.mystore.GetStoreDetailsStoreNotFoundError
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.user.store.details.LoadStoreDetails
import com.velvaren.syvazo.user.store.model.StoreRepository
import com.velvaren.syvazo.user.store.mystore.LoadMyStores
import com.velvaren.syvazo.user.store.mystore.MyStoreRepository
import com.velvaren.syvazo.user.store.mystore.SaveMyStoreLocally
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's stores: none without a saved store, and none (not an error) when the saved one is gone. */
@RunWith(RobolectricTestRunner::class)
class LoadMyStoresTest {
    private val calls = mutableListOf<String>()
    /**
     * Saving sets the field, logout and clear set it to null, and store updates are ignored, so
     * loadCurrentUser returns whatever the test or the code last set.
     */
    private val users = object : VelvarenComUserService {
        var user: VelvarenComUser? = null
        override fun fetchUser() = Unit
        override fun logoutUser() { user = null }
        override fun saveUser(user: VelvarenComUser) { this.user = user }
        override fun clear() { user = null }
        override suspend fun loadCurrentUser() = user
        override fun updateStore(storeId: StoreId) = Unit
    }
    private val repository = UserDataRepository(
        AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()), users,
    )
    /**
     * Every network method other than fetchStore answers null.
     */
    private val network = recorder<Network> { name, _ ->
        if (name == "fetchStore") Single.just(GetStoreDetailsStoreNotFoundError) else null
    }
    /**
     * The holder and the changer share one repository, so both read and write the same user state.
     */
    private val holder = UserStateHolder(recorder(), repository)
    private val changer = UserStateChanger(
        repository, ContextStoreHolder(), recorder(), recorder(), OpenCartBrowserStateHolder(), recorder(),
    )
    private val storeDetails = LoadStoreDetails(StoreRepository(network))
    private val loadMyStores = LoadMyStores(MyStoreRepository(network), holder, storeDetails, SaveMyStoreLocally(changer))

    private inline fun <reified T> recorder(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val name = method.name.substringBefore('-')
            calls += name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            answer(name, args)
        } as T

    @Test
    fun aGuestWithoutASavedStoreHasNoStoresAndAsksTheShopNothing() {
        // toList waits for the stream to complete and collects every emission; single then
        // requires exactly one.
        val stores = loadMyStores.observeStores().toList().blockingGet()

        assertEquals(MyStores.emptyStores(), stores.single().data)
        assertTrue(calls.none { it.startsWith("fetch") })
    }

    @Test
    fun aSavedStoreThatIsGoneGivesNoStoresAndClearsTheChoice() {
        // The user has store 12 saved; the assertions use no other field.
        users.user = VelvarenComUser(UserId("0"), Email(""), false, StoreId(12))

        val stores = loadMyStores.observeStores().toList().blockingGet()

        assertEquals(MyStores.emptyStores(), stores.single().data)
        assertTrue(calls.toString(), calls.any { it.startsWith("fetchStore(") && "12" in it })
        // joinToString renders a null argument as "null", so this exact text requires
        // trackStoreSelected to be called with one null argument.
        assertTrue(calls.toString(), "trackStoreSelected(null)" in calls)
    }
}
