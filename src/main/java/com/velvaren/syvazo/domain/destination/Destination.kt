package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.SearchURI
import com.velvaren.syvazo.domain.destination.factory.ProductSearchDestinationFactory
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import java.io.Serializable
import java.net.URI

/** A place in the app that a link, banner or button leads to; the navigator opens it. */
interface Destination : Serializable {

    companion object {
        private const val APP_SCHEME = "velvaren://"

        /**
         * The destination that a destination URL of the backend (a box, banner, push or link)
         * names. An app address names a screen ("velvaren://account", "velvaren://cart", "velvaren://funds",
         * "velvaren://product/ID"); a shop address (absolute, or its path alone) is read like the shop's site: no path is
         * home, "product/ID" a product, a category listing (",s" in the path) its search
         * results, a "q" or "author" query a search, any other path the shop's page of that
         * address. An app address the app has no screen for gives [NoopDestination]. The
         * destinations named here carry no [source].
         */
        fun fromUrl(url: String, source: DestinationSource? = null): Destination {
            val raw = url.trim()
            if (raw.startsWith(APP_SCHEME, ignoreCase = true)) return appScreen(raw.substring(APP_SCHEME.length))
            val path = sitePath(raw)
            return when {
                path.isEmpty() -> HomeDestination
                path.startsWith("product/") ->
                    path.removePrefix("product/").substringBefore('/').substringBefore('?')
                        .takeIf { it.isNotEmpty() }?.let { ProductDestination(ProductId(it)) } ?: HomeDestination
                path.contains(",s") -> ProductSearchDestination(SearchURI(path))
                path.contains('?') && (path.contains("q=") || path.contains("author=")) ->
                    ProductSearchDestinationFactory.parseDestination(path)
                else -> ScreenDestination(ScreenURI(path))
            }
        }

        /** The same as [fromUrl]. */
        fun parse(url: String, source: DestinationSource? = null): Destination = fromUrl(url, source)

        /** The same as [fromUrl]. */
        fun fromString(url: String, source: DestinationSource? = null): Destination = fromUrl(url, source)

        /** The same as [fromUrl]. */
        fun fromRawUrl(rawUrl: String, source: DestinationSource? = null): Destination = fromUrl(rawUrl, source)

        /** The same as [fromUrl], for the link of a markup text. */
        fun fromUri(uri: String, source: DestinationSource? = null): Destination = fromUrl(uri, source)

        /** A category's listing at [url]; without a [categoryId] the address is read by [fromUrl]. */
        operator fun invoke(url: String, categoryId: ProductCategoryId? = null): Destination =
            if (categoryId == null) {
                fromUrl(url)
            } else {
                ProductSearchDestination(SearchURI(sitePath(url.trim())), productCategoryId = categoryId)
            }

        private fun appScreen(name: String): Destination = when (name.substringBefore('/').substringBefore('?').lowercase()) {
            "" -> HomeDestination
            "account" -> AccountDestination
            "cart" -> CartDestination
            "funds" -> AvailableFundsDestination
            "product" -> fromUrl(name)
            else -> NoopDestination
        }

        /** The path of a shop address with its query, without the leading slash. */
        private fun sitePath(raw: String): String {
            val relative = if (raw.contains("://")) {
                runCatching { URI(raw) }.getOrNull()?.let { uri ->
                    uri.rawPath.orEmpty() + (uri.rawQuery?.let { "?$it" } ?: "")
                } ?: raw.substringAfter("://").substringAfter('/', "")
            } else {
                raw
            }
            return relative.removePrefix("/").removeSuffix("/")
        }
    }
}
