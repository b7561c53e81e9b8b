/*
 * Renders one shopping list row in a launched panel activity, with the selection held in a Compose
 * mutableStateOf outside the composable, so the tap's toggle recomposes the row. The test draws
 * the decor view into a bitmap before and after the tap and compares the pixels to see the radio
 * change.
 */
package com.velvaren.syvazo.user.lists.composable.listitem

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.user.shoppinglist.view.viewentity.UserShoppingListItemUiState
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A shopping list's row: a tap toggles the list's selection, and its radio shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class ShoppingListItemTest {

    @After
    fun tearDown() = ScreenActivities.closeAll()

    @Test
    fun tappingTheRowShowsTheListSelected() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // The composable reads this value, so flipping it in the selection lambda recomposes the
        // row with the new selection.
        val selected = mutableStateOf(false)
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                VelvarenTheme(darkTheme = false) {
                    ShoppingListItem(
                        state = UserShoppingListItemUiState(
                            Label.fromString("Books"),
                            UserShoppingListItemUiState.Selection(selected.value) { selected.value = !selected.value },
                        ),
                    )
                }
            }
        })
        val root = activity.window.decorView
        // Waiting for the text ensures the view is laid out with a nonzero size before the first
        // draw.
        ScreenTexts.awaitText({ root }, "Books")
        val unselected = draw(root)

        ScreenTexts.click(root, "Books")
        assertTrue(selected.value)
        // sameAs compares size, config and pixels, so any visible change to the row after the tap
        // passes this check.
        assertFalse("the radio shows the list selected", draw(root).sameAs(unselected))
    }

    /**
     * Draws the whole decor view into a new ARGB_8888 bitmap of its current size; createBitmap
     * throws when the width or height is zero.
     */
    private fun draw(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
