package com.velvaren.syvazo.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.recent.recentModule
import com.velvaren.syvazo.recent.usecase.GetRecentItems
import com.velvaren.syvazo.recent.usecase.PutRecentItem
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The Room database of koinModule keeps the recently viewed products that recentModule's use cases put and read. */
@RunWith(RobolectricTestRunner::class)
class StorageModuleTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun recentItemsPutThroughTheUseCaseAreReadBackNewestFirst() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            modules(koinModule, recentModule, module {
                single<Network> { mockk() }
                single { mockk<IsVelvarenRecommendationsPartnerAccepted> { every { isAccepted() } returns true } }
            })
        }.koin
        val put = koin.get<PutRecentItem>()

        put.putRecentItem(ProductId("p1")).blockingAwait()
        put.putRecentItem(ProductId("p2")).blockingAwait()
        put.putRecentItem(ProductId("p1")).blockingAwait()

        assertEquals(listOf(ProductId("p1"), ProductId("p2")), koin.get<GetRecentItems>()().blockingGet().items)
    }
}
