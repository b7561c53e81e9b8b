package com.velvaren.syvazo.voting

import android.content.Intent
import android.net.Uri
import com.velvaren.syvazo.authentication.LoginForm
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsFragment
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListFragment
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonFragment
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
 * A guest votes, from the start: the bestsellers link opens the vote's landing page, a category
 * its artists and an artist its page, whose vote opens the login; signed in there as the backend's
 * user, the vote goes to the shop and the vote's reason is asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class GuestVoteJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun aGuestsVoteOpensTheLoginAndThenGoesToTheShop() {
        app.home()
        app.open(app.resolved(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/bestsellers_voting")).addCategory(Intent.CATEGORY_BROWSABLE)))
        tap("WRITER OF THE YEAR")
        app.awaitOrFail("the category's artists", 20_000) { app.screen is BestsellersArtistsListFragment }
        tap("Anna Wrzos")
        app.awaitOrFail("the artist's page", 20_000) { app.screen is BestsellersArtistDetailsFragment }
        tap("Vote")

        LoginForm.signIn(app)
        app.awaitOrFail("the vote's reason", 30_000) { app.screen is BestsellersVoteReasonFragment }
        assertEquals(mapOf("WRITER" to "w1"), RunningApp.backend.shop.bestsellersVotes["u1"])
    }

    private fun tap(text: String) {
        app.awaitOrFail(text, 30_000) { text in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, text)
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
