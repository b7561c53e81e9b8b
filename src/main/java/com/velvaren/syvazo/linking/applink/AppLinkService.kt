/*
 * Maps an incoming app link URL to a Destination: the path is percent-decoded and the URL rebuilt,
 * then a fixed chain of checks picks one resolution strategy, which builds the Destination from
 * that rebuilt URL. Most checks are literal path comparisons or prefix tests; others use the regex
 * and name tables in AppLinks, the bypass patterns, or path lists from DynamicAppLinkRepository,
 * which are fetched each time their check is reached. A URL that no check accepts is reported to
 * ErrorAnalytics and still handed to DomainLinkResolutionStrategy, so resolve never ends without a
 * strategy.
 */
package com.velvaren.syvazo.linking.applink

import java.net.URLDecoder
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.extension.parseQuery
import com.velvaren.syvazo.domain.extension.stripTrailingSlash
import com.velvaren.syvazo.extension.simpleClassName
import com.velvaren.syvazo.linking.applink.error.UnsupportedAppLinkException
import com.velvaren.syvazo.linking.applink.repository.DynamicAppLinkRepository
import com.velvaren.syvazo.linking.applink.strategy.AppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.AutomaticAccountRemovalAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.BestsellersAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.CategorySearchAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.CustomPageAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.DomainLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.HomeAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.MainCategoryCustomPageAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.OrderDetailsAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.OrderDetailsShortenedAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.OrderDetailsWithTokenAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.OrderReviewResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.PremiumAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.ProductAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.ProductPathAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.ProductReviewResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.ReviewsListResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.SearchProductByQueryParamAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.ShoppingListsAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.StoreModeAppLinkResolutionStrategy
import com.velvaren.syvazo.linking.applink.strategy.SubscriptionRenewalAppLinkResolutionStrategy
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import timber.log.Timber
import java.net.URL

