/*
 * Checks how AppLinkService turns shop web URLs into in-app destinations. The repository stub
 * offers "promocje" as its only main category path, and the analytics stub adds every logged error
 * to a list. Each test passes a URL string through the resolve helper and compares the destination
 * it gets back. The unknown-link test also reads the error list.
 */
package com.velvaren.syvazo.linking.applink

import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.destination.ProductQuerySearchDestination
import com.velvaren.syvazo.domain.destination.ProductReviewDestination
import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import com.velvaren.syvazo.domain.destination.ScreenDestination
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.linking.applink.error.UnsupportedAppLinkException
import com.velvaren.syvazo.linking.applink.repository.DynamicAppLinkRepository
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLinkServiceTest {

    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test, and single() in the unknown-link test sees only that test's error.
     */
    private val errors = mutableListOf<Throwable>()
    private val service = AppLinkService(
        errorAnalytics = object : ErrorAnalytics {
            override fun logError(throwable: Throwable) {
                errors += throwable
            }
        },
        appLinkRepository = object : DynamicAppLinkRepository {
            // "promocje" is the only main category path, which is what lets /promocje resolve to a
            // ScreenDestination in the search test.
            override fun mainCategoryPaths() = listOf("promocje")
            override fun customPagePaths() = emptyList<String>()
            override fun getDomains() = emptyList<String>()
        },
    )

    /**
     * The string goes through java.net.URL first, so a malformed string fails with
     * MalformedURLException before the service sees it.
     */
    private fun resolve(url: String) = service.resolve(URL(url))

    /**
     * The last path segment ends in "p123", and the expected result is product 123, not a screen
     * for the "ksiazki" path before it.
     */
    @Test
    fun productSlugWinsOverTheCategoryItStandsIn() {
        assertEquals(
            ProductDestination(ProductId("123")),
            resolve("https://www.shop.example/ksiazki/tytul-ksiazka-p123"),
        )
    }

    @Test
    fun unreviewedPageOpensTheProductReviewOnlyWithAProduct() {
        assertEquals(
            ProductReviewDestination(ProductId("77")),
            resolve("https://www.shop.example/twoje-konto/niezrecenzowane?p=77"),
        )
        // Without the p parameter the same page gives the reviews list, and the trailing slash
        // does not change that.
        assertEquals(ReviewsListDestination, resolve("https://www.shop.example/twoje-konto/niezrecenzowane/"))
    }

    @Test
    fun trailingSlashIsDroppedFromALinkWithAQuery() {
        // Neither the utm_source parameter nor the slash before the query changes the result.
        assertEquals(ReviewsListDestination, resolve("https://www.shop.example/twoje-konto/niezrecenzowane/?utm_source=newsletter"))
    }

    @Test
    fun searchAndMainCategoryLinksOpenTheirScreens() {
        assertEquals(
            ProductQuerySearchDestination(query = "lego", appliedFilters = mapOf("q" to listOf("lego"))),
            resolve("https://www.shop.example/szukaj?q=lego"),
        )
        assertEquals(ScreenDestination(ScreenURI("promocje")), resolve("https://www.shop.example/promocje"))
    }

    @Test
    fun searchLinkKeepsAnEncodedAmpersandInItsQuery() {
        // %26 is a percent-encoded ampersand, and the expected query is "tom&jerry", so it must be
        // decoded only after the query string is split, not taken as a separator.
        assertEquals(
            ProductQuerySearchDestination(query = "tom&jerry", appliedFilters = mapOf("q" to listOf("tom&jerry"))),
            resolve("https://www.shop.example/szukaj?q=tom%26jerry"),
        )
    }

    @Test
    fun unknownLinkIsReportedAndOpensOnTheWeb() {
        val url = "https://www.shop.example/nieznana-strona"

        // A WebDestination keeps the link text unchanged, reached through url.url.
        assertEquals(url, (resolve(url) as WebDestination).url.url.toString())
        // single() also fails if more than one error was logged.
        assertTrue(errors.single() is UnsupportedAppLinkException)
    }
}
