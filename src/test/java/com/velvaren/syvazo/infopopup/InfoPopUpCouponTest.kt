/*
 * Starts Koin with the info pop-up and cart state modules over proxy fakes, then builds the pop-up
 * view model for a coupon pop-up. It clicks add coupon and checks that the backend's error closes
 * the pop-up with the backend's message. Every fake logs its calls into one shared list, and the
 * network fake answers only addMiniCoupon, with an error result. Idling the main looper between
 * the click and the checks lets the posted work finish first.
 */
package com.velvaren.syvazo.infopopup

import android.os.Looper
import com.velvaren.syvazo.cartstate.CartStateModule
import org.koin.ksp.generated.module
import com.velvaren.syvazo.common.button.VelvarenButtonStyleConverter
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpCoupon
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.infopopup.view.viewentity.CouponInfoPopUpViewEntity
import com.velvaren.syvazo.infopopup.viewmodel.InfoPopUpEvent
import com.velvaren.syvazo.infopopup.viewmodel.InfoPopUpViewModel
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A pop-up's coupon goes to the mini cart; the backend's refusal closes the pop-up with its message. */
@RunWith(RobolectricTestRunner::class)
class InfoPopUpCouponTest {

    /**
     * Name and arguments of every call made on any fake, in order.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Builds a dynamic proxy for interface T. answer may supply a result per method name;
     * otherwise boolean methods return false and everything else returns null.
     */
    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val list = args?.toList().orEmpty()
            calls += method.name to list
            // A primitive boolean method cannot return null through a proxy without an unboxing
            // error, hence the false default.
            answer(method.name, list) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Koin is global, so it is stopped after each test for the next startKoin to succeed.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a refused coupon closes the pop-up with the backend's message`() {
        // Only addMiniCoupon gets a real answer: a Single error result carrying the message the
        // pop-up should show.
        val network = fake<Network> { name, _ -> if (name == "addMiniCoupon") Single.just(CartOperationResult.Error("Coupon expired")) else null }
        val app = module {
            single { network }
            single { fake<com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao>() }
            single { fake<com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDao>() }
            single { fake<com.velvaren.syvazo.common.navigation.AppNavigator>() }
            single { fake<com.velvaren.syvazo.platformanalytics.InfoPopUpAnalytics>() }
            single { fake<com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics>() }
            // get() resolves UserDataRepository's first argument from this module, the persistent
            // state fake.
            single { UserStateHolder(fake(), UserDataRepository(get(), fake())) }
            single { VelvarenButtonStyleConverter() }
        }
        startKoin { modules(app, CartStateModule().module, infoPopUpModule) }
        val popUp = InfoPopUp(
            id = InfoPopUpId("p1"), type = InfoPopUpType.DARK, title = "Spring", subtitle = "", imageUrl = ImageUrl.empty(),
            hidingTimeInSeconds = 0, expiredDate = null, buttons = null, widget = null,
            coupon = InfoPopUpCoupon(value = "SPRING10", description = "-10%"), regulation = null, nestedContent = null,
        )
        // The pop-up is passed as a Koin parameter, so the view model is built for this exact
        // pop-up.
        val viewModel = GlobalContext.get().get<InfoPopUpViewModel> { parametersOf(popUp) }

        // Publishing first puts the coupon view entity into viewEntityEvent, and the click goes
        // through that entity.
        viewModel.publishViewEntity()
        (viewModel.viewEntityEvent.value as CouponInfoPopUpViewEntity).onAddCouponClicked("SPRING10")
        // Runs everything posted to the main looper by the click before the event is read.
        shadowOf(Looper.getMainLooper()).idle()

        // first() suspends until an event arrives, so runBlocking waits for it. The snackbar label
        // is the backend text unchanged.
        assertEquals(InfoPopUpEvent.ClosePopUpWithSnackBarResult(Label.of("Coupon expired")), runBlocking { viewModel.eventsFlow.first() })
        // InfoPopUpId is a value class: the analytics call takes its text under a mangled name.
        assertEquals(listOf("p1", "Spring", "SPRING10"), calls.single { it.first.startsWith("onInfoPopUpCouponClicked") }.second)
    }
}
