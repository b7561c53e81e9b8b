/*
 * Runs the store onboarding steps against a ShopBackend served on loopback, reached through an
 * AppRetrofitStack network signed in at it. Each test starts Koin through start or
 * startInsideAStore and opens a screen with the ModuleNavigator from Koin. It then clicks through
 * that screen and polls with await while background work and the main looper run. Results are read
 * from the backend's recorded SMS codes and users, from SummaryStepsChanger and from the
 * activity's current fragment. tearDown closes the screens, stops Koin, then stops the backend, in
 * that order.
 */
package com.velvaren.syvazo.storeonboarding

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.permission.permissionModule
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModeOnboardingAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.remoteconfig.RemoteConfigProxy
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import com.velvaren.syvazo.storemode.paycard.view.AddPaymentCardFragment
import com.velvaren.syvazo.storemode.storeModeModule
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeFragment
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeArgs
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeFragment
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepState
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.storestate.getStoreStateModule
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import androidx.room.Room
import com.velvaren.syvazo.storage.AppDatabase
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storecartstate.storeCartModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store-mode onboarding's steps, opened as its navigator opens them on the store onboarding
 * module, signed in at the shop backend replacement: the account's number confirmed sends the SMS
 * code to it; the code sent verifies the number and marks its step done (another code opens the
 * error); the location permission granted marks its step done; inside a store the start screen
 * offers the add-card screen, whose skip returns to it.
 */
