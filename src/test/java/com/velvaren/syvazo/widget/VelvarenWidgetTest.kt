/*
 * Checks that a placed home-screen widget shows the sign-in button to a guest and shows the card
 * number once a member is signed in and the after-sign-in widget action has run. A real
 * UserDataRepository, built on the platform settings DAO and an in-memory user service, is shared
 * by the state holder the widget reads and by the state changer the test writes through. Before
 * the widget is placed, Koin starts with the widget module, that holder, and no-op analytics and
 * entrypoint. Robolectric's AppWidgetManager shadow places the widget and returns its view, which
 * the test reads once before sign-in and again after the looper has run.
 */
package com.velvaren.syvazo.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.authentication.login.UserShoppingListsBottomFavouriteLoginIntention
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import androidx.work.Configuration
import androidx.work.WorkManager
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.entrypoint.ApplicationEntrypoint
import com.velvaren.syvazo.platformanalytics.WidgetPremiumAnalytics
import com.velvaren.syvazo.widget.actions.UpdateWidgetOnLoginAction
import io.mockk.mockk
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The placed widget, on the widget module's plugins, draws itself from the user state (sign-in buttons), and the
 * sign-in's widget action redraws it through the manifest's provider with the member's card.
 */
@RunWith(RobolectricTestRunner::class)
class VelvarenWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Keeps at most one user in memory. saveUser replaces it, logoutUser and clear drop it, and
     * loadCurrentUser returns whatever was saved last; fetchUser and updateStore do nothing.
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
    /**
     * The holder and the changer are both built on this one repository, so what the changer saves
     * is what the holder, and through it the widget, later reads.
     */
    private val repository = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), users)
    private val holder = UserStateHolder(silent(), repository)
    private val changer = UserStateChanger(repository, ContextStoreHolder(), silent(), silent(), OpenCartBrowserStateHolder(), silent())

    /**
     * A JDK dynamic proxy for interface T whose every call returns null. It works only for
     * interfaces, and a method with a primitive return type would throw NullPointerException when
     * the null is unboxed.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Koin's context is global, and starting it again while running would fail, so each test stops
     * it.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePlacedWidgetShowsSignInForAGuestAndTheCardOnceTheMemberSignsIn() {
        // WorkManager.initialize throws if WorkManager is already initialized, so the guard lets
        // it run once per process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        startKoin {
            androidContext(context)
            modules(getWidgetModule(), module {
                single { holder }
                single<WidgetPremiumAnalytics> { silent() }
                single<ApplicationEntrypoint> { silent() }
            })
        }
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // Robolectric binds the provider to the new widget id, inflates the layout and runs the
        // provider's update, so the view reflects the guest state at this point.
        val id = manager.createWidget(VelvarenWidgetProvider::class.java, R.layout.widget_premium_ui)
        var widget = manager.getViewFor(id)!!
        // No user has been saved yet, so the sign-in button is visible and the card number is
        // hidden.
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.widget_premium_sign_in)!!.visibility)
        assertEquals(View.GONE, widget.findViewById<View>(R.id.widget_premium_card_number)!!.visibility)

        changer.saveUser(VelvarenComUser(UserId("7"), Email("jan@example.com"), true, StoreId(12)))
        changer.setLoyaltyCardNumber(LoyaltyCardNumber("2900000123456"))
        // Looks up the action the widget module registers under this qualifier and runs it, with a
        // mock as its first argument and one of the login intentions.
        GlobalContext.get().get<AsynchronousActionAfterSignIn>(UpdateWidgetOnLoginAction.qualifier).execute(mockk(), UserShoppingListsBottomFavouriteLoginIntention)
        // Runs the work posted to the main looper, so the widget update has finished before its
        // view is read again.
        shadowOf(Looper.getMainLooper()).idle()
        widget = manager.getViewFor(id)!!
        assertEquals(View.GONE, widget.findViewById<View>(R.id.widget_premium_sign_in)!!.visibility)
        // The card number set above is the text shown, and the sign-in button is now gone.
        assertEquals("2900000123456", widget.findViewById<TextView>(R.id.widget_premium_card_number)!!.text.toString())
    }
}