class AppLinkService(
    private val errorAnalytics: ErrorAnalytics,
    private val appLinkRepository: DynamicAppLinkRepository
) {

    /**
     * URLDecoder also turns a '+' in the path into a space, so "/a+b" is compared as "/a b".
     */
    fun resolve(appLinkUrl: URL): Destination {
        // Every check compares against the decoded path, so percent-encoded paths match the literal
        // paths below. The query and fragment are kept as received and parsed later.
        val file = URLDecoder.decode(appLinkUrl.path) +
            (appLinkUrl.query?.let { "?$it" } ?: "") +
            (appLinkUrl.ref?.let { "#$it" } ?: "")
        // The four-argument URL constructor keeps protocol, host and port but carries no user
        // info, so any user info in the incoming link is dropped here.
        val decodedAppLinkUrl = URL(appLinkUrl.protocol, appLinkUrl.host, appLinkUrl.port, file)
            .stripTrailingSlash()
        val appLinkStrategy = chooseStrategy(decodedAppLinkUrl)
        return appLinkStrategy.resolve(decodedAppLinkUrl)
    }

    // The first matching check wins, so the order of the branches matters.
    private fun chooseStrategy(appLinkUrl: URL): AppLinkResolutionStrategy {
        // This is the already decoded, slash-stripped path, so every check below sees the same
        // form.
        val path = appLinkUrl.path
        Timber.v("Choosing app link resolution strategy for URL: $appLinkUrl")
        val strategy = when {
            // This substring test runs first and catches any path containing a product-category
            // prefix anywhere, e.g. "/szukaj/ksiazka-p1" goes here, not to search.
            isProductPathPrefix(path) -> ProductPathAppLinkResolutionStrategy
            isAccountRemovalPath(path) -> AutomaticAccountRemovalAppLinkResolutionStrategy
            // Takes the whole URL because one home case also compares the full URL string.
            isHomePath(appLinkUrl) -> HomeAppLinkResolutionStrategy
            // Repository custom pages are checked before main categories and the static category
            // regexes, so a path listed there overrides those.
            isCustomPagePath(path) -> CustomPageAppLinkResolutionStrategy
            isMainCategoryPath(path) -> MainCategoryCustomPageAppLinkResolutionStrategy
            // Any path containing ",s" lands here before the category regexes get a chance, e.g.
            // "/ksiazki,sx".
            isCategorySearchPath(path) -> CategorySearchAppLinkResolutionStrategy
            matchesAppLinkPattern(path) -> CustomPageAppLinkResolutionStrategy
            isSearchPath(path) -> SearchProductByQueryParamAppLinkResolutionStrategy
            // The exact order-details path must come before the order-review prefix test further
            // down; the review path is longer, so it never equals this one.
            isOrderDetailsPath(path) -> OrderDetailsAppLinkResolutionStrategy
            isOrderWithTokenPath(path) -> OrderDetailsWithTokenAppLinkResolutionStrategy
            // The "/tz" prefix test sits after the exact order paths; it also accepts any path
            // that merely begins with those letters, such as "/tzabc".
            isShortenedOrderPath(path) -> OrderDetailsShortenedAppLinkResolutionStrategy
            isShoppingListsPath(path) -> ShoppingListsAppLinkResolutionStrategy
            // Premium paths are exact matches, so "/moje-premium/przedluz" falls through to
            // subscription renewal on the next line.
            isPremiumPath(path) -> PremiumAppLinkResolutionStrategy
            isSubscriptionRenewalPath(path) -> SubscriptionRenewalAppLinkResolutionStrategy
            isStoreModePath(path) -> StoreModeAppLinkResolutionStrategy
            // With a "p" query parameter the unreviewed page goes to a product review; without one
            // it reaches the exact reviews-list check two lines below.
            isProductReviewPath(appLinkUrl) -> ProductReviewResolutionStrategy
            isOrderReviewPath(path) -> OrderReviewResolutionStrategy
            isReviewsListPath(path) -> ReviewsListResolutionStrategy
            isBestsellersVotingPath(path) -> BestsellersAppLinkResolutionStrategy
            // The "/product" prefix also accepts "/products" and similar, so it is placed late,
            // after the more specific checks.
            isProductPath(path) -> ProductAppLinkResolutionStrategy
            matchesBypassLink(path) -> DomainLinkResolutionStrategy
            else -> {
                errorAnalytics.logError(UnsupportedAppLinkException(appLinkUrl))
                DomainLinkResolutionStrategy
            }
        }
        Timber.v("Chosen app link resolution strategy: ${strategy.simpleClassName()}")
        return strategy
    }

    private fun isAccountRemovalPath(path: String): Boolean = path == "/konto/usuwanie"

    private fun isBestsellersVotingPath(path: String): Boolean = path == "/bestsellers_voting"

    /**
     * Repository paths get a leading slash and must equal the path exactly; an empty list matches
     * nothing.
     */
    private fun isMainCategoryPath(path: String): Boolean {
        return appLinkRepository.mainCategoryPaths()
            .map { it.toSlashedPath() }
            .let { paths ->
                when {
                    paths.isEmpty() -> false
                    else -> path in paths
                }
            }
    }

    private fun isCategorySearchPath(path: String): Boolean {
        return path.contains(",s")
    }

    /**
     * Each table regex gets a leading slash and must match the entire path; "agd(\/.*)" needs a
     * subpath, so "/agd" fails and "/agd/pralki" matches.
     */
    private fun matchesAppLinkPattern(path: String): Boolean {
        AppLinks.categoryRegexes
            .map { it.toSlashedPattern() }
            .forEach { pattern ->
                if (pattern.toPattern().matcher(path).matches()) return true
            }
        return false
    }

    /**
     * Matches "/old", "/velvaren" or "/index.jsp" exactly, or the bare site root; the root case
     * needs the whole URL string to be exactly the base, so any query, fragment or other host
     * fails it.
     */
    private fun isHomePath(url: URL): Boolean {
        val matchesDomainPath = AppLinks.homePaths
            .map { it.toSlashedPath() }
            .any { url.path == it }
        if (matchesDomainPath) return true
        return url.toString() == "https://www.shop.example/" && url.path == "/"
    }

    private fun isOrderDetailsPath(path: String): Boolean = path == "/twoje-konto/zamowienia/zamowienie"

    private fun isShortenedOrderPath(path: String): Boolean = path.startsWith("/tz")

    private fun isOrderWithTokenPath(path: String): Boolean = path == "/twoje-zamowienie"

    private fun isOrderReviewPath(path: String): Boolean = path.startsWith("/twoje-konto/zamowienia/zamowienie/ocena")

    private fun isPremiumPath(path: String): Boolean {
        return AppLinks.premiumPaths
            .map { it.toSlashedPremiumPath() }
            .any { path == it }
    }

    private fun isProductPath(path: String): Boolean = path.startsWith("/product")

    /**
     * Unlike the other checks this one is public; it is a plain substring test anywhere in the
     * path, not a prefix test.
     */
    fun isProductPathPrefix(path: String): Boolean = AppLinks.categoryPrefixes.any { path.contains(it) }

    /**
     * Both conditions are needed: the path prefix alone also covers the reviews-list page.
     */
    private fun isProductReviewPath(appLinkUrl: URL): Boolean {
        val path = appLinkUrl.path
        return path.startsWith("/twoje-konto/niezrecenzowane") && appLinkUrl.parseQuery()["p"] != null
    }

    /**
     * Requires the exact segment, so "/szukaj" and "/szukaj/x" match but "/szukajx" does not.
     */
    private fun isSearchPath(path: String): Boolean {
        return path == "/szukaj" || path.startsWith("/szukaj/")
    }

    /**
     * Unlike main categories, these paths are compared as returned, with no slash added, so they
     * only match if they already start with one.
     */
    private fun isCustomPagePath(path: String): Boolean {
        return appLinkRepository.customPagePaths()
            .let { paths ->
                when {
                    paths.isEmpty() -> false
                    else -> path in paths
                }
            }
    }

    private fun isReviewsListPath(path: String): Boolean = path == "/twoje-konto/niezrecenzowane"

    private fun isShoppingListsPath(path: String): Boolean = path == "/twoje-konto/listy"

    private fun isStoreModePath(path: String): Boolean = path == "/msco"

    private fun isSubscriptionRenewalPath(path: String): Boolean = path == "/moje-premium/przedluz"

    /**
     * These three helpers each just prepend "/" to table entries, which are stored without it.
     */
    private fun String.toSlashedPath() = "/$this"

    private fun String.toSlashedPattern() = "/$this"

    private fun String.toSlashedPremiumPath() = "/$this"
}
