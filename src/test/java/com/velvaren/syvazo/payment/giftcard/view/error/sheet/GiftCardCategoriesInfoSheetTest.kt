/*
 * Shows GiftCardCategoriesInfoSheet over an otherwise empty PanelActivity, with Koin giving the
 * payment module a Network whose every call fails. It reads the texts that the sheet's Compose
 * content exposes through its semantics tree. Polling alternates main-looper time with short real
 * sleeps until the error title appears, and then both the title and the retry button's text are
 * required.
 */
package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.PaymentModule
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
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

/** The gift card categories sheet, when the card's categories can't be had, shows its error and retry. */
@RunWith(RobolectricTestRunner::class)
class GiftCardCategoriesInfoSheetTest {

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun aFailedCategoriesRequestShowsTheErrorPlaceholder() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A dynamic proxy answers every method of Network, whatever its arguments, with a Single
        // that fails with an IOException, so any request the sheet makes ends in an error.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, _ ->
            Single.error<Any>(IOException("no connection"))
        } as Network
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, module { single { network } })
        }
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val sheet = GiftCardCategoriesInfoSheet.newInstance(GiftCardCategoriesArgs("GIFT_CARD"))
        sheet.show(activity.supportFragmentManager, "sheet")

        val expected = context.getString(com.velvaren.syvazo.R.string.payment_categories_error_title)
        var texts = emptyList<String>()
        // Runs up to 150 passes of 100 ms looper time plus a 20 ms real sleep. Once the title is
        // among the texts, the remaining passes do nothing, so texts keeps the last reading.
        repeat(150) {
            if (expected !in texts) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                texts = nodes(sheet.requireDialog().window!!.decorView)
                    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            }
        }
        assertTrue(texts.toString(), texts.containsAll(listOf(expected, context.getString(com.velvaren.syvazo.R.string.payment_categories_error_button))))
        sheet.dismissNow()
    }

    /**
     * Walks the view tree: a ViewRootForTest is a Compose root whose semantics tree is flattened,
     * a ViewGroup recurses into its children, and any other view adds nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the node first, then its descendants depth first; starting from the unmerged root
     * keeps each text on its own node.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
