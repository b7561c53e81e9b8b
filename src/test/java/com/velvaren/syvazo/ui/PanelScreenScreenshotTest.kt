/*
 * Renders a screen built from shared compose components inside the panel activity and saves it as
 * a PNG under target/screenshots. The intent's fragment-class extra names SheetScreen by class
 * name. It therefore stays a nested class with a no-argument constructor that fragment
 * instantiation can call. Robolectric's native graphics mode at API 35 produces real pixels, so
 * drawing the decor view into a bitmap yields an image. The test then samples that image and
 * requires more than four distinct colours.
 */
package com.velvaren.syvazo.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.ui.compose.checkbox.BasicTriStateCheckbox
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.placeholder.Placeholder
import com.velvaren.syvazo.ui.compose.placeholder.PlaceholderUiState
import com.velvaren.syvazo.ui.compose.progressbar.LinearProgressBar
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreText
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreUiState
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetTextTitle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetScaffold
import com.velvaren.syvazo.ui.compose.switch_.Switch
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * xhdpi is 2 px per dp, so the 360x640 dp screen is 720x1280 px.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class PanelScreenScreenshotTest {

    /** A content screen made of the shared components: a bottom sheet with markup text. */
    class SheetScreen : ContentFragment() {
        /**
         * Returns a ComposeView instead of inflating a layout. The theme is fixed to light, so the
         * colours do not depend on the runner's night mode.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(inflater.context).apply {
                setContent {
                    VelvarenTheme(darkTheme = false) {
                        RoundedBottomSheetScaffold(
                            modifier = Modifier.fillMaxWidth(),
                            title = { BottomSheetTextTitle(text = "Dostawa") },
                        ) {
                            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                                // Exercises MarkupText with bracketed tag pairs around single
                                // words, alongside plain text.
                                MarkupText(state = MarkupTextUiState(Label.of("Kurier [b]jutro[b], paczkomat [CONTENT_ACCENT]dziś[CONTENT_ACCENT]")))
                                LinearProgressBar(progress = 0.6f)
                                Switch(state = SwitchUiState(checked = true), onCheckedChange = {})
                                // The indeterminate state is the checkbox's third state, neither
                                // checked nor unchecked.
                                BasicTriStateCheckbox(state = CheckboxUiState.indeterminate())
                                ReadMoreText(state = ReadMoreUiState(Label.of("Regulamin"), Label.of("Zgadzam się na warunki programu lojalnościowego i przetwarzanie danych."), Label.of("Czytaj więcej"), Label.of("Pełna treść w serwisie")))
                                // The callbacks are empty because this test only draws and never
                                // clicks.
                                Placeholder(value = PlaceholderUiState(title = "Brak wyników", description = Label.of("Spróbuj ponownie za chwilę"), buttonTitle = "Odśwież"), onButtonClick = {})
                            }
                        }
                    }
                }
            }
    }

    /**
     * Closes every launched activity, so the next test starts with none.
     */
    @After
    fun tearDown() = ScreenActivities.closeAll()

    @Test
    fun panelActivityShowsTheScreenItsIntentNames() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, SheetScreen::class.java.name)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Idling the main looper lets the fragment transaction and the first compose frame run
        // before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // Confirms the activity built its fragment from the class-name extra.
        assertTrue(activity.currentFragment() is SheetScreen)
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, 720x1280 px under the configured
        // qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs does nothing when the folder exists, and the file is overwritten on every run.
        // PNG is lossless, so the quality value of 100 is ignored.
        File("target/screenshots").mkdirs()
        File("target/screenshots/panel-sheet-screen.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Samples every fourth pixel in each direction: for 720x1280 that is 180 × 320 = 57,600
        // reads instead of 921,600.
        val colours = (0 until bitmap.height step 4).flatMap { y -> (0 until bitmap.width step 4).map { x -> bitmap.getPixel(x, y) } }.toSet()
        // More than four distinct colours rules out a blank background with only a few flat fills.
        assertTrue("the screen draws more than a blank surface", colours.size > 4)
    }
}
