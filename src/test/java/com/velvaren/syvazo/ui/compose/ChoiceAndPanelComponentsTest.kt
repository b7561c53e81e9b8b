/*
 * Renders compose components in a panel activity and drives them through the semantics tree rather
 * than a compose test rule. show sets the content inside the light app theme, idles the looper,
 * and finds the compose root by walking the view hierarchy. texts flattens the unmerged semantics
 * tree into each text with its disabled flag. click finds the first node carrying a text, climbs
 * to the nearest ancestor with an OnClick action, invokes it, and idles so recomposition runs.
 * Only the order test starts Koin, and tearDown stops it after each test.
 */
package com.velvaren.syvazo.ui.compose

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceItem
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceUiState
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.ui.compose.consent.ConsentUiState
import com.velvaren.syvazo.ui.compose.order.AssetGroupUiState
import com.velvaren.syvazo.ui.compose.order.OrderDetailsUiState
import com.velvaren.syvazo.ui.compose.order.OrderList
import com.velvaren.syvazo.ui.compose.order.OrderListUiState
import com.velvaren.syvazo.ui.compose.order.OrderPanelUiState
import com.velvaren.syvazo.ui.compose.order.OrderStatusUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelWithButtons
import com.velvaren.syvazo.ui.compose.subscription.consents.SubscriptionConsents
import com.velvaren.syvazo.ui.compose.subscription.consents.SubscriptionConsentsUiState
import com.velvaren.syvazo.ui.compose.tooltip.details.TooltipDetailsScreen
import com.velvaren.syvazo.ui.compose.tooltip.details.TooltipDetailsUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import java.math.BigDecimal
import com.velvaren.syvazo.androidplatformdevice.getModule
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The panel with buttons shows a button only for a text it is given, and its click reaches the
 * caller; a single choice item reports its click, and a disabled one is marked disabled; a
 * subscription consent's tap asks for the opposite of its checked state; loaded tooltip details
 * show their texts, and the button closes them; an order card shows its status, total and seller,
 * and each panel's buttons report that panel.
 */
@RunWith(RobolectricTestRunner::class)
class ChoiceAndPanelComponentsTest {

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun panelShowsOnlyTheButtonsWithTextAndReportsTheClick() {
        // Counts primary-button invocations, so a double or missing callback shows as a wrong
        // number.
        var primaryClicks = 0
        val root = show {
            FlexPanelWithButtons(
                state = FlexPanelUiState(title = "Informacja"),
                primaryButtonText = "Dalej",
                onPrimaryClick = { primaryClicks++ },
            )
        }

        // Only the primary button text is given, so exactly the title and one button text appear,
        // in tree order.
        assertEquals(listOf("Informacja", "Dalej"), texts(root).map { it.first })
        click(root, "Dalej")
        assertEquals(1, primaryClicks)
    }

    @Test
    fun singleChoiceItemReportsItsClickAndShowsDisabledState() {
        val clicked = mutableListOf<String>()
        val root = show {
            Column {
                // The first item is enabled and unselected; the second is built with enabled set
                // to false.
                SingleChoiceItem(state = SingleChoiceUiState.createUnselected("Kurier"), onClick = { clicked += "Kurier" })
                SingleChoiceItem(state = SingleChoiceUiState(enabled = false, text = "Paczkomat"), onClick = { clicked += "Paczkomat" })
            }
        }

        click(root, "Kurier")
        assertEquals(listOf("Kurier"), clicked)
        // toMap keys by text, so a repeated text would keep only its last flag.
        val disabled = texts(root).toMap()
        assertFalse(disabled.getValue("Kurier"))
        // The disabled item, or one of its ancestors, carries the Disabled property.
        assertTrue(disabled.getValue("Paczkomat"))
    }

    @Test
    fun consentTapSendsTheOppositeOfItsCheckedState() {
        val changes = mutableListOf<Pair<String, Boolean>>()
        val root = show {
            SubscriptionConsents(
                state = SubscriptionConsentsUiState(
                    regulations = ConsentUiState(Label.of("Regulamin"), checked = false),
                    startSubscription = ConsentUiState(Label.of("Start"), checked = true),
                    onRegulationsCheckChanged = { changes += "Regulamin" to it },
                    onStartSubscriptionCheckChanged = { changes += "Start" to it },
                )
            )
        }

        // Regulations starts unchecked and Start starts checked, so each tap should request the
        // opposite value.
        click(root, "Regulamin")
        click(root, "Start")
        // The callbacks receive the requested new state, true then false, not the current one.
        assertEquals(listOf("Regulamin" to true, "Start" to false), changes)
    }

