/*
 * Wires the product support and product reviews Koin modules onto a ShopBackend server that each
 * test instance starts on a local port and stops after the test. The app module supplies what
 * those modules resolve from outside: the Retrofit stack's caller and network, a guest
 * UserStateHolder, and a WriteReviews that records the ids marked useful. Koin is built with
 * koinApplication, so it stays a local instance that the tests query directly, not the global
 * context. Each test resolves a repository, network or use case from it and blocks on the Rx
 * result before asserting.
 */
package com.velvaren.syvazo.product.support

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.guestUserData
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.product.reviews.getProductReviewsModule
import com.velvaren.syvazo.product.reviews.usecase.AddProductReviewRating
import com.velvaren.syvazo.product.support.domain.ProductNewReview
import com.velvaren.syvazo.product.support.domain.ProductReviewVoteParams
import com.velvaren.syvazo.product.support.domain.ProductReviewsParams
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.storage.reviews.SaveReviewsData
import com.velvaren.syvazo.storage.reviews.WriteReviews
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Completable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The product backend calls from their Koin modules against the backend replacement: variant prices, and a review submitted, read back and voted on (the vote kept in the app database too). */
@RunWith(RobolectricTestRunner::class)
class ProductSupportModuleTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * Retrofit requires the base URL to end in a slash, so the "/api/" suffix keeps relative
     * endpoint paths under it; the port is whatever the server got when started above.
     */
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val userState = UserStateHolder(silent(), guestUserData(ApplicationProvider.getApplicationContext()))

    /**
     * Builds a java.lang.reflect.Proxy of T whose every method returns null, so T must be an
     * interface, and a call whose return type is primitive would throw NullPointerException when
     * that null is unboxed.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = backend.stop()

    /**
     * Filled only by reviewsDb.markUseful, in call order, so the vote test can check that the vote
     * reached the local store exactly once.
     */
    private val usefulMarks = mutableListOf<String>()
    private val reviewsDb = object : WriteReviews {
        // Completable.fromAction defers the append until subscription, so an id is recorded only
        // when the caller subscribes to the returned Completable.
        override fun markUseful(reviewId: String) = Completable.fromAction { usefulMarks += reviewId }
        override fun markUseless(reviewId: String) = Completable.complete()
        override suspend fun save(data: SaveReviewsData) = Unit
    }

    private val app = module {
        single<WriteReviews> { reviewsDb }
        single<NetworkCaller> { stack.caller }
        single { userState }
        // The network is built on the same userState instance registered above, so both see one
        // user.
        single<Network> { stack.network(userState) }
    }
    private val koin = koinApplication { modules(app, getProductSupportModule(), getProductReviewsModule()) }.koin

    @Test
    fun variantPricesComeFromTheBestOffers() {
        val repository = koin.get<ProductRepository>()

        // blockingFirst takes the stream's first emission, and data!! asserts that this emission
        // already carries the prices.
        val prices = repository.fetchVariantPrices(ProductId("1001"), ProductId("1002")).blockingFirst().data!!

        assertEquals(listOf("1001", "1002"), prices.map { it.productId.value })
        // BigDecimal.equals also compares scale, so the amount is brought to two places first,
        // e.g. 24.5 becomes 24.50; setScale without a rounding mode throws ArithmeticException if
        // rounding would be needed.
        assertEquals(BigDecimal("24.50"), prices[0].currentPrice.amount.setScale(2))
    }

    @Test
    fun aSubmittedReviewIsReadBackAndVotedOn() {
        // Signs in on the stack before any call, so the review below is submitted, and later read
        // back, as the backend's user.
        stack.signIn()
        val lalka = ProductId("1001")
        val submitted = koin.get<ProductRepository>()
            .submitReview(lalka, ProductNewReview("Ponadczasowa.", Score(BigDecimal(5)))).blockingFirst()
        assertEquals(Unit, submitted.data)

        val network = koin.get<ProductNetwork>()
        // single() throws unless exactly one review comes back, which holds on this instance's
        // freshly started server after the one submit.
        val review = network.fetchReviews(ProductReviewsParams(lalka)).blockingGet().reviews.single()
        assertEquals("Jan" to "Ponadczasowa.", review.author.name to review.text)
        // blockingAwait waits for the vote's Completable to finish, so the second fetch sees the
        // backend's updated count.
        koin.get<AddProductReviewRating>().vote(review.id, ProductReviewVoteParams(isUseful = true)).blockingAwait()

        val voted = network.fetchReviews(ProductReviewsParams(lalka)).blockingGet().reviews.single()
        assertEquals(1 to true, voted.usefulCount to voted.isMarkedAsUseful)
        assertEquals(listOf(review.id.value), usefulMarks)
    }
}
