/*
 * Exercises koinModule's Room-backed storage through Koin, each test starting its own graph and
 * the After hook stopping it. One test goes through recentModule's put and get use cases, one
 * writes store locations through StoreLocationDao twice, and one saves thirty reviews and walks
 * the reviews PagingSource from a middle position back to the top.
 */
package com.velvaren.syvazo.storage

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.product.support.domain.ProductReview
import com.velvaren.syvazo.product.support.domain.ProductReviewAuthor
import com.velvaren.syvazo.product.support.domain.ProductReviewId
import com.velvaren.syvazo.recent.recentModule
import com.velvaren.syvazo.recent.usecase.GetRecentItems
import com.velvaren.syvazo.recent.usecase.PutRecentItem
import com.velvaren.syvazo.storage.reviews.ProductReviewsEntity
import com.velvaren.syvazo.storage.reviews.ReadReviews
import com.velvaren.syvazo.storage.reviews.SaveReviewsData
import com.velvaren.syvazo.storage.reviews.WriteReviews
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The Room database of koinModule keeps the recently viewed products that recentModule's use cases put and read, the
 * store locations saved for store mode and the product reviews that the reviews list pages through.
 */
@RunWith(RobolectricTestRunner::class)
class StorageModuleTest {
    @After
    fun tearDown() {
        // startKoin fails while an earlier graph is still running, so every test's graph is
        // stopped before the next test starts one.
        stopKoin()
    }

    @Test
    fun recentItemsPutThroughTheUseCaseAreReadBackNewestFirst() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            modules(koinModule, recentModule, module {
                // Network is a plain mockk and isAccepted answers true, so the put and read paths
                // run with the recommendations partner consent given.
                single<Network> { mockk() }
                single { mockk<IsVelvarenRecommendationsPartnerAccepted> { every { isAccepted() } returns true } }
            })
        }.koin
        val put = koin.get<PutRecentItem>()

        put.putRecentItem(ProductId("p1")).blockingAwait()
        put.putRecentItem(ProductId("p2")).blockingAwait()
        // Putting p1 a second time must not add a second entry: the assertion expects p1 moved
        // ahead of p2, newest first, each product listed once.
        put.putRecentItem(ProductId("p1")).blockingAwait()

        assertEquals(listOf(ProductId("p1"), ProductId("p2")), koin.get<GetRecentItems>()().blockingGet().items)
    }

    /**
     * Only koinModule, for the tests that take the DAO and the reviews objects straight from it.
     */
    private fun startStorage() = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Context>())
        modules(koinModule)
    }.koin

    private fun store(id: String) = StoreLocation(
        StoreGold5Id(id), StoreName("Velvaren $id"), PointAddress("Główna 1", "Warszawa", "00-001"), GeoLocation(52.23, 21.0), emptyList(), Distance(100),
    )

    @Test
    fun storeLocationsSavedAgainReplaceTheOnesStoredBefore() {
        val dao = startStorage().get<StoreLocationDao>()

        // Each DAO call runs on Schedulers.io and is awaited, keeping the Room work off the test's
        // main thread, where Room refuses queries by default.
        Completable.fromAction { dao.saveLocations(listOf(store("G5-1"), store("G5-2"))) }.subscribeOn(Schedulers.io()).blockingAwait()
        Completable.fromAction { dao.saveLocations(listOf(store("G5-7"))) }.subscribeOn(Schedulers.io()).blockingAwait()

        // Only G5-7 is expected back: the second save replaces the whole earlier set instead of
        // adding to it.
        assertEquals(listOf(StoreGold5Id("G5-7")), dao.getLocations().subscribeOn(Schedulers.io()).blockingGet().map { it.id })
    }

    /**
     * Builds review r<n>; only its id is checked later, the other fields are fixed values.
     */
    private fun review(n: Int) = ProductReview(
        ProductReviewId("r$n"), ProductReviewAuthor("Jan"), "Recenzja $n", Score(BigDecimal(5)), LocalDate("2026-12-01"),
        0, 0, false, false, true, null, null,
    )

    /**
     * PagingSource.load is a suspend function, hence runBlocking around the whole test.
     */
    @Test
    fun reviewsPagedBackFromALaterStartAreEachListedOnce() = runBlocking {
        val koin = startStorage()
        // Saves thirty reviews, r0 to r29, for product p1 with shouldRefresh set.
        koin.get<WriteReviews>().save(SaveReviewsData(shouldRefresh = true, productId = "p1", nextOffset = null, reviews = (0 until 30).map(::review)))
        @Suppress("UNCHECKED_CAST")
        val source = koin.get<ReadReviews>().getPagingSource() as PagingSource<Int, ProductReviewsEntity>

        // The list is refreshed at the sixth review, then the user scrolls back to the top.
        val refreshed = source.load(PagingSource.LoadParams.Refresh(5, 20, false)) as PagingSource.LoadResult.Page<Int, ProductReviewsEntity>
        // A refresh at key 5 with 20 rows gives r5 to r24. Prepending from its prevKey asks for 20
        // more, but only r0 to r4 lie before. Joined, they must give r0 to r24 with no row
        // repeated or missing, and a null prevKey marks the top.
        val before = source.load(PagingSource.LoadParams.Prepend(refreshed.prevKey!!, 20, false)) as PagingSource.LoadResult.Page<Int, ProductReviewsEntity>

        assertEquals((0 until 25).map { "r$it" }, (before.data + refreshed.data).map { it.id })
        assertEquals(null, before.prevKey)
    }
}
