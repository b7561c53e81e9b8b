package com.velvaren.syvazo.menu.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.changeaccountdata.view.ChangeAccountDataFragment
import com.velvaren.syvazo.chatbot.chatbot.view.ChatbotFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.view.AccountFragment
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
        app.activity.requireViewById<View>(NavigationItem.ACCOUNT.menuItemId()).performClick()
        app.awaitOrFail("account") { shows(AccountFragment::class.java) }
        val settingsIcon = app.app.getString(com.velvaren.syvazo.feature.account.R.string.A)
        app.awaitOrFail("the account's settings icon") { ScreenTexts.clickDescribed(app.root, settingsIcon) }
        app.awaitOrFail("settings") { shows(SettingsFragment::class.java) }

        val accountData = app.app.getString(R.string.settings_myaccount_label)
        ScreenTexts.awaitText({ app.root }, accountData)
        ScreenTexts.click(app.root, accountData)
        app.awaitOrFail("the account data form") { shows(ChangeAccountDataFragment::class.java) }

        (app.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("settings again") { shows(SettingsFragment::class.java) }
        val chatbot = app.app.getString(R.string.settings_license_label)
        check(ScreenTexts.scrollTo({ app.root }, chatbot)) { "no chatbot row: ${ScreenTexts.of(app.root)}" }
        ScreenTexts.click(app.root, chatbot)
        app.awaitOrFail("the chatbot") { shows(ChatbotFragment::class.java) }
    }

    /** Whether the top activity shows a [type] screen, itself or inside its panel. */
    private fun shows(type: Class<out Fragment>): Boolean =
        (app.activity as? FragmentActivity)?.supportFragmentManager?.let { holds(it, type) } == true

    private fun holds(manager: FragmentManager, type: Class<out Fragment>): Boolean =
        manager.fragments.any { it.isResumed && (type.isInstance(it) || holds(it.childFragmentManager, type)) }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
