/*
 * Drives StoreErrorViewModel for a fiscalization error with real store state and a real
 * ExitStoreModeUseCase built by Koin. Network is a reflective proxy that accepts only
 * clearStoreCart. Loading the screen must track two analytics events in a fixed order and give a
 * view entity without an action button. Its close action runs the exit off the test thread, so the
 * test polls until the AppNavigator mock reports openCustomerService. After that, store mode must
 * be off, the entered store's cart cleared exactly once, and the screen-view, leave-click and
 * customer-service calls recorded.
 */
package com.velvaren.syvazo.storepurchase

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.analytics.ErrorType
import com.velvaren.syvazo.domain.store.msco.analytics.StoreModeLeaveLocation
import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.storeonboardingcommon.model.StoreSessionRepository
import com.velvaren.syvazo.storeonboardingcommon.model.usecase.ExitStoreModeUseCase
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorArgs
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType
import com.velvaren.syvazo.storepurchase.error.viewmodel.StoreErrorViewModel
import com.velvaren.syvazo.storestate.StoreState
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.storestate.StoreStateStorage
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.mockk.verifyOrder
import io.reactivex.Completable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The store purchase's fiscalization error screen: shown it reports the failure; closing leaves store mode and ends the store session. */
@RunWith(RobolectricTestRunner::class)
class StoreErrorScreenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun closingTheFiscalizationErrorLeavesStoreMode() {
        val state = StoreState()
        // Storage is backed by the Robolectric application context. Entering G5-1 makes store mode
        // active, which is the state the exit has to undo.
        val storeStateChanger = StoreStateChanger(state, StoreStateStorage(ApplicationProvider.getApplicationContext()))
        storeStateChanger.enterStore(StoreGold5Id("G5-1"))
        val cleared = mutableListOf<StoreGold5Id>()
        // Any Network method other than clearStoreCart fails the check with the method's name as
        // message, so an unexpected request fails the test. Each clear records the store id it
        // received and completes at once.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, m, args ->
            check(m.name == "clearStoreCart") { m.name }
            cleared += args[0] as StoreGold5Id
            Completable.complete()
        } as Network
        val appNavigator = mockk<AppNavigator>(relaxed = true)
        startKoin {
            modules(module {
                // Bound as a factory that takes the AutoDisposer, so the view model's Koin lookup
                // gets a use case wired to this test's state, network and navigator.
                factory { (disposer: AutoDisposer) ->
                    ExitStoreModeUseCase(disposer, StoreSessionRepository(network), SummaryStepsChanger(), mockk(relaxed = true), storeStateChanger, StoreStateHolder(state), appNavigator)
                }
            })
        }
        val purchaseAnalytics = mockk<StoreModePurchaseAnalytics>(relaxed = true)
        val storeModeAnalytics = mockk<StoreModeAnalytics>(relaxed = true)
        // Only storeModeOnboardingEnterSource is stubbed. BottomSheetEnterSource reappears in
        // every analytics call checked below.
        val userStateHolder = mockk<UserStateHolder> { every { storeModeOnboardingEnterSource } returns BottomSheetEnterSource }
        val session = SessionId("s1")
        // The args carry the error type, the session s1 and the payment label "BLIK", and each of
        // them is expected back in the tracked events.
        val viewModel = StoreErrorViewModel(
            StoreErrorArgs(StoreErrorType.FISCALIZATION_ERROR, session, "BLIK", null),
            AnalyticsEventSender(purchaseAnalytics, storeModeAnalytics, userStateHolder),
            ModuleNavigator(PanelActivityNavigator(), appNavigator),
        )

        viewModel.loadErrorScreen()
        val screen = viewModel.viewEntityLiveData.value
        assertEquals(false, screen.hasActionButton)
        // verifyOrder requires payment-selected to be tracked before cart-failed.
        verifyOrder {
            storeModeAnalytics.trackStoreModePaymentSelected("BLIK", null)
            purchaseAnalytics.trackCartFailed(BottomSheetEnterSource, session, ErrorType.FISCALIZATION_ERROR, "BLIK")
        }

        var customerServiceOpened = false
        // Stubbed after creation so the flag flips when the exit reaches the navigator. The flag
        // also ends the polling below.
        every { appNavigator.openCustomerService() } answers { customerServiceOpened = true }
        screen.closeStoreModeButtonAction!!.invoke()
        // Runs up to 150 rounds of a 20 ms sleep plus running the main looper, about 3 s in all.
        // Once the flag is set, the remaining rounds do nothing.
        repeat(150) { if (!customerServiceOpened) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }

        assertEquals(false, StoreStateHolder(state).isStoreModeActive())
        // Expects exactly one clear, for the store entered above.
        assertEquals(listOf(StoreGold5Id("G5-1")), cleared)
        verify { storeModeAnalytics.trackStoreModeScreenViewed(BottomSheetEnterSource, StoreModeScreenName.CART_FISCALIZATION_ERROR) }
        verify { purchaseAnalytics.trackLeaveClick(BottomSheetEnterSource, session, ErrorType.FISCALIZATION_ERROR, StoreModeLeaveLocation.ERROR_SCREEN, "BLIK") }
        verify { appNavigator.openCustomerService() }
    }
}
