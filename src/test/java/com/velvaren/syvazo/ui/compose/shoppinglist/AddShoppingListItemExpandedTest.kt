/*
 * Renders the expanded new-list row in a launched panel activity, with one existing list name, and
 * drives it through its semantics tree. A field is filled by invoking its SetText action. A button
 * is pressed by invoking the OnClick action of the nearest clickable ancestor of its label. After
 * each action the main looper is idled so recomposition settles before texts are read. Submitted
 * names are collected in a list, so the test can check that none got through.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new shopping list row's name rule: a name the user already has shows the error under the
 * field and is not submitted; the next edit clears the error.
 */
@RunWith(RobolectricTestRunner::class)
class AddShoppingListItemExpandedTest {

    @After
    fun tearDown() = ScreenActivities.closeAll()

    @Test
    fun takenNameShowsTheErrorAndIsNotSubmittedUntilEdited() {
        val submitted = mutableListOf<String>()
        // The intent carries an AppCompat light theme under PanelActivity.EXTRA_THEME for the
        // launched activity.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Strings are read from the same activity, so the expected button label and error message
        // are the ones the composable shows.
        val resources = AddToShoppingListResources(activity)
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                VelvarenTheme(darkTheme = false) {
                    AddShoppingListItemExpanded(
                        isCollapsed = false,
                        state = AddToShoppingListItemUiState.NewShoppingListItemUiState(
                            listNames = listOf(ShoppingListName("Dom")),
                            submit = { submitted += it },
                        ),
                    )
                }
            }
        })
        // Idling first lets the initial composition run before the view tree and semantics are
        // searched.
        idle()
        // The root is found by walking the decor view; the !! fails the test when no Compose root
        // is attached.
        val root = findRoot(activity.window.decorView)!!

        // The typed name equals the only entry in listNames, so pressing add must show the error
        // and leave submitted empty.
        type(root, "Dom")
        click(root, resources.addButtonText)
        assertTrue(resources.errorMessage in texts(root))
        assertEquals(emptyList<String>(), submitted)

        // A different name is typed and no click follows, so the edit alone must remove the error.
        type(root, "Domek")
        assertFalse(resources.errorMessage in texts(root))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search of the view tree that returns the first view implementing
     * ViewRootForTest, or null when no branch has one.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Flattens the semantics tree in pre-order: the node itself, then each child's subtree in
     * turn.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * The unmerged tree keeps each node's own properties, so a button's label text stays on its
     * own node for click to find.
     */
    private fun all(root: ViewRootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Gathers every Text value of every node; a node without Text adds nothing, because of
     * orEmpty.
     */
    private fun texts(root: ViewRootForTest): List<String> =
        all(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun type(root: ViewRootForTest, text: String) {
        // Takes the first node in tree order that offers SetText, taken here to be the name field,
        // and replaces its text.
        all(root).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun click(root: ViewRootForTest, text: String) {
        // The label's own node may not be clickable, so the search climbs through parents to the
        // first node with OnClick; first throws if there is none.
        val node = all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
