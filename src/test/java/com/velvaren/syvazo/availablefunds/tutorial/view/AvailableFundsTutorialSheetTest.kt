/*
 * Shows the tutorial sheet in a Robolectric PanelActivity, with Koin supplying the funds module, a
 * mocked tutorial cache whose suspending get returns a fixed tutorial, and a relaxed app
 * navigator. The test reads the texts in the sheet's dialog, then clicks the call-to-action text
 * and checks that the navigator opened the dashboard. tearDown closes the activity before stopping
 * Koin, so the next test can start a fresh global context.
 */
package com.velvaren.syvazo.availablefunds.tutorial.view

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.availablefunds.getAvailableFundsModule
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialCache
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The available funds tutorial shows the tutorial that the profile brought, and its button opens the funds. */
@RunWith(RobolectricTestRunner::class)
class AvailableFundsTutorialSheetTest {

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theCachedTutorialShowsAndItsButtonOpensTheFunds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val navigator = mockk<AppNavigator>(relaxed = true)
        // The title and the caption checked later, together with the cta used as the button text,
        // come from this object.
        val tutorial = AvailableFundsTutorial(
            title = MarkupString("Płać środkami"),
            subtitle = MarkupString("Środki z konta w sklepie"),
            tutorialSection = BottomSheetSection(
                MarkupString("Jak to działa?"),
                BottomSheetSectionContent(listOf(BottomSheetSectionCaption(MarkupString("1."), MarkupString("Zeskanuj kod")))),
            ),
            cta = "Przejdź do środków",
        )
        // coEvery is needed because the cache's get suspends.
        val cache = mockk<AvailableFundsTutorialCache> { coEvery { get() } returns tutorial }
        startKoin {
            modules(getAvailableFundsModule(), module {
                single<Context> { context }
                single { cache }
                single { navigator }
            })
        }
        // A MaterialComponents theme is passed as the activity's theme extra, because Material
        // widgets fail to inflate under a theme that is not a Material theme.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // newInstance takes no arguments; the sheet gets its tutorial from the cache through Koin.
        val sheet = AvailableFundsTutorialSheet.newInstance()
        sheet.show(activity.supportFragmentManager, "sheet")

        // The root is a lambda, so the dialog is resolved again on each poll, after show has run.
        val shown = ScreenTexts.awaitText({ sheet.requireDialog().window!!.decorView }, "Płać środkami")
        assertTrue(shown.toString(), shown.containsAll(listOf("Płać środkami", "Zeskanuj kod")))

        ScreenTexts.click(sheet.requireDialog().window!!.decorView, "Przejdź do środków")
        // Relaxed, so the call needs no stub and is only verified.
        verify { navigator.openAvailableFundsDashboard() }
    }
}
