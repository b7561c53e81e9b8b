package com.velvaren.syvazo.menu.settings

import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.changeaccountdata.view.ChangeAccountDataFragment
import com.velvaren.syvazo.chatbot.chatbot.view.ChatbotFragment
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.AccountTab
import com.velvaren.syvazo.feature.account.shows
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The settings of a signed-in user, from the start (on a tall tablet, where the account shows its
 * settings icon): the account data row opens the change account data form and, back in the
 * settings, the chatbot row opens the chatbot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class, qualifiers = "sw600dp-w600dp-h2400dp")
class SettingsNavigationJourneyTest {

    private val app = RunningApp()

    /**
     * Frames come as the test runs the clock: a screen's endless loading animation (the cart's) would
     * otherwise ask for frame after frame, each moving the clock on, and never let the looper rest.
     */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theRowsOpenTheAccountDataFormAndTheChatbot() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        AccountTab.openSettings(app)

        val accountData = app.app.getString(R.string.settings_myaccount_label)
        ScreenTexts.awaitText({ app.root }, accountData)
        ScreenTexts.click(app.root, accountData)
        app.awaitOrFail("the account data form") { app.shows(ChangeAccountDataFragment::class.java) }

        (app.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("settings again") { app.shows(SettingsFragment::class.java) }
        val chatbot = app.app.getString(R.string.settings_license_label)
        check(ScreenTexts.scrollTo({ app.root }, chatbot)) { "no chatbot row: ${ScreenTexts.of(app.root)}" }
        ScreenTexts.click(app.root, chatbot)
        app.awaitOrFail("the chatbot") { app.shows(ChatbotFragment::class.java) }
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
