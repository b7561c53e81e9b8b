/*
 * Runs the login screen under Robolectric against a local ShopBackend, with Koin built from
 * loginModules before every test and stopped after it. JUnit makes a new instance for each test
 * method, so every test gets its own backend and AppRetrofitStack. Each test goes through signIn:
 * it launches a host PanelActivity, asks the AppNavigator for the login route, launches the
 * activity that route started, and submits the credentials. Results are read from the stack's
 * session state and from calls on the relaxed UserStateChanger mock. The companion's loginModules
 * and submitCredentials are not private, so other test classes can call them.
 */
package com.velvaren.syvazo.authentication

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.account.getAccountModule
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.auth.SaveSessionStateUseCase
import com.velvaren.syvazo.auth.SessionRepository
import com.velvaren.syvazo.auth.SignInUser
import com.velvaren.syvazo.authentication.login.view.LoginFragment
import com.velvaren.syvazo.authstate.actions.AsynchronousActionsAfterSignIn
import com.velvaren.syvazo.authstate.session.NoSession
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.common.error.business.view.BusinessErrorFragment
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.credentialstore.CredentialStoreManager
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdata.model.GdprSettingsStream
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.messaging.mcc.RegisterMccPushToken
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigFetched
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateChanger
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login screen, opened by the app navigator's route on `authenticationModule`, against the
 * backend replacement: the user's e-mail asks for the password; a wrong one is reported (the
 * business error screen opens) and starts no session; the right one signs the user in; an e-mail
 * the shop does not know asks for a new password and registers the account, signed in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started while the field is initialised, so the port is known when the stack's base URL is
     * built on the next line.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
    /**
     * A relaxed mock answers every call with defaults. The tests only check which saveUser calls
     * it receives.
     */
    private val user = mockk<UserStateChanger>(relaxed = true)

    @Before
    fun start() {
        // This must run before signIn, which takes the navigator from GlobalContext.
        startKoin {
            androidContext(context)
            modules(loginModules(context, stack, user))
        }
    }

    @After
    fun tearDown() {
        // Closes the launched activities first, while Koin and the backend are still up; Koin
        // stops next, then the backend.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theRightPasswordSignsTheUserIn() {
        signIn("tajne-haslo")

        // await returns quietly when it times out, so the assertTrue on the next line is what
        // fails the test.
        await { stack.sessionState.getSessionState() is SessionValid }
        assertTrue(stack.sessionState.getSessionState() is SessionValid)
        // The user is saved on the sign-in's thread just after the session that the wait saw.
        verify(timeout = 10_000) { user.saveUser(match { it.email == Email("jan@example.com") }) }
    }

    @Test
    fun aWrongPasswordIsReportedAndStartsNoSession() {
        // The error screen may be started from either the login activity or the host, so both are
        // returned and checked.
        val (host, activity) = signIn("zle-haslo")

        var error: Intent? = null
        // nextStartedActivity removes the intent it returns, so `error ?:` keeps the first one
        // found instead of replacing it with null on a later poll.
        await { error = error ?: shadowOf(activity).nextStartedActivity ?: shadowOf(host).nextStartedActivity; error != null }
        // PanelActivity learns which fragment to show from EXTRA_FRAGMENT_CLASS, so this name
        // identifies the opened screen.
        assertEquals(BusinessErrorFragment::class.java.name, error?.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
        assertTrue(stack.sessionState.getSessionState() is NoSession)
        // With no timeout, this checks only the calls made up to this point.
        verify(exactly = 0) { user.saveUser(any()) }
    }

    @Test
    fun aNewEmailRegistersTheAccountWithItsPasswordAndSignsItIn() {
        signIn("nowe-haslo", email = "nowa@example.com")

        await { stack.sessionState.getSessionState() is SessionValid }
        assertTrue(stack.sessionState.getSessionState() is SessionValid)
        // The saved user carries the e-mail that was just registered, not the default one.
        verify(timeout = 10_000) { user.saveUser(match { it.email == Email("nowa@example.com") }) }
    }

    /** Opens the login screen through the app's route and submits [email], then [password]. */
    private fun signIn(password: String, email: String = "jan@example.com"): Pair<PanelActivity, PanelActivity> {
        val host = ScreenActivities.launch(PanelActivity::class.java)
        GlobalContext.get().get<AppNavigator>().openLoginWithIntention(MenuLoginIntention)
        // Robolectric only records started intents, so the recorded intent is launched here as a
        // second activity.
        val activity = ScreenActivities.launch(PanelActivity::class.java, Intent(shadowOf(host).nextStartedActivity))
        submitCredentials(activity, password, email)
        return host to activity
    }

    companion object {
        /**
         * Registers a relaxed mock as the single T, for dependencies of the modules whose
         * behaviour these tests do not check.
         */
        private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

        /** The login screen's modules on [stack]'s backend, [user] keeping the signed-in user. */
        fun loginModules(context: Context, stack: AppRetrofitStack, user: UserStateChanger): List<Module> {
            // A real settings DAO from the Android context backs the user repository that
            // UserStateHolder reads.
            val users = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true))
            // The network shares the stack's caller, config and Moshi, so its requests reach the
            // same local backend.
            val network = RetrofitNetwork(stack.caller, UserStateHolder(mockk(relaxed = true), users), NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
            return listOf(authenticationModule, getAccountModule(), module {
                single<NetworkCaller> { stack.caller }
                // The session changer and the network caller come from the stack; the tests read
                // sign-in results from stack.sessionState.
                single { stack.sessionChanger }
                single { user }
                // Built by hand: the first argument comes from Koin, the actions after sign-in are
                // real, and the session is saved through stack.sessionChanger and the mocked user
                // changer.
                single { SignInUser(get(), AsynchronousActionsAfterSignIn(), SessionRepository(network), SaveSessionStateUseCase(stack.sessionChanger, user)) }
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                // Only the two get() arguments come from Koin; every other argument is a relaxed
                // mock, since the tests only use openLoginWithIntention.
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                // A lookup must use this qualifier to get the mock.
                single(named("IxleraSyncAfterSignIn")) { mockk<com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn>(relaxed = true) }
                outside<LoginAnalytics>(); outside<VelvarenGdprSettingsFacade>(); outside<CredentialStoreManager>(); outside<ErrorAnalytics>()
                outside<FormAnalytics>(); outside<RegulationsCache>(); outside<RemoteConfigFetched>(); outside<GdprSettingsDownloaded>()
                outside<GdprSettingsDataManager>(); outside<GdprSettingsStream>(); outside<RegisterMccPushToken>()
            })
        }

        /** Submits [email] (the user's by default), then [password], on the login screen that [activity] shows. */
        fun submitCredentials(activity: PanelActivity, password: String, email: String = "jan@example.com") {
            // Reads the current fragment's view on every call instead of once, so each step works
            // on the view shown at that moment.
            val view = { activity.currentFragment()!!.requireView() }
            assertTrue(activity.currentFragment() is LoginFragment)
            view().requireViewById<EditText>(R.id.login_email).setText(email)
            submit(view())
            // The password field becomes visible only after the e-mail step is answered, so the
            // test polls for it before filling it.
            await { view().requireViewById<View>(R.id.login_password).visibility == View.VISIBLE }
            view().requireViewById<EditText>(R.id.login_password).setText(password)
            submit(view())
        }

        private fun submit(view: View) {
            view.requireViewById<Button>(R.id.login_next).performClick()
            // Runs the main-looper work queued by the click before the next step looks at the
            // view.
            idle()
        }

        private fun await(condition: () -> Boolean) {
            // Up to 200 tries, each advancing the looper clock 20 ms and sleeping 20 ms, so about
            // 4 s of real sleep. It returns on the first true condition and ends without failing
            // when time runs out.
            repeat(200) { if (condition()) return; idle(); Thread.sleep(20) }
        }

        /**
         * Advances Robolectric's main-looper clock by 20 ms, running the tasks that fall due in
         * that time.
         */
        private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
