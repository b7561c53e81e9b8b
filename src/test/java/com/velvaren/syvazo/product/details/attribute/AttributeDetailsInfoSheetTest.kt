/*
 * Runs AttributeDetailsInfoSheet inside a launched AppCompatActivity, using ProductModule's view
 * model and a ProductRepository whose Network is a reflection proxy. The proxy answers only
 * fetchOffer: it records the offer id and returns a fixed TooltipDetails in a Single, and every
 * other method returns null. After the sheet is shown and the main looper is idled, the test reads
 * the view model's state as Loaded and checks both the requested id and the subtitle text.
 */
package com.velvaren.syvazo.product.details.attribute

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.product.ProductModule
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.ui.compose.tooltip.details.TooltipDetailsUiState
import io.mockk.mockk
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The attribute details sheet, opened as the destination navigator opens it, loads its offer's tooltip through ProductModule's view model. */
@RunWith(RobolectricTestRunner::class)
class AttributeDetailsInfoSheetTest {

    @After
    fun tearDown() {
        // Open activities are closed first, while the Koin graph they were built from still
        // exists.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theSheetShowsTheOffersTooltip() {
        val asked = mutableListOf<Any?>()
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, args ->
            if (method.name == "fetchOffer") {
                // args[0] is the first argument fetchOffer received, which is expected to be the
                // offer id from the sheet's args.
                asked += args[0]
                Single.just(TooltipDetails(MarkupString("Oprawa"), MarkupString("Twarda, szyta.")))
            } else null
        } as Network
        // The ProductNetwork is a plain mockk with no stubs, so any call on it would throw; only
        // Network is expected to be reached.
        startKoin { modules(ProductModule().module, module { single { ProductRepository(network, mockk<ProductNetwork>()) } }) }
        val activity = ScreenActivities.launch(AppCompatActivity::class.java)

        val sheet = AttributeDetailsInfoSheet.newInstance(AttributeDetailsInfoArgs(offerId = "of-7", title = "Oprawa"))
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails unless loading has finished by the time the looper is idle.
        val state = sheet.getViewModel<AttributeDetailsInfoViewModel>().uiStateFlow.value as TooltipDetailsUiState.Loaded
        assertEquals(listOf<Any?>("of-7"), asked)
        // The subtitle markup is resolved against the activity as its context.
        assertEquals("Twarda, szyta.", state.subtitle.resolve(activity))
    }
}
