package com.velvaren.syvazo.voting

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * A guest votes, from the start: the bestsellers link opens the vote's landing page, a category
 * its artists and an artist its page, whose vote opens the login; signed in there as the backend's
 * user, the vote goes to the shop and the vote's reason is asked for. The screens' texts read on their dark
 * backgrounds (screenshots in target/screenshots/voting-*.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        app.closeInfoPopUp()
        app.open(app.resolved(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/bestsellers_voting")).addCategory(Intent.CATEGORY_BROWSABLE)))
        tap("WRITER OF THE YEAR", "voting-landing")
        app.awaitOrFail("the category's artists", 20_000) { app.screen is BestsellersArtistsListFragment }
        tap("Anna Wrzos", "voting-artists")
        app.awaitOrFail("the artist's page", 20_000) { app.screen is BestsellersArtistDetailsFragment }
        tap("Vote", "voting-artist")

        LoginForm.signIn(app)
        app.awaitOrFail("the vote's reason", 30_000) { app.screen is BestsellersVoteReasonFragment }
        assertEquals(mapOf("WRITER" to "w1"), RunningApp.backend.shop.bestsellersVotes["u1"])
    }

    /** Waits for [text] and taps it; with [screenshot], first saves the screen and checks that the text reads on it. */
    private fun tap(text: String, screenshot: String? = null) {
        app.awaitOrFail(text, 30_000) { text in ScreenTexts.of(app.root) }
        screenshot?.let { assertReadable(it, text) }
        ScreenTexts.click(app.root, text)
    }

    /** The screen saved as target/screenshots/[name].png; [text] stands out from its background (WCAG contrast at least 4.5). */
    private fun assertReadable(name: String, text: String) {
        app.idle(1_000)
        val root = app.root
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val at = ScreenTexts.bounds(root, text)
        val pixels = (at.top.toInt() until at.bottom.toInt()).flatMap { y -> (at.left.toInt() until at.right.toInt()).map { x -> shot.getPixel(x, y) } }
        val fill = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        val contrast = pixels.maxOf { contrast(it, fill) }
        assertTrue("$text on $name: contrast $contrast", contrast >= 4.5)
    }

    /** The WCAG contrast ratio of two colours. */
    private fun contrast(a: Int, b: Int): Double {
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(luminance(a), luminance(b)) + 0.05) / (minOf(luminance(a), luminance(b)) + 0.05)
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
