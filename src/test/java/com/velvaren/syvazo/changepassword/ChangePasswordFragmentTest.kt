/*
 * @Before signs the stack in and starts Koin; each test then opens the screen through
 * openMyAccount from a host PanelActivity, fills the three password fields through fill and checks
 * the fields' validity, the activity's state and the shop. A direct login with AuthService on the
 * same stack shows which password the backend holds. backend, stack and auth are built with the
 * test instance, so each test has its own backend, which tearDown stops. The navigator is an
 * InstalledAppNavigator whose collaborators are relaxed mockks except two that Koin supplies.
 */
package com.velvaren.syvazo.changepassword

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.account.getAccountModule
import com.velvaren.syvazo.changepassword.databinding.MeaPasswordFragmentChangeBinding
import com.velvaren.syvazo.changepassword.view.ChangePasswordFragment
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The change-password screen, opened by the app navigator's route on the change-password and
 * account modules, signed in as the backend replacement's user: a valid form changes the password
 * at the shop and closes the screen; a form that breaks the rules sends nothing; a wrong current
 * password is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * Points at this instance's backend; the screen and the direct logins below share it.
     */
    private val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
    /**
     * Used to log in directly, without the screen, to find out which password the shop accepts.
     */
    private val auth = stack.caller.create(AuthService::class.java)
    /**
     * The same instance is registered in Koin, so verify sees the calls the screen makes.
     */
    private val analytics = mockk<AccountAnalytics>(relaxed = true)

    @Before
    fun signIn() {
        // The stack holds a session before Koin starts and the screen opens.
        stack.signIn()
        startKoin {
            androidContext(context)
            modules(getChangePasswordModule(), getAccountModule(), module {
                // The screen's calls go through the same caller as auth, so both reach the same
                // backend.
                single<NetworkCaller> { stack.caller }
                single { stack.sessionChanger }
                single { analytics }
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
            })
        }
    }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun aValidFormChangesThePasswordAtTheShopAndClosesTheScreen() {
        val activity = openScreen()
        // Recorded before the change so it can be compared afterwards.
        val oldSession = stack.sessionState.getSessionState()

        // Waits until the screen is finishing or no longer shows the form.
        fill(activity, "tajne-haslo", "NoweHaslo1", "NoweHaslo1") { activity.isFinishing || activity.currentFragment() !is ChangePasswordFragment }

        assertTrue(activity.isFinishing || activity.currentFragment() !is ChangePasswordFragment)
        // Login with the new password succeeds; a refused login would make blockingGet throw.
        assertEquals("jan@example.com", auth.login(APILoginRequest("jan@example.com", "NoweHaslo1")).blockingGet().user.email)
        // The session differs after the change, so the save replaced it.
        assertNotEquals(oldSession, stack.sessionState.getSessionState())
        verify { analytics.trackPasswordChanged() }
    }

    @Test
    fun aFormThatBreaksTheRulesMarksItsFieldsAndSendsNothing() {
        val activity = openScreen()

        // An empty current password, a new one the rules refuse and a repeat that differs from it;
        // the wait ends once all three fields are marked invalid.
        val binding = fill(activity, "", "krotkie", "inne") { !it.oldPasswordInput.isValid() && !it.newPasswordInput.isValid() && !it.repeatPasswordInput.isValid() }

        assertFalse(binding.oldPasswordInput.isValid())
        assertFalse(binding.newPasswordInput.isValid())
        assertFalse(binding.repeatPasswordInput.isValid())
        // The old password still logs in, so nothing was changed at the shop.
        assertTrue(auth.login(APILoginRequest("jan@example.com", "tajne-haslo")).map { true }.blockingGet())
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndTheScreenStays() {
        val activity = openScreen()

        // The wait ends once the current-password field is marked invalid after the shop's
        // refusal.
        val binding = fill(activity, "zle-haslo", "NoweHaslo1", "NoweHaslo1") { !it.oldPasswordInput.isValid() }

        assertTrue(activity.currentFragment() is ChangePasswordFragment)
        assertFalse(binding.oldPasswordInput.isValid())
        // The new password field stays valid, so only the current one is marked.
        assertTrue(binding.newPasswordInput.isValid())
        assertTrue(auth.login(APILoginRequest("jan@example.com", "tajne-haslo")).map { true }.blockingGet())
    }

    private fun openScreen(): PanelActivity {
        val host = ScreenActivities.launch(PanelActivity::class.java)
        // The route starts a new activity from the host; its recorded intent is launched below.
        GlobalContext.get().get<AppNavigator>().openMyAccount()
        val activity = ScreenActivities.launch(PanelActivity::class.java, Intent(shadowOf(host).nextStartedActivity))
        idle()
        return activity
    }

    /** Fills and sends the form, then runs the main looper until the screen shows its [answer] (the shop answers on Rx's io thread). */
    private fun fill(activity: PanelActivity, current: String, new: String, repeat: String, answer: (MeaPasswordFragmentChangeBinding) -> Boolean): MeaPasswordFragmentChangeBinding {
        // Binds to the fragment's existing view, so no new view is inflated.
        val binding = MeaPasswordFragmentChangeBinding.bind(activity.currentFragment()!!.requireView())
        binding.oldPasswordInput.editText.setText(current)
        binding.newPasswordInput.editText.setText(new)
        binding.repeatPasswordInput.editText.setText(repeat)
        binding.submitButton.getChildAt(0).performClick()
        // Up to 300 passes of 20 ms looper time and a 20 ms sleep, doing nothing once answer
        // holds; the binding is returned either way, so a timeout shows up in the callers'
        // assertions.
        repeat(300) { if (!answer(binding)) { idle(); Thread.sleep(20) } }
        return binding
    }

    /**
     * Advances the paused main looper by 20 ms, running the tasks that fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
