/*
 * Gets the two dependencies of GetIxleraRecommendations from ixleraBoxesModule, with only a
 * JsonParser supplied besides it. It then asks for the products of the document "products-spring"
 * from IxleraTestBackend and checks that they come back in the document's order. tearDown stops
 * Koin and calls settle on the backend.
 */
package com.velvaren.syvazo.ixlera.boxes

import androidx.test.core.app.ApplicationProvider
import com.ixlera.sdk.IxleraTestBackend
import com.ixlera.sdk.IxleraTestBackend.awaitMain
import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.domain.box.IxleraBoxContentSupplier
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.model.ProductRecommendations
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** A slider whose content is an Ixlera document shows the document's products in its order. */
@RunWith(RobolectricTestRunner::class)
class ProductsDocumentTest {

    @After
    fun tearDown() {
        stopKoin()
        IxleraTestBackend.settle()
    }

    @Test
    fun `a document slider loads its products through ixleraBoxesModule`() {
        IxleraTestBackend.ensureSdk(ApplicationProvider.getApplicationContext())
        // The module has to resolve everything else it needs from this one JsonParser.
        startKoin { modules(module { single { JsonParser(MoshiWrapper().moshi) } }, ixleraBoxesModule) }
        val koin = GlobalContext.get()
        // Both gets take their types from the constructor's parameters.
        val recommendations = GetIxleraRecommendations(koin.get(), koin.get())

        // Holds the result or the error, whichever arrives; awaitMain is then given the condition
        // that either has come.
        var out: Any? = null
        recommendations.getRecommendations(IxleraBoxContentSupplier.DOCUMENT, "products-spring", null)
            .subscribe({ out = it }, { out = it })
        awaitMain { out != null }

        // The cast fails if the load ended in an error; the expected order is p-1, then p-2.
        assertEquals(listOf(ProductId("p-1"), ProductId("p-2")), (out as ProductRecommendations).products)
    }
}
