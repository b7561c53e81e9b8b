/*
 * Drives the whole app under Robolectric through one RunningApp. The shared backends start once
 * for the class. The test signs in, goes from the account tab through settings into the chatbot,
 * and passes the notice and the privacy settings by tapping the views they show. Every wait goes
 * through awaitOrFail with a condition built from the private helpers: shows and find look for a
 * resumed fragment of a given type at any depth of nesting, and texts flattens the visible text
 * views into one ordered list. Frames are paused before the test, and the app is closed after it.
 */
package com.velvaren.syvazo.chatbot

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.chatbot.chatbot.view.ChatbotFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.gdpr.blocked.view.GdprContentBlockingFragment
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsViewModel
import com.velvaren.syvazo.feature.gdpr.settings.model.state.optionalConsents
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A new user who left the consents unanswered, signed in, opens the chatbot from the settings'
 * chatbot row: its notice opens the privacy settings, whose "accept all" and "save" lead back to
 * the chatbot, which then shows the chat alone with the chat server's greeting and answers two
 * typed messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class, qualifiers = "sw600dp-w600dp-h2400dp")
class ChatbotJourneyTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own RunningApp,
     * which tearDown closes.
     */
    private val app = RunningApp()

    /**
     * With the shadow Choreographer paused, frame callbacks run only as the main looper's clock
     * advances, so layout keeps pace with the waits in awaitOrFail.
     */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theConsentGivenFromTheNoticeShowsTheChatWithItsGreetingAndAnswers() {
        // Starts at home without accepting the consents, so the chatbot later meets its notice.
        // Signing in and closing the pop-up must come before the account tab is tapped.
        app.home(acceptConsents = false)
        app.signIn()
        app.closeInfoPopUp()
        app.activity.requireViewById<View>(NavigationItem.ACCOUNT.menuItemId()).performClick()
        val settingsIcon = app.app.getString(com.velvaren.syvazo.feature.account.R.string.A)
        // The icon is found by its content description. runCatching turns a failed lookup or click
        // into false, so the wait retries for up to 30 seconds until the account screen has drawn
        // the icon.
        app.awaitOrFail("the account's settings icon", 30_000) { runCatching { ScreenTexts.clickDescribed(app.root, settingsIcon) }.getOrDefault(false) }
        app.awaitOrFail("settings") { shows(SettingsFragment::class.java) }
        val chatbotRow = app.app.getString(com.velvaren.syvazo.menu.R.string.settings_license_label)
        // scrollTo takes a supplier of the root rather than the root itself. On failure, the
        // message lists every text on screen.
        check(ScreenTexts.scrollTo({ app.root }, chatbotRow)) { "no chatbot row: ${ScreenTexts.of(app.root)}" }
        ScreenTexts.click(app.root, chatbotRow)

        app.awaitOrFail("the chatbot's notice", 20_000) { shows(GdprContentBlockingFragment::class.java) }
        val notice = app.app.getString(com.velvaren.syvazo.feature.gdpr.R.string.gdpr_content_blocking_description)
        // find returns only resumed fragments, and the wait above found one, so the !! holds. The
        // button is looked up inside that fragment's own view.
        val button = find(GdprContentBlockingFragment::class.java)!!.requireView().requireViewById<View>(com.velvaren.syvazo.feature.gdpr.R.id.a)
        check(button.isShown && button.isEnabled)
        button.performClick()
        app.awaitOrFail("privacy settings") { shows(GdprPrivacySettingsFragment::class.java) }
        // Both button labels are looked up upper-cased.
        val acceptAll = app.app.getString(com.velvaren.syvazo.feature.gdpr.R.string.c).uppercase()
        ScreenTexts.awaitText({ app.root }, acceptAll)
        ScreenTexts.click(app.root, acceptAll)
        // Save is a button again once the sync's consents are managed, which may come before "accept all" accepts them (after
        // its sync returns): it is tapped once the screen shows them all accepted too.
        val save = app.app.getString(com.velvaren.syvazo.feature.gdpr.R.string.e).uppercase()
        // A ViewModelProvider built on the same fragment returns the instance that fragment
        // stores, so this reads the screen's own state.
        val settings = ViewModelProvider(find(GdprPrivacySettingsFragment::class.java)!!)[GdprPrivacySettingsViewModel::class.java]
        // The condition short-circuits: the click is tried only once every optional consent reads
        // accepted, and it counts only if it doesn't throw. With no optional consents, all() is
        // true, so the save is tried at once.
        app.awaitOrFail("save enabled") { settings.state.value.optionalConsents.all { it.isAccepted } && runCatching { ScreenTexts.click(app.root, save) }.isSuccess }

        // Saved, the privacy settings close; the chatbot shows the chat alone, with its greeting.
        app.awaitOrFail("the chat", 20_000) { shows(ChatbotFragment::class.java) && app.activity.findViewById<View>(R.id.priledex_chat_input_view) != null }
        val greeting = "Dzień dobry! W czym możemy pomóc?"
        // The greeting is looked for only among the visible texts of the chat list.
        app.awaitOrFail("the greeting", 20_000) { greeting in texts(app.activity.requireViewById(R.id.priledex_recycler_view)) }
        val title = app.app.getString(com.velvaren.syvazo.chatbot.R.string.chatbot_title)
        // After saving, three things must hold: no notice fragment is resumed, its description
        // text appears nowhere on screen, and the chatbot title is shown.
        check(!shows(GdprContentBlockingFragment::class.java) && notice !in texts(app.root) && title in texts(app.root)) { "the notice stays: ${texts(app.root)}" }

        val answer = "Dziękujemy, konsultant odpowie wkrótce."
        // sent is the zero-based index. After the first message the list must hold exactly one
        // answer, and after the second exactly two, so each wait needs a new answer rather than
        // the earlier one.
        listOf("Gdzie jest moja paczka?", "Czy mogę zmienić adres?").forEachIndexed { sent, text ->
            app.activity.requireViewById<EditText>(R.id.priledex_chat_input_text).setText(text)
            val send = app.activity.requireViewById<View>(R.id.priledex_chat_input_send_icon)
            // The send icon must be visible and enabled before the click, so an ignored send fails
            // here instead of timing out later.
            check(send.isShown && send.isEnabled)
            send.performClick()
            app.awaitOrFail("answer ${sent + 1}", 20_000) { texts(app.activity.requireViewById(R.id.priledex_recycler_view)).count { it == answer } == sent + 1 }
        }
        val shown = texts(app.activity.requireViewById(R.id.priledex_recycler_view))
        // The filter keeps the greeting, the answers and every text ending in a question mark. It
        // drops the list's other texts, so the assertion checks the greeting first, then each
        // question followed by its answer.
        assertEquals(listOf(greeting, "Gdzie jest moja paczka?", answer, "Czy mogę zmienić adres?", answer), shown.filter { it == greeting || it == answer || it.endsWith("?") })
    }

    /** The texts of the shown text views under [view], in order. */
    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree adds
        // nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are walked depth-first in child index order, so a parent's texts come before
        // those of later siblings.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether the top activity shows a [type] screen, itself or inside another. */
    private fun shows(type: Class<out Fragment>): Boolean = find(type) != null

    /**
     * Goes through the manager's resumed fragments in order and returns the first of the type. A
     * fragment that doesn't match has its child manager searched instead. If the current activity
     * isn't a FragmentActivity, the manager is null and nothing is found.
     */
    private fun find(type: Class<out Fragment>, manager: FragmentManager? = (app.activity as? FragmentActivity)?.supportFragmentManager): Fragment? =
        manager?.fragments.orEmpty().filter { it.isResumed }.firstNotNullOfOrNull { if (type.isInstance(it)) it else find(type, it.childFragmentManager) }

    /**
     * The backends start before the class's first test and stop after its last, and each test's
     * RunningApp shares them.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
