/*
 * Robolectric tests that start Koin on the payment module with relaxed mocks for analytics and
 * navigation, open PaymentMethodsFragment inside PanelActivity with PaymentMethodsArgs built by
 * availability(), and read what the screen shows. The first test offers the methods loaded from
 * ShopBackend, clicks the BLIK row through its Compose semantics and passes the FragmentResult
 * left on the activity to onPaymentFormResult with a mocked BaseSubscriptionViewModel. The other
 * two pass a BottomSheetDetails in the arguments, click the unavailable-methods note and inspect
 * the DialogFragment found in the screen's child fragment manager. Each test starts its own Koin
 * context, and tearDown closes the activities and stops Koin so the next startKoin can run.
 */
package com.velvaren.syvazo.payment.method.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetContent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.subscriptionpurchase.common.base.viewmodel.BaseSubscriptionViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.onPaymentFormResult
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment methods screen, opened as `PaymentNavigator` opens it with the methods the backend
 * replacement offers, lists them; a method chosen goes back to the subscription payment form.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsFragmentTest {

    /**
     * Runs after every test, even a failed one; without stopKoin the next test's startKoin would
     * throw, because a global Koin context would still be running.
     */
    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun listsTheOfferedMethodsAndAChosenOneReachesTheForm() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The relaxed mocks answer every call with default values, so analytics and navigation
        // calls from the screen do nothing; only the device info provider is a real object.
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, module {
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<ModuleNavigator> { mockk(relaxed = true) }
                // get() resolves the Context that androidContext registered above.
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
            })
        }
        // Each backend payment method map gives its "id" and "name" strings; an id that is not a
        // PaymentMethodId constant name makes availability throw. The last check treats
        // offered.first() as the BLIK method, so the loaded data must list BLIK first.
        val offered = ShopBackend.load().paymentMethods.map { availability(it["id"] as String, it["name"] as String) }
        // The arguments are positional: the offered list, request code "PROVIDE_PAYMENT_DATA"
        // (which must come back in the result), operator PAYU and source SUBSCRIPTION. The ninth
        // argument, which the other tests fill with the unavailable-methods reasons, stays null
        // here.
        val args = PaymentMethodsArgs(
            offered, null, null, "PROVIDE_PAYMENT_DATA", PaymentOperator.PAYU, PurchaseSource.SUBSCRIPTION,
            null, null, null, null, null, null,
        )
        // PanelActivity receives the fragment class name, the argument bundle produced by
        // newInstance(args) and an AppCompat theme as extras.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PaymentMethodsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PaymentMethodsFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Lets composition and layout settle before the semantics tree is read; see idle() below.
        idle()
        val nodes = nodes(activity.window.decorView)
        // A node without a Text property contributes nothing because of orEmpty. If the assertion
        // fails, its message prints every text that was found.
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertTrue(texts.toString(), texts.containsAll(offered.map { it.paymentMethod.name }))

        // This takes the first node whose text is exactly "BLIK". If that node's parent carries
        // OnClick, the parent is clicked (the row); otherwise the text node itself is clicked.
        // config[...] throws when the chosen node has no OnClick action.
        nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "BLIK" } }
            .let { it.parent?.takeIf { p -> SemanticsActions.OnClick in p.config } ?: it }
            .config[SemanticsActions.OnClick].action?.invoke()
        // Runs the looper again so the click's setResult has happened before resultIntent is read.
        idle()

        // resultIntent is the intent the activity passed to setResult. The !! turns a missing
        // result or a missing FragmentResult into an immediate failure.
        val resultIntent = shadowOf(activity).resultIntent
        val result = BundleCompat.getParcelable(resultIntent.extras!!, "FRAGMENT_RESULT_KEY", FragmentResult::class.java)!!
        assertEquals("PROVIDE_PAYMENT_DATA", result.requestCode)
        // The relaxed mock records calls. verify checks that the handler turned the result into a
        // BlikChosenPaymentMethod built from the first offered method with a null second argument,
        // compared by equals.
        val form = mockk<BaseSubscriptionViewModel>(relaxed = true)
        onPaymentFormResult(result, form)
        verify { form.onPaymentMethodChosen(BlikChosenPaymentMethod(offered.first().paymentMethod as BlikPaymentMethod, null)) }
    }

    @Test
    fun theUnavailableMethodsNoteOpensTheirExplanationSheet() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        startKoin {
            androidContext(context)
            // Unlike the first test, this one also registers UiComposeModule.
            modules(PaymentModule().module, UiComposeModule().module, module {
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<ModuleNavigator> { mockk(relaxed = true) }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
            })
        }
        // Title, null, empty content and button label: the title and "Got it" are the two texts
        // the sheet is later expected to show.
        val reasons = BottomSheetDetails(MarkupString("Why some methods are missing"), null, BottomSheetContent(emptyList()), MarkupString("Got it"))
        // Same argument shape as the first test, but with a single BLIK method, source CART and
        // the reasons in the ninth position.
        val args = PaymentMethodsArgs(
            listOf(availability("BLIK", "BLIK")), null, null, "PROVIDE_PAYMENT_DATA", PaymentOperator.PAYU, PurchaseSource.CART,
            null, null, reasons, null, null, null,
        )
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PaymentMethodsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PaymentMethodsFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val header = context.getString(com.velvaren.syvazo.R.string.payment_methods_unavailable_header)
        // Only the part of the description before its first "[" is kept. For "abc [x]" the result
        // is "abc "; if there is no "[", the whole string is kept.
        val start = context.getString(com.velvaren.syvazo.R.string.payment_methods_unavailable_description).substringBefore("[")
        // awaitText polls until the header is on screen and returns the visible texts. The note is
        // the first text beginning with start, and first throws if there is none.
        val note = ScreenTexts.awaitText({ activity.window.decorView }, header).first { it.startsWith(start) }
        ScreenTexts.click(activity.window.decorView, note)

        // single() requires exactly one PaymentMethodsFragment on the activity and exactly one
        // DialogFragment among its children, so the sheet must have been added through the
        // screen's childFragmentManager.
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().single()
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        // The lambda reads the dialog's window each time awaitText polls. requireDialog throws
        // while the fragment has no dialog.
        val shown = ScreenTexts.awaitText({ sheet.requireDialog().window!!.decorView }, "Why some methods are missing")
        assertTrue(shown.toString(), shown.containsAll(listOf("Why some methods are missing", "Got it")))
    }

    @Test
    fun theUnavailableMethodsExplanationStaysInSightAboveItsButton() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, UiComposeModule().module, module {
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<ModuleNavigator> { mockk(relaxed = true) }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
            })
        }
        // Same setup as the previous test; only the sheet title differs, and this title is the
        // text whose bounds are measured.
        val reasons = BottomSheetDetails(MarkupString("Card payments are paused"), null, BottomSheetContent(emptyList()), MarkupString("Got it"))
        val args = PaymentMethodsArgs(
            listOf(availability("BLIK", "BLIK")), null, null, "PROVIDE_PAYMENT_DATA", PaymentOperator.PAYU, PurchaseSource.CART,
            null, null, reasons, null, null, null,
        )
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PaymentMethodsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PaymentMethodsFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val header = context.getString(com.velvaren.syvazo.R.string.payment_methods_unavailable_header)
        val start = context.getString(com.velvaren.syvazo.R.string.payment_methods_unavailable_description).substringBefore("[")
        ScreenTexts.click(activity.window.decorView, ScreenTexts.awaitText({ activity.window.decorView }, header).first { it.startsWith(start) })

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().single()
        // This is a lambda so that each bounds call looks the dialog and its window up again,
        // rather than keeping one reference.
        val sheet = { screen.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single().requireDialog().window!!.decorView }
        ScreenTexts.awaitText(sheet, "Card payments are paused")
        // The sheet's button takes only its own height, so the explanation above it keeps its lines.
        val explanation = ScreenTexts.bounds(sheet(), "Card payments are paused")
        // A positive height means the explanation was laid out with visible lines rather than
        // squeezed to zero.
        assertTrue(explanation.toString(), explanation.height > 0f)
        // Screen y grows downward, so an explanation bottom of 240 against a button top of 256
        // passes, while a bottom of 300 would overlap the button and fail.
        assertTrue(explanation.bottom <= ScreenTexts.bounds(sheet(), "Got it").top)
    }

    /**
     * Builds an available method for the given id and name: BLIK becomes a BlikPaymentMethod, and
     * any other valid PaymentMethodId becomes a BankTransferPaymentMethod with that id.
     */
    private fun availability(id: String, name: String): PaymentMethodAvailability {
        // valueOf throws IllegalArgumentException for an id that is not an enum constant name.
        val method = when (PaymentMethodId.valueOf(id)) {
            PaymentMethodId.BLIK -> BlikPaymentMethod(PaymentMethodId.BLIK, name, null, null, null, null, ImageUrl.empty(), null, null)
            else -> BankTransferPaymentMethod(PaymentMethodId.valueOf(id), name, null, null, null, null, ImageUrl.empty(), null, null)
        }
        // Every method built here is available, with an empty description and no tooltip.
        return PaymentMethodAvailability(method, isAvailable = true, description = "", tooltip = null)
    }

    /**
     * Five steps of idleFor(100 ms) advance the main looper clock by 500 ms in total, running
     * every task due within that span, including delayed posts.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Recurses through the view tree; at a Compose root (ViewRootForTest) it switches to that
     * root's unmerged semantics tree. Any other leaf view contributes nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order, depth-first: each node comes before all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
