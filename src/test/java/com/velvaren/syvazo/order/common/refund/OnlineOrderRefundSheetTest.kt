/*
 * Shows the refund sheet in a Robolectric activity. Koin is built from the order-common module
 * plus a context wrapper and do-nothing analytics and network doubles. The test then picks the
 * hand-over option and presses the button without ticking the consent. The main looper is idled
 * after showing and after clicking, so the fragment transaction and the click handling have both
 * run before the binding is read.
 */
package com.velvaren.syvazo.order.common.refund

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderRefundDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.order.common.OrderCommonModule
import com.velvaren.syvazo.order.common.databinding.MeaOrderCommonFragmentOnlineOrderReturnSheetBinding
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheet
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetArgs
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** A refund to the account's funds is not sent before the user accepts its regulations: the sheet marks the consent box. */
@RunWith(RobolectricTestRunner::class)
class OnlineOrderRefundSheetTest {

    /**
     * Koin keeps one global context, and starting it while one is running throws, so each test
     * stops it.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFundsRefundWithoutTheRegulationsMarksTheConsent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A JDK dynamic proxy whose every call returns null: enough for methods that return
        // nothing, while any call that needs a real value gets null.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnlineOrderAnalytics::class.java)) { _, _, _ -> null } as OnlineOrderAnalytics
        val network = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Network::class.java)) { _, _, _ -> null } as Network
        startKoin {
            modules(OrderCommonModule().module, module {
                single { ApplicationContextWrapper(context) }
                single { analytics }
                single { network }
            })
        }
        val details = OnlineOrderRefundDetails(TooltipDetails(MarkupString("Środki"), MarkupString("Na koncie")), "Na kartę", "Na konto", MarkupString("Regulamin"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, so the Material views in the sheet inflate
        // against a Material theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val sheet = OnlineOrderRefundSheet.newInstance(OnlineOrderRefundSheetArgs(OnlineOrderId("o1"), Money(BigDecimal.TEN), details))
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val refund = MeaOrderCommonFragmentOnlineOrderReturnSheetBinding.bind(sheet.requireView()).refundLayout
        // Choosing the hand-over option and then pressing the button with the consent box
        // untouched is the case the class comment describes.
        refund.handOverOption.root.performClick()
        refund.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The box must be visible and carry an error, and the button must end up disabled.
        assertTrue(refund.checkbox.isShown)
        assertNotNull(refund.checkbox.error)
        assertFalse(refund.button.isEnabled)
    }
}
