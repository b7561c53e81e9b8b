package com.velvaren.syvazo.feature.account.benefits

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvaren.syvazo.browser.view.ScreenFragment
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.AccountTab
import com.velvaren.syvazo.feature.account.R
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneFragment
import com.velvaren.syvazo.feature.account.shows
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
 * A premium member's benefits, from the start: signed in as the shop's subscriber, the account tab's
 * benefits section opens the benefits zone, which shows the shop's subscription benefits; a benefit
 * tapped opens the shop's page it leads to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class BenefitsZoneJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theAccountsBenefitsSectionOpensTheBenefitsZoneWhoseBenefitOpensItsPage() {
        app.home()
        app.signIn("anna@example.com", "haslo-anny")
        app.closeInfoPopUp()
        AccountTab.open(app)
        val more = app.app.getString(R.string.header_more)
        app.awaitOrFail("the account's benefits section", 30_000) { ScreenTexts.scrollTo({ app.root }, more) }
        ScreenTexts.click(app.root, more)
        app.awaitOrFail("the shop's benefits in the benefits zone", 30_000) {
            app.shows(BenefitsZoneFragment::class.java) &&
                ScreenTexts.of(app.root).containsAll(listOf("Darmowa dostawa", "Rabaty na książki"))
        }
        ScreenTexts.click(app.root, "Darmowa dostawa")
        app.awaitOrFail("the benefit's page", 30_000) {
            app.shows(ScreenFragment::class.java) && viewTexts(app.root).containsAll(listOf("Darmowa dostawa z Premium", "Bestsellery"))
        }
    }

    /** The texts of the views under [view] (the shop's pages are views). */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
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
