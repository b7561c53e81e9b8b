package com.velvaren.syvazo.menu.settings

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixlera.sdk.AccountManagerProvider
import com.ixlera.sdk.client.Client
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.main.view.InfoPopUpActivity
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The signed-in user's settings, from home (the consents accepted): the account tab shows the
 * signed-in account screen, its settings icon opens the settings screen, and each of its rows can be
 * tapped (the user going back to the settings after each) without a crash; then the sign-off row's
 * dialog logs the user out and the app returns home: the messaging backend ends jan's session and the messaging SDK drops it;
 * the product page that the user opens next has the SDK sign in anonymously again, a new session at
 * the backend.
 * The screen is a tablet's (where the account shows its settings icon), tall enough to show every row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class, qualifiers = "w700dp-h3000dp")
class SettingsJourneyTest {

    private val app = RunningApp()
    private val settingsIcon by lazy { app.app.getString(com.velvaren.syvazo.feature.account.R.string.A) }

    @After
    fun tearDown() = app.close()

    @Test
    fun everySettingsRowOfTheSignedInUserCanBeTapped() {
        app.home()
        app.closeInfoPopUp()
        // The first sheet's consents are accepted ("Akceptuję") while frames run; then frames follow the clock.
        assertTrue(app.get<IsIxleraPartnerAccepted>().isAccepted())
        ShadowChoreographer.setPaused(true)
        app.signIn()
        toSettings()
        val rows = ScreenTexts.clickableTexts(app.root).distinct()
        assertTrue(rows.toString(), rows.size > 5)
        for (row in rows) {
            ScreenTexts.click(app.root, row)
            repeat(50) {
                leaveOtherApps()
                app.await(20) { false }
            }
            toSettings()
        }

        val messaging = RunningApp.messagingBackend
        app.awaitOrFail("the messaging SDK signed in as jan") {
            Client.isSignedIn() && AccountManagerProvider.getAccountManager().clientId == "jan@example.com"
        }
        val jansSession = AccountManagerProvider.getAccountManager().token?.rawJwt
        assertEquals("client", messaging.sessions[jansSession])
        val signOff = app.app.getString(com.velvaren.syvazo.menu.R.string.settings_sign_off_label)
        assertTrue(ScreenTexts.isEnabled(app.root, signOff))
        ScreenTexts.click(app.root, signOff)
        app.awaitOrFail("the sign-off dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val logOut = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE)
        assertTrue(logOut.isEnabled)
        logOut.performClick()
        app.awaitOrFail("jan's messaging session ended at the backend and in the SDK", 30_000) {
            jansSession !in messaging.sessions && AccountManagerProvider.getAccountManager().token?.rawJwt != jansSession
        }
        assertFalse(Client.isSignedIn())
        // The sign-off ends with the app's return to home, its back stack cleared, before the user taps on.
        app.awaitOrFail("home after the sign-off", 30_000) { app.screen is HomeFragment }

        // The SDK signs in anonymously on its next request: the visit event of the product page the user opens.
        val anonymousSignIns = messaging.requests.count { it.first.endsWith("/auth/login/client/anonymous") }
        CategoryProducts.open(app, "Lalka")
        app.awaitOrFail("a new anonymous messaging session, held by the SDK", 30_000) {
            val session = AccountManagerProvider.getAccountManager().token?.rawJwt
            // The backend counts the sign-in as it comes; the SDK holds its token only once the answer is in.
            messaging.requests.count { it.first.endsWith("/auth/login/client/anonymous") } > anonymousSignIns &&
                session != null && messaging.sessions[session] == "anonymous_client"
        }
    }

    /**
     * Back to the settings screen as the user goes: closes what a row opened, through the account
     * tab and its settings icon when a row left the settings.
     */
    private fun toSettings() = app.awaitOrFail("the settings screen", 30_000) {
        leaveOtherApps()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
        val screen = app.screen
        when {
            screen is SettingsFragment -> return@awaitOrFail ScreenTexts.clickableTexts(app.root).size > 5
            screen is DialogFragment -> screen.dismiss()
            screen is AccountFragment -> runCatching { ScreenTexts.clickDescribed(app.root, settingsIcon) }
            app.activity is MainActivity && app.activity !is InfoPopUpActivity ->
                app.activity.findViewById<View>(NavigationItem.ACCOUNT.menuItemId())?.performClick()
            else -> (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
        app.idle(200)
        false
    }

    /** Another app that a row opens (e-mail, the store, the phone, system settings) is left at once. */
    private fun leaveOtherApps() {
        val started = shadowOf(app.app)
        while (started.peekNextStartedActivity()?.let { it.component?.packageName != app.app.packageName } == true) {
            started.nextStartedActivity
        }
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
