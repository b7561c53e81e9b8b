/*
 * Shows the variants sheet from a host fragment inside a Robolectric activity and drives its
 * Compose content through the semantics tree, without a Compose test rule. Koin supplies the
 * sheet's module plus relaxed mocks for analytics and storage, and the variants reach the sheet
 * through newInstance. The composeRoot, texts and find helpers go from the dialog window's decor
 * view down to the Compose root and then through the unmerged semantics nodes, so the test can
 * read texts and invoke a click action. The host is the sheet's parent fragment and records each
 * variant id it receives as the listener.
 */
package com.velvaren.syvazo.variants.view

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.cartstate.usecase.SaveSubscriptionVariant
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.variants.OnSelectSubscriptionListener
import com.velvaren.syvazo.variants.SubscriptionVariantsModule
import io.mockk.mockk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The variants sheet lists the variants its view model gives; the chosen one reaches the opening screen. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionVariantsSheetTest {

    /** The screen that opens the sheet, keeping what it is told. */
    class Host : Fragment(), OnSelectSubscriptionListener {
        /**
         * Every id passed to onSelect, in order of arrival; the test expects exactly one.
         */
        val chosen = mutableListOf<SubscriptionVariantId>()
        /**
         * Any view will do: the host only needs to be attached so that its child fragment manager
         * can show the sheet.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context)
        override fun onSelect(variant: SubscriptionVariantId) {
            chosen += variant
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun variant(id: String, selected: Boolean) = SubscriptionVariant(
        id = SubscriptionVariantId(id), name = MarkupString(id), price = Money(java.math.BigDecimal.TEN),
        isSelected = selected, title = MarkupString("$id title"),
    )

    @Test
    fun theSheetListsTheVariantsAndTheChoiceReachesItsListener() {
        // No SubscriptionVariantsArgs single is registered here; the arguments reach the sheet
        // through newInstance below.
        startKoin {
            modules(SubscriptionVariantsModule().module, module {
                // Relaxed mocks answer every call with a default value, so analytics and storage
                // calls neither fail nor need stubbing.
                single { mockk<SubscriptionAnalytics>(relaxed = true) }
                single { RibbonFactory() }
                single { SaveSubscriptionVariant(mockk<PlatformPersistentStateDao>(relaxed = true)) }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Sets a Material Components theme before setup creates the activity, so that Material
        // views in the sheet can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val host = Host()
        // commitNow attaches the host synchronously, so its childFragmentManager is ready for the
        // show call below.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val sheet = SubscriptionVariantsSheet.newInstance(
            SubscriptionVariantsArgs(listOf(variant("monthly", true), variant("yearly", false)), null)
        )
        // Showing the sheet through the host's child fragment manager makes the host its parent
        // fragment.
        sheet.show(host.childFragmentManager, null)
        // Three 100 ms steps of the main looper let the dialog and its Compose content be created
        // and laid out before the semantics tree is read.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        // The dialog has its own window, so the Compose root is searched from that window's decor
        // view and not from the activity's.
        val root = composeRoot(sheet.requireDialog().window!!.decorView)!!
        val texts = texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("monthly", "yearly")))

        // Finds the node whose Text includes yearly. A text node need not be the clickable one.
        val yearly = find(root) { "yearly" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }!!
        // Climbs through the parents of the text node to the nearest one with an OnClick action
        // and invokes that action directly.
        generateSequence(yearly) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The sheet is dismissed and the looper run empty before host.chosen is read, so a choice
        // passed on at the click or at dismissal is counted either way.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one id reaches the host: the tapped yearly, not the preselected monthly.
        assertEquals(listOf(SubscriptionVariantId("yearly")), host.chosen)
    }

    /**
     * Depth-first search for the first view that implements ViewRootForTest, which is Compose's
     * view root; returns null if the tree has none.
     */
    private fun composeRoot(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects the Text values of a node, then those of all its descendants, depth first. Nodes
     * without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Pre-order search that returns the first node passing test, starting with the given node
     * itself, or null.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }
}
