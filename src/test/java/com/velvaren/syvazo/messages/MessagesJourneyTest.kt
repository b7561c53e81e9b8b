package com.velvaren.syvazo.messages

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.AccountTab
import com.velvaren.syvazo.messages.list.view.MessagesListFragment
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
 * The signed-in user's messages, from the start: the account tab's messages icon opens the message
 * centre, which shows the messages that the shop holds for the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class MessagesJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theAccountsMessagesIconShowsTheUsersMessages() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        AccountTab.open(app)
        val messagesIcon = app.app.getString(com.velvaren.syvazo.feature.account.R.string.B)
        app.awaitOrFail("the account's messages icon", 30_000) { ScreenTexts.clickDescribed(app.root, messagesIcon) }
        val messages = listOf("Nowy kupon dla Ciebie", "Odbierz 15 zł rabatu na gry planszowe", "Twoje zamówienie jest w drodze")
        app.awaitOrFail("the user's messages in the message centre", 30_000) {
            val list = (app.activity as FragmentActivity).supportFragmentManager.fragments
                .firstOrNull { it is MessagesListFragment && it.isResumed }?.view as? ViewGroup ?: return@awaitOrFail false
            // Robolectric draws no frame, so the layout pass that drawing runs, which lays the loaded list's items out, is run here.
            list.getChildAt(0).apply {
                forceLayout()
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
            }
            ScreenTexts.of(list).containsAll(messages)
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
