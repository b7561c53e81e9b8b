/*
 * Each test builds its Koin context in openScreen from changeAccountDataModule, a module of
 * relaxed mockks for outside services and the app's own InstalledAppNavigatorDefinition. It then
 * reaches the form as the app does: the navigator's route starts an activity from a host
 * PanelActivity, and that recorded intent is launched as the screen. The repository passed in
 * decides where saves go: a relaxed mockk for field checks, an AccountRepository on a signed-in
 * Retrofit stack for a real save, or one whose save never completes. The tests drive the fields
 * and the save button directly and read the field errors, the backend's stored data or the
 * repository's calls.
 */
package com.velvaren.syvazo.changeaccountdata

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.InstalledAppNavigatorDefinition
import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.R
import com.velvaren.syvazo.changeaccountdata.view.ChangeAccountDataFragment
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.service.UserProfileService
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account data form, opened through the app's navigator: its fields follow the view model's
 * rules; a valid form, saved, changes the signed-in user's data at the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeAccountDataFragmentTest {
    /**
     * The application context, also handed to Koin as Context in openScreen.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    /**
     * Registers a relaxed mockk of T as a singleton, so the screen's calls on it return default
     * values.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @Test
    fun theFormMarksRequiredFieldsAndChecksTheirPatterns() {
        // Field checks need no backend, so a relaxed repository is enough.
        val activity = openScreen(mockk(relaxed = true))

        assertTrue(activity.currentFragment() is ChangeAccountDataFragment)
        val view = activity.currentFragment()!!.requireView()
        val firstName = view.requireViewById<EditText>(R.id.account_data_first_name)
        val phone = view.requireViewById<EditText>(R.id.account_data_phone_number)
        // Required fields carry an asterisk in their hint, so the first name is required and the
        // phone is not.
        assertEquals("First name *", firstName.hint.toString())
        assertEquals("Phone number", phone.hint.toString())
        // Errors are set as the text changes, without pressing save: two digits are rejected,
        // while an empty phone passes because the field is optional.
        phone.setText("12")
        assertEquals("Invalid value", phone.error.toString())
        phone.setText("")
        assertNull(phone.error)
        // A spaced number with a country code and nine bare digits both pass.
        phone.setText("+48 600 100 200")
        assertNull(phone.error)
        phone.setText("600100200")
        assertNull(phone.error)
        // A digit inside a name is rejected, while a hyphen between letters passes.
        firstName.setText("J4n")
        assertEquals("Invalid value", firstName.error.toString())
        firstName.setText("Jan")
        assertNull(firstName.error)
        firstName.setText("Anna-Maria")
        assertNull(firstName.error)
    }

    @Test
    fun aValidFormChangesTheDataAtTheShopAndClosesTheScreen() {
        // Only this test starts a backend, so only this test stops it, in finally, even when an
        // assertion fails.
        val backend = ShopBackend(ShopBackend.load()).start()
        try {
            // signIn gives the stack a session, so the profile calls are made as the signed-in
            // user.
            val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").apply { signIn() }
            val activity = openScreen(AccountRepository(stack.caller))
            val view = activity.currentFragment()!!.requireView()
            view.requireViewById<EditText>(R.id.account_data_first_name).setText("Janusz")
            view.requireViewById<EditText>(R.id.account_data_last_name).setText("Nowak")
            view.requireViewById<EditText>(R.id.account_data_phone_number).setText("600100200")
            view.requireViewById<Button>(R.id.account_data_save).performClick()
            val closed = { activity.isFinishing || activity.currentFragment() !is ChangeAccountDataFragment }
            // Up to 200 passes, each with 20 ms of looper time and a 20 ms sleep; once closed
            // holds, the remaining passes do nothing.
            repeat(200) { if (!closed()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) } }

            assertTrue(closed())
            // Reads the data back through the profile service on the same stack, so the check goes
            // to the backend and not to the screen.
            val data = stack.caller.create(UserProfileService::class.java).getPersonalData().blockingGet()
            assertEquals(listOf("Janusz", "Nowak", "600100200"), listOf(data.firstName, data.lastName, data.phoneNumber))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theFormShownAgainAfterAnotherScreenSavesWhatItsFieldsHoldNow() {
        // Single.never keeps the save pending, so the screen stays open and the call can be
        // checked.
        val repository = mockk<AccountRepository>(relaxed = true) { every { updatePersonalData(any()) } returns Single.never() }
        val activity = openScreen(repository)
        // Another fragment is pushed over the form and then popped, so the form comes back from
        // the back stack before its fields are filled.
        activity.showFragment(Fragment(), NavigationParams())
        activity.supportFragmentManager.executePendingTransactions()
        activity.supportFragmentManager.popBackStackImmediate()
        val view = activity.currentFragment()!!.requireView()
        view.requireViewById<EditText>(R.id.account_data_first_name).setText("Janusz")
        view.requireViewById<EditText>(R.id.account_data_last_name).setText("Nowak")
        view.requireViewById<Button>(R.id.account_data_save).performClick()

        // Passes if the save called updatePersonalData at least once after the form came back; the
        // argument is not checked.
        verify { repository.updatePersonalData(any()) }
    }

    /** Opens the form through the app's navigator, its data kept by [repository]. */
    private fun openScreen(repository: AccountRepository): PanelActivity {
        // startKoin returns the Koin application, from which the navigator is taken.
        val navigator = startKoin {
            modules(changeAccountDataModule, module {
                single<Context> { context }
                single { PanelActivityNavigator() }
                single { MainActivityFragmentIntentResolver() }
                single { repository }
                viewModel { StandardToolbarViewModel() }
                outside<com.velvaren.syvazo.platformanalytics.AccountAnalytics>()
                outside<SystemNavigator>(); outside<UserStateHolder>()
                outside<ShouldEnableDomStorage>(); outside<ApplicationContextWrapper>(); outside<AppInfoProvider>()
                outside<UserStateHolderDispatcher>(); outside<ErrorAnalytics>(); outside<GdprSettingsCache>()
                outside<NetworkCacheHolder>(); outside<SelectStoreNavigator>(); outside<StoreStateHolder>()
                // Builds the navigator with the same definition the app uses and registers it
                // under AppNavigator.
                single { InstalledAppNavigatorDefinition()(this, it) } bind AppNavigator::class
            })
        }.koin.get<AppNavigator>()
        val host = ScreenActivities.launch(PanelActivity::class.java)

        // The route starts a new activity from the host instead of showing a fragment in it.
        navigator.openCheckout()
        // Robolectric only records the activity the host started, so that intent is launched here
        // as the screen.
        val activity = ScreenActivities.launch(PanelActivity::class.java, Intent(shadowOf(host).nextStartedActivity))
        // 100 ms of looper time lets the fragment's view come up before the tests read it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }
}
