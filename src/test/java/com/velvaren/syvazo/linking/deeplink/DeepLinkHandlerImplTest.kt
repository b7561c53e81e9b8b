package com.velvaren.syvazo.linking.deeplink

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerImplTest {

    /**
     * A fresh list per test instance, so the empty check in one test and the size check in the
     * other each see only their own errors.
     */
    private val errors = mutableListOf<Throwable>()
    private val handler = DeepLinkHandlerImpl(
        ApplicationContextWrapper(ApplicationProvider.getApplicationContext()),
        object : ErrorAnalytics {
            override fun logError(throwable: Throwable) { errors += throwable }
        },
        DeepLinkDestinationFactory(),
    )

    @Test
    fun aLinkOpensTheDestinationItsPathNames() {
        assertEquals(ProductDestination(ProductId("42")), handler.resolveDestination(Uri.parse("app://open/product/42")))
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aLinkWithoutPathOpensHomeAndIsReported() {
        assertEquals(HomeDestination, handler.resolveDestination(Uri.parse("app://open")))
        assertEquals(1, errors.size)
        // A null Uri is answered with false rather than an exception.
        assertFalse(handler.canHandle(null))
    }
}
