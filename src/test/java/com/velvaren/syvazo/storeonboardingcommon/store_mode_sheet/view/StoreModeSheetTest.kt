/*
 * Builds the store-mode sheet for one fixed store inside a launched PanelActivity and reads the
 * text of its dialog. It then clicks the start button and checks the result only through a relaxed
 * AppNavigator mock. That mock must receive BottomSheetEnterSource and the same StoreLocation the
 * sheet was given. Koin must be started before the sheet is created, and tearDown closes the
 * activities and stops Koin so the next test can start it again.
 */
package com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.storeonboardingcommon.storeOnboardingModule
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

/** The store-mode sheet opened near a store: it names the store, and its button starts the store-mode onboarding for it. */
@RunWith(RobolectricTestRunner::class)
class StoreModeSheetTest {

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        // startKoin throws while a global Koin context already exists, so every test has to stop
        // it here.
        stopKoin()
    }

    @Test
    fun theSheetNamesTheStoreAndItsButtonStartsTheOnboarding() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Relaxed so calls from the sheet return defaults; the test keeps it to verify the start
        // click.
        val navigator = mockk<AppNavigator>(relaxed = true)
        startKoin {
            modules(storeOnboardingModule, module {
                single { navigator }
                // The analytics mock is relaxed as well, so tracking calls from the sheet need no
                // stubbing.
                single { mockk<StoreModeAnalytics>(relaxed = true) }
            })
        }
        val store = StoreLocation(
            StoreGold5Id("S7"), StoreName("Velvaren Złota"), PointAddress("Złota 59", "Warszawa", "00-120"),
            GeoLocation(52.23, 21.0), emptyList(), Distance(200),
        )
        // The extra gives the hosting activity a MaterialComponents theme for the sheet's views.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val sheet = StoreModeSheet.newInstance(StoreModeSheetArgs(store))
        sheet.show(activity.supportFragmentManager, "sheet")

        // The lambda reads the dialog's decor view again on each try, because the dialog exists
        // only after the fragment transaction runs. awaitText returns the texts it found, and the
        // assertion prints them on failure.
        val shown = ScreenTexts.awaitText({ sheet.requireDialog().window!!.decorView }, "Velvaren Złota")
        assertTrue(shown.toString(), "Velvaren Złota" in shown)

        // The button is found by the text of its string resource, so the lookup follows any change
        // to that label.
        ScreenTexts.click(sheet.requireDialog().window!!.decorView, context.getString(com.velvaren.syvazo.R.string.store_mode_sheet_start))
        // MockK matches the store with equals, so the sheet must pass on the store from its args.
        verify { navigator.openStoreModeOnboarding(BottomSheetEnterSource, store) }
    }
}
