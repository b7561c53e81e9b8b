// Replacement of the shop's backend for this machine: an HTTP server on 127.0.0.1 that answers the
// REST calls of the app's Retrofit services (network/retrofit/service) from the data in
// shop-data.json and from what it is sent. Start: see README.md, "Shop backend on this machine".
package com.velvaren.syvazo.stubs.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

/** One request as the handlers see it: path parameters, query, JSON body and session token. */
class Call(
    val path: Map<String, String>,
    val query: Map<String, String>,
    val body: Map<String, Any?>,
    val token: String?,
)

/**
 * The shop's REST backend on 127.0.0.1: each route is the path of a Retrofit service method
 * (plain and s/ forms), answered by [Shop]. A path may carry one leading segment before the route
 * (the app's base URL ends with one).
 */
/** A request refused field by field: each field's messages, answered as 422. */
class ShopFormError(val fields: Map<String, List<String>>) : RuntimeException()

/** A refusal whose whole body the app reads (a click and collect reservation's), answered as 409. */
class ShopConflict(val body: Map<String, Any?>) : RuntimeException()

class ShopBackend(val shop: Shop, port: Int = 0) {

    private val json: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)
    private val routes = mutableListOf<Triple<String, List<String>, (Call) -> Any?>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port

    /** Paths (their ends) whose next answer, once the request is handled, waits the given milliseconds, as on a slow network. */
    val slowNext = java.util.concurrent.ConcurrentHashMap<String, Long>()

    init {
        catalogueRoutes()
        cartRoutes()
        miniCartRoutes()
        cartResourceRoutes()
        storeModeLocationRoutes()
        checkoutRoutes()
        accountRoutes()
        couponRoutes()
        deliveryPointRoutes()
        bestsellersRoutes()
        subscriptionRoutes()
        giftCardRoutes()
        cartSheetRoutes()
        cartCouponRoutes()
        bannerAndChatRoutes()
        accountRemovalRoutes()
        storeModeRoutes()
        screenRoutes()
        clickAndCollectRoutes()
        storeRoutes()
        phoneVerificationRoutes()
        installmentRoutes()
        paymentCardRoutes()
        fundsTopUpRoutes()
        fundsPaymentTokenRoutes()
        server.createContext("/") { serve(it) }
        server.executor = Executors.newFixedThreadPool(4)
    }

    fun start(): ShopBackend = apply { server.start() }

    fun stop() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdown()
    }

    private fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Triple(method, path.split('/'), handler)
    }

    /** Routes the plain path and its session-bound s/ twin to the same handler. */
    private fun both(method: String, path: String, handler: (Call) -> Any?) {
        route(method, path, handler)
        route(method, "s/$path", handler)
    }

    private fun catalogueRoutes() {
        // Each asked product's best (lowest) offer price, for the variant list.
        both("GET", "product/prices") { c ->
            c.query["productIds"].orEmpty().split(',').filter { it.isNotBlank() }.map { id ->
                mapOf("productId" to id, "currentPrice" to shop.money(shop.bestOffer(shop.product(id)).dec("price")))
            }
        }
        both("GET", "product/{productId}/reviews") { c ->
            shop.reviewsPage(c.path.getValue("productId"), c.query["offset"]?.toInt() ?: 0, c.token)
        }
        route("POST", "s/product/{productId}/reviews") { c ->
            shop.addReview(c.token, c.path.getValue("productId"), c.body["review"] as String?, c.body["score"])
            mapOf("message" to "OK")
        }
        route("POST", "s/reviews/{reviewId}/vote") { c ->
            shop.voteReview(c.token, c.path.getValue("reviewId"), c.body["isUseful"] == true); null
        }
        both("GET", "product/{productId}") { c ->
            shop.productDetails(shop.product(c.path.getValue("productId")), c.query["merchantId"]?.toLong(), c.query["cartItemId"])
        }
        // A product's outlet offers, asked for from the product page's offer.
        route("GET", "product-page/{productId}/outlet-offers") { c ->
            shop.outletItems(shop.product(c.path.getValue("productId")), c.query["cartItemId"])
        }
        // The product page's boxes (APIBoxesDefinition): a slider of the seller's other products, asked for by the seller's id.
        route("GET", "product-page/{productId}/boxes") { c ->
            val merchantId = c.query["merchantId"]?.toLong() ?: (shop.bestOffer(shop.product(c.path.getValue("productId")))["merchantId"] as Number).toLong()
            val others = merchantProducts(c.path.getValue("productId"), merchantId)
            sliderBoxes(if (others.isEmpty()) emptyList() else listOf(mapOf("id" to merchantId, "title" to "Inne produkty sprzedawcy")), "product")
        }
        both("GET", "product-page/{productId}/content/box-slider/{boxId}") { c ->
            val merchantId = c.path.getValue("boxId").toLong()
            mapOf("id" to merchantId, "type" to "BOX_SLIDER", "title" to "Inne produkty sprzedawcy",
                "products" to merchantProducts(c.path.getValue("productId"), merchantId).map { shop.boxProduct(it, it.list("offers").first { o -> (o["merchantId"] as Number).toLong() == merchantId }) })
        }
        // A marketplace seller's page (APIMerchantDetails) from the data's merchant.
        route("GET", "merchant/{merchantId}") { c ->
            val m = shop.merchants.firstOrNull { it["id"].toString() == c.path["merchantId"] }
                ?: throw ShopError(404, "MERCHANT_NOT_FOUND", "No merchant ${c.path["merchantId"]}")
            mapOf(
                "shortName" to m["name"], "longName" to (m["longName"] ?: m["name"]), "description" to (m["description"] ?: ""),
                "logoUrl" to m["logoUrl"], "textBoxes" to (m["textBoxes"] ?: emptyList<Any>()), "properties" to (m["properties"] ?: emptyList<Any>()),
            )
        }
        route("GET", "simplified-product/{productId}") { c ->
            shop.product(c.path.getValue("productId")).let { p ->
                mapOf("id" to p["id"], "title" to p["title"], "images" to mapOf("main" to p["imageUrl"]), "creators" to shop.creators(p))
            }
        }
        route("GET", "search-product/ean/{ean}") { c ->
            val p = shop.products.firstOrNull { it["ean"] == c.path["ean"] }
                ?: throw ShopError(204, "PRODUCT_NOT_FOUND", "No product with EAN ${c.path["ean"]}")
            // APISearchEANProductResult: every product of the data has its full page.
            mapOf("productId" to mapOf("id" to p["id"]), "contentType" to "FULL")
        }
        both("GET", "search-products") { c -> searchResult(c) }
        both("GET", "v2/search") { c ->
            mapOf(
                "isAvailableInStore" to false, "filters" to filters(c), "products" to searchResult(c),
                "suggestedCategories" to suggestedCategories(c),
            )
        }
        both("GET", "v2/search-filters") { c -> filters(c) }
        route("GET", "search-filters/results-count") { c -> found(c).size }
        route("GET", "autocomplete") { c ->
            val found = shop.search(c.query["query"], null, null, null, null).take(5)
            mapOf(
                // APIAutocompleteSuggestions: phrases as APIAutocompleteSuggestion, products as
                // APIAutocompleteProductSuggestion.
                "wordSuggestions" to found.map { it["title"] }.distinct().map { mapOf("query" to it) },
                "productsSuggestions" to found.map {
                    mapOf("productId" to mapOf("id" to it["id"]), "title" to mapOf("value" to it["title"]), "imageUrl" to it["imageUrl"])
                },
            )
        }
        both("GET", "v2/home") { c ->
            // The app's APIHome: boxes is one object of box lists by kind; the home boxes are sliders,
            // whose products the app asks for by the box's id.
            val subscription = if (runCatching { shop.user(c.token) }.isSuccess) "UNSUBSCRIBED" else "UNLOGGED"
            mapOf(
                "greeting" to mapOf("title" to "Dzień dobry", "subscriptionType" to subscription, "subscriptionTypeV2" to subscription),
                "boxes" to sliderBoxes(shop.homeBoxes, "home"),
            )
        }
        route("GET", "product-categories") { c ->
            // The app's APIProductCategories: the data file's categories as the main level (a category
            // with subcategories is sent without them), or the subcategories of productCategoryId.
            val level = c.query["productCategoryId"]?.let { id -> shop.categories.firstOrNull { it["id"] == id }?.list("subcategories") }
            mapOf(
                "popularCategories" to emptyList<Any>(),
                "productCategoryTreeItems" to (level ?: shop.categories).map { cat ->
                    val hasSubcategories = cat.list("subcategories").isNotEmpty()
                    mapOf(
                        "productCategory" to mapOf("id" to cat["id"], "name" to cat["name"]),
                        "hasSubcategories" to hasSubcategories,
                        "destinationUrl" to if (hasSubcategories) null else "https://127.0.0.1/kategoria/${cat["id"]}",
                    )
                },
                "additionalMenu" to emptyList<Any>(),
            )
        }
        route("GET", "app-config") { _ ->
            // The app's APIAppConfig, from the data file's settings.
            val settings = shop.settings
            mapOf(
                "nativeCountry" to settings["country"],
                "categoryAppLinkPaths" to settings["categoryLinkPaths"],
                "seasonalPromotionsAppLinkPaths" to settings["promotionLinkPaths"],
                "authorizedDomains" to settings["authorizedDomains"],
                "regulations" to (settings["regulations"] as List<*>).map { r ->
                    r as Map<*, *>
                    mapOf("typeV2" to r["type"], "text" to shop.markup(r["text"] as String))
                },
            )
        }
        route("GET", "onboarding") { _ ->
            // The app's API2OnboardingResponse: the data file's onboarding steps, in their order.
            mapOf("contentList" to shop.onboarding)
        }
        both("GET", "info-pop-up") { _ ->
            // The app's APIInfoPopUp: the data file's first pop-up; none is a 404.
            shop.infoPopUps.firstOrNull() ?: throw ShopError(404, "INFO_POP_UP_NOT_FOUND", "No info pop-up")
        }
        both("GET", "content/box-slider/{boxId}") { c ->
            boxJson(shop.homeBoxes.firstOrNull { it["id"].toString() == c.path["boxId"] }
                ?: throw ShopError(404, "BOX_NOT_FOUND", "No box ${c.path["boxId"]}"))
        }
        both("GET", "content/box-slider") { c ->
            val ids = c.query["productIds"].orEmpty().split(',').filter { it.isNotBlank() }
            mapOf("title" to "", "products" to ids.map { shop.boxProduct(shop.product(it)) })
        }
        // The account's recommendations' tabs slider: each tab (a home box of the data) with its product ids.
        both("GET", "content/box-tab/{boxId}") { c ->
            if (c.path["boxId"] != ACCOUNT_RECOMMENDATIONS_BOX.toString()) throw ShopError(404, "BOX_NOT_FOUND", "No box ${c.path["boxId"]}")
            mapOf("tabs" to shop.homeBoxes.map { mapOf("tabId" to it["id"].toString(), "productIds" to it["productIds"]) })
        }
        // Why a sponsored product is shown: the tooltip of the product's ad that the ad info names.
        route("GET", "content/ad-info") { c ->
            shop.products.mapNotNull { it["ad"] as Map<*, *>? }.firstOrNull { it["info"] == c.query["adInfo"] }?.get("tooltip")
                ?: throw ShopError(404, "AD_NOT_FOUND", "No ad ${c.query["adInfo"]}")
        }
    }

    /**
     * The app's APIBoxesDefinition of [boxes] (the data's home boxes): all shown as sliders, whose
     * products the app asks for by the box's id; no box of another kind.
     */
    private fun sliderBoxes(boxes: List<Map<String, Any?>>, pageName: String): Map<String, Any?> {
        val empty = listOf("boxSingleAlpha", "boxFeaturedAlpha", "boxFeaturedBeta", "boxRotator", "boxGrid", "boxText",
            "boxPromo", "boxButtonAlpha", "boxAdFooter").associateWith { emptyList<Any>() }
        val sliders = boxes.mapIndexed { i, box ->
            mapOf("sortId" to i, "id" to (box["id"] as Number).toInt(), "contentSource" to "VELVAREN", "header" to box["title"])
        }
        return empty + ("boxSliderAlpha" to sliders) + ("pageName" to pageName)
    }

    /**
     * The screens that routes open: each CMS page of the data at its own path (APIScreenDefinition; a path
     * that no page has is a 404), the available funds' info screens by type, the buyer protection programme.
     */
    private fun screenRoutes() {
        shop.pages.forEach { page ->
            route("GET", page["path"] as String) { _ ->
                val ids = (page["boxIds"] as List<*>).map { (it as Number).toInt() }
                mapOf(
                    "title" to page["title"], "isLimitedSearchAvailable" to (page["limitedSearch"] == true),
                    "boxes" to sliderBoxes(shop.homeBoxes.filter { (it["id"] as Number).toInt() in ids }, page["path"] as String),
                )
            }
        }
        both("GET", "available-funds/funds-info/{infoType}") { c ->
            val sections = shop.fundsInfo[c.path["infoType"]] ?: throw ShopError(404, "INFO_SCREEN_NOT_FOUND", "No info screen ${c.path["infoType"]}")
            mapOf("sections" to sections.map { mapOf("title" to it["title"], "description" to shop.markup(it["description"] as String)) })
        }
        // The quantity sheet: how many pieces of a cart item can be bought, its offer's stock.
        both("POST", "warehouse/check-available-items") { c -> mapOf("availableQuantity" to shop.stockOf(c.body["cartItemId"] as String)) }
        both("GET", "buyer-protection-program") { _ ->
            shop.protectionProgram ?: throw ShopError(404, "NOT_FOUND", "No buyer protection programme")
        }
    }

    /**
     * Removing the account: what it takes (the user's orders and shopping lists), whether it is
     * already asked for, and the reasons to choose from; a request with known reasons is recorded and
     * answered with the e-mail that confirms it (its link carries a new token). A user with an order still waiting for payment needs
     * the support team to remove the account.
     */
    private fun accountRemovalRoutes() {
        route("GET", "s/user-profile/account-deletion-details") { c ->
            val u = shop.user(c.token)
            val orders = shop.ordersOf(u)
            val lists = (u["favourites"] as List<*>?).orEmpty()
            mapOf(
                "items" to listOf(
                    mapOf("title" to shop.markup("Zamówienia: ${orders.size}"), "subtitle" to shop.markup("Historia zamówień zostanie usunięta")),
                    mapOf("title" to shop.markup("Listy zakupowe: ${lists.size}"), "subtitle" to shop.markup("Listy i ich produkty zostaną usunięte")),
                ),
                "isRequested" to (u["removalReasons"] != null),
                "reasons" to shop.accountRemovalReasons,
                "userType" to if (orders.any { it.status == "WAITING_FOR_PAYMENT" }) "REQUIRES_SUPPORT" else "STANDARD",
            )
        }
        route("POST", "s/user-profile/account-deletion-request") { c ->
            val u = shop.user(c.token)
            val known = shop.accountRemovalReasons.map { it["id"] }
            val reasons = (c.body["reasonIds"] as List<*>?).orEmpty()
            if (reasons.isEmpty() || reasons.any { it !in known }) throw ShopError(400, "INVALID_REASONS", "Unknown reasons $reasons")
            synchronized(u) {
                u["removalReasons"] = reasons
                u["removalToken"] = "${u["id"]}-${System.nanoTime()}"
            }
            removalAnswer("REQUESTED", "Sprawdź skrzynkę", "Link potwierdzający usunięcie konta wysłaliśmy na ${u["email"]}")
        }
        // The e-mailed link's token removes the account, unless an order still waits for payment.
        route("POST", "s/user-profile/automatic-account-deletion-request") { c ->
            val u = shop.user(c.token)
            when {
                c.body["token"] == null || c.body["token"] != u["removalToken"] ->
                    removalAnswer("LINK_EXPIRED", "Link wygasł", "Poproś o usunięcie konta jeszcze raz")
                shop.ordersOf(u).any { it.status == "WAITING_FOR_PAYMENT" } ->
                    removalAnswer("ACTIVE_SERVICES", "Masz aktywne usługi", "Zamówienie czeka na płatność")
                else -> {
                    shop.users.remove(u)
                    removalAnswer("SUCCESS", "Konto usunięte", "Twoje konto ${u["email"]} zostało usunięte")
                }
            }
        }
    }

    private fun removalAnswer(status: String, title: String, subtitle: String) = mapOf(
        "status" to status,
        "content" to mapOf(
            "imageUrl" to mapOf("url" to "https://img.example/removal.png", "darkModeUrl" to "https://img.example/removal-dark.png"),
            "title" to shop.markup(title),
            "subtitle" to shop.markup(subtitle),
        ),
    )

    private fun bannerAndChatRoutes() {
        // The app's APIInfoBanner: the data's banner for the screen (its source), for a signed-in user; none is a 404.
        route("GET", "s/info-banner/{source}") { c ->
            shop.user(c.token)
            shop.infoBanners.firstOrNull { it["source"] == c.path["source"] }?.minus("source")
                ?: throw ShopError(404, "INFO_BANNER_NOT_FOUND", "No info banner for ${c.path["source"]}")
        }
        // The app's APIChatbotAuthorizationData: a new token naming the signed-in user, for the chat's sign-in.
        route("GET", "s/user-profile/chatbot-authorization") { c ->
            mapOf("token" to "${shop.user(c.token).str("id")}.${java.util.UUID.randomUUID()}")
        }
        // The app's APIWebCredentials: the data's address of the asked signed-in page (an event's
        // carries its eventId) and a new token naming the signed-in user; a guest gets a 401. An
        // event's page at a partner's site is asked for the same way.
        val webCredentials: (Call) -> Any? = { c ->
            val user = shop.user(c.token)
            val site = shop.securedWebSites.firstOrNull { it["url"] == c.body["url"] }
                ?: throw ShopError(400, "UNKNOWN_URL", "No signed-in page ${c.body["url"]}")
            val address = site.str("address") + (c.body["eventId"]?.let { "/$it" } ?: "")
            mapOf("url" to address, "token" to mapOf("accessToken" to "${user.str("id")}.${java.util.UUID.randomUUID()}"))
        }
        route("POST", "s/auth/create-web-credentials", webCredentials)
        route("POST", "s/auth/create-third-party-web-credentials", webCredentials)
    }

    private fun boxJson(box: Map<String, Any?>) = mapOf(
        "id" to (box["id"] as Number).toInt(), "type" to "BOX_SLIDER", "title" to box["title"],
        "products" to (box["productIds"] as List<*>).map { shop.boxProduct(shop.product(it.toString())) },
    )

    @Suppress("UNCHECKED_CAST")
    private fun appliedFilters(c: Call): Map<String, Any?>? {
        val raw = c.query["appliedFilters"]?.takeIf { it.isNotBlank() } ?: return null
        val text = if (raw.trimStart().startsWith("{")) raw else String(Base64.getMimeDecoder().decode(raw.replace('-', '+').replace('_', '/')))
        return json.fromJson(text) as Map<String, Any?>
    }

    /**
     * The category that a search lists: the one that its listing's address names (destinationUrl: one
     * of the data's category link paths, then the category's id), else productCategoryId.
     */
    private fun listedCategory(c: Call): String? {
        val path = c.query["destinationUrl"]?.substringBefore('?')?.trim('/')?.split('/').orEmpty()
        return if (path.size == 2 && path[0] in shop.settings["categoryLinkPaths"] as List<*>) path[1] else c.query["productCategoryId"]
    }

    private fun found(c: Call) = shop.search(
        c.query["query"], c.query["creator"], listedCategory(c), appliedFilters(c), c.query["sortOrderType"],
    ).filter { inListedPage(c, it) }.let { found ->
        // Click and collect's products of one store: only those that it has in stock.
        val storeId = c.query["storeId"]?.toInt()
        if (storeId == null || c.query["isAvailableInStore"] != "true") found
        else found.filter { (shop.storeStock[storeId]?.get(it.str("id")) ?: 0) > 0 }
    }

    /** A page's own search (the page's path as `destinationUrl`) finds only the products of the page's boxes. */
    private fun inListedPage(c: Call, product: Map<String, Any?>): Boolean {
        val page = shop.pages.firstOrNull { it["path"] == c.query["destinationUrl"]?.trim('/') } ?: return true
        val boxIds = (page["boxIds"] as List<*>).map { (it as Number).toInt() }
        return shop.homeBoxes.any { (it["id"] as Number).toInt() in boxIds && product["id"] in it["productIds"] as List<*> }
    }

    private fun searchResult(c: Call): Map<String, Any?> {
        val found = found(c)
        val offset = c.query["offset"]?.toInt() ?: 0
        val page = found.drop(offset).take(PAGE_SIZE)
        return mapOf(
            "pagingInfo" to mapOf("offset" to offset, "nextOffset" to (offset + page.size).takeIf { it < found.size }),
            "productsCount" to found.size, "products" to page.map { shop.searchProduct(it) },
            "ratingLawDetails" to shop.ratingLawDetails,
        )
    }

    /**
     * The app's APIFilters: a category filter with counts of what the query finds, a price range
     * (see [priceSection]), and the sort options with the chosen one.
     */
    private fun filters(c: Call): Map<String, Any?> {
        val found = found(c)
        val chosen = (appliedFilters(c)?.list("filters")?.firstOrNull { it["id"] == "category" }?.get("filterIds") as? List<*>).orEmpty()
        val sort = c.query["sortOrderType"] ?: "POPULARITY_DESC"
        return mapOf(
            "resultsCount" to found.size,
            "filterSection" to listOf(
                mapOf(
                    "id" to "category", "name" to "Kategoria", "info" to shop.filterInfo["category"],
                    "multiChoice" to mapOf(
                        "options" to shop.categories.map { cat ->
                            mapOf(
                                "id" to cat["id"], "isApplied" to (cat["id"] in chosen),
                                "resultsCount" to found.count { it["categoryId"] == cat["id"] },
                                "content" to mapOf("text" to cat["name"]),
                            )
                        },
                    ),
                ),
            ) + listOfNotNull(priceSection(c)),
            "categorySection" to categorySection(c, found),
            "sortSection" to mapOf(
                "id" to "sort", "selected" to sort, "default" to "POPULARITY_DESC",
                "sortOrders" to SORT_ORDERS.map { (type, name) -> mapOf("name" to name, "type" to type) },
            ),
        )
    }

    /**
     * The categories of what a search in no category finds, each once, the first of them (as many as
     * the data's settings suggest) listed and all counted; none when it finds nothing.
     */
    private fun suggestedCategories(c: Call): Map<String, Any?>? {
        if (!listedCategory(c).isNullOrEmpty()) return null
        val ids = found(c).map { it.str("categoryId") }.distinct().takeIf { it.isNotEmpty() } ?: return null
        val listed = ids.take((shop.settings["suggestedCategories"] as Number).toInt())
        return mapOf("categories" to listed.map { mapOf("id" to it, "categoryName" to shop.category(it)["name"]) }, "totalCount" to ids.size)
    }

    /**
     * The category tree section (APICategorySection): with no path chosen, the categories of what
     * the search finds; with one (the applied path, or by default the listing's category), its
     * categories, applied, and the last one's subcategories. Each counts what is found in it.
     */
    private fun categorySection(c: Call, found: List<Map<String, Any?>>): Map<String, Any?>? {
        val listing = listedCategory(c)?.takeIf { it.isNotEmpty() }
        val path = (appliedFilters(c)?.list("filters")?.firstOrNull { it["id"] == CATEGORY_TREE }?.get("filterIds") as? List<*>)
            ?.map { it.toString() } ?: listOfNotNull(listing)
        val shown = if (path.isEmpty()) found.map { shop.category(it.str("categoryId")) }.distinct()
            else path.map(shop::category) + shop.category(path.last()).list("subcategories")
        if (shown.isEmpty()) return null
        return mapOf(
            "id" to CATEGORY_TREE, "name" to "Kategorie", "info" to shop.filterInfo["category"],
            "categories" to shown.map { cat ->
                mapOf("id" to cat["id"], "text" to cat["name"], "count" to found.count { it["categoryId"] == cat["id"] }, "isApplied" to (cat["id"] in path))
            },
            "defaultAppliedCategories" to listOfNotNull(listing),
        )
    }

    /**
     * The price range section: its boundaries span the best prices of what the search finds without
     * its own price range (whole currency units), and the applied range is the one sent. None when
     * nothing is found.
     */
    private fun priceSection(c: Call): Map<String, Any?>? {
        val applied = appliedFilters(c)
        val price = applied?.list("filters")?.firstOrNull { it["id"] == "price" }?.get("range")
        val others = applied?.plus("filters" to applied.list("filters").filter { it["id"] != "price" })
        val prices = shop.search(c.query["query"], c.query["creator"], listedCategory(c), others, null)
            .map { shop.bestOffer(it).dec("price") }
        if (prices.isEmpty()) return null
        val boundaries = mapOf(
            "min" to prices.min().setScale(0, java.math.RoundingMode.FLOOR).toInt(),
            "max" to prices.max().setScale(0, java.math.RoundingMode.CEILING).toInt(),
            "unit" to "zł",
        )
        return mapOf("id" to "price", "name" to "Cena", "range" to mapOf("boundaries" to boundaries, "applied" to price))
    }

    @Suppress("UNCHECKED_CAST")
    private fun cartRoutes() {
        both("GET", "cart") { c -> shop.cartJson(shop.cart(c.query["cartId"])) }
        both("POST", "cart/items") { c ->
            val cart = shop.cart(c.body["cartId"] as String?)
            shop.addItems(cart, c.body.list("items"))
            shop.cartJson(cart)
        }
        both("POST", "cart/update-item") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.updateItem(cart, c.body.str("itemId"), c.body.int("quantity"))
            shop.cartJson(cart)
        }
        both("POST", "cart/remove-items") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.removeItems(cart, (c.body["itemIds"] as? List<String>).orEmpty())
            shop.cartJson(cart)
        }
        // The cart prepared at a store's info point (the data's, by the point's id) added to the cart.
        both("POST", "cart/merge-info-point-cart") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.addItems(cart, shop.infoPointCarts[c.body.str("infoPointId")]
                ?: throw ShopError(404, "INFO_POINT_CART_NOT_FOUND", "No cart at info point ${c.body["infoPointId"]}"))
            shop.cartJson(cart)
        }
    }

    /** A cart's subscription variant added by its type (APIAddCustomCartItems): one of the data's subscription offers. */
    private fun cartResourceRoutes() {
        both("PUT", "cart/resources") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            c.body.list("items").forEach { item -> shop.addPremium(cart, item.str("productId")) }
            shop.cartJson(cart)
        }
        // The coupon that a reminder of a cart left behind offers (APIAbandonedCartCouponPushNotification): the data's coupon
        // marked for it; none is a 204.
        both("GET", "abandoned-cart-coupon-push-notification") { _ ->
            val coupon = shop.coupons.firstOrNull { it["abandonedCart"] == true } ?: throw ShopError(204, "NO_COUPON", "No coupon for a cart left behind")
            mapOf("title" to coupon["title"], "message" to (coupon["description"] ?: coupon["title"]), "requireVelvarenMerchantOnly" to false, "couponValue" to coupon["code"])
        }
        // A cart item's delivery methods (APIAvailableDeliveryMethodInfo): the shop's, for an offer that it has.
        route("GET", "cart/items/{cartItemId}/delivery-methods") { c ->
            shop.offer(c.path.getValue("cartItemId"))
            shop.deliveryMethodInfoJson()
        }
    }

    /** The stores of the data that run store mode (a gold5 id), as store mode's list reads them (APIMSCOStoreLocation). */
    private fun storeModeLocationRoutes() {
        route("GET", "store-mode/stores") { _ ->
            shop.stores.filter { it["gold5Id"] != null }.map { s ->
                mapOf(
                    "gold5Id" to s["gold5Id"], "name" to s["name"], "openingHours" to emptyList<Any>(),
                    "address" to mapOf("street" to s["street"], "city" to s["city"], "postalCode" to s["postalCode"]),
                    "location" to mapOf("lat" to s["latitude"], "lon" to s["longitude"]), "nearbyLocationRadius" to (s["nearbyRadius"] ?: STORE_NEARBY_RADIUS),
                )
            }
        }
    }

    /** The products other than [productId] that the merchant [merchantId] offers. */
    private fun merchantProducts(productId: String, merchantId: Long) =
        shop.products.filter { p -> p["id"] != productId && p.list("offers").any { (it["merchantId"] as Number).toLong() == merchantId } }

    /** The mini cart (APIMiniCart): the lines of the same carts that the cart's routes change, each offer with its pieces. */
    private fun miniCartRoutes() {
        fun miniCart(cart: Cart) = mapOf("cartId" to cart.id, "items" to cart.lines.values.map { mapOf("cartItemId" to it.cartItemId, "quantity" to it.quantity) })
        route("GET", "cart/mini") { c -> miniCart(shop.cart(c.query["cartId"])) }
        route("POST", "cart/mini/items") { c ->
            val cart = shop.cart(c.body["cartId"] as String?)
            shop.addItems(cart, c.body.list("items").map { mapOf("cartItemId" to it["itemId"], "quantity" to it["quantity"]) })
            miniCart(cart)
        }
        route("POST", "cart/mini/update-item") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.updateItem(cart, c.body.str("itemId"), c.body.int("quantity"))
            miniCart(cart)
        }
        route("POST", "cart/mini/remove-items") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.removeItems(cart, (c.body["itemIds"] as? List<*>).orEmpty().map { it.toString() })
            miniCart(cart)
        }
        route("POST", "cart/mini/add-coupon") { c ->
            val cart = shop.cart(c.body["cartId"] as String?)
            shop.addCoupon(cart, c.body.str("coupon"))
            miniCart(cart)
        }
    }

    /** The cart's coupon: entered by its code, taken off by it. */
    private fun cartCouponRoutes() {
        both("POST", "cart/add-coupon") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.addCoupon(cart, c.body.str("couponCode") ?: throw ShopError(400, "COUPON_CODE_MISSING", "No coupon code"))
            shop.cartJson(cart)
        }
        both("POST", "cart/remove-coupon") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.removeCoupon(cart, c.body.str("coupon").orEmpty())
            shop.cartJson(cart)
        }
    }

    /** The cart screen's sheets: a line's selection, a merchant's offers to add to its order, the cart's products put on shopping lists. */
    @Suppress("UNCHECKED_CAST")
    private fun cartSheetRoutes() {
        both("POST", "cart/change-selection") { c ->
            val cart = shop.cart(c.body.str("cartId"))
            shop.changeSelection(cart, (c.body["selectItemIds"] as? List<String>).orEmpty(), (c.body["unselectItemIds"] as? List<String>).orEmpty())
            shop.cartJson(cart)
        }
        both("POST", "cart/find-upsell-products") { c ->
            mapOf("products" to shop.upsellProducts((c.body["merchantId"] as Number).toLong(), c.body["query"] as String?))
        }
        route("POST", "s/shopping-lists") { c ->
            shop.createShoppingList(shop.user(c.token), c.body.str("name").orEmpty(), (c.body["productIds"] as? List<String>).orEmpty())
        }
        route("POST", "s/shopping-lists/{listId}/products") { c ->
            shop.addToShoppingList(shop.user(c.token), c.path["listId"].toString(), (c.body["productIds"] as? List<String>).orEmpty())
        }
    }

    private fun chosenDeliveries(details: Map<String, Any?>?): Map<Long, String> =
        details?.list("deliveryMethods").orEmpty().associate { (it["merchantId"] as Number).toLong() to it.str("deliveryMethodId") }

    @Suppress("UNCHECKED_CAST")
    /**
     * Subscription payments. Billing here is the shop's own: a payment answers unpaid (FAILED) and the
     * subscription stays not active, unless [Shop.subscriptionPaid] was set (a test's own call).
     */
    private fun subscriptionRoutes() {
        route("GET", "s/subscription-purchase/state") { c ->
            shop.user(c.token)
            mapOf("state" to if (shop.subscriptionPaid) "ACTIVE" else "NOT_ACTIVE")
        }
        val validate: (Call) -> Any? = { c ->
            shop.user(c.token)
            val method = (c.body["chosenPaymentMethod"] as Map<*, *>)["paymentMethodId"]
            // A BLIK payment needs the code from the user's bank app.
            mapOf("requiredCodes" to mapOf("authCode" to false, "blikCode" to (method == "BLIK"), "cvvCode" to false, "googlePayToken" to false))
        }
        route("POST", "s/subscription-purchase/validate-payment", validate)
        route("POST", "s/subscription-renewal/purchase/validate-payment", validate)
        val pay: (Call) -> Any? = { c ->
            shop.user(c.token)
            shop.subscriptionPayments += c.body
            mapOf(
                "paymentOperator" to "PAYU",
                "paymentTransactionStatus" to if (shop.subscriptionPaid) "SUCCESS" else "FAILED",
                "subscriptionOrderId" to shop.nextId("sub-"),
            )
        }
        route("POST", "s/subscription-purchase:pay", pay)
        route("POST", "s/subscription-renewal/purchase:pay", pay)
        route("GET", "s/subscription-renewal/status") { c ->
            shop.user(c.token)
            if (shop.subscriptionPaid) "SUCCESS" else "FAILED"
        }
        // The offer: the variants with their yearly or monthly price, the preselected one marked.
        route("GET", "subscription-purchase/offer") { _ ->
            mapOf(
                "subscriptions" to shop.subscriptionOffers.map {
                    mapOf(
                        "id" to it["id"], "name" to it["name"], "isSelected" to (it["selected"] == true),
                        "totalPrice" to mapOf(
                            "offerPrice" to mapOf("currentPrice" to shop.money(it.dec("price")), "currentPriceType" to "PREMIUM"),
                            "suffix" to it["suffix"],
                        ),
                    )
                },
                "regulation" to shop.markup("Regulamin subskrypcji"),
            )
        }
        // A variant's payment settings: the user's invoices (the first one chosen), the payment
        // methods less those the app can't pay with (the first one chosen, BLIK asking for its code)
        // and the agreements, none accepted yet.
        val purchaseSettings: (Call) -> Map<String, Any?> = { c ->
            val user = shop.user(c.token)
            val variant = shop.subscriptionOffers.firstOrNull { it["id"] == c.query["subscriptionPaymentTypeId"] }
                ?: throw ShopError(404, "SUBSCRIPTION_NOT_FOUND", "No subscription ${c.query["subscriptionPaymentTypeId"]}")
            val excluded = c.query["unsupportedPaymentMethodIds"].orEmpty().split(',')
            val methods = shop.paymentMethods.filter { it["id"] !in excluded }
            val invoices = user.list("invoices")
            val name = shop.markup(variant.str("name").orEmpty())
            mapOf(
                "chosenSubscriptionOffer" to mapOf("id" to variant["id"], "name" to name, "title" to name, "price" to shop.money(variant.dec("price")), "isSelected" to true),
                "favourites" to mapOf("invoices" to invoices.map { shop.addressJson(it) }, "paymentCards" to emptyList<Any>()),
                "paymentConfig" to mapOf(
                    "paymentMethods" to methods.map { mapOf("paymentMethod" to mapOf("id" to it["id"], "name" to it["name"], "logoUrl" to ""), "availability" to true) },
                    "paymentReturnUrl" to "https://shop.example/payment/return", "cardsOperator" to "PAYU",
                    "currentPaymentMethodId" to methods.firstOrNull()?.get("id"),
                ),
                "requiredCodes" to mapOf("authCode" to false, "blikCode" to (methods.firstOrNull()?.get("id") == "BLIK"), "cvvCode" to false, "googlePayToken" to false),
                "nativeInvoiceCountry" to mapOf("id" to "PL", "name" to "Polska"),
                "recurringPaymentConfigs" to emptyList<Any>(),
                "agreements" to shop.subscriptionAgreements.map {
                    mapOf("id" to it["id"], "message" to shop.markup(it.str("text").orEmpty()), "required" to (it["required"] == true), "acceptedByDefault" to false)
                },
                "currentInvoiceId" to invoices.firstOrNull()?.get("id"),
            )
        }
        route("GET", "s/subscription-purchase/initial-settings", purchaseSettings)
        // The renewal of the user's subscription: a new renewal order paid as the subscription the
        // user has (chosen), each variant to renew to, and what the current one and the others cost.
        route("GET", "s/subscription-renewal/initial-settings") { c ->
            val current = shop.user(c.token).str("subscriptionId") ?: throw ShopError(404, "SUBSCRIPTION_NOT_FOUND", "No subscription to renew")
            val settings = purchaseSettings(Call(c.path, c.query + ("subscriptionPaymentTypeId" to current), c.body, c.token))
            val summary = { v: Map<String, Any?> ->
                mapOf("title" to shop.markup(v.str("name").orEmpty()), "rightValue" to shop.markup("${v["price"]} ${shop.currency} ${v["suffix"]}"))
            }
            mapOf(
                "defaultPurchaseSettings" to settings + ("orderId" to shop.nextId("renewal-")),
                "subscriptionSummary" to mapOf(
                    "currentSubscription" to summary(shop.subscriptionOffers.first { it["id"] == current }),
                    "subscriptions" to shop.subscriptionOffers.filter { it["id"] != current }.map(summary),
                ),
                "availableSubscriptions" to shop.subscriptionOffers.map { v ->
                    val name = shop.markup(v.str("name").orEmpty())
                    mapOf(
                        "subscriptionItem" to mapOf("id" to v["id"], "name" to name, "title" to name, "price" to shop.money(v.dec("price")), "isSelected" to (v["id"] == current)),
                        "paymentConfig" to settings["paymentConfig"], "recurringPaymentConfigs" to emptyList<Any>(),
                    )
                },
                "regulations" to shop.markup("Regulamin subskrypcji"),
            )
        }
        // The benefits zone: the data's subscription benefits as promo boxes, in their order.
        route("GET", "s/subscription/benefits") { c ->
            shop.user(c.token)
            sliderBoxes(emptyList(), "benefits") + ("boxPromo" to shop.subscriptionBenefits.mapIndexed { i, b ->
                mapOf("sortId" to i, "title" to shop.markup(b.str("title").orEmpty()), "text" to shop.markup(b.str("text").orEmpty()), "imageUrl" to b["imageUrl"], "destinationUrl" to b["destinationUrl"])
            })
        }
        // The premium benefits sheet: the data's sections, each with its benefits.
        both("GET", "subscription/premium-benefits") { _ ->
            val image = { url: Any? -> mapOf("url" to url, "darkModeUrl" to url) }
            mapOf(
                "logotype" to image(shop.premiumBenefits["logoUrl"]),
                "sections" to shop.premiumBenefits.list("sections").map { section ->
                    mapOf("header" to shop.markup(section.str("header").orEmpty()), "expandables" to section.list("benefits").map {
                        mapOf("asset" to image(it["imageUrl"]), "title" to shop.markup(it.str("title").orEmpty()), "body" to shop.markup(it.str("text").orEmpty()))
                    })
                },
            )
        }
    }

    private fun checkoutRoutes() {
        // The purchase form's order of a cart: the choices sent are stored on the cart, merged over
        // those stored before, and the form is answered for them (a merchant's delivery is the first
        // method until one is chosen; no payment method until one is chosen; the gift cards sent with
        // their method pay first, each at most its balance). A user without premium is offered it with
        // each order (its variants, benefits and terms) until the cart holds a variant, which the form
        // then holds with its agreements, none accepted yet, and counts in its costs.
        // The products of one merchant's order of the cart.
        route("POST", "s/cart/order-products") { c ->
            shop.orderProductsJson(shop.cart(c.body.str("cartId")), (c.body["merchantId"] as Number).toLong())
        }
        route("POST", "s/v2/cart/initial-settings") { c ->
            val user = shop.user(c.token)
            val cart = shop.cart(c.body.str("cartId"))
            val details = c.body["preferredCartDeliveryDetails"] as Map<String, Any?>?
            val addresses = shop.addresses(user)
            val stored = cart.purchaseOrder
            val chosen = c.body["preferredChosenPaymentMethod"] as Map<String, Any?>?
            val chosenPayment = chosen?.str("paymentMethodId")
            if (chosenPayment != null && shop.checkoutPaymentMethods.none { it["id"] == chosenPayment }) {
                throw ShopError(400, "INVALID_PAYMENT_METHOD", "No payment method $chosenPayment")
            }
            // A transfer is paid through one of its method's channels (banks), kept with the method.
            val chosenChannel = (chosen?.get("chosenBankTransfer") as Map<String, Any?>?)?.str("channelType")
            if (chosenChannel != null && shop.paymentMethods.first { it["id"] == chosenPayment }.list("channels").none { it["type"] == chosenChannel }) {
                throw ShopError(400, "INVALID_BANK_CHANNEL", "No channel $chosenChannel for $chosenPayment")
            }
            codeCard(chosen)
            val order = PurchaseOrder(
                stored.deliveries + chosenDeliveries(details).onEach { shop.deliveryMethod(it.value) },
                (details?.get("recipientAddressId") as String?)?.takeIf { it.isNotEmpty() } ?: stored.recipientAddressId
                    ?: addresses.firstOrNull()?.str("id"),
                chosenPayment ?: stored.paymentMethodId,
                // A merchant's delivery chosen anew keeps only the point sent with it.
                stored.deliveryPoints - chosenDeliveries(details).keys + details?.list("deliveryMethods").orEmpty()
                    .filter { it["deliveryPointId"] != null }
                    .associate { (it["merchantId"] as Number).toLong() to (it["deliveryPointId"] as Number).toInt() },
                if (chosenPayment != null) chosenChannel else stored.bankChannel,
                chosenGiftCards(chosenPayment, chosen?.list("chosenGiftCards").orEmpty(), stored),
            )
            synchronized(cart) { cart.purchaseOrder = order }
            val premium = shop.subscriptionOffers.firstOrNull { it["id"] == cart.premium }
            val offered = user["subscriptionId"] == null && premium == null
            val encouragement = mapOf(
                "message" to shop.markup("Z Premium dostawa za darmo"), "callToAction" to shop.markup("Dołącz do Premium"),
                "backgroundColor" to mapOf("colorName" to "BACKGROUND_PREMIUM"),
            )
            var deliveryTotal = BigDecimal.ZERO
            val orders = shop.linesByMerchant(cart).map { (merchantId, lines) ->
                val method = shop.deliveryMethod(order.deliveries[merchantId] ?: shop.deliveryMethods.first().str("id"))
                deliveryTotal += method.dec("price")
                val cost = lines.fold(BigDecimal.ZERO) { s, l -> s + shop.lineCost(l) }
                mapOf(
                    "title" to shop.markup(shop.merchant(merchantId).str("name")!!), "subtitle" to shop.markup("${lines.sumOf { it.quantity }} szt."),
                    "merchant" to shop.merchantJson(merchantId), "itemsCount" to lines.sumOf { it.quantity },
                    "totalCost" to shop.money(cost + method.dec("price")), "subscriptionRibbonAvailability" to false,
                    "orderPreviewType" to "REGULAR",
                    "deliveryConfig" to deliveryConfigJson(method, order.deliveryPoints[merchantId]) +
                        (if (offered) mapOf("subscriptionEncouragement" to encouragement) else emptyMap()),
                    "productsPreview" to lines.map { mapOf("imageUrl" to shop.offer(it.cartItemId).first["imageUrl"]) },
                )
            }
            val productCost = shop.cartTotal(cart)
            val totalCost = productCost + deliveryTotal + shop.premiumCost(cart)
            val giftCardCharges = giftCardCharges(order, totalCost)
            mapOf(
                "orders" to orders,
                "costSummary" to mapOf(
                    "productCost" to shop.money(productCost), "deliveryCost" to shop.money(deliveryTotal),
                    "totalCost" to shop.money(totalCost),
                    "amountToPay" to shop.money(totalCost - giftCardCharges.values.fold(BigDecimal.ZERO, BigDecimal::add)),
                    "totalCostWithoutDelivery" to shop.money(productCost),
                ),
                "favourites" to mapOf(
                    "deliveryAddresses" to addresses.map { shop.addressJson(it) }, "deliveryForeignAddresses" to emptyList<Any>(),
                    "invoices" to emptyList<Any>(), "paymentCards" to emptyList<Any>(),
                ),
                "recurringPaymentConfigs" to emptyList<Any>(),
                "subscriptionOffer" to if (!offered) null else mapOf(
                    "subscriptionOffers" to shop.subscriptionOffers.map { subscriptionItemJson(it, it["selected"] == true) },
                    "benefits" to shop.subscriptionBenefits.map {
                        mapOf("imageUrl" to mapOf("url" to it["imageUrl"], "darkModeUrl" to it["imageUrl"]), "iconUrl" to it["imageUrl"], "description" to shop.markup(it.str("title").orEmpty()))
                    },
                    "regulations" to shop.markup("Regulamin subskrypcji"),
                ),
                "subscription" to premium?.let {
                    mapOf(
                        "chosenSubscriptionOffer" to subscriptionItemJson(it, true),
                        "agreements" to shop.subscriptionAgreements.map { a ->
                            mapOf("id" to a["id"], "message" to shop.markup(a.str("text").orEmpty()), "required" to (a["required"] == true), "acceptedByDefault" to false)
                        },
                    )
                },
                "isRecipientAddressValid" to addresses.any { it["id"] == order.recipientAddressId },
                "recipientAddressId" to order.recipientAddressId,
                // A BLIK payment needs the code from the user's bank app.
                "requiredCodes" to mapOf("authCode" to false, "blikCode" to (order.paymentMethodId == "BLIK"), "cvvCode" to false, "googlePayToken" to false),
                "paymentMethodConfig" to mapOf(
                    "availablePaymentMethods" to paymentMethodsJson(emptyList()),
                    // The checkout takes cards through P24, which charges a one-time card too.
                    "paymentReturnUrl" to "https://shop.example/payment/return", "cardsOperator" to "P24",
                    "chosenPaymentMethod" to order.paymentMethodId?.let { id ->
                        mapOf("paymentMethodId" to id) + order.bankChannel?.let { mapOf("bankTransfer" to mapOf("channelType" to it)) }.orEmpty() +
                            (if (id == "GIFT_CARD") mapOf("giftCards" to giftCardsJson(giftCardCharges, totalCost)) else emptyMap())
                    },
                ),
            )
        }
        route("POST", "s/v2/orders") { c ->
            val user = shop.user(c.token)
            val details = c.body["cartDeliveryDetails"] as Map<String, Any?>?
            val payment = c.body["chosenPaymentMethod"] as Map<String, Any?>?
            val cart = shop.cart(c.body.str("cartId"))
            val paying = cart.purchaseOrder.takeIf { payment?.get("paymentMethodId") == "GIFT_CARD" } ?: PurchaseOrder()
            val codeCard = codeCard(payment, required = true)
            val made = shop.placeOrder(
                user, cart, chosenDeliveries(details),
                details?.get("recipientAddressId") as String?, payment?.get("paymentMethodId") as String?,
            )
            // The gift cards kept with the form pay first, each at most its balance, which they lose.
            made.first().giftCardCharges = giftCardCharges(paying, made.fold(BigDecimal.ZERO) { s, o -> s + o.totalCost })
            made.first().giftCardCharges.forEach { (number, charge) ->
                shop.giftCards.first { it["number"] == number }.let { it["balance"] = (it.dec("balance") - charge).toPlainString() }
            }
            // The e-card or digital gift card it is paid with pays what its balance covers, which it loses.
            codeCard?.let { card ->
                val charge = card.dec("balance").min(made.fold(BigDecimal.ZERO) { s, o -> s + o.totalCost })
                card["balance"] = (card.dec("balance") - charge).toPlainString()
                made.first().giftCardCharges = mapOf((card["number"] ?: card["code"]).toString() to charge)
            }
            // Orders paid by transfer need no payment now: the answer says what they wait for.
            val transfer = made.first().paymentMethodId == "BANK_TRANSFER"
            mapOf(
                "paymentRequired" to !transfer, "orderIds" to made.map { it.id },
                "statusDetails" to if (transfer) mapOf("message" to shop.markup("Zamówienie przyjęte, czeka na Twój przelew")) else null,
            )
        }
        route("POST", "s/v2/cart/validate-delivery", ::validated)
        route("POST", "s/v2/cart/validate-payment", ::validated)
        route("POST", "s/cart/validate-recipient", ::validated)
        // How an order that waits for its payment can be paid: its delivery, the methods (the one it
        // was placed with chosen) and the codes that one needs (BLIK the code from the user's bank
        // app); any other order is refused (400 ORDER_NOT_PAYABLE).
        route("GET", "s/orders/{orderId}/payments") { c ->
            val order = userOrder(c)
            if (order.status != "WAITING_FOR_PAYMENT") throw ShopError(400, "ORDER_NOT_PAYABLE", "Order ${order.id} waits for no payment")
            mapOf(
                "chosenDeliveryMethods" to listOf(order.deliveryMethodId), "creditCards" to emptyList<Any>(),
                "paymentConfig" to mapOf(
                    "paymentMethods" to paymentMethodsJson(c.query["unsupportedPaymentMethodIds"]?.split(',').orEmpty()),
                    "paymentReturnUrl" to "https://shop.example/payment/return", "cardsOperator" to "PAYU",
                    "currentPaymentMethodId" to order.paymentMethodId,
                ),
                "requiredCodes" to mapOf("authCode" to false, "blikCode" to (order.paymentMethodId == "BLIK"), "cvvCode" to false, "googlePayToken" to false),
            )
        }
        // Paying placed orders: the payment is recorded on each order and, as nothing here charges, is
        // answered pending (the order keeps waiting for its payment) unless [Shop.ordersPaid] was set.
        route("POST", "s/orders:pay") { c ->
            val user = shop.user(c.token)
            codeCard(c.body["chosenPaymentMethod"] as Map<String, Any?>?)
            val paid = (c.body["orderIds"] as List<*>).map { id ->
                shop.ordersOf(user).firstOrNull { it.id == id } ?: throw ShopError(404, "ORDER_NOT_FOUND", "No order $id")
            }
            val paymentId = shop.nextId("pay-")
            paid.forEach { it.payments += c.body + ("paymentId" to paymentId); if (shop.ordersPaid) it.status = "IN_PROCESSING" }
            mapOf(
                "paymentOperator" to "PAYU",
                "paymentTransactionStatus" to if (shop.ordersPaid) "SUCCESS" else "PROCESSING",
                "paymentId" to paymentId,
            )
        }
        // A payment's status: still PROCESSING until the orders it paid go through, which only a
        // test's own call allows ([Shop.ordersPaid]); then they are in processing and it is SUCCESS.
        route("POST", "s/v2/payments/{paymentId}/status") { c ->
            val orders = shop.ordersOf(shop.user(c.token)).filter { o -> o.payments.any { it["paymentId"] == c.path["paymentId"] } }
            if (orders.isEmpty()) throw ShopError(404, "PAYMENT_NOT_FOUND", "No payment ${c.path["paymentId"]}")
            if (shop.ordersPaid) orders.forEach { it.status = "IN_PROCESSING" }
            mapOf("transactionStatus" to if (shop.ordersPaid) "SUCCESS" else "PROCESSING")
        }
        addressRoutes()
    }

    /** One of the data's subscription variants as an offer lists it (APISubscriptionItem). */
    private fun subscriptionItemJson(variant: Map<String, Any?>, selected: Boolean): Map<String, Any?> {
        val name = shop.markup(variant.str("name").orEmpty())
        return mapOf("id" to variant["id"], "name" to name, "title" to name, "price" to shop.money(variant.dec("price")), "isSelected" to selected)
    }

    /** A merchant's deliveries on the form: every method with its price, and the one chosen with its point. */
    private fun deliveryConfigJson(method: Map<String, Any?>, pointId: Int?) = mapOf(
        "deliveryMethods" to shop.deliveryMethods.map {
            mapOf(
                "deliveryMethod" to mapOf("id" to it["id"], "name" to it["name"]), "available" to true,
                "minCost" to mapOf("currentPrice" to shop.money(it.dec("price")), "currentPriceType" to "VELVAREN_COM"),
            )
        },
        "deliveryMethodSelectorEnabled" to true, "deliveryCost" to shop.money(method.dec("price")),
        "currentDeliveryMethodId" to method["id"], "currentDeliveryPointId" to pointId,
    )

    /** The methods the shop takes, each available, less those the app says it can't handle. */
    private fun paymentMethodsJson(unsupported: Collection<Any?>) = shop.checkoutPaymentMethods.filter { it["id"] !in unsupported }.map {
        val channels = it["channels"]?.let { banks -> mapOf("bankTransferSettings" to mapOf("channels" to banks)) }.orEmpty()
        mapOf("paymentMethod" to mapOf("id" to it["id"], "name" to it["name"], "logoUrl" to "") + channels, "availability" to true)
    }

    /**
     * The cart's check of what the form chose (its deliveries with the recipient, and a payment
     * method or a recipient): an unknown delivery or payment method, e-card or digital gift card is refused (400); the answer is
     * each merchant's deliveries as chosen (the first method where none is), the costs with them
     * (the cart's premium in, gift cards aside) and whether the recipient is one of the user's addresses.
     */
    @Suppress("UNCHECKED_CAST")
    private fun validated(c: Call): Map<String, Any?> {
        val addresses = shop.addresses(shop.user(c.token))
        val cart = shop.cart(c.body.str("cartId"))
        val details = c.body["cartDeliveryDetails"] as Map<String, Any?>?
        val chosen = chosenDeliveries(details).onEach { shop.deliveryMethod(it.value) }
        val payment = (c.body["chosenPaymentMethod"] as Map<String, Any?>?)?.str("paymentMethodId")
        if (payment != null && shop.checkoutPaymentMethods.none { it["id"] == payment }) {
            throw ShopError(400, "INVALID_PAYMENT_METHOD", "No payment method $payment")
        }
        codeCard(c.body["chosenPaymentMethod"] as Map<String, Any?>?)
        val recipient = details?.str("recipientAddressId") ?: c.body.str("deliveryRecipientId")
        var deliveryTotal = BigDecimal.ZERO
        val methods = shop.linesByMerchant(cart).map { (merchantId, _) ->
            val method = shop.deliveryMethod(chosen[merchantId] ?: shop.deliveryMethods.first().str("id"))
            deliveryTotal += method.dec("price")
            mapOf("merchantId" to merchantId, "deliveryConfig" to deliveryConfigJson(method, null))
        }
        val productCost = shop.cartTotal(cart)
        val totalCost = productCost + deliveryTotal + shop.premiumCost(cart)
        return mapOf(
            "costSummary" to mapOf(
                "productCost" to shop.money(productCost), "deliveryCost" to shop.money(deliveryTotal), "totalCost" to shop.money(totalCost),
                "amountToPay" to shop.money(totalCost), "totalCostWithoutDelivery" to shop.money(productCost),
            ),
            "favourites" to mapOf(
                "deliveryAddresses" to addresses.map { shop.addressJson(it) }, "deliveryForeignAddresses" to emptyList<Any>(),
                "invoices" to emptyList<Any>(), "paymentCards" to emptyList<Any>(),
            ),
            "deliveryMethods" to methods,
            "isRecipientAddressValid" to addresses.any { it["id"] == recipient },
        )
    }

    /**
     * The gift cards that pay the form: those sent with the gift card method, or, sent without any
     * (the app keeps no PINs across the form's reloads), those stored with it before; none with
     * another method; the stored ones while no method is sent.
     */
    private fun chosenGiftCards(chosenPayment: String?, sent: List<Map<String, Any?>>, stored: PurchaseOrder) = when {
        chosenPayment == null -> stored.giftCards
        chosenPayment != "GIFT_CARD" -> emptyList()
        sent.isNotEmpty() -> sent.onEach(::checkGiftCard)
        stored.paymentMethodId == "GIFT_CARD" -> stored.giftCards
        else -> emptyList()
    }

    /**
     * The e-card (by its code) or digital gift card (by its number and online code) sent with its
     * method: one of the shop's, else 400, as a gift card is refused; none for another method, nor
     * while no code is sent unless one is [required].
     */
    @Suppress("UNCHECKED_CAST")
    private fun codeCard(chosen: Map<String, Any?>?, required: Boolean = false): MutableMap<String, Any?>? {
        val ecard = chosen?.get("chosenEcardCode") as String?
        val dgc = chosen?.get("chosenDgc") as Map<String, Any?>?
        return when (chosen?.get("paymentMethodId")) {
            "ECARD" -> if (ecard == null && !required) null else shop.ecards.firstOrNull { it["code"] == ecard }
                ?: throw ShopError(400, "INVALID_ECARD", "No e-card $ecard")
            "DGC" -> if (dgc == null && !required) null else shop.digitalGiftCards.firstOrNull { it["number"] == dgc?.get("cardNumber") && it["onlineCode"] == dgc?.get("onlineCode") }
                ?: throw ShopError(400, "INVALID_DIGITAL_GIFT_CARD", "No digital gift card ${dgc?.get("cardNumber")} with that code")
            else -> null
        }
    }

    /** A gift card sent to pay: its number must be the shop's and its PIN the card's, else 400. */
    private fun checkGiftCard(sent: Map<String, Any?>) {
        val card = shop.giftCards.firstOrNull { it["number"] == sent["cardNumber"] }
        if (card == null || card["pin"] != sent["pin"]) throw ShopError(400, "INVALID_GIFT_CARD", "No gift card ${sent["cardNumber"]} with that PIN")
    }

    /** What each gift card of [order] pays of [total], in their order: its balance, at most what is left. */
    private fun giftCardCharges(order: PurchaseOrder, total: BigDecimal): Map<String, BigDecimal> {
        var left = total
        return order.giftCards.associate { sent ->
            val number = sent.str("cardNumber")!!
            val charge = shop.giftCards.first { it["number"] == number }.dec("balance").min(left)
            left -= charge
            number to charge
        }
    }

    /** The applied cards as the form shows them (the number's last digits, what it pays); another may be added while something is left to pay. */
    private fun giftCardsJson(charges: Map<String, BigDecimal>, total: BigDecimal) = mapOf(
        "allowAddAnother" to (charges.values.fold(BigDecimal.ZERO, BigDecimal::add) < total),
        "cards" to charges.map { (number, charge) ->
            mapOf("cardId" to number, "code" to shop.markup("Karta •••• ${number.takeLast(4)}"), "charge" to shop.markup("-${charge.toPlainString()} ${shop.currency}"))
        },
    )

    /**
     * The user's delivery addresses: listed by kind (DOMESTIC: in Poland, FOREIGN: elsewhere), saved
     * from what is sent (PUT without an id adds one, with an id replaces it in place) and deleted;
     * the cities of a postal code; the user's invoice data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addressRoutes() {
        fun saved(c: Call, id: String): Map<String, Any?> {
            val address = c.body["address"] as Map<String, Any?>? ?: throw ShopError(400, "MISSING_FIELD", "Missing address")
            val countryId = (c.body["countryId"] ?: "PL").toString()
            return address + mapOf(
                "id" to id, "type" to if (countryId == "PL") "DOMESTIC" else "FOREIGN", "firstName" to c.body["firstName"],
                "lastName" to c.body["lastName"], "companyName" to c.body["companyName"], "taxId" to c.body["taxId"],
                "phoneNumber" to c.body["phoneNumber"],
                "country" to mapOf("id" to countryId, "name" to if (countryId == "PL") "Polska" else countryId),
            )
        }
        fun indexOf(user: Map<String, Any?>, id: String?) = shop.addresses(user).indexOfFirst { it["id"] == id }
            .takeIf { it >= 0 } ?: throw ShopError(404, "ADDRESS_NOT_FOUND", "No address $id")
        route("GET", "postal-codes/{postalCode}/cities") { c ->
            mapOf("cities" to shop.postalCodes[c.path["postalCode"]].orEmpty().map { mapOf("name" to it) })
        }
        route("GET", "s/user-profile/delivery-address/{type}/list") { c ->
            shop.addresses(shop.user(c.token)).filter { (it["type"] ?: "DOMESTIC") == c.path["type"] }.map { shop.addressJson(it) }
        }
        route("PUT", "s/user-profile/delivery-address") { c ->
            val user = shop.user(c.token)
            val saved = saved(c, shop.nextId("a-"))
            synchronized(user) { shop.addresses(user).add(saved) }
            shop.addressJson(saved)
        }
        route("PUT", "s/user-profile/delivery-address/{addressId}") { c ->
            val user = shop.user(c.token)
            val saved = saved(c, c.path.getValue("addressId"))
            synchronized(user) { shop.addresses(user)[indexOf(user, c.path["addressId"])] = saved }
            shop.addressJson(saved)
        }
        route("DELETE", "s/user-profile/delivery-address/{addressId}") { c ->
            val user = shop.user(c.token)
            synchronized(user) { shop.addresses(user).removeAt(indexOf(user, c.path["addressId"])) }
            null
        }
        // The invoice data: listed, saved from what is sent (PUT without an id adds, with an id replaces) and deleted.
        fun invoices(user: Map<String, Any?>) =
            (user as MutableMap<String, Any?>).getOrPut("invoices") { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>
        fun invoiceIndex(user: Map<String, Any?>, id: String?) = invoices(user).indexOfFirst { it["id"] == id }
            .takeIf { it >= 0 } ?: throw ShopError(404, "INVOICE_NOT_FOUND", "No invoice $id")
        route("GET", "s/user-profile/invoice/list") { c -> mapOf("invoices" to invoices(shop.user(c.token)).map { shop.addressJson(it) }) }
        route("PUT", "s/user-profile/invoice") { c ->
            val user = shop.user(c.token)
            val saved = saved(c, shop.nextId("i-"))
            synchronized(user) { invoices(user).add(saved) }
            shop.addressJson(saved)
        }
        route("PUT", "s/user-profile/invoice/{invoiceId}") { c ->
            val user = shop.user(c.token)
            val saved = saved(c, c.path.getValue("invoiceId"))
            synchronized(user) { invoices(user)[invoiceIndex(user, c.path["invoiceId"])] = saved }
            shop.addressJson(saved)
        }
        route("DELETE", "s/user-profile/invoice/{invoiceId}") { c ->
            val user = shop.user(c.token)
            synchronized(user) { invoices(user).removeAt(invoiceIndex(user, c.path["invoiceId"])) }
            null
        }
    }

    /** The delivery points of one kind (a delivery method's id; stores for POINT_STORE) on the map and in its search. */
    private fun deliveryPointRoutes() {
        route("GET", "s/cart/delivery-point/{type}/list") { c ->
            val type = c.path.getValue("type")
            val found = shop.deliveryPoints(type).filter { shop.distanceKm(it, c.query.str("latitude"), c.query.str("longitude")) <= c.query.str("radiusInKm").toDouble() }
            val listKey = POINT_KEYS[type]?.first
            POINT_KEYS.values.associate { (key, _) -> key to if (key == listKey) found.map { shop.pointJson(it) } else emptyList() } +
                ("stores" to if (type == "POINT_STORE") found.map { shop.storePointJson(it) } else emptyList())
        }
        route("GET", "s/cart/delivery-point/{type}/nearest") { c ->
            val type = c.path.getValue("type")
            val nearest = shop.deliveryPoints(type).minByOrNull { shop.distanceKm(it, c.query.str("latitude"), c.query.str("longitude")) }
                ?: throw ShopError(404, "DELIVERY_POINT_NOT_FOUND", "No $type point")
            if (type == "POINT_STORE") mapOf("store" to shop.storePointJson(nearest)) else mapOf(POINT_KEYS.getValue(type).second to shop.pointJson(nearest))
        }
        route("GET", "s/cart/delivery-point/{type}/autocomplete") { c ->
            val type = c.path.getValue("type")
            val query = c.query["query"].orEmpty().trim().lowercase()
            val found = shop.deliveryPoints(type).filter { p -> listOf("name", "street", "city").any { p[it].toString().lowercase().contains(query) } }
            found.map { if (type == "POINT_STORE") shop.storePointJson(it) else shop.pointJson(it) }
        }
        // The point chosen on the map, saved as the user's: one of the data's points or stores.
        route("PUT", "s/user-profile/delivery-point/{deliveryPointId}") { c ->
            val id = c.path.getValue("deliveryPointId")
            (shop.pickupPoints + shop.stores).firstOrNull { (it["id"] as Number).toInt().toString() == id } ?: throw ShopError(404, "DELIVERY_POINT_NOT_FOUND", "No delivery point $id")
            val u = shop.user(c.token)
            synchronized(u) { u["deliveryPointId"] = id.toInt() }
            null
        }
    }

    private fun bestsellersRoutes() {
        // The app's APIBestsellersArtistsResponse and APIBestsellersArtistDetailsResponse, from the
        // data file's artists and the votes given (a signed-out caller has none).
        both("GET", "bestsellers/{category}/artists") { c ->
            val category = c.path.getValue("category")
            val userId = signedInId(c)
            mapOf(
                "artists" to shop.bestsellersArtists(category).map { shop.bestsellersArtistJson(category, it, userId) },
                "voteEnabled" to shop.bestsellersVoteEnabled(category, userId),
                "contestDetails" to shop.bestsellersContestJson(),
                "otherCategoriesWithVoteEnabled" to shop.bestsellersCategories().filter { it != category && shop.bestsellersVoteEnabled(it, userId) },
            )
        }
        both("GET", "bestsellers/{category}/artists/{artistId}") { c ->
            val category = c.path.getValue("category")
            val userId = signedInId(c)
            mapOf(
                "artist" to shop.bestsellersArtistJson(category, shop.bestsellersArtist(category, c.path.getValue("artistId")), userId),
                "voteEnabled" to shop.bestsellersVoteEnabled(category, userId),
                "category" to category,
                "contestDetails" to shop.bestsellersContestJson(),
            )
        }
        route("POST", "s/bestsellers/vote") { c ->
            mapOf("voteResult" to shop.voteBestsellers(shop.user(c.token).str("id"), c.body.str("bestsellersCategory"), c.body.str("artistId")))
        }
        route("POST", "s/bestsellers/vote-reason") { c ->
            shop.giveBestsellersReason(shop.user(c.token).str("id"), c.body.str("artistId"), c.body.str("reason")); null
        }
    }

    /** The signed-in user's order that the path names. */
    private fun userOrder(c: Call) = shop.ordersOf(shop.user(c.token)).firstOrNull { it.id == c.path["orderId"] }
        ?: throw ShopError(404, "ORDER_NOT_FOUND", "No order ${c.path["orderId"]}")

    private fun signedInId(c: Call) = runCatching { shop.user(c.token).str("id") }.getOrNull()

    private fun accountRoutes() {
        route("POST", "auth/login") { c -> shop.login(c.body["email"] as String?, c.body["password"] as String?) }
        route("POST", "auth/register") { c ->
            shop.register(c.body["email"] as String?, c.body["password"] as String?, c.body["newsletterAgreement"] == true)
        }
        route("POST", "s/auth/logout") { c -> shop.logout(c.token); null }
        route("POST", "s/auth/change-password") { c ->
            shop.changePassword(c.token, c.body["currentPassword"] as String?, c.body["newPassword"] as String?)
        }
        route("GET", "auth/account-state") { c ->
            if (shop.users.none { it["email"] == c.query["email"]?.lowercase() }) throw ShopError(404, "ACCOUNT_NOT_FOUND", "No account")
            mapOf("deletionDate" to null)
        }
        // The session's config (APIUserSessionConfig): the funds on the user's account.
        route("GET", "s/user-profile/session-config") { c -> mapOf("availableFunds" to shop.money(shop.fundsBalance(shop.user(c.token)))) }
        route("GET", "s/user-profile/personal-data") { c ->
            val u = shop.user(c.token)
            mapOf("firstName" to u["firstName"], "lastName" to u["surname"], "phoneNumber" to u["phoneNumber"], "email" to u["email"],
                "acceptedMarketing" to (u["newsletter"] == true))
        }
        route("PUT", "s/user-profile/personal-data") { c ->
            val u = shop.user(c.token)
            synchronized(u) {
                c.body["firstName"]?.let { u["firstName"] = it }
                c.body["lastName"]?.let { u["surname"] = it }
                c.body["phoneNumber"]?.let { u["phoneNumber"] = it }
            }
            mapOf("success" to true)
        }
        // The loyalty account's check: complete (an empty answer) when the user's names and phone are
        // known, else a conflict that carries what the account holds, which the app's form starts from.
        route("GET", "s/user-profile/loyalty/check-completeness") { c ->
            val u = shop.user(c.token)
            if (listOf("firstName", "surname", "phoneNumber").any { u.str(it).isNullOrBlank() }) {
                throw ShopConflict(mapOf("firstName" to u["firstName"], "lastName" to u["surname"], "phoneNumber" to u["phoneNumber"]))
            }
            emptyMap<String, Any?>()
        }
        // The loyalty programme's profile: the user's card from the data; a subscriber's benefits,
        // else the first subscription offer to buy.
        route("GET", "s/loyalty-program/user-profile") { c ->
            val u = shop.user(c.token)
            val offer = shop.subscriptionOffers.first()
            mapOf(
                "cardNumber" to (u.str("cardNumber") ?: throw ShopError(404, "LOYALTY_CARD_NOT_FOUND", "No loyalty card")),
                "welcomeCouponStatus" to "NOT_AVAILABLE",
                "cardBenefits" to u["subscriptionId"]?.let {
                    shop.subscriptionBenefits.map { b -> mapOf("title" to shop.markup(b.str("title").orEmpty()), "iconUrl" to b["imageUrl"]) }
                },
                "subscriptionPurchaseInfo" to if (u["subscriptionId"] != null) null else
                    mapOf("title" to offer["name"], "description" to "${offer["price"]} ${shop.currency} ${offer["suffix"]}", "buttonTitle" to "Kup"),
            )
        }
        route("GET", "s/account/orders/recent") { c ->
            val orders = shop.ordersOf(shop.user(c.token))
            mapOf(
                "orderPreviews" to orders.take(RECENT_ORDERS).map { o ->
                    mapOf(
                        "id" to o.id, "price" to shop.markup(o.totalCost.setScale(2).toPlainString() + " " + shop.currency),
                        "status" to shop.markup("Przyjęte"), "itemsCount" to o.lines.sumOf { it.quantity },
                        "itemPreviews" to o.lines.map { l -> preview(shop.offer(l.cartItemId).first) },
                        "actionsData" to mapOf("orderId" to o.id),
                    )
                },
                "hasMoreOrders" to (orders.size > RECENT_ORDERS),
            )
        }
        route("GET", "s/orders") { c ->
            val statuses = c.query["filters"]?.takeIf { it.isNotBlank() }?.split(',')?.flatMap { ORDER_FILTERS[it].orEmpty() }?.toSet()
            val offset = c.query["offset"]?.toInt() ?: 0
            val (page, next) = shop.searchOrders(shop.user(c.token), offset, c.query["phrase"], statuses)
            mapOf("pagingInfo" to mapOf("offset" to offset, "nextOffset" to next), "orders" to page.map { shop.onlineOrderJson(it) })
        }
        route("GET", "s/store-orders") { c -> shop.storeReceiptsPage(shop.user(c.token), c.query["offset"]?.toInt() ?: 0) }
        route("GET", "s/orders/{orderId}") { c ->
            val user = shop.user(c.token)
            val order = shop.ordersOf(user).firstOrNull { it.id == c.path["orderId"] }
                ?: throw ShopError(404, "ORDER_NOT_FOUND", "No order ${c.path["orderId"]}")
            shop.onlineOrderDetailsJson(user, order)
        }
        // The order that a link's token opens, for whoever holds the link.
        route("GET", "orders/token/{orderToken}") { c ->
            val order = synchronized(shop) { shop.orders.firstOrNull { it.token == c.path["orderToken"] } }
                ?: throw ShopError(404, "ORDER_NOT_FOUND", "No order for this link")
            shop.onlineOrderDetailsJson(shop.users.first { it["id"] == order.userId }, order)
        }
        // An order's return: its form, the ways the chosen products can go back, and the return submitted.
        route("GET", "s/orders/{orderId}/return-form") { c -> shop.returnFormJson(userOrder(c)) }
        route("POST", "s/orders/{orderId}/return-methods") { c -> shop.returnMethodsJson(userOrder(c), c.body) }
        route("POST", "s/orders/{orderId}/returns") { c -> shop.submitReturn(userOrder(c), c.body) }
        // An order that waits for its payment may be cancelled, whole or through its one shipment; a
        // shipment to a store may wait there longer.
        fun cancelled(c: Call): Map<String, Any?> {
            val order = userOrder(c)
            if (order.status != "WAITING_FOR_PAYMENT") throw ShopError(400, "ORDER_NOT_CANCELLABLE", "Order ${order.id} can't be cancelled")
            order.status = "CANCELLED"
            return shop.onlineOrderDetailsJson(shop.user(c.token), order)
        }
        fun shipmentOf(c: Call) = userOrder(c).takeIf { c.path["shipmentId"] == "${it.id}-1" }
            ?: throw ShopError(404, "SHIPMENT_NOT_FOUND", "No shipment ${c.path["shipmentId"]}")
        // A payment method chosen anew for an unpaid order: what the order costs and the codes the
        // method needs (a BLIK payment the code from the user's bank app); no supplement is needed.
        route("POST", "s/orders/{orderId}/validate-payment") { c ->
            val order = userOrder(c)
            val method = (c.body["chosenPaymentMethod"] as Map<*, *>)["paymentMethodId"]
            mapOf(
                "costSummary" to mapOf(
                    "productCost" to shop.money(order.productCost), "deliveryCost" to shop.money(order.deliveryCost),
                    "totalCost" to shop.money(order.totalCost), "amountToPay" to shop.money(order.totalCost),
                    "totalCostWithoutDelivery" to shop.money(order.productCost),
                ),
                "requiredCodes" to mapOf("authCode" to false, "blikCode" to (method == "BLIK"), "cvvCode" to false, "googlePayToken" to false),
                "supplementPaymentMethodNeeded" to false, "creditCards" to emptyList<Any>(),
            )
        }
        route("POST", "s/orders/{orderId}/cancel") { c -> cancelled(c) }
        route("POST", "s/orders/{orderId}/shipments/{shipmentId}/cancel") { c -> shipmentOf(c); cancelled(c) }
        route("POST", "s/orders/{orderId}/shipments/{shipmentId}/extend-pickup") { c ->
            val order = shipmentOf(c)
            if (order.deliveryMethodId != "POINT_STORE") throw ShopError(400, "PICKUP_NOT_EXTENDABLE", "Order ${order.id} isn't picked up in a store")
            mapOf("message" to "Termin odbioru zamówienia ${order.id} przedłużony")
        }
        // The user's pending reviews: what waits, the products and the sellers to review, and a seller review sent.
        // The user's available funds: the account's section, the dashboard's settings and what the funds can pay for.
        route("GET", "s/account/available-funds") { c -> mapOf("totalFunds" to shop.money(shop.fundsBalance(shop.user(c.token)))) }
        route("GET", "s/available-funds/initial-settings") { c -> shop.availableFundsSettingsJson(shop.user(c.token)) }
        route("GET", "s/available-funds/recommended-products") { c -> shop.availableFundsRecommendationsJson(shop.user(c.token)) }
        // The funds history page by page (offset, and limit when the request gives one), an operation's details, and when the funds expire.
        route("GET", "s/available-funds/operations-history") { c ->
            shop.availableFundsHistoryJson(shop.user(c.token), c.query["offset"]?.toInt() ?: 0, c.query["limit"]?.toInt() ?: FUNDS_HISTORY_PAGE)
        }
        route("GET", "s/available-funds/operations/{operationId}") { c -> shop.availableFundsOperationJson(shop.user(c.token), c.path.getValue("operationId")) }
        route("GET", "s/available-funds/expiration-details") { c -> shop.availableFundsExpirationJson(shop.user(c.token)) }
        route("GET", "s/account/reviews/pending") { c -> shop.pendingReviewsJson(shop.user(c.token)) }
        route("GET", "s/account/reviews/pending/products") { c -> shop.productPendingReviewsJson(shop.user(c.token)) }
        route("GET", "s/account/reviews/pending/merchants") { c -> shop.merchantPendingReviewsJson(shop.user(c.token)) }
        route("POST", "s/orders/{orderId}/merchant-review") { c ->
            shop.addMerchantReview(c.token, c.path.getValue("orderId"), c.body); mapOf("message" to null)
        }
        route("GET", "s/account/products/pending-review") { c ->
            val ordered = shop.ordersOf(shop.user(c.token)).flatMap { o -> o.lines.map { shop.offer(it.cartItemId).first } }
            mapOf("products" to ordered.distinctBy { it["id"] }.map { preview(it) + ("title" to it["title"]) })
        }
        // A page asked of the default list comes without its (empty) id: the path of the lists themselves, with an offset.
        route("GET", "s/shopping-lists") { c ->
            c.query["offset"]?.let { shop.shoppingListPage(shop.user(c.token), "", it.toInt()) }
                ?: shop.user(c.token).list("favourites").map { mapOf("id" to it["id"], "name" to it["name"], "productsCount" to (it["productIds"] as List<*>).size) }
        }
        // The lists' state (APIUserShoppingListsState): the products on any list, whichever product it is asked for.
        route("GET", "s/shopping-lists/state") { c -> shop.shoppingListsState(shop.user(c.token)) }
        route("GET", "s/shopping-lists/{listId}") { c ->
            shop.shoppingListPage(shop.user(c.token), c.path["listId"].toString(), c.query["offset"]?.toInt() ?: 0)
        }
        route("DELETE", "s/shopping-lists/{listId}/products/{productId}") { c ->
            shop.removeFromShoppingList(shop.user(c.token), c.path.getValue("listId"), c.path.getValue("productId"))
        }
        route("GET", "s/account/favourites") { c ->
            mapOf("favourites" to shop.user(c.token).list("favourites").map { list ->
                val products = (list["productIds"] as List<*>).map { shop.product(it.toString()) }
                mapOf("id" to list["id"], "name" to list["name"], "itemPreviews" to products.map { preview(it) }, "itemsCount" to products.size)
            })
        }
        // The account's recommended products (APIRecommendedProducts), guest's or user's: a tabs slider, a tab for each home box of the data.
        route("GET", "account/recommended-products") { _ ->
            val tabs = shop.homeBoxes.mapIndexed { i, box ->
                mapOf("id" to box["id"].toString(), "sortId" to i, "name" to box["title"], "contentSource" to "VELVAREN", "allowAddToCart" to true)
            }
            mapOf("boxes" to sliderBoxes(emptyList(), "account") + ("boxTabsSlider" to listOf(
                mapOf("id" to ACCOUNT_RECOMMENDATIONS_BOX, "sortId" to 0, "header" to "Polecane dla Ciebie", "tabs" to tabs),
            )))
        }
        // The account's benefits section: the subscription's benefits.
        route("GET", "s/account/benefits") { c ->
            shop.user(c.token)
            mapOf("sectionTitle" to shop.markup("Twoje korzyści"), "benefits" to shop.subscriptionBenefits.map {
                mapOf(
                    "imageUrl" to mapOf("url" to it["imageUrl"], "darkModeUrl" to it["imageUrl"]), "title" to shop.markup(it.str("title").orEmpty()),
                    "description" to shop.markup(it.str("text").orEmpty()), "destinationUrl" to it["destinationUrl"],
                )
            })
        }
        // The user's message centre: the messages, their ids, and the push token its campaigns go to.
        route("GET", "s/account/messages") { c -> mapOf("messages" to shop.user(c.token).list("messages")) }
        route("GET", "s/account/messages/summary") { c -> mapOf("ids" to shop.user(c.token).list("messages").map { it["id"] }) }
        route("POST", "s/account/mcc-token") { c -> shop.user(c.token)["mccToken"] = c.body["mccToken"]; null }
        route("DELETE", "s/account/mcc-token") { c -> shop.user(c.token).remove("mccToken"); null }
        // The user's newest order, which waits for its payment; none is a 404.
        route("GET", "s/account/orders/last") { c ->
            val order = shop.ordersOf(shop.user(c.token)).firstOrNull() ?: throw ShopError(404, "ORDER_NOT_FOUND", "No order")
            mapOf("orderId" to order.id, "status" to order.status, "description" to shop.markup("Zamówienie ${order.id} czeka na płatność"))
        }
        route("GET", "gdpr/privacy-settings") { _ ->
            mapOf(
                "gdprPrivacyData" to mapOf(
                    "version" to GDPR_VERSION,
                    "privacyInfo" to shop.markup("Dbamy o Twoją prywatność."),
                    "consentsInfo" to shop.markup("Wybierz zgody."),
                    "requiredConsents" to shop.consents.filter { it["required"] == true }.map { mapOf("name" to it["name"], "description" to shop.markup(it["name"].toString())) },
                    "optionalConsents" to shop.consents.filter { it["required"] != true }.map {
                        mapOf("code" to it["code"], "name" to it["name"], "description" to shop.markup(it["name"].toString()),
                            "partners" to (it["partners"] as List<*>?).orEmpty().map { p -> (p as Map<*, *>) + ("link" to shop.markup(p["name"].toString())) })
                    },
                ),
                "bottomSheetData" to mapOf("title" to "Prywatność", "primaryButtonTitle" to "Akceptuję", "secondaryButtonTitle" to "Ustawienia"),
            )
        }
        both("POST", "gdpr/save-accepted-consents") { c -> mapOf("time" to acceptConsents(c, c.token?.let { runCatching { shop.user(it).str("id") }.getOrNull() } ?: "anonymous")) }
        route("POST", "s/gdpr/auth-accepted-consents") { c -> acceptConsents(c, shop.user(c.token)["id"].toString()); null }
        route("POST", "analytics/events") { c -> shop.analyticsEvents += c.body; null }
    }

    private fun couponRoutes() {
        route("GET", "s/coupon-center/coupons") { c ->
            val user = shop.user(c.token)
            val active = activeCoupons(user.str("id"))
            val coupons = shop.coupons.filter { c.query["cartApplicable"] != "true" || it["id"] !in active }
            mapOf(
                "filters" to coupons.distinctBy { it["typeId"] }.map {
                    mapOf("typeId" to mapOf("value" to it["typeId"]), "text" to it["typeName"], "icon" to "https://127.0.0.1/images/${it["typeId"]}.png")
                },
                "coupons" to coupons.map { k ->
                    mapOf(
                        "title" to shop.markup(k.str("title")), "description" to (k["description"] as String?)?.let(shop::markup),
                        "couponInfo" to couponInfo(k), "isActivationAvailable" to (k["id"] !in active), "areDetailsAvailable" to true,
                        "couponId" to mapOf("id" to k["id"]), "typeIds" to listOf(mapOf("value" to k["typeId"])),
                    )
                },
                // A user without premium is encouraged to join it, with what it gives.
                "encouragement" to if (user["subscriptionId"] != null) null else
                    "Dołącz do Premium: " + shop.subscriptionBenefits.joinToString { it.str("title").orEmpty().lowercase() },
            )
        }
        route("GET", "s/coupon-center/coupons/{couponId}") { c ->
            shop.user(c.token)
            val k = shop.coupons.firstOrNull { it["id"] == c.path["couponId"] } ?: throw ShopError(404, "COUPON_NOT_FOUND", "No coupon ${c.path["couponId"]}")
            mapOf(
                "title" to shop.markup(k.str("title")), "description" to (k["description"] as String?)?.let(shop::markup),
                "backgroundColor" to mapOf("light" to "#FFF4E0", "dark" to "#3A2F1E"), "couponCode" to k["code"], "codeType" to k["codeType"],
                "couponId" to mapOf("id" to k["id"]), "couponDisclaimer" to mapOf("title" to shop.markup("Regulamin kuponu")),
                "couponInfo" to couponInfo(k), "instructions" to mapOf("descriptions" to listOf(shop.markup("Pokaż kod przy kasie lub aktywuj kupon w koszyku"))),
            )
        }
        route("POST", "s/coupon-center/activate") { c -> activateCoupon(c, shop.user(c.token).str("id")) }
        route("POST", "coupon-center/activate") { c -> activateCoupon(c, "cart:" + c.body["cartId"]) }
    }

    /**
     * A gift card checked before it pays: an unknown number or a wrong PIN is refused field by
     * field; a card already added, or one with nothing left on it, answers why with the ways on; a
     * card with money on it is accepted with its balance. A card type's categories come from its payment method.
     */
    private fun giftCardRoutes() {
        // The categories that a card type (a checkout payment method) pays for: the popular ones by name, then the others.
        route("GET", "gift-card/supported-categories") { c ->
            val supported = shop.checkoutPaymentMethods.firstOrNull { it["id"] == c.query["cardType"] }?.get("supportedCategories") as Map<*, *>?
                ?: throw ShopError(404, "CARD_TYPE_NOT_FOUND", "No card type ${c.query["cardType"]}")
            mapOf(
                "popular" to (supported["popular"] as List<*>).map { id -> shop.categories.first { it["id"] == id }["name"] },
                "other" to (supported["other"] as List<*>).map { shop.markup(it.toString()) },
            )
        }
        route("POST", "s/v2/gift-card/validate") { c ->
            shop.user(c.token)
            val chosen = c.body["chosenGiftCard"] as Map<String, Any?>
            val number = chosen.str("cardNumber")
            val card = shop.giftCards.firstOrNull { it["number"] == number }
                ?: throw ShopFormError(mapOf("GIFT_CARD_NUMBER" to listOf("Nie ma karty o tym numerze")))
            if (card["pin"] != chosen["pin"]) throw ShopFormError(mapOf("PIN" to listOf("Błędny PIN")))
            val added = (c.body["validatedGiftCards"] as List<*>?).orEmpty().map { (it as Map<*, *>)["cardNumber"] }
            val balance = card.dec("balance")
            when {
                number in added -> giftCardStatus("INFO", "Ta karta jest już dodana", "ADD_OTHER_CARD", "FINISH")
                balance.signum() == 0 -> giftCardStatus("ERROR", "Na karcie nie ma już środków", "ADD_OTHER_CARD", "CHOOSE_ANOTHER_METHOD")
                else -> giftCardStatus("SUCCESS", "Karta dodana, do wykorzystania ${balance.toPlainString()} ${shop.currency}", "ADD_OTHER_CARD", "FINISH")
            }
        }
    }

    private fun giftCardStatus(type: String, title: String, vararg actions: String) = mapOf(
        "type" to type,
        "title" to shop.markup(title),
        "actions" to actions.mapIndexed { i, action ->
            mapOf("title" to giftCardActionTitles.getValue(action), "buttonType" to if (i == actions.lastIndex) "PRIMARY" else "SECONDARY", "actionType" to action)
        },
    )

    private val giftCardActionTitles = mapOf(
        "ADD_OTHER_CARD" to "Dodaj kolejną kartę", "FINISH" to "Gotowe", "CHOOSE_ANOTHER_METHOD" to "Wybierz inną metodę",
    )

    private fun couponInfo(k: Map<String, Any?>) = (k["info"] as List<*>).map { mapOf("text" to shop.markup(it.toString())) }

    private fun activeCoupons(owner: String): Set<String> = synchronized(shop.activatedCoupons) { shop.activatedCoupons[owner].orEmpty().toSet() }

    /** Activates the coupon picked by id or typed by code for [owner]; an unknown code or a coupon already active is a conflict (409). */
    private fun activateCoupon(c: Call, owner: String): Any? {
        val id = (c.body["couponId"] as? Map<*, *>)?.get("id")
        val code = c.body["couponCode"] as String?
        val coupon = shop.coupons.firstOrNull { it["id"] == id || (code != null && code.equals(it.str("code"), ignoreCase = true)) }
            ?: throw ShopError(409, "COUPON_NOT_FOUND", "Nie ma takiego kuponu")
        val added = synchronized(shop.activatedCoupons) { shop.activatedCoupons.getOrPut(owner) { mutableSetOf() }.add(coupon.str("id")) }
        if (!added) throw ShopError(409, "COUPON_ALREADY_ACTIVE", "Kupon jest już aktywny")
        return null
    }

    /** Keeps the optional consents' codes that [c] accepts for [owner]; an unknown code is refused. */
    private fun acceptConsents(c: Call, owner: String): String {
        val codes = (c.body["consentCodes"] as? List<*>).orEmpty().map { (it as Number).toInt() }
        val unknown = codes.filter { code -> shop.consents.none { (it["code"] as Number).toInt() == code } }
        if (unknown.isNotEmpty()) throw ShopError(400, "UNKNOWN_CONSENT", "Unknown consents $unknown")
        synchronized(shop.acceptedConsents) { shop.acceptedConsents[owner] = codes.map { it.toString() } }
        shop.consentSaves += owner to codes.map { it.toString() }
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
    }

    /**
     * Store mode in a store (by its gold5 id): a scanned barcode's product (204 for an unknown one); the device's cart priced at
     * the shop's best price (a session per user and store, dropped when the cart is cleared); the
     * purchase settings of a cart (the user's invoices, the methods a stand takes less those the device
     * can't use); paying at one of the store's stands (another code is 422) and the payment's status.
     * Nothing charges: a payment stays PROCESSING unless [Shop.storePaymentsPaid] was set (a test's own
     * call); then it is SUCCESS, the session's cart is emptied and the receipt joins the user's.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storeModeRoutes() {
        fun store(c: Call) = shop.stores.firstOrNull { it["gold5Id"] == c.path["storeId"] }
            ?: throw ShopError(404, "STORE_NOT_FOUND", "No store ${c.path["storeId"]}")
        fun session(c: Call): StoreSession {
            val key = shop.user(c.token).str("id")!! to store(c).str("gold5Id")!!
            return synchronized(shop.storeSessions) { shop.storeSessions.getOrPut(key) { StoreSession(shop.nextId("msco-")) } }
        }
        fun product(id: String?) = shop.products.firstOrNull { it["id"] == id } ?: throw ShopError(404, "PRODUCT_NOT_FOUND", "No product $id")
        fun unitPrice(p: Map<String, Any?>) = shop.bestOffer(p).dec("price")
        fun lines(items: List<*>?) = items.orEmpty().map { item ->
            item as Map<String, Any?>
            val quantity = (item["quantity"] as Number).toInt()
            if (quantity < 1) throw ShopError(400, "INVALID_QUANTITY", "Quantity $quantity")
            product((item["productGoldId"] as Map<String, Any?>).str("id")).str("id")!! to quantity
        }
        fun total(lines: List<Pair<String, Int>>) = lines.fold(BigDecimal.ZERO) { sum, (id, n) -> sum + unitPrice(product(id)) * BigDecimal(n) }
        fun linePrice(id: String, n: Int) = shop.price(unitPrice(product(id)) * BigDecimal(n))
        fun category(p: Map<String, Any?>) = shop.categoryJson(p.str("categoryId")!!)
        fun complete(c: Call, s: StoreSession, payment: MutableMap<String, Any?>) {
            if (!shop.storePaymentsPaid || payment["status"] != "PROCESSING") return
            val user = shop.user(c.token)
            val receipt = mapOf(
                "receiptNr" to payment["id"], "cardNumber" to "", "transactionId" to payment["id"], "storeId" to store(c)["id"],
                "transactionDate" to java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(),
                "items" to (payment["lines"] as List<Pair<String, Int>>).map { (id, n) -> mapOf("productId" to id, "quantity" to n, "price" to unitPrice(product(id)).toDouble()) },
            )
            synchronized(user) { user["storeReceipts"] = user.list("storeReceipts") + receipt }
            payment["status"] = "SUCCESS"
            s.lines = emptyList()
        }
        route("GET", "s/store-mode/{storeId}/products/{barcode}") { c ->
            val p = shop.products.firstOrNull { it["ean"] == c.path["barcode"] } ?: throw ShopError(204, "PRODUCT_NOT_FOUND", "No product ${c.path["barcode"]}")
            mapOf(
                "product" to mapOf(
                    "goldId" to mapOf("id" to p["id"]), "title" to p["title"], "subtitle" to p["creator"], "imageUrl" to p["imageUrl"],
                    "creators" to shop.creators(p), "productPrice" to shop.price(unitPrice(p)), "mainCategory" to category(p),
                ),
                "sessionId" to session(c).id,
            )
        }
        route("POST", "s/store-mode/{storeId}/cart") { c ->
            val s = session(c)
            s.lines = lines(c.body["items"] as List<*>?)
            mapOf(
                "totalCartCost" to shop.money(total(s.lines)), "sessionId" to s.id,
                "items" to s.lines.map { (id, n) ->
                    val p = product(id)
                    mapOf(
                        "itemCount" to mapOf("first" to n, "second" to STORE_ITEM_LIMIT), "totalItemPrice" to linePrice(id, n),
                        "title" to p["title"], "productId" to mapOf("id" to id), "subtitle" to p["creator"], "imageUrl" to p["imageUrl"],
                        "creators" to shop.creators(p), "mainCategory" to category(p),
                    )
                },
            )
        }
        route("DELETE", "s/store-mode/{storeId}/cart") { c ->
            val key = shop.user(c.token).str("id")!! to store(c).str("gold5Id")!!
            synchronized(shop.storeSessions) { shop.storeSessions.remove(key) }
            null
        }
        route("POST", "s/store-mode/{storeId}/cart/summary") { c ->
            val user = shop.user(c.token)
            val lines = lines(c.body["products"] as List<*>?)
            val excluded = (c.body["unsupportedPaymentMethodIds"] as List<*>?).orEmpty()
            val methods = shop.paymentMethods.filter { it["id"] in STORE_PAYMENT_METHODS && it["id"] !in excluded }
            val invoices = user.list("invoices")
            mapOf(
                "items" to lines.map { (id, n) ->
                    val p = product(id)
                    mapOf("productId" to mapOf("id" to id), "title" to p["title"], "itemCount" to n, "totalItemPrice" to linePrice(id, n), "creators" to shop.creators(p))
                },
                "amountToPay" to shop.money(total(lines)),
                "favourites" to mapOf("invoices" to invoices.map { shop.addressJson(it) }, "paymentCards" to emptyList<Any>()),
                "paymentConfig" to mapOf(
                    "paymentMethods" to methods.map { mapOf("paymentMethod" to mapOf("id" to it["id"], "name" to it["name"], "logoUrl" to ""), "availability" to true) },
                    "paymentReturnUrl" to "https://shop.example/payment/return", "cardsOperator" to "PAYU", "currentPaymentMethodId" to methods.firstOrNull()?.get("id"),
                ),
                "invoiceMessage" to shop.markup("Fakturę wystawimy na wybrane dane."),
                "requiredCodes" to mapOf("authCode" to false, "blikCode" to (methods.firstOrNull()?.get("id") == "BLIK"), "cvvCode" to false, "googlePayToken" to false),
                "currentInvoiceId" to invoices.firstOrNull()?.get("id"),
            )
        }
        route("POST", "s/store-mode/{storeId}/payment") { c ->
            val s = session(c)
            if (c.body["qrCode"] !in (store(c)["stands"] as List<*>?).orEmpty()) {
                throw ShopError(422, "INVALID_STAND_QR_CODE", "No stand ${c.body["qrCode"]} in this store")
            }
            val method = (c.body["selectedPaymentMethod"] as Map<String, Any?>).str("paymentMethodId")
            if (method !in STORE_PAYMENT_METHODS || shop.paymentMethods.none { it["id"] == method }) throw ShopError(400, "INVALID_PAYMENT_METHOD", "No payment method $method")
            if (method == "BLIK" && c.body.str("blikCode")?.matches(Regex("\\d{6}")) != true) throw ShopError(400, "INVALID_BLIK_CODE", "A BLIK code has six digits")
            val lines = lines((c.body["localCart"] as Map<String, Any?>)["items"] as List<*>?)
            if (lines.isEmpty()) throw ShopError(400, "EMPTY_CART", "Nothing to pay for")
            val payment = mutableMapOf<String, Any?>("id" to shop.nextId("MSCO-"), "lines" to lines, "status" to "PROCESSING", "body" to c.body)
            synchronized(s) { s.payment = payment; complete(c, s, payment) }
            mapOf("status" to payment["status"])
        }
        route("GET", "s/store-mode/{storeId}/payment") { c ->
            val s = session(c)
            val payment = s.payment ?: throw ShopError(404, "PAYMENT_NOT_FOUND", "No payment in this store")
            synchronized(s) { complete(c, s, payment) }
            mapOf("status" to payment["status"])
        }
    }

    /**
     * Click and collect: a product's availability and price in the stores inside an area and in
     * those whose name or address matches a search (AVAILABLE from 3 items in stock, LIMITED_QUANTITY
     * below, UNAVAILABLE with none or where the store doesn't sell it; the price is the product's best
     * offer); the signed-in user's name and phone for the form; and the reservation. A reservation is
     * refused (409) where the store has none left, where the price sent is not the store's, and, unless
     * the user lets it go on, where the same phone already reserved the product there; otherwise it is
     * recorded in [Shop.reservations] and holds one item of the store's stock.
     */
    /** The data file's stores inside the area between the corners that [c] names. */
    private fun storesInArea(c: Call): List<Map<String, Any?>> {
        val (neLat, neLon, swLat, swLon) = listOf("neLat", "neLon", "swLat", "swLon").map { c.query.getValue(it).toDouble() }
        return shop.stores.filter { st ->
            (st["latitude"] as Number).toDouble() in swLat..neLat && (st["longitude"] as Number).toDouble() in swLon..neLon
        }
    }

    /** The data file's stores whose name, city or street holds [c]'s query. */
    private fun storesFound(c: Call): List<Map<String, Any?>> {
        val query = c.query["query"].orEmpty().lowercase()
        return shop.stores.filter { st -> listOf("name", "city", "street").any { st.str(it).orEmpty().lowercase().contains(query) } }
    }

    /**
     * The store map's stores (the app's StoreService): in an area, and found by name or address; the
     * stores around a place, nearest first; one store's details (404 for an unknown id); the user's
     * stores (all the shop's) with the one chosen, and choosing one.
     */
    private fun storeRoutes() {
        route("GET", "store/list") { c -> storesInArea(c).map(shop::storeJson) }
        route("GET", "store/autocomplete") { c -> storesFound(c).map(shop::storeJson) }
        route("GET", "store/nearby") { c ->
            val (lat, lon) = listOf("lat", "lon").map { c.query.getValue(it).toDouble() }
            shop.stores.sortedBy { st -> Math.hypot((st["latitude"] as Number).toDouble() - lat, (st["longitude"] as Number).toDouble() - lon) }.map(shop::storeJson)
        }
        fun storeById(id: Any?) = shop.stores.firstOrNull { it["id"].toString() == id.toString() } ?: throw ShopError(404, "STORE_NOT_FOUND", "No store $id")
        route("GET", "store/details/{storeId}") { c -> shop.storeJson(storeById(c.path["storeId"])) }
        fun myStores(user: Map<String, Any?>) = mapOf("stores" to shop.stores.map(shop::storeJson), "currentStoreId" to user["myStoreId"])
        route("GET", "s/my-stores") { c -> myStores(shop.user(c.token)) }
        route("PUT", "s/my-stores/{storeId}") { c ->
            val user = shop.user(c.token)
            val store = storeById(c.path["storeId"])
            synchronized(user) { user["myStoreId"] = (store["id"] as Number).toInt() }
            myStores(user)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun clickAndCollectRoutes() {
        fun stockIn(store: Map<String, Any?>, productId: String) = shop.storeStock.getValue((store["id"] as Number).toInt())[productId]
        fun storePrice(productId: String) = shop.bestOffer(shop.product(productId)).dec("price")
        fun productInStore(store: Map<String, Any?>, productId: String): Map<String, Any?> {
            val stock = stockIn(store, productId) ?: 0
            return mapOf(
                "store" to shop.storeJson(store),
                "productAvailability" to when { stock >= 3 -> "AVAILABLE"; stock > 0 -> "LIMITED_QUANTITY"; else -> "UNAVAILABLE" },
                "storeProductPrice" to if (stock > 0) shop.price(storePrice(productId)) else null,
            )
        }
        fun conflict(type: String, message: String, vararg extra: Pair<String, Any?>): Nothing =
            throw ShopConflict(mapOf("errorType" to type, "message" to shop.markup(message)) + extra)
        both("GET", "product/{productId}/store-list") { c ->
            val id = shop.product(c.path.getValue("productId")).str("id")!!
            storesInArea(c).map { productInStore(it, id) }
        }
        both("GET", "product/{productId}/store-list-autocomplete") { c ->
            val id = shop.product(c.path.getValue("productId")).str("id")!!
            storesFound(c).map { productInStore(it, id) }
        }
        route("GET", "product/{productId}/store/{storeId}") { c ->
            val store = shop.stores.firstOrNull { it["id"].toString() == c.path["storeId"] } ?: throw ShopError(404, "STORE_NOT_FOUND", "No store ${c.path["storeId"]}")
            productInStore(store, shop.product(c.path.getValue("productId")).str("id")!!)
        }
        route("GET", "s/user-profile/reservation-data") { c ->
            shop.user(c.token).let { mapOf("firstName" to it["firstName"], "surname" to it["surname"], "phoneNumber" to it["phoneNumber"]) }
        }
        both("POST", "click-and-collect/products/{productId}/reservation") { c ->
            val productId = shop.product(c.path.getValue("productId")).str("id")!!
            val storeId = (c.body["storeId"] as Number?)?.toInt()
            val store = shop.stores.firstOrNull { (it["id"] as Number).toInt() == storeId }
                ?: throw ShopError(404, "STORE_NOT_FOUND", "No store ${c.body["storeId"]}")
            val name = c.body.str("name").orEmpty().trim()
            val phone = c.body.str("phone").orEmpty().filter { it.isDigit() }
            if (name.isEmpty() || phone.length < 9) throw ShopError(400, "INVALID_CONTACT", "A name and a phone number are needed")
            val stocks = shop.storeStock.getValue(storeId!!)
            synchronized(stocks) {
                val left = stocks[productId] ?: 0
                if (left <= 0) conflict("RESERVATION_NOT_POSSIBLE", "Produktu nie ma już w salonie ${store["name"]}", "requestedQuantity" to 1, "availableQuantity" to 0)
                val sent = ((c.body["reservedPrice"] as Map<String, Any?>)["money"] as Map<String, Any?>).dec("amount")
                if (sent.compareTo(storePrice(productId)) != 0) conflict("PRICE_MISMATCH", "Cena produktu w salonie zmieniła się")
                val earlier = shop.reservations.any { it["productId"] == productId && it["storeId"] == storeId && it["phone"] == phone }
                if (earlier && c.body["ignoreDuplicateReservation"] != true) {
                    conflict(
                        "DUPLICATE_RESERVATION", "Ten produkt jest już zarezerwowany na ten numer w tym salonie",
                        "confirmButtonTitle" to "Zarezerwuj ponownie", "cancelButtonTitle" to "Anuluj",
                    )
                }
                stocks[productId] = left - 1
                val reservation = mapOf(
                    "id" to shop.nextId("CC-"), "productId" to productId, "storeId" to storeId, "name" to name, "phone" to phone,
                    "userId" to signedInId(c),
                )
                shop.reservations += reservation
                mapOf("reservationId" to reservation["id"])
            }
        }
    }

    /** The SMS codes sent to verify a signed-in user's phone number, by user id: the number and the code. */
    val smsCodes: MutableMap<String, Pair<String, String>> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Store mode's phone number verification for the signed-in user: the account's number (404 when it
     * has none); sending a new code (of the data's settings' smsCodeLength digits) to a number of at
     * least 9 digits (else 400), kept in [smsCodes] as the SMS it stands for; checking a code against
     * the one sent last (none sent or another code: 400), a match setting the account's number to the
     * verified one.
     */
    private fun phoneVerificationRoutes() {
        route("GET", "s/phone-number-verification/phone-number") { c ->
            val number = shop.user(c.token).str("phoneNumber")?.takeIf { it.isNotBlank() }
                ?: throw ShopError(404, "PHONE_NUMBER_NOT_FOUND", "No phone number on the account")
            mapOf("phoneNumber" to number)
        }
        route("POST", "s/phone-number-verification/send-sms-code") { c ->
            val user = shop.user(c.token)
            val number = c.body.str("phoneNumber").orEmpty()
            if (number.count { it.isDigit() } < 9) throw ShopError(400, "INVALID_PHONE_NUMBER", "Not a phone number: $number")
            val length = (shop.settings["smsCodeLength"] as Number).toInt()
            smsCodes[user.str("id")!!] = number to (1..length).map { java.util.concurrent.ThreadLocalRandom.current().nextInt(10) }.joinToString("")
            mapOf("message" to "SMS sent")
        }
        route("POST", "s/phone-number-verification/sms-code") { c ->
            val user = shop.user(c.token)
            val (number, code) = smsCodes[user.str("id")] ?: throw ShopError(400, "NO_SMS_CODE", "No code was sent")
            if (c.body.str("smsCode") != code) throw ShopError(400, "WRONG_SMS_CODE", "Wrong code")
            smsCodes.remove(user.str("id"))
            user["phoneNumber"] = number
            mapOf("message" to "Phone number verified")
        }
    }

    /**
     * The signed-in account's payment cards (its `paymentCards` in the data): a card registered from the
     * preview the card form made (its token is the card's masked number, Base64; the issuer read from the
     * first digit; the preview carries no expiry) joins them; asked for a card's addition status (the last
     * card added when none is named), a card on the account has landed (OK); a card it doesn't hold is 404.
     * The PayU config the card form tokenizes for is the data's point of sale (`payuPosId`), for a signed-in user;
     * the P24 config is the data's merchant (`p24MerchantId`) with a new session, signed with the merchant's key
     * (`p24Crc`: SHA-256 of session, merchant and key), for a signed-in user.
     */
    private fun paymentCardRoutes() {
        @Suppress("UNCHECKED_CAST")
        fun cards(user: MutableMap<String, Any?>) = user.getOrPut("paymentCards") { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>
        route("GET", "s/user-profile/payment-cards/p24/config") { c ->
            shop.user(c.token)
            val merchant = shop.settings.int("p24MerchantId")
            val session = java.util.UUID.randomUUID().toString()
            val sign = java.security.MessageDigest.getInstance("SHA-256").digest("$session|$merchant|${shop.settings.str("p24Crc")}".toByteArray())
            mapOf("merchantId" to merchant, "sessionId" to session, "sign" to sign.joinToString("") { "%02x".format(it) })
        }
        route("GET", "s/user-profile/payment-cards/payu/config") { c ->
            shop.user(c.token)
            mapOf("posId" to shop.settings.str("payuPosId"))
        }
        route("POST", "s/user-profile/payment-cards/payu") { c ->
            val user = shop.user(c.token)
            val number = String(Base64.getDecoder().decode(c.body.str("token").orEmpty()))
            if (number.count { it.isDigit() } < 4) throw ShopError(400, "INVALID_CARD", "Not a card number: $number")
            val (type, name) = when (number.first()) { '4' -> "VISA" to "Visa"; '5' -> "MASTERCARD" to "Mastercard"; else -> "OTHER" to "Karta" }
            val card = mapOf("uid" to shop.nextId("card-"), "number" to number, "type" to type, "expDateMonth" to "", "expDateYear" to "", "cardName" to name, "blocked" to false)
            synchronized(user) { cards(user).add(card) }
            mapOf("card" to card, "paymentOperator" to "PAYU")
        }
        route("GET", "s/user-profile/payment-card-addition-status") { c ->
            val user = shop.user(c.token)
            val cards = synchronized(user) { cards(user).toList() }
            val uid = c.query["cardUid"]
            (if (uid == null) cards.lastOrNull() else cards.firstOrNull { it["uid"] == uid })
                ?: throw ShopError(404, "PAYMENT_CARD_NOT_FOUND", "No payment card ${uid.orEmpty()} on the account")
            "OK"
        }
    }

    /**
     * A top-up of the signed-in user's available funds with a top-up card (APIAvailableFundsTopUpResult):
     * an unknown number, a wrong PIN or a card already used fails with why; a card with a PIN sent
     * without one asks for it; otherwise the card's amount joins the funds as a card top-up operation
     * and the card is used up.
     */
    private fun fundsTopUpRoutes() {
        fun result(status: String, message: String, details: String? = null) = mapOf("status" to status, "details" to details, "message" to shop.markup(message))
        route("POST", "s/available-funds/top-up") { c ->
            val user = shop.user(c.token)
            val uid = c.body["uid"]?.toString().orEmpty().filter { !it.isWhitespace() }
            val pin = c.body["pinCode"]?.toString()
            synchronized(shop.fundsTopUpCards) {
                val card = shop.fundsTopUpCards.firstOrNull { it["uid"] == uid }
                when {
                    card == null -> result("FAILED", "Nie ma karty doładowania o tym numerze")
                    card["pin"] != null && pin == null -> result("PIN_REQUIRED", "Podaj kod PIN karty")
                    card["pin"] != null && pin != card["pin"] -> result("FAILED", "Błędny kod PIN")
                    card["used"] == true -> result("FAILED", "Ta karta została już wykorzystana")
                    else -> {
                        card["used"] = true
                        val operation = mapOf(
                            "id" to java.util.UUID.randomUUID().toString(), "title" to "Doładowanie kartą", "type" to "TOP_UP_FUNDS",
                            "amount" to card.dec("amount"), "dateTime" to java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(),
                            "cardNumber" to uid.chunked(4).joinToString(" "),
                        )
                        synchronized(user) {
                            @Suppress("UNCHECKED_CAST")
                            val funds = user["availableFunds"] as Map<String, Any?>? ?: emptyMap()
                            user["availableFunds"] = funds + ("operations" to funds.list("operations") + operation)
                        }
                        result("SUCCESS", "Doładowano ${card.dec("amount").setScale(2).toPlainString().replace('.', ',')} zł", "Środki są już na Twoim koncie")
                    }
                }
            }
        }
    }

    /** The payment tokens handed out, by their challenge: whose, the token, when it was made, how long it lives and what paid it. */
    private val fundsPaymentTokens = java.util.concurrent.ConcurrentHashMap<String, MutableMap<String, Any?>>()

    private fun tokenExpired(entry: Map<String, Any?>) = java.time.Instant.now().isAfter((entry["created"] as java.time.Instant).plusSeconds((entry["timeout"] as Int).toLong()))

    private fun zloty(amount: BigDecimal) = "${amount.setScale(2).toPlainString().replace('.', ',')} zł"

    /**
     * Paying with the available funds at a till: the signed-in user with funds gets a token (its
     * lifetime from the settings) and a challenge; asked with the challenge, the payment's state is IDLE
     * while the token waits, SUCCESS once a till has paid with it (see [payWithFundsToken]) and EXPIRED
     * once its time is up unpaid. A user without funds gets no token.
     */
    private fun fundsPaymentTokenRoutes() {
        route("POST", "s/available-funds/payment-token") { c ->
            val user = shop.user(c.token)
            val balance = shop.fundsBalance(user)
            if (balance.signum() <= 0) throw ShopError(422, "NO_AVAILABLE_FUNDS", "No available funds to pay with")
            val token = (1..13).joinToString("") { java.util.concurrent.ThreadLocalRandom.current().nextInt(10).toString() }
            val challenge = java.util.UUID.randomUUID().toString()
            val timeout = shop.settings.int("fundsPaymentTokenSeconds")
            fundsPaymentTokens[challenge] = mutableMapOf("user" to user, "token" to token, "created" to java.time.Instant.now(), "timeout" to timeout)
            mapOf(
                "token" to token, "url" to null, "status" to "CREATED", "message" to null, "challengeId" to challenge,
                "subtitle" to "Dostępne środki: ${zloty(balance)}", "timeout" to timeout, "leftTimeProgress" to 1.0,
                "description" to "Pokaż kod przy kasie, aby zapłacić środkami z konta",
            )
        }
        route("POST", "s/available-funds/payment/status") { c ->
            val entry = fundsPaymentTokens[c.body.str("challenge").orEmpty()]?.takeIf { it["user"] === shop.user(c.token) }
                ?: throw ShopError(404, "PAYMENT_TOKEN_NOT_FOUND", "No payment token for this challenge")
            val paid = entry["paid"] as BigDecimal?
            when {
                paid != null -> mapOf("state" to "SUCCESS", "message" to shop.markup("Zapłacono ${zloty(paid)}"))
                tokenExpired(entry) -> mapOf("state" to "EXPIRED", "message" to shop.markup("Kod wygasł"))
                else -> mapOf("state" to "IDLE")
            }
        }
    }

    /**
     * A till's payment of [amount] with a payment token: a live, unpaid token of a user whose funds
     * cover it pays, the amount leaves the funds as a store purchase and the token is used up.
     */
    fun payWithFundsToken(token: String, amount: BigDecimal) {
        val entry = fundsPaymentTokens.values.firstOrNull { it["token"] == token } ?: throw ShopError(404, "PAYMENT_TOKEN_NOT_FOUND", "No payment token $token")
        synchronized(entry) {
            @Suppress("UNCHECKED_CAST")
            val user = entry["user"] as MutableMap<String, Any?>
            if (entry["paid"] != null) throw ShopError(409, "PAYMENT_TOKEN_USED", "The payment token is used")
            if (tokenExpired(entry)) throw ShopError(410, "PAYMENT_TOKEN_EXPIRED", "The payment token has expired")
            synchronized(user) {
                if (shop.fundsBalance(user) < amount) throw ShopError(422, "INSUFFICIENT_FUNDS", "The funds do not cover $amount")
                val operation = mapOf(
                    "id" to java.util.UUID.randomUUID().toString(), "title" to "Zakup w sklepie", "type" to "STORE_PURCHASE", "amount" to amount.negate(),
                    "dateTime" to java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(),
                )
                @Suppress("UNCHECKED_CAST")
                val funds = user["availableFunds"] as Map<String, Any?>? ?: emptyMap()
                user["availableFunds"] = funds + ("operations" to funds.list("operations") + operation)
            }
            entry["paid"] = amount
        }
    }

    /**
     * The installment calculator: the variants in the data with their loan terms for what is sent (its
     * products' and subscriptions' prices, or a cart's total), equal monthly payments at the variant's
     * yearly rate over the months asked for (the default ones when none), within the variant's limits.
     */
    private fun installmentRoutes() {
        @Suppress("UNCHECKED_CAST")
        val variants = (shop.settings["installment"] as Map<String, Any?>).list("variants")
        fun terms(variant: Map<String, Any?>, amount: BigDecimal, months: Int?): Map<String, Any?> {
            val min = variant.int("minMonths")
            val max = variant.int("maxMonths")
            if (amount < variant.dec("minAmount") || amount > variant.dec("maxAmount")) {
                throw ShopError(400, "AMOUNT_OUT_OF_RANGE", "Instalments take ${variant["minAmount"]}-${variant["maxAmount"]}, not $amount")
            }
            val n = (months ?: variant.int("defaultMonths")).coerceIn(min, max)
            val rate = variant.dec("yearlyRate").divide(BigDecimal(12), java.math.MathContext.DECIMAL64)
            val monthly = if (rate.signum() == 0) amount.divide(BigDecimal(n), 2, java.math.RoundingMode.HALF_UP)
            else (amount * rate).divide(BigDecimal.ONE - (BigDecimal.ONE + rate).pow(-n, java.math.MathContext.DECIMAL64), 2, java.math.RoundingMode.HALF_UP)
            fun text(value: BigDecimal) = "%.2f %s".format(java.util.Locale("pl", "PL"), value, "zł")
            return mapOf(
                "uspList" to listOf(shop.markup(variant.str("usp")!!)),
                "loanParameters" to mapOf(
                    "minimumLoanTermInMonths" to min, "maximumLoanTermInMonths" to max,
                    "selectedLoanTermInMonths" to n, "monthlyInstallmentAmount" to text(monthly),
                ),
                "financialInfo" to mapOf(
                    "paymentProvider" to mapOf("text" to shop.markup(variant.str("provider")!!)),
                    "financialDetails" to listOf(
                        mapOf("title" to shop.markup("Kwota kredytu"), "description" to shop.markup(text(amount))),
                        mapOf("title" to shop.markup("Oprocentowanie"), "description" to shop.markup("${variant.dec("yearlyRate").movePointRight(2).stripTrailingZeros().toPlainString()}%")),
                        mapOf("title" to shop.markup("Całkowita kwota do zapłaty"), "description" to shop.markup(text(monthly * BigDecimal(n)))),
                    ),
                ),
            )
        }
        @Suppress("UNCHECKED_CAST")
        fun price(line: Map<String, Any?>, key: String) = (line[key] as Map<String, Any?>).dec("amount")
        fun amount(c: Call) = (c.body.list("products").map { price(it, "currentPrice") * BigDecimal(it.int("quantity")) } +
            c.body.list("subscriptions").map { price(it, "price") }).fold(BigDecimal.ZERO, BigDecimal::add)
        fun variant(id: String?) = variants.firstOrNull { it["id"] == id } ?: throw ShopError(404, "VARIANT_NOT_FOUND", "No instalment variant $id")
        fun months(c: Call) = (c.body["selectedLoanTermInMonths"] as? Number)?.toInt()
        both("POST", "installment-payment/calculator-initial-settings") { c ->
            val selected = variants.first()
            mapOf(
                "installmentPaymentVariants" to variants.map {
                    mapOf("id" to it["id"], "title" to shop.markup(it.str("title")!!), "description" to shop.markup(it.str("description")!!),
                        "iconUrl" to mapOf("url" to it["iconUrl"], "darkModeUrl" to it["iconUrl"]), "isSelected" to (it === selected))
                },
                "loanTerms" to terms(selected, amount(c), null),
            )
        }
        both("POST", "installment-payment/calculate") { c -> terms(variant(c.body.str("selectedInstallmentPaymentVariantId")), amount(c), months(c)) }
        route("POST", "s/cart/installment-payment/checkout-calculate") { c ->
            terms(variants.firstOrNull { it["paymentMethodId"] == c.body["selectedPaymentMethodId"] } ?: variants.first(), shop.cartTotal(shop.cart(c.body.str("cartId"))), months(c))
        }
    }

    private fun preview(p: Map<String, Any?>) = mapOf("id" to p["id"], "imageUrl" to p["imageUrl"])

    private fun serve(exchange: HttpExchange) {
        val (status, body) = try {
            answer(exchange)
        } catch (e: ShopConflict) {
            409 to e.body
        } catch (e: ShopFormError) {
            422 to mapOf("fieldErrors" to e.fields.map { (field, errors) -> mapOf("fieldV2" to field, "errors" to errors) })
        } catch (e: ShopError) {
            e.status to mapOf("code" to e.code, "message" to e.message)
        } catch (e: Exception) {
            400 to mapOf("code" to "BAD_REQUEST", "message" to e.toString())
        }
        slowNext.keys.firstOrNull { exchange.requestURI.path.endsWith(it) }?.let(slowNext::remove)?.let(Thread::sleep)
        // No content (no product of a code, say) goes without a body.
        val bytes = if (body == null || status == 204) ByteArray(0) else json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun answer(exchange: HttpExchange): Pair<Int, Any?> {
        val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val match = match(exchange.requestMethod, segments) ?: match(exchange.requestMethod, segments.drop(1))
            ?: throw ShopError(404, "NOT_FOUND", "No endpoint ${exchange.requestMethod} ${exchange.requestURI.path}")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val text = exchange.requestBody.use { String(it.readBytes()) }
        val body = if (text.isBlank()) emptyMap() else json.fromJson(text) as Map<String, Any?>
        val token = exchange.requestHeaders.getFirst(AUTH_HEADER)?.removePrefix("Bearer ")?.trim()
        return 200 to match.second(Call(match.first, query, body, token))
    }

    private fun match(method: String, segments: List<String>): Pair<Map<String, String>, (Call) -> Any?>? {
        for ((m, pattern, handler) in routes) {
            if (m != method || pattern.size != segments.size) continue
            val params = HashMap<String, String>()
            val ok = pattern.indices.all { i ->
                val p = pattern[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
            }
            if (ok) return params to handler
        }
        return null
    }

    companion object {
        const val PAGE_SIZE = 20
        /** The id of the search's category tree section, and of its path among the applied filters. */
        const val CATEGORY_TREE = "categoryTree"
        const val RECENT_ORDERS = 5
        /** The id of the account's recommendations' tabs slider, apart from the data's home boxes. */
        const val ACCOUNT_RECOMMENDATIONS_BOX = 900
        /** The search's sort orders (the types that Shop.search knows) with the names the app shows. */
        val SORT_ORDERS = listOf("POPULARITY_DESC" to "Popularność", "PRICE_ASC" to "Cena: od najniższej", "PRICE_DESC" to "Cena: od najwyższej")

        /** The order statuses that each order history filter (OnlineOrderFilter) keeps; the shipment-level ones keep none here. */
        val ORDER_FILTERS = mapOf(
            "AWAITING_PAYMENT" to listOf("WAITING_FOR_PAYMENT", "PROCESSING_PAYMENT"),
            "IN_PROCESSING" to listOf("IN_PROCESSING", "PROCESSING_SUBSCRIPTION"),
            "RECEIVED" to listOf("DONE", "PARTIALLY_DONE"),
            "CANCELED" to listOf("CANCELLED", "CANCELING_IN_PROGRESS"),
        )
        const val GDPR_VERSION = "1.0"
        /** How near a store (metres) counts as being in it, for a store that the data gives no radius. */
        const val STORE_NEARBY_RADIUS = 200
        /** The most pieces of one product a store-mode cart takes. */
        const val STORE_ITEM_LIMIT = 99
        /** The payment methods a store's stand takes. */
        val STORE_PAYMENT_METHODS = setOf("BLIK", "GPAY", "PAYPO", "ONE_CLICK_CREDIT_CARD")
        /** The header in which the app sends its session token (GetRequestHeader). */
        const val AUTH_HEADER = "Beef-Authorization"
        const val DEFAULT_DATA = "stubs/com/velvaren/syvazo/stubs/backend/shop-data.json"

        @Suppress("UNCHECKED_CAST")
        fun load(path: String = System.getProperty("backend.data", DEFAULT_DATA)): Shop =
            Shop(wholeNumbers(Moshi.Builder().build().adapter(Any::class.java).fromJson(File(path).readText())) as Map<String, Any?>)

        /** Moshi reads every JSON number as a Double: whole ones become Longs, so ids and counts go out as 1, not 1.0. */
        private fun wholeNumbers(value: Any?): Any? = when (value) {
            is Double -> if (value % 1.0 == 0.0) value.toLong() else value
            is Map<*, *> -> value.mapValues { wholeNumbers(it.value) }
            is List<*> -> value.map { wholeNumbers(it) }
            else -> value
        }
    }
}

/**
 * Starts the backend: port from `--port N` or the `backend.port` system property (0, the default,
 * takes a free port), data file from `backend.data`.
 */
fun main(args: Array<String>) {
    val port = args.indexOf("--port").takeIf { it >= 0 }?.let { args[it + 1].toInt() }
        ?: System.getProperty("backend.port", "0").toInt()
    val backend = ShopBackend(ShopBackend.load(), port).start()
    println("Shop backend on http://127.0.0.1:${backend.port}/")
    Thread.currentThread().join()
}
