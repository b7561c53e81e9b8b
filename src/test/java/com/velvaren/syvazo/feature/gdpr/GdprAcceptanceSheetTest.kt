/*
 * Resolves `GdprProducer` from a Koin graph made of the GDPR module and a settings facade, shows
 * the acceptance sheet it builds in a bare `AppCompatActivity`, and checks the texts it renders.
 * The sheet's button labels come from `GdprBottomSheetData`, and its policy text comes from the
 * `MarkupString`.
 */
package com.velvaren.syvazo.feature.gdpr

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvaren.syvazo.R
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import com.velvaren.syvazo.gdpr.framework.GdprProducer
import com.velvaren.syvazo.gdpr.framework.model.GdprData
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GDPR module's producer makes the consents sheet, which shows the texts it is given. */
@RunWith(RobolectricTestRunner::class)
class GdprAcceptanceSheetTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theConsentsSheetShowsItsMessageAndButtons() {
        startKoin { modules(GdprModule().module, module { factory { VelvarenGdprSettingsFacade() } }) }
        // `setup()` drives the activity to resumed, so its fragment manager can show the sheet.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val data = GdprData(
            GdprBottomSheetData("Twoja prywatność", "Akceptuję", "Dostosuj"),
            MarkupString("[BOLD]Polityka[BOLD] prywatności"),
        )

        val sheet = GlobalContext.get().get<GdprProducer>().createAcceptanceSheet(data)
        // `show` commits a fragment transaction that runs later on the main looper, so the looper
        // is idled before `requireView` is called.
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("Akceptuję", view.requireViewById<TextView>(R.id.b).text.toString())
        assertEquals("Dostosuj", view.requireViewById<TextView>(R.id.c).text.toString())
        // The expected policy text has the `[BOLD]` markers removed, so the markup is consumed and
        // not printed.
        assertEquals("Polityka prywatności", view.requireViewById<TextView>(R.id.g).text.toString())
    }
}