    @Test
    fun tooltipDetailsShowLoadedTextsAndTheButtonCloses() {
        var closed = 0
        // The loading state's spinner animates without end, so only the loaded state is shown here.
        val root = show {
            TooltipDetailsScreen(
                state = TooltipDetailsUiState.Loaded(Label.of("Dla Ciebie"), Label.of("Opis"), buttonTitle = Label.of("Zamknij")),
                onClose = { closed++ },
            )
        }

        // Title, description and button text appear in this tree order.
        assertEquals(listOf("Dla Ciebie", "Opis", "Zamknij"), texts(root).map { it.first })
        click(root, "Zamknij")
        assertEquals(1, closed)
    }

    @Test
    fun orderCardShowsStatusTotalAndSellerAndItsPanelButtonsReportTheirPanel() {
        // Koin is started here with the device module before the order list is shown. tearDown
        // stops it.
        startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(getModule()) }
        val actions = mutableListOf<String>()
        // Every panel gets the same primary and secondary button texts. Clicks on a particular
        // panel must therefore pick a node by position, not by text.
        val panel = { text: String -> OrderPanelUiState(FlexPanelUiState(content = MarkupTextUiState.fromText(text)), "Odbierz", secondaryButtonText = "Przedłuż") }
        val root = show {
            OrderList(
                state = OrderListUiState(
                    status = OrderStatusUiState(ImageUrl("").toImageUrls(), MarkupTextUiState.fromText("W drodze"), null),
                    details = OrderDetailsUiState(Money.of(BigDecimal("1999.9")), MarkupTextUiState.fromText("19.01.2025"), Merchant("Sklep Ola", MerchantId("7")), AssetGroupUiState(emptyList())),
                    panels = listOf(panel("Wysyłka 1"), panel("Wysyłka 2")),
                ),
                onClick = { actions += "order" },
                onFirstAction = { actions += "first $it" },
                onSecondAction = { actions += "second $it" },
            )
        }

        val shown = texts(root).map { it.first }
        // containsAll ignores order and extra texts. Checking for the second panel's content
        // confirms both panels are rendered.
        assertTrue(shown.containsAll(listOf("W drodze", "1\u00A0999,90\u00A0zł", "19.01.2025", "Sklep Ola", "Wysyłka 2")))
        // Clicking the status text reaches the order's own click handler, which records "order".
        click(root, "W drodze")
        // The click helper always takes the first match, so this picks the second "Odbierz" node
        // by hand. That node is index 1, the second panel, so the first-action callback should
        // report 1.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Odbierz" } }[1]
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke() }
        // click takes the first "Przedłuż", which belongs to panel 0.
        click(root, "Przedłuż")
        // Order of the callbacks matches the order of the clicks: order, first action on panel 1,
        // second action on panel 0.
        assertEquals(listOf("order", "first 1", "second 0"), actions)
    }

    /**
     * Launches a fresh panel activity per call and returns the compose root whose semantics tree
     * the other helpers read.
     */
    private fun show(content: @Composable () -> Unit): ViewRootForTest {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        activity.setContentView(ComposeView(activity).apply { setContent { VelvarenTheme(darkTheme = false) { content() } } })
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if no compose root is in the hierarchy.
        return findRoot(activity.window.decorView)!!
    }

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, or null when
     * none is found.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /** Each shown text with whether its node or an enclosing one is marked disabled. */
    private fun texts(root: ViewRootForTest): List<Pair<String, Boolean>> = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to isDisabled(node) } }

    /**
     * generateSequence stops after the root, whose parent is null, so every ancestor is checked
     * exactly once.
     */
    private fun isDisabled(node: SemanticsNode) =
        generateSequence(node) { it.parent }.any { SemanticsProperties.Disabled in it.config }

    /**
     * Pre-order traversal: a node comes before its children, so texts come out in the order the
     * list assertions expect.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Fails with an exception if no node shows the text or no ancestor has a click action. The
     * action's !! fails if the action has no lambda.
     */
    private fun click(root: ViewRootForTest, text: String) {
        val node = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling afterwards runs the recomposition, so the next read sees the updated tree.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
