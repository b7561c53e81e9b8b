/*
 * Drives the real address screens inside a PanelActivity on Robolectric, with Koin holding the
 * app's module and a Retrofit network pointed at a local ShopBackend. Each test opens a screen
 * through a navigator from the global Koin context and clicks or fills views. It then polls the
 * main looper with waitFor or idleFor until the rows or the backend's stored data show the result.
 * The assertions read the backend's in-memory shop, so they check what the requests saved, not
 * only what the screen shows.
 */
package com.velvaren.syvazo.address

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.velvaren.syvazo.R
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.delivery.list.view.BrowseDeliveryAddressesArgs
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's delivery addresses as the account opens them (the delivery address navigator, on the
 * address module's view models and use cases), against the backend replacement's signed-in user:
 * listed, deleted with the undo window, added and edited through the validated form; the invoice
 * data listed by kind and added through the invoice form, which refuses a postal code in the wrong format.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressesScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new instance for each test, so each test starts its own backend from the
     * loaded data and stops it in tearDown.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * These are getters, not values: each read looks up the user and their streets again, so
     * polling sees changes the requests make.
     */
    private val user get() = backend.shop.users.first { it["email"] == "jan@example.com" }
    private val savedStreets get() = backend.shop.addresses(user).map { it["street"] }
    private lateinit var activity: PanelActivity

    @Before
    fun openAddresses() {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val storage = AndroidPlatformStorageModule()
        val userData = UserDataRepository(storage.provideVelvarenSettingsDao(context), mockk(relaxed = true))
        // Wires RetrofitNetwork from the same stack's caller, config and Moshi, so every request
        // the screens make goes to the local backend as the user signed in below.
        val network = RetrofitNetwork(stack.caller, UserStateHolder(mockk(relaxed = true), userData), NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
        stack.signIn()
        startKoin {
            modules(getKoinModule(), module {
                single<Network> { network }
                single { PanelActivityNavigator() }
                single<PlatformPersistentStateDao> { storage.provideVelvarenSettingsDao(context) }
                // The app navigator is a relaxed mock, so the screens it would open do nothing and
                // the refused-deletion test can verify openAppError on it.
                single { mockk<AppNavigator>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.AddressAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.FormAnalytics>(relaxed = true) }
            })
        }
        val intent = Intent(context, PanelActivity::class.java).putExtra(PanelActivity.EXTRA_THEME, R.style.AppTheme_Light)
        activity = ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    private fun openDeliveryAddresses() =
        GlobalContext.get().get<DeliveryAddressNavigator>().openDeliveryAddresses(BrowseDeliveryAddressesArgs, AddressOpenSource.ACCOUNT)

    @After
    fun tearDown() {
        // Activities close first, then the global Koin is stopped so the next test can start it,
        // then the backend.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theAccountsAddressesListTheUsersAddresses() {
        openDeliveryAddresses()
        // The signed-in user has one saved address; its row shows the phone split into groups of
        // three.
        val row = waitFor { rows().singleOrNull() }

        assertEquals("Jan Kowalski", row.text(R.id.address_item_name))
        assertEquals("Polna 5, 00-950 Warszawa", row.text(R.id.address_item_address))
        assertEquals("Telefon: 500 600 700", row.text(R.id.address_item_phone))
    }

    @Test
    fun aDeletedAddressComesBackOnUndoAndIsDeletedWhenTheUndoWindowPasses() {
        openDeliveryAddresses()
        waitFor { rows().singleOrNull() }.requireViewById<View>(R.id.address_item_delete).performClick()
        rows().single().requireViewById<View>(R.id.address_item_undo).performClick()
        // Steps the looper clock by up to 4 s after undo; the backend must still hold Polna and
        // the row's content must be visible again.
        idleFor(4_000)
        assertEquals(listOf("Polna"), savedStreets)
        assertEquals(View.VISIBLE, rows().single().requireViewById<View>(R.id.address_item_content).visibility)

        rows().single().requireViewById<View>(R.id.address_item_delete).performClick()
        // There is no undo this time: takeIf turns false into null, so waitFor keeps polling until
        // the backend's list is empty, then until the row is gone.
        waitFor { savedStreets.isEmpty().takeIf { it } }
        waitFor { rows().isEmpty().takeIf { it } }
    }

    @Test
    fun aDeletionTheBackendRefusesPutsTheAddressBackAndReportsTheError() {
        openDeliveryAddresses()
        waitFor { rows().singleOrNull() }.requireViewById<View>(R.id.address_item_delete).performClick()
        // Empties the backend's address list under a lock on the same user map, so the pending
        // deletion meets an address the backend no longer has.
        synchronized(user) { backend.shop.addresses(user).clear() }

        val navigator = GlobalContext.get().get<AppNavigator>()
        // verify throws until openAppError has been called; runCatching maps that to null, so
        // waitFor keeps polling.
        waitFor { runCatching { verify { navigator.openAppError(any(), any(), any()) } }.getOrNull() }
        // The repository still lists a1, because the refused deletion put the address back.
        assertEquals(listOf("a1"), GlobalContext.get().get<AddressRepository>().getAllDeliveryAddresses().map { it.id.value })
    }

    @Test
    fun anAddressIsAddedOnlyOnceTheFormIsValidAndEditedInPlace() {
        openDeliveryAddresses()
        waitFor { rows().singleOrNull() }
        activity.requireViewById<View>(R.id.address_list_add).performClick()
        val save = waitFor { activity.findViewById<View>(R.id.address_form_save) }
        // Saving the empty form sends nothing: the backend keeps only Polna and the street field
        // shows an error.
        save.performClick()
        idleFor(200)
        assertEquals(listOf("Polna"), savedStreets)
        assertTrue(field(R.id.address_form_street).error.toString().isNotBlank())

        fill(R.id.address_form_first_name, "Anna")
        fill(R.id.address_form_last_name, "Nowak")
        fill(R.id.address_form_street, "Leśna")
        fill(R.id.address_form_house_number, "7")
        fill(R.id.address_form_postal_code, "00950")
        fill(R.id.address_form_city, "Warszawa")
        // With eight digits in the phone number, the save is refused again with the phone field's
        // message.
        fill(R.id.address_form_phone_number, "600 700 80")
        save.performClick()
        idleFor(200)
        assertEquals(listOf("Polna"), savedStreets)
        assertEquals("Wpisz poprawny numer telefonu", field(R.id.address_form_phone_number).error.toString())

        fill(R.id.address_form_postal_code, "00-950")
        fill(R.id.address_form_phone_number, "600 700 800")
        save.performClick()
        // With postal code 00-950 and nine digits, the save goes through; waitFor holds until the
        // list shows two rows.
        waitFor { rows().size.takeIf { it == 2 } }
        assertEquals(listOf("Polna", "Leśna"), savedStreets)

        rows()[1].requireViewById<View>(R.id.address_item_edit).performClick()
        // The edit form is ready once its street field holds the row's Leśna.
        waitFor { activity.findViewById<VelvarenEditText>(R.id.address_form_street)?.takeIf { it.text == "Leśna" } }
        fill(R.id.address_form_street, "Długa")
        activity.requireViewById<View>(R.id.address_form_save).performClick()
        // The edited address keeps its second place, both in the rows and in the backend's order.
        waitFor { rows().takeIf { it.size == 2 && it[1].text(R.id.address_item_address).startsWith("Długa 7") } }
        assertEquals(listOf("Polna", "Długa"), savedStreets)
    }

    @Test
    fun theInvoiceDataListByKindAndNewDataAreSavedThroughTheInvoiceForm() {
        GlobalContext.get().get<InvoiceAddressNavigator>().openInvoices(AddressOpenSource.ACCOUNT)
        // The invoice data sit on the pager's second tab; its one row shows the company and the
        // NIP split 3-3-3-1.
        waitFor { activity.findViewById<TabLayout>(R.id.address_pager_tabs) }.getTabAt(1)!!.select()
        val row = waitFor { rows().singleOrNull() }
        assertEquals("Kowalski Sp. z o.o.", row.text(R.id.address_item_name))
        assertEquals("NIP: 526 000 124 6", row.text(R.id.address_item_phone))

        activity.requireViewById<View>(R.id.address_list_add).performClick()
        waitFor { activity.findViewById<View>(R.id.address_form_save) }
        fill(R.id.address_form_company_name, "Nowak i Syn")
        fill(R.id.address_form_tax_id, "1234563218")
        fill(R.id.address_form_street, "Leśna")
        fill(R.id.address_form_house_number, "7")
        // The invoice form refuses a postal code without the dash, so the user still has one
        // invoice entry and the field shows an error.
        fill(R.id.address_form_postal_code, "05500")
        fill(R.id.address_form_city, "Piaseczno")
        fill(R.id.address_form_phone_number, "600700800")
        activity.requireViewById<View>(R.id.address_form_save).performClick()
        idleFor(200)
        assertEquals(1, invoices().size)
        assertTrue(field(R.id.address_form_postal_code).error.toString().isNotBlank())

        fill(R.id.address_form_postal_code, "05-500")
        activity.requireViewById<View>(R.id.address_form_save).performClick()

        waitFor { rows().takeIf { it.size == 2 } }
        assertEquals(listOf("Kowalski Sp. z o.o.", "Nowak i Syn"), invoices().map { it["companyName"] })
    }

    /**
     * Reads the user's invoice entries straight from the backend's map; the cast is unchecked.
     */
    private fun invoices() = user["invoices"] as List<Map<String, Any?>>

    /**
     * Returns the row container's children, or an empty list while that container is not in the
     * layout, so waits on rows() simply poll again.
     */
    private fun rows(): List<View> = activity.findViewById<LinearLayout>(R.id.address_list_rows)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun field(id: Int) = activity.requireViewById<VelvarenEditText>(id)

    private fun fill(id: Int, text: String) = field(id).setText(text)

    /**
     * Advances the main looper's clock 20 ms at a time while real time passes, so delayed
     * main-thread tasks and the backend's threads both progress; idleFor(200) runs at most about
     * ten steps.
     */
    private fun idleFor(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Polls for up to 10 s, idling 20 ms of looper time before each check; null means not yet.
     * After the deadline one last check runs, and requireNotNull fails the test if it is still
     * null.
     */
    private fun <T : Any> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found()?.let { return it }
            Thread.sleep(20)
        }
        return requireNotNull(found())
    }
}
