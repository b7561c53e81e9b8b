package com.velvaren.syvazo.authentication

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvaren.syvazo.authentication.login.view.LoginFragment
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.error.business.view.BusinessErrorFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A new user, from home: the account tab's log-in button opens the login screen (with the app's
 * own credential store); an unknown e-mail opens the registration, which the shop refuses for an
 * invalid address; the user's e-mail asks for the password, a wrong one shows its error screen,
 * and the right one, on the same form back from that error screen, signs the user in; the consents
 * accepted on the first start's sheet then reach the user's account at the shop, once. Analytics
 * count the login form as shown when it asks for the e-mail and as filled in once signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class LoginJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theAccountTabOpensLoginAndRegistrationAndSignsTheUserIn() {
        app.home()
        app.closeInfoPopUp()
        var login = openLogin()

        // Registration: an e-mail the shop doesn't know asks for a new password; an invalid one is refused.
        val register = app.app.getString(R.string.register_button_next)
        fill(login, "jan@example", null, "the registration form") { button(login).text == register }
        fill(login, "jan@example", "nowe-haslo-1", "the refused registration's error") { app.screen is BusinessErrorFragment }
        assertTrue(RunningApp.backend.shop.users.none { it["email"] == "jan@example" })
        login = openLogin()

        // Sign-in: the user's e-mail asks for the password; a wrong one shows its error, the right one signs in.
        fill(login, "jan@example.com", "zle-haslo", "the wrong password's error") { app.screen is BusinessErrorFragment }
        assertTrue(app.get<SessionStateHolder>().getSessionState() !is SessionValid)
        val wrongPasswordForm = login
        login = openLogin()
        assertSame(wrongPasswordForm, login)
        fill(login, "jan@example.com", "tajne-haslo", "the signed-in session") {
            app.get<SessionStateHolder>().getSessionState() is SessionValid
        }
        val jan = RunningApp.backend.shop.users.first { it["email"] == "jan@example.com" }["id"].toString()
        app.awaitOrFail("the consents on the account") { RunningApp.backend.shop.acceptedConsents[jan] == listOf("1", "2") }
        app.await(1_000) { false }
        assertEquals(listOf("anonymous", jan), RunningApp.backend.shop.consentSaves.map { it.first })
        val loginForm = FirebaseAnalytics.getInstance(app.app).events.toList()
            .filter { it.key in setOf("view_user_form", "user_form_success") && it.value.getString("form_type") == "login" }
        assertEquals(listOf("view_user_form", "user_form_success"), loginForm.map { it.key }.distinct())
    }

    private fun button(login: LoginFragment) = login.requireView().requireViewById<Button>(R.id.login_next)

    private fun passwordShown(login: LoginFragment) =
        login.requireView().requireViewById<View>(R.id.login_password).visibility == View.VISIBLE

    /**
     * Fills the form's step that shows, the e-mail or (when given) the password, and taps its button,
     * until [done]; a tap while the form waits for the shop is ignored, as the form ignores it.
     */
    private fun fill(login: LoginFragment, email: String, password: String?, what: String, done: () -> Boolean) =
        app.awaitOrFail(what, 20_000) {
            if (!done() && app.screen === login) {
                val field = if (passwordShown(login)) password?.let { R.id.login_password } else R.id.login_email
                field?.let {
                    login.requireView().requireViewById<EditText>(it).setText(if (it == R.id.login_email) email else password)
                    button(login).performClick()
                    app.idle()
                }
            }
            done()
        }

    /**
     * The login form at its first step, the e-mail, as the user gets there: back from what shows
     * (an error screen, over the form that asks for the e-mail again), else the account tab and its
     * log-in button.
     */
    private fun openLogin(): LoginFragment {
        val logIn = app.app.getString(com.velvaren.syvazo.feature.account.R.string.G)
        val accountTab = NavigationItem.ACCOUNT.menuItemId()
        app.awaitOrFail("the login form") {
            val screen = app.screen
            if (screen is LoginFragment && !passwordShown(screen)) return@awaitOrFail true
            when {
                screen !is LoginFragment && logIn in ScreenTexts.of(app.root) -> ScreenTexts.click(app.root, logIn)
                screen?.javaClass?.simpleName == "HomeFragment" -> app.activity.requireViewById<View>(accountTab).performClick()
                screen != null -> (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            }
            app.idle(100)
            false
        }
        return app.screen as LoginFragment
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