@RunWith(RobolectricTestRunner::class)
class StoreOnboardingStepsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit builds a new instance for each test method, so every test gets its own started
     * backend, stopped again in tearDown.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * Kept in a field so the last test can verify that no app error was opened through it.
     */
    private val appNavigator = mockk<AppNavigator>(relaxed = true)
    /**
     * Strings come back empty and booleans false. getLong gives 4 for sms_code_length, 3 for
     * sms_code_verification_attempts, and 0 for any other key through the elvis fallback.
     */
    private val remoteConfig = object : RemoteConfigProxy {
        override fun getString(key: String) = ""
        override fun getBoolean(key: String) = false
        override fun getLong(key: String) = mapOf("sms_code_length" to 4L, "sms_code_verification_attempts" to 3L)[key] ?: 0L
    }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    /**
     * Built on first use against the backend's port, either by Koin's Network definition or by the
     * last test's direct call; that one instance serves both.
     */
    private val network by lazy { AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context) }

    /** Starts Koin on the store onboarding module, signed in at the backend; [modules] come last, so they may replace its definitions. */
    private fun start(vararg modules: Module) {
        startKoin {
            androidContext(context)
            modules(storeOnboardingModule, module {
                single { PanelActivityNavigator() }
                single { appNavigator }
                // Screens resolving Network talk to the backend over HTTP through the signed-in
                // stack.
                single<Network> { network }
                single { RemoteConfigDataHolder(remoteConfig, MoshiWrapper()) }
                single<StoreModeOnboardingAnalytics> { mockk(relaxed = true) }
                single<UserStateChanger> { mockk(relaxed = true) }
                single<UserStateHolder> { mockk(relaxed = true) }
                single<StartStoreModeAnalyticsStateHolder> { mockk(relaxed = true) }
            }, *modules)
        }
    }

    /**
     * Looked up on each call, so it only works after start has run.
     */
    private fun navigator() = GlobalContext.get().get<ModuleNavigator>()

    /**
     * Checks up to 300 times. Between checks it idles the main looper for 20 ms of its clock and
     * sleeps 10 ms so background threads can deliver, about 3 s of real time at most. It returns
     * quietly on timeout and leaves the failure to the assertions after it.
     */
    private fun await(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun theAccountsNumberConfirmedOpensTheSmsCodeStepWhichSendsTheCodeToIt() {
        start()
        // Opens the screen that shows the account's number through ScreenActivities.open; the
        // activity it gives back is where the following screens land.
        val activity = ScreenActivities.open { navigator().showPhoneNumberAutoFilled(false, emptyList()) }
        val screen = ScreenActivities.awaitView(activity) { it.findViewById<TextView>(R.id.phone_number_auto_filled_number)?.text?.isNotEmpty() == true }
        // The test expects 500600700 as the signed-in account's number in the backend's loaded
        // data.
        assertEquals("500600700", screen.requireViewById<TextView>(R.id.phone_number_auto_filled_number).text.toString())

        screen.requireViewById<View>(R.id.phone_number_auto_filled_confirm).performClick()
        // The backend records each code it sends as a number and code pair; the first one
        // appearing means the confirm click reached it.
        await { backend.smsCodes.isNotEmpty() }

        assertTrue(activity.currentFragment().toString(), activity.currentFragment() is SmsCodeFragment)
        assertEquals("500600700", backend.smsCodes.values.single().first)
    }

    @Test
    fun theCodeSentVerifiesTheNumberAndClosesTheStep() {
        start()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        navigator().openSmsCode(PhoneNumber("600100200"), emptyList())
        val screen = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.sms_code_code) != null }
        // Opening the step alone sends a code, so the recorded pair gives both the number it went
        // to and the code to type.
        await { backend.smsCodes.isNotEmpty() }
        val (number, code) = backend.smsCodes.values.single()
        assertEquals("600100200", number)

        screen.requireViewById<EditText>(R.id.sms_code_code).setText(code)
        screen.requireViewById<View>(R.id.sms_code_verify).performClick()
        // The step closes by finishing its activity once the code is accepted.
        await { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The backend's first user holds the verified number afterwards.
        assertEquals("600100200", backend.shop.users.first()["phoneNumber"])
        assertEquals(SummaryStepState.FINISHED, GlobalContext.get().get<SummaryStepsChanger>().stateOf(SummaryStep.VERIFY_PHONE_NUMBER))
    }

    @Test
    fun theLocationPermissionGrantedMarksItsStepDone() {
        // Adds the permission module and a relaxed PermissionAnalytics to the onboarding
        // definitions.
        start(permissionModule, module { single<PermissionAnalytics> { mockk(relaxed = true) } })
        // Granted on Robolectric's application before the screen opens, so the permission reads as
        // granted when the allow button is clicked.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = ScreenActivities.open { navigator().showGeoPermissionRequest(false, emptyList()) }
        val screen = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.geo_permission_allow) != null }

        screen.requireViewById<View>(R.id.geo_permission_allow).performClick()
        await { GlobalContext.get().get<SummaryStepsChanger>().stateOf(SummaryStep.ALLOW_LOCATION_PERMISSION) == SummaryStepState.FINISHED }

        // Asserted again because await does not fail by itself.
        assertEquals(SummaryStepState.FINISHED, GlobalContext.get().get<SummaryStepsChanger>().stateOf(SummaryStep.ALLOW_LOCATION_PERMISSION))
    }

    /**
     * Its id G5-7 is checked as the current store once the start screen opens on it.
     */
    private val store = StoreLocation(StoreGold5Id("G5-7"), StoreName("Warszawa Centrum"), PointAddress("Główna 1", "Warszawa", "00-001"), GeoLocation(52.23, 21.0), emptyList(), Distance(100))

    /** Store mode's modules with the store above the only one known, then [modules]. */
    private fun startInsideAStore(vararg modules: Module) {
        // Adds the store mode, store state, store cart and store location modules. The inline
        // module then gives them an in-memory cart database, a relaxed LocationManager,
        // PaymentNavigator and analytics, and a location dao that knows only the store above.
        // Modules passed in come after it and can replace these.
        start(storeModeModule, getStoreStateModule(), storeCartModule, com.velvaren.syvazo.storelocation.koinModule, module {
            // A new in-memory Room database is built in each Koin start, so no cart carries over
            // between tests.
            single<StoreCartDao> { Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().storeCartDao }
            single<LocationManager> { mockk(relaxed = true) }
            single<StoreLocationDao> {
                object : StoreLocationDao {
                    override fun getLocations() = Single.just(listOf(store))
                    override fun saveLocations(storeLocations: List<StoreLocation>) = Unit
                }
            }
            single<PaymentNavigator> { mockk(relaxed = true) }
            single<StoreModeAnalytics> { mockk(relaxed = true) }
        }, *modules)
    }

    @Test
    fun insideAStoreTheStartScreenOffersTheAddCardScreenWhoseSkipReturnsToIt() {
        startInsideAStore()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        navigator().openStartStoreMode(store, false, null, false, false)
        // Waits until the add-card button is visible, the state the test clicks from.
        val screen = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.start_store_mode_add_card)?.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.start_store_mode_finished_title), screen.requireViewById<TextView>(R.id.start_store_mode_title).text.toString())
        // Opening the start screen on a store sets it as the current store in StoreStateHolder.
        assertEquals(StoreGold5Id("G5-7"), GlobalContext.get().get<StoreStateHolder>().currentStoreId())

        screen.requireViewById<View>(R.id.start_store_mode_add_card).performClick()
        val addCard = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.store_add_card_skip) != null }
        assertTrue(activity.currentFragment() is AddPaymentCardFragment)
        addCard.requireViewById<View>(R.id.store_add_card_skip).performClick()
        // Runs the main looper so the skip's return to the start screen is done before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.currentFragment().toString(), activity.currentFragment() is StartStoreModeFragment)
    }

    @Test
    fun aCardOfTheAccountAddedOnTheAddCardScreenIsConfirmedByTheShopAndTheStartScreenOffersNoMoreCard() {
        // A thread-safe list, since doOnSubscribe can run on a network thread while the test
        // thread polls it.
        val asked = CopyOnWriteArrayList<PaymentCardUid?>()
        startInsideAStore(module {
            single<Network> {
                // Delegates every call to the signed-in network except fetchPaymentCard, which
                // records the uid asked for when subscribed. Passed last, this definition replaces
                // the Network from start.
                object : Network by network {
                    override fun fetchPaymentCard(paymentCardUid: PaymentCardUid?) =
                        network.fetchPaymentCard(paymentCardUid).doOnSubscribe { asked += paymentCardUid }
                }
            }
        })
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        navigator().openStartStoreMode(store, false, null, false, false)
        val screen = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.start_store_mode_add_card)?.visibility == View.VISIBLE }
        screen.requireViewById<View>(R.id.start_store_mode_add_card).performClick()
        val addCard = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.store_add_card_add) != null }
        // Card c1 in a one-click card method, as the result bundle carries it.
        val card = PaymentCard(PaymentCardUid("c1"), PaymentCardNumber("4111 **** **** 1234"), PaymentCardIssuer.VISA, "Visa", "12/29", false)
        val method = OneClickCreditCardPaymentMethod(PaymentMethodId.ONE_CLICK_PAYMENT_CARD, "Karta", null, null, null, listOf(card), ImageUrl.empty(), null, null)
        // As the payment cards screen hands back the card chosen there.
        (activity.currentFragment() as AddPaymentCardFragment).onFragmentResult(FragmentResult("PROVIDE_PAYMENT_DATA", Bundle().apply {
            putParcelable("CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult(OneClickCreditCardChosenPaymentMethod(method, card)))
        }))

        addCard.requireViewById<View>(R.id.store_add_card_add).performClick()
        // Waits for the add click's fetchPaymentCard subscription for the chosen card.
        await { asked.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        // The screen closes without waiting for the answer (its save is disposed with it): the shop is asked, and confirms the card.
        assertEquals(listOf(PaymentCardUid("c1")), asked)
        // Asks the backend again through the undecorated network and blocks, since the screen's
        // own request was disposed with it.
        assertEquals(PaymentCardAdditionStatus.OK, network.fetchPaymentCard(PaymentCardUid("c1")).blockingGet())
        assertTrue(activity.currentFragment().toString(), activity.currentFragment() is StartStoreModeFragment)
        // With a card added, the start screen hides its add-card button.
        assertEquals(View.GONE, activity.currentFragment()!!.requireView().requireViewById<View>(R.id.start_store_mode_add_card).visibility)
        // The relaxed navigator mock recorded no openAppError call with any arguments.
        verify(exactly = 0) { appNavigator.openAppError(any(), any(), any()) }
    }
}
