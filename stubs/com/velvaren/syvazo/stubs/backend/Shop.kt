// Replacement of the shop's backend for this machine: the catalogue, users, carts and orders that
// ShopBackend serves, and the JSON shapes of its answers (field names of the app's APIxxx models).
package com.velvaren.syvazo.stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/** A failed request: the HTTP status and the error code and message sent in the body. */
class ShopError(val status: Int, val code: String, message: String) : RuntimeException(message)

/** One line of a cart: the offer (cartItemId), how many of it and whether it is selected for the order. */
class CartLine(val cartItemId: String, var quantity: Int, var selected: Boolean = true)

/** A cart: its lines in the order they were added. */
class Cart(val id: String) {
    val lines = LinkedHashMap<String, CartLine>()
    /** The purchase order the form made of this cart: what was chosen for it so far. */
    var purchaseOrder: PurchaseOrder = PurchaseOrder()
    /** The code last entered as the cart's coupon, and whether the shop knows it; none until one is entered. */
    var coupon: Pair<String, Boolean>? = null
    /** The subscription offer added to the cart by its id; none until one is added. */
    var premium: String? = null
}

/**
 * A cart's purchase order: each merchant's delivery method (and the point picked for a point method),
 * the recipient's address and the payment method chosen (with the bank of a transfer).
 */
data class PurchaseOrder(
    val deliveries: Map<Long, String> = emptyMap(),
    val recipientAddressId: String? = null,
    val paymentMethodId: String? = null,
    val deliveryPoints: Map<Long, Int> = emptyMap(),
    val bankChannel: String? = null,
    /** The gift cards paying first, in the order sent: each card's number and PIN. */
    val giftCards: List<Map<String, Any?>> = emptyList(),
)

/** A placed order: made from one merchant's lines of a cart. */
class Order(
    val id: String,
    val userId: String,
    val merchantId: Long,
    val lines: List<CartLine>,
    val productCost: BigDecimal,
    val deliveryMethodId: String,
    val deliveryCost: BigDecimal,
    val paymentMethodId: String,
    val addressId: String,
    /** When it was placed, UTC, to the second. */
    val submitDate: java.time.Instant = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS),
) {
    val totalCost: BigDecimal get() = productCost + deliveryCost + (premium?.second ?: BigDecimal.ZERO)
    /** The subscription variant bought with this order (its id and price, counted in the total); none unless its cart held one. */
    var premium: Pair<String, BigDecimal>? = null
    /** The app's order status (APIOnlineOrderStatus): nothing here pays an order, so each waits for its payment. */
    var status = "WAITING_FOR_PAYMENT"
    /** What the order's link carries (its shortened link, "/tz/TOKEN"): it opens the order without signing in. */
    val token: String = java.util.UUID.randomUUID().toString()
    /** What each gift card (by number), or the e-card (by code) or digital gift card (by number) it was placed with, paid of this order. */
    var giftCardCharges: Map<String, BigDecimal> = emptyMap()
    /** The payment bodies sent for this order, oldest first. */
    val payments: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())
    /** The returns submitted for this order, oldest first. */
    val returns: MutableList<OrderReturn> = java.util.Collections.synchronizedList(mutableListOf())

    /** The id of the order's line at [index]: the order's id and the line's place, from 1. */
    fun lineId(index: Int) = "$id-L${index + 1}"
}

/** A return of some of an order's pieces: how many of each line (by line id), how they go back, and the refund. */
class OrderReturn(val id: String, val quantities: Map<String, Int>, val methodId: String, val amount: BigDecimal)

/** A user's store-mode visit to one store: the cart the store last priced (gold id to pieces) and the payment at a stand. */
class StoreSession(val id: String) {
    var lines: List<Pair<String, Int>> = emptyList()
    var payment: MutableMap<String, Any?>? = null
}

/**
 * The shop's state: the catalogue read from the data file, and the users, sessions, carts,
 * orders and accepted consents that requests change.
 */
class Shop(data: Map<String, Any?>) {
    val currency = data["currency"] as String
    val categories = data.list("categories")
    val merchants = data.list("merchants")
    val products = data.list("products")
    val homeBoxes = data.list("homeBoxes")
    val deliveryMethods = data.list("deliveryMethods")
    val paymentMethods = data.list("paymentMethods")
    /** What a cart's purchase form offers: the shop's payment methods and those only a cart pays with (gift cards, codes, a one-time card). */
    val checkoutPaymentMethods = paymentMethods + data.list("checkoutPaymentMethods")
    val consents = data.list("consents")
    @Suppress("UNCHECKED_CAST")
    val settings = data["settings"] as Map<String, Any?>
    val infoPopUps = data.list("infoPopUps")
    val infoBanners = data.list("infoBanners")
    /** The signed-in pages of the shop's site: the app's page kind (url) and its address. */
    val securedWebSites = data.list("securedWebSites")
    val onboarding = data.list("onboarding")
    val coupons = data.list("coupons")
    /** Gift cards by number, with their PIN and the balance left on them. */
    val giftCards = data.list("giftCards").map { it.toMutableMap() }
    /** E-cards by code, and digital gift cards by number with their online (scratch) code, each with the balance left on it. */
    val ecards = data.list("ecards").map { it.toMutableMap() }
    val digitalGiftCards = data.list("digitalGiftCards").map { it.toMutableMap() }
    /** The cards that top up the available funds: number (uid), PIN (none on some), amount, and whether one was used. */
    val fundsTopUpCards = data.list("fundsTopUpCards").map { it.toMutableMap() }
    /** The shop's stores, where orders can be picked up, and the delivery partners' pickup points. */
    val stores = data.list("stores")
    /** The ways a return can go back to its seller, with what the user does for each. */
    val returnMethods = data.list("returnMethods")
    val pickupPoints = data.list("pickupPoints")
    /** The reasons a user may give for removing the account. */
    val accountRemovalReasons = data.list("accountRemovalReasons")
    /** The cities that each postal code covers, for the address forms. */
    @Suppress("UNCHECKED_CAST")
    val postalCodes = data["postalCodes"] as Map<String, List<String>>? ?: emptyMap()
    /** The shop's CMS pages by path: title, whether a search limited to the page is offered, the home boxes shown. */
    val pages = data.list("pages")
    /** The available funds' info screens by type: their sections (title, description). */
    @Suppress("UNCHECKED_CAST")
    val fundsInfo = data["fundsInfo"] as Map<String, List<Map<String, Any?>>>? ?: emptyMap()
    /** The buyer protection programme: its complaint document, its offers' address and its e-mail. */
    @Suppress("UNCHECKED_CAST")
    val protectionProgram = data["protectionProgram"] as Map<String, Any?>?
    /** The search results' tooltip on how product ratings are gathered (APITooltipDetails). */
    val ratingLawDetails = data["ratingLawDetails"]
    /** The search filters' info sheets by filter section id (the app's bottom sheet shape). */
    @Suppress("UNCHECKED_CAST")
    val filterInfo = data["filterInfo"] as Map<String, Map<String, Any?>>? ?: emptyMap()
    /** The ids of the coupons each owner (a user's id, or a guest's cart) has activated. */
    val activatedCoupons = HashMap<String, MutableSet<String>>()
    val users: MutableList<MutableMap<String, Any?>> = data.list("users").map { it.toMutableMap() }.toMutableList()

    private val stock = HashMap<String, Int>()
    private val sessions = HashMap<String, String>()
    private val carts = HashMap<String, Cart>()
    val orders = mutableListOf<Order>()
    val acceptedConsents = HashMap<String, List<String>>()
    /** Each save of accepted consents, as the shop got it: the owner (a user's id, or "anonymous") and the codes. */
    val consentSaves = java.util.concurrent.CopyOnWriteArrayList<Pair<String, List<String>>>()
    /** The batches of the app's own analytics events, as sent. */
    val analyticsEvents = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()
    /** The bestsellers vote from the data file: its contest and each category's artists. */
    @Suppress("UNCHECKED_CAST")
    private val bestsellers = data["bestsellers"] as Map<String, Any?>
    /** The bestsellers votes given: each user's (by id) artist per category. */
    val bestsellersVotes = HashMap<String, MutableMap<String, String>>()
    /** The reasons given for bestsellers votes, by user id and artist id. */
    val bestsellersReasons = HashMap<Pair<String, String>, String>()
    /** The subscription's variants on offer, and the agreements its payment asks for. */
    val subscriptionOffers = data.list("subscriptionOffers")
    val subscriptionAgreements = data.list("subscriptionAgreements")
    /** The subscription's benefits (the benefits zone's promo boxes) and the premium benefits sheet's sections. */
    val subscriptionBenefits = data.list("subscriptionBenefits")
    @Suppress("UNCHECKED_CAST")
    val premiumBenefits = data["premiumBenefits"] as Map<String, Any?>? ?: emptyMap()
    /** The carts prepared at the stores' info points, by point id: the products and how many of each. */
    @Suppress("UNCHECKED_CAST")
    val infoPointCarts = data["infoPointCarts"] as Map<String, List<Map<String, Any?>>>? ?: emptyMap()
    /** Whether the subscription is paid: nothing here charges, so only a test's own call sets it. */
    @Volatile var subscriptionPaid = false
    /** Whether order payments go through: nothing here charges, so only a test's own call sets it. */
    @Volatile var ordersPaid = false
    /** Whether store-mode payments at a stand go through: nothing here charges, so only a test's own call sets it. */
    @Volatile var storePaymentsPaid = false
    /** Store-mode sessions by user id and store gold5 id. */
    val storeSessions = HashMap<Pair<String, String>, StoreSession>()
    /** Each store's stock of the products it sells (by product id), less what click and collect reserved. */
    val storeStock: Map<Int, MutableMap<String, Int>> = stores.associate { st ->
        (st["id"] as Number).toInt() to (st["stock"] as Map<*, *>?).orEmpty().entries.associate { (k, v) -> k.toString() to (v as Number).toInt() }.toMutableMap()
    }
    /** The click and collect reservations made, oldest first. */
    val reservations: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())
    /** The subscription payment bodies sent, oldest first. */
    val subscriptionPayments: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())
    private var sequence = 0

    init {
        products.forEach { p -> (p.list("offers") + p.list("outletOffers")).forEach { stock[it.str("cartItemId")] = it.int("stock") } }
    }

    @Synchronized
    fun nextId(prefix: String): String = prefix + (++sequence)

    fun product(id: String) = products.firstOrNull { it["id"] == id }
        ?: throw ShopError(404, "PRODUCT_NOT_FOUND", "No product $id")

    fun offer(cartItemId: String): Pair<Map<String, Any?>, Map<String, Any?>> {
        for (p in products) for (o in p.list("offers") + p.list("outletOffers")) if (o["cartItemId"] == cartItemId) return p to o
        throw ShopError(404, "OFFER_NOT_FOUND", "No offer $cartItemId")
    }

    fun stockOf(cartItemId: String) = stock[cartItemId] ?: 0

    /** The offer shown first: the cheapest one in stock, else the cheapest one. */
    fun bestOffer(product: Map<String, Any?>): Map<String, Any?> {
        val offers = product.list("offers").sortedBy { it.dec("price") }
        return offers.firstOrNull { stockOf(it.str("cartItemId")) > 0 } ?: offers.first()
    }

    fun merchant(id: Long) = merchants.first { (it["id"] as Number).toLong() == id }

    fun category(id: String) = categories.first { it["id"] == id }

    // region search

    /**
     * Products whose title or creator holds every word of the query, narrowed by creator, category
     * and the applied filters (category ids, a category path's last category, merchant ids, a price
     * range), then sorted.
     */
    fun search(
        query: String?, creator: String?, categoryId: String?,
        appliedFilters: Map<String, Any?>?, sortOrderType: String?,
    ): List<Map<String, Any?>> {
        val words = query.orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        var found = products.filter { p ->
            val text = (p.str("title") + " " + p.str("creator")).lowercase()
            words.all { it in text } &&
                (creator.isNullOrEmpty() || p["creator"] == creator) &&
                (categoryId.isNullOrEmpty() || p["categoryId"] == categoryId)
        }
        appliedFilters?.list("filters")?.forEach { f ->
            val ids = (f["filterIds"] as? List<*>)?.map { it.toString() }
            val range = f["range"] as? Map<*, *>
            found = when (f["id"]) {
                "category" -> if (ids == null) found else found.filter { it["categoryId"] in ids }
                ShopBackend.CATEGORY_TREE -> ids?.lastOrNull()?.let { id -> found.filter { it["categoryId"] == id } } ?: found
                "merchant" -> if (ids == null) found else found.filter { p ->
                    p.list("offers").any { o -> (o["merchantId"] as Number).toLong().toString() in ids }
                }
                "price" -> if (range == null) found else found.filter { p ->
                    val price = bestOffer(p).dec("price")
                    price >= BigDecimal((range["min"] as Number).toString()) &&
                        price <= BigDecimal((range["max"] as Number).toString())
                }
                else -> found
            }
        }
        return when (sortOrderType) {
            "PRICE_ASC" -> found.sortedBy { bestOffer(it).dec("price") }
            "PRICE_DESC" -> found.sortedByDescending { bestOffer(it).dec("price") }
            else -> found.sortedByDescending { it.int("popularity") }
        }
    }

    // endregion

    // region users

    fun login(email: String?, password: String?): Map<String, Any?> {
        val user = users.firstOrNull { it["email"] == email?.trim()?.lowercase() }
        if (user == null || user["password"] != password) {
            throw ShopError(401, "INVALID_CREDENTIALS", "Wrong email or password")
        }
        return credentials(user)
    }

    fun register(email: String?, password: String?, newsletter: Boolean): Map<String, Any?> {
        val mail = email?.trim()?.lowercase().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(mail)) throw ShopError(400, "INVALID_EMAIL", "Bad email")
        if ((password ?: "").length < 8) throw ShopError(400, "PASSWORD_TOO_SHORT", "Password needs 8 characters")
        if (users.any { it["email"] == mail }) throw ShopError(409, "EMAIL_TAKEN", "Account exists")
        val user = mutableMapOf<String, Any?>(
            "id" to nextId("u-"), "email" to mail, "password" to password, "newsletter" to newsletter,
            "addresses" to mutableListOf<Map<String, Any?>>(),
        )
        synchronized(users) { users.add(user) }
        return credentials(user)
    }

    private fun credentials(user: Map<String, Any?>): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        synchronized(sessions) { sessions[token] = user.str("id") }
        return mapOf(
            "tokens" to mapOf(
                "accessToken" to token, "accessTokenTtl" to 3600, "refreshToken" to "r-$token",
                "oauthAccessToken" to "o-$token",
            ),
            "user" to mapOf(
                "id" to user["id"], "email" to user["email"],
                "consentNewsletterGranted" to (user["newsletter"] == true),
                // A user with a subscription (to renew) takes part in the premium programme.
                "state" to mapOf("loyaltyProgramParticipations" to listOfNotNull(user["subscriptionId"]?.let { "PREMIUM" })),
                "nickname" to user["nickname"], "myStoreId" to user["myStoreId"],
            ),
        )
    }

    /**
     * The signed-in user's new password, when [current] is theirs: the user's other sessions end,
     * and the answer is a new session's credentials.
     */
    fun changePassword(token: String?, current: String?, new: String?): Map<String, Any?> {
        val user = user(token)
        if (user["password"] != current) throw ShopError(422, "INVALID_PASSWORD", "Wrong current password")
        if ((new ?: "").length < 8) throw ShopError(400, "PASSWORD_TOO_SHORT", "Password needs 8 characters")
        synchronized(user) { user["password"] = new }
        synchronized(sessions) { sessions.values.removeAll { it == user["id"] } }
        return credentials(user)
    }

    fun logout(token: String?) {
        synchronized(sessions) { sessions.remove(token) }
    }

    /** The e-mail of the user whose session issued the OAuth access token [oauthToken]; null for none. */
    fun oauthUser(oauthToken: String): String? = oauthToken.takeIf { it.startsWith("o-") }
        ?.let { synchronized(sessions) { sessions[it.drop(2)] } }?.let { id -> users.first { it["id"] == id }["email"] as String? }

    /** The user of a session token; 401 when there is none. */
    fun user(token: String?): MutableMap<String, Any?> {
        val id = synchronized(sessions) { sessions[token] }
            ?: throw ShopError(401, "UNAUTHORIZED", "Sign in first")
        return users.first { it["id"] == id }
    }

    @Suppress("UNCHECKED_CAST")
    fun addresses(user: Map<String, Any?>) = user["addresses"] as MutableList<Map<String, Any?>>

    // endregion

    // region cart

    /** The cart of that id; a blank id opens a new one. */
    @Synchronized
    fun cart(id: String?): Cart {
        val key = if (id.isNullOrBlank()) nextId("cart-") else id
        return carts.getOrPut(key) { Cart(key) }
    }

    @Synchronized
    fun addItems(cart: Cart, items: List<Map<String, Any?>>) {
        for (item in items) {
            val cartItemId = (item["cartItemId"] ?: item["offerId"])?.toString()
                ?: bestOffer(product(item.str("productId"))).str("cartItemId")
            offer(cartItemId)
            val quantity = (item["quantity"] as? Number)?.toInt() ?: 1
            val line = cart.lines.getOrPut(cartItemId) { CartLine(cartItemId, 0) }
            setQuantity(cart, line, line.quantity + quantity)
        }
    }

    @Synchronized
    fun updateItem(cart: Cart, cartItemId: String, quantity: Int) {
        val line = cart.lines[cartItemId] ?: throw ShopError(404, "CART_ITEM_NOT_FOUND", "No $cartItemId in cart")
        setQuantity(cart, line, quantity)
    }

    private fun setQuantity(cart: Cart, line: CartLine, quantity: Int) {
        if (quantity > stockOf(line.cartItemId)) {
            throw ShopError(409, "NOT_ENOUGH_STOCK", "Only ${stockOf(line.cartItemId)} of ${line.cartItemId} left")
        }
        if (quantity <= 0) cart.lines.remove(line.cartItemId) else line.quantity = quantity
    }

    @Synchronized
    fun removeItems(cart: Cart, cartItemIds: List<String>) {
        cartItemIds.forEach { cart.lines.remove(it) }
    }

    fun lineCost(line: CartLine): BigDecimal = offer(line.cartItemId).second.dec("price") * BigDecimal(line.quantity)

    fun cartTotal(cart: Cart): BigDecimal = cart.lines.values.fold(BigDecimal.ZERO) { sum, l -> sum + lineCost(l) }

    /** The price of the subscription variant that [cart] holds, none without one. */
    fun premiumCost(cart: Cart): BigDecimal = subscriptionOffers.firstOrNull { it["id"] == cart.premium }?.dec("price") ?: BigDecimal.ZERO

    fun linesByMerchant(cart: Cart): Map<Long, List<CartLine>> =
        cart.lines.values.groupBy { (offer(it.cartItemId).second["merchantId"] as Number).toLong() }

    fun deliveryMethod(id: String?) = deliveryMethods.firstOrNull { it["id"] == id }
        ?: throw ShopError(400, "INVALID_DELIVERY_METHOD", "No delivery method $id")

    // endregion

    // region orders

    /**
     * Makes one order per merchant from the cart's lines, with the chosen delivery of each
     * merchant (the first with the cart's premium), takes the items from stock and empties the cart.
     */
    @Synchronized
    fun placeOrder(
        user: Map<String, Any?>, cart: Cart, deliveries: Map<Long, String>, addressId: String?,
        paymentMethodId: String?,
    ): List<Order> {
        if (cart.lines.isEmpty()) throw ShopError(400, "EMPTY_CART", "The cart is empty")
        if (addresses(user).none { it["id"] == addressId }) {
            throw ShopError(400, "INVALID_ADDRESS", "No address $addressId")
        }
        if (checkoutPaymentMethods.none { it["id"] == paymentMethodId }) {
            throw ShopError(400, "INVALID_PAYMENT_METHOD", "No payment method $paymentMethodId")
        }
        cart.lines.values.forEach {
            if (it.quantity > stockOf(it.cartItemId)) throw ShopError(409, "NOT_ENOUGH_STOCK", it.cartItemId)
        }
        val made = linesByMerchant(cart).map { (merchantId, lines) ->
            val method = deliveryMethod(deliveries[merchantId] ?: deliveryMethods.first().str("id"))
            Order(
                id = nextId("ORD-"), userId = user.str("id"), merchantId = merchantId,
                lines = lines.map { CartLine(it.cartItemId, it.quantity) },
                productCost = lines.fold(BigDecimal.ZERO) { sum, l -> sum + lineCost(l) },
                deliveryMethodId = method.str("id"), deliveryCost = method.dec("price"),
                paymentMethodId = paymentMethodId!!, addressId = addressId!!,
            )
        }
        cart.lines.values.forEach { stock[it.cartItemId] = stockOf(it.cartItemId) - it.quantity }
        cart.premium?.let { made.first().premium = it to premiumCost(cart) }
        cart.lines.clear()
        cart.premium = null
        orders.addAll(made)
        return made
    }

    fun ordersOf(user: Map<String, Any?>) = orders.filter { it.userId == user["id"] }.reversed()

    /**
     * A page of [user]'s orders, newest first, from [offset]: those whose number or a product's title holds [phrase],
     * and whose status is one of [statuses] (any status when none is given).
     */
    fun searchOrders(user: Map<String, Any?>, offset: Int, phrase: String?, statuses: Set<String>?): Pair<List<Order>, Int?> {
        val text = phrase?.trim()?.lowercase()
        val found = ordersOf(user).filter { o ->
            (statuses == null || o.status in statuses) && (text.isNullOrEmpty() || o.id.lowercase().contains(text) ||
                o.lines.any { offer(it.cartItemId).first.str("title").lowercase().contains(text) })
        }
        val page = found.drop(offset).take(ORDERS_PAGE)
        return page to (offset + page.size).takeIf { page.isNotEmpty() && it < found.size }
    }

    /**
     * A page of [user]'s store purchases (receipts) from [offset], newest first, as the app reads them
     * (APIOfflineOrdersResult): each line's amount is its price times its pieces, the receipt's amount their sum.
     */
    fun storeReceiptsPage(user: Map<String, Any?>, offset: Int): Map<String, Any?> {
        val receipts = user.list("storeReceipts").sortedByDescending { it.str("transactionDate") }
        val page = receipts.drop(offset).take(ORDERS_PAGE)
        return mapOf(
            "pagingInfo" to mapOf("offset" to offset, "nextOffset" to (offset + page.size).takeIf { page.isNotEmpty() && it < receipts.size }),
            "offlineOrders" to page.map { r ->
                val lines = r.list("items").map { item ->
                    val p = product(item["productId"].toString()) ?: throw ShopError(500, "PRODUCT_NOT_FOUND", "No product ${item["productId"]}")
                    val price = BigDecimal(item["price"].toString())
                    val quantity = (item["quantity"] as Number).toInt()
                    mapOf("productId" to p["id"], "productName" to p["title"], "creators" to creators(p), "quantity" to quantity,
                        "basePrice" to money(price), "price" to money(price), "totalAmount" to money(price * quantity.toBigDecimal()))
                }
                val store = stores.first { it["id"].toString() == r["storeId"].toString() }
                mapOf("receiptNr" to r["receiptNr"], "cardNumber" to r["cardNumber"], "transactionDate" to r["transactionDate"],
                    "transactionId" to r["transactionId"], "storeName" to store["name"], "orderItems" to lines,
                    "totalAmount" to money(lines.sumOf { BigDecimal((it["totalAmount"] as Map<*, *>)["amount"].toString()) }))
            },
        )
    }

    /**
     * A page of one of [user]'s shopping lists from [offset] as the app's list screen reads it
     * (APIUserShoppingListDetails): each product with its best offer.
     */
    fun shoppingListPage(user: Map<String, Any?>, listId: String, offset: Int): Map<String, Any?> {
        val lists = user.list("favourites")
        // The empty id stands for the user's default list, the first one.
        val list = lists.firstOrNull { it["id"] == listId || listId.isEmpty() } ?: throw ShopError(404, "SHOPPING_LIST_NOT_FOUND", "No list $listId")
        val ids = list["productIds"] as List<*>
        val page = ids.drop(offset).take(SHOPPING_LIST_PAGE).mapNotNull { product(it.toString()) }
        return mapOf(
            "pagingInfo" to mapOf("offset" to offset, "nextOffset" to (offset + page.size).takeIf { page.isNotEmpty() && it < ids.size }),
            "id" to list["id"], "name" to list["name"], "hasUserAnyOthersShoppingLists" to (lists.size > 1),
            "products" to page.map { p ->
                mapOf(
                    "productId" to p["id"], "title" to p["title"], "imageUrl" to p["imageUrl"], "creators" to creators(p),
                    "isDigitalPurchaseSuspended" to false, "currentOffer" to offerJson(bestOffer(p)),
                )
            },
        )
    }

    /** An order's details as the app's order screen reads them (APIOnlineOrderDetails): one shipment from its merchant. */
    fun onlineOrderDetailsJson(user: Map<String, Any?>, o: Order): Map<String, Any?> {
        val address = addresses(user).firstOrNull { it["id"] == o.addressId }.orEmpty()
        val waiting = o.status == "WAITING_FOR_PAYMENT"
        val products = o.lines.map { l ->
            val (p, offer) = offer(l.cartItemId)
            mapOf("id" to p["id"], "quantity" to l.quantity, "price" to money(offer.dec("price")), "title" to p["title"],
                "creators" to creators(p), "categoryName" to category(p.str("categoryId"))["name"], "imageUrl" to p["imageUrl"])
        }
        val shipment = mapOf(
            "id" to "${o.id}-1", "price" to money(o.totalCost), "totalProductsPrice" to money(o.productCost),
            "deliveryDetails" to mapOf("price" to money(o.deliveryCost), "address" to mapOf(
                "deliveryMethodDescription" to deliveryMethod(o.deliveryMethodId)?.get("name"),
                "addressLine1" to "${address["street"]} ${address["buildingNumber"]}", "addressLine2" to "${address["postalCode"]} ${address["city"]}",
            )),
            "products" to products, "status" to mapOf("description" to (ORDER_STATUS_TEXT[o.status] ?: o.status), "colorContext" to "GREEN"),
            "availableActions" to emptyList<Any>(),
        )
        return mapOf(
            "id" to o.id, "price" to money(o.totalCost), "totalProductsPrice" to money(o.productCost),
            "status" to mapOf("description" to (ORDER_STATUS_TEXT[o.status] ?: o.status), "status" to o.status),
            "submitDate" to o.submitDate.toString(),
            "paymentTypeSummary" to mapOf("value" to paymentMethods.firstOrNull { it["id"] == o.paymentMethodId }?.get("name")),
            "shipments" to listOf(shipment), "orderType" to "REGULAR",
            "availableActions" to if (waiting) listOf(mapOf("actionId" to "PAY"), mapOf("actionId" to "CANCEL")) else emptyList(),
            "amountToPay" to if (waiting) money(o.totalCost) else null,
            "returnOption" to returnOption(o),
            "unavailableMerchantForm" to (merchant(o.merchantId)["returnContact"] as Map<*, *>?)?.let { contact ->
                mapOf(
                    "returnFormTitle" to "Zwrot u sprzedawcy", "returnFormMessage" to "${merchant(o.merchantId)["name"]} przyjmuje zwroty bezpośrednio.",
                    "merchantEmail" to contact["email"], "merchantPhoneNumber" to contact["phone"],
                    "contactVelvarenMessage" to "W razie problemów skontaktuj się z nami.",
                )
            },
        )
    }

    /**
     * An order's return option: available while a paid order has pieces not yet returned and its seller takes returns
     * through the shop (one with a `returnContact` takes them itself: the details give its contacts), else the reason why not.
     */
    private fun returnOption(o: Order): Map<String, Any?> {
        val reason = when {
            o.status == "CANCELLED" -> "Anulowanego zamówienia nie można zwrócić."
            o.status in NOT_RETURNABLE -> "Zamówienie będzie można zwrócić, gdy zostanie opłacone."
            merchant(o.merchantId)["returnContact"] != null -> "Sprzedawca przyjmuje zwroty bezpośrednio."
            o.lines.indices.none { returnableQuantity(o, o.lineId(it)) > 0 } -> "Wszystkie produkty z tego zamówienia zostały już zwrócone."
            else -> return mapOf("actionState" to "AVAILABLE")
        }
        return mapOf("actionState" to "UNAVAILABLE", "returnMessage" to markup(reason))
    }

    /** How many pieces of the order's line [lineId] have not been returned yet. */
    fun returnableQuantity(o: Order, lineId: String): Int {
        val line = o.lines.getOrNull(o.lines.indices.firstOrNull { o.lineId(it) == lineId } ?: -1)
            ?: throw ShopError(400, "INVALID_LINE", "Order ${o.id} has no line $lineId")
        return line.quantity - o.returns.sumOf { it.quantities[lineId] ?: 0 }
    }

    /**
     * An order's return form as the app reads it (APIOrderReturnInitialSettings): each line with pieces
     * not yet returned; they may go back once the order is paid (not waiting for payment nor cancelled).
     */
    fun returnFormJson(o: Order): Map<String, Any?> {
        val eligible = o.status !in NOT_RETURNABLE
        val products = o.lines.indices.mapNotNull { i ->
            val left = returnableQuantity(o, o.lineId(i)).takeIf { it > 0 } ?: return@mapNotNull null
            val (p, offer) = offer(o.lines[i].cartItemId)
            mapOf("id" to mapOf("id" to p["id"]), "lineIds" to listOf(o.lineId(i)), "title" to p["title"], "creators" to creators(p),
                "quantity" to left, "unitPrice" to money(offer.dec("price")), "imageUrl" to p["imageUrl"],
                "isReturnEligible" to eligible, "categoryList" to listOf(categoryJson(p.str("categoryId"))))
        }
        return mapOf("orderId" to o.id, "returnInformationTitle" to "Zwrot produktów",
            "returnInformationMessage" to markup("Wybierz produkty, które chcesz zwrócić."), "products" to products, "merchantId" to o.merchantId)
    }

    /**
     * The pieces of [o] that a return request names (APIProductToReturn list), by line id: each line must be the
     * order's, hold the named product and still have that many pieces to return.
     */
    fun piecesToReturn(o: Order, body: Map<String, Any?>): Map<String, Int> {
        if (o.status in NOT_RETURNABLE) throw ShopError(409, "ORDER_NOT_RETURNABLE", "Order ${o.id} can't be returned")
        val pieces = LinkedHashMap<String, Int>()
        body.list("productsToReturn").forEach { item ->
            val productId = (item["id"] as Map<*, *>)["id"]
            (item["lineIds"] as List<*>).forEach { lineId ->
                val index = o.lines.indices.firstOrNull { o.lineId(it) == lineId }
                    ?: throw ShopError(400, "INVALID_LINE", "Order ${o.id} has no line $lineId")
                if (offer(o.lines[index].cartItemId).first["id"] != productId) throw ShopError(400, "INVALID_LINE", "Line $lineId is not $productId")
                val quantity = item.int("quantity")
                if (quantity < 1 || quantity > returnableQuantity(o, lineId.toString())) {
                    throw ShopError(400, "INVALID_QUANTITY", "$quantity pieces of line $lineId can't be returned")
                }
                pieces[lineId.toString()] = quantity
            }
        }
        if (pieces.isEmpty()) throw ShopError(400, "NOTHING_TO_RETURN", "No product to return")
        return pieces
    }

    /** The ways the chosen pieces of [o] can go back (APIOrderReturnMethodSettings), the first one selected. */
    fun returnMethodsJson(o: Order, body: Map<String, Any?>): Map<String, Any?> {
        piecesToReturn(o, body)
        return mapOf(
            "sellerName" to merchant(o.merchantId)["name"], "selectedMethodId" to mapOf("value" to returnMethods.first()["id"]),
            "methods" to returnMethods.map { mapOf("id" to mapOf("value" to it["id"]), "name" to it["name"], "isAvailable" to true) },
            "paymentRefundConfig" to mapOf("refundDescription" to "Zwrot środków tą samą metodą, którą zapłacono"),
            "deliveryCost" to money(BigDecimal.ZERO),
        )
    }

    /** Records a return of the chosen pieces of [o] by the chosen method; answers its id and what to do next (APIOrderReturnCreatedResponse). */
    @Synchronized
    fun submitReturn(o: Order, body: Map<String, Any?>): Map<String, Any?> {
        val pieces = piecesToReturn(o, body)
        val methodId = ((body["selectedMethodId"] as? Map<*, *>)?.get("value"))?.toString()
        val method = returnMethods.firstOrNull { it["id"] == methodId } ?: throw ShopError(400, "INVALID_RETURN_METHOD", "No return method $methodId")
        val amount = pieces.entries.fold(BigDecimal.ZERO) { sum, (lineId, quantity) ->
            sum + offer(o.lines[o.lines.indices.first { o.lineId(it) == lineId }].cartItemId).second.dec("price") * BigDecimal(quantity)
        }
        val made = OrderReturn(nextId("RET-"), pieces, method.str("id"), amount).also { o.returns += it }
        return mapOf("orderReturnId" to made.id, "instructions" to listOf(
            mapOf("title" to "Zapakuj produkty", "subtitle" to markup("Włóż zwracane produkty do paczki.")),
            mapOf("title" to method["name"], "subtitle" to markup(method.str("instructions"))),
        ))
    }

    /** An order as the app's order history reads it (APIOnlineOrder). */
    fun onlineOrderJson(o: Order) = mapOf(
        "id" to o.id, "price" to money(o.totalCost),
        "status" to mapOf("description" to (ORDER_STATUS_TEXT[o.status] ?: o.status), "status" to o.status),
        "shipmentStatuses" to emptyList<Any>(), "submitDate" to o.submitDate.toString(),
        "products" to o.lines.map { l ->
            val (p, offer) = offer(l.cartItemId)
            mapOf("id" to p["id"], "quantity" to l.quantity, "price" to money(offer.dec("price")), "title" to p["title"],
                "creators" to creators(p), "cartItemId" to l.cartItemId)
        },
    )

    // endregion

    // region product reviews

    /** A product review as kept here: who wrote it, when (UTC), its text and score, and who voted how. */
    class Review(val id: String, val productId: String, val authorId: String, val author: String, val text: String, val score: BigDecimal,
                 val submitDate: String, val votes: MutableMap<String, Boolean> = HashMap())

    @Suppress("UNCHECKED_CAST")
    private val reviews = (data["reviews"] as List<Map<String, Any?>>? ?: emptyList()).mapTo(mutableListOf()) {
        Review(it.str("id"), it.str("productId"), it.str("authorId"), it.str("author"), it.str("text"), BigDecimal(it.str("score")), it.str("submitDate"))
    }

    /** Adds the signed-in user's review of a product; each user reviews a product once. */
    @Synchronized
    fun addReview(token: String?, productId: String, text: String?, score: Any?): Review {
        val user = user(token)
        product(productId)
        if (text.isNullOrBlank()) throw ShopError(400, "EMPTY_REVIEW", "A review needs a text")
        val stars = BigDecimal(score.toString())
        if (stars < BigDecimal.ONE || stars > BigDecimal(5)) throw ShopError(400, "INVALID_SCORE", "Score $stars is not 1-5")
        if (reviews.any { it.productId == productId && it.authorId == user["id"] }) {
            throw ShopError(409, "REVIEW_EXISTS", "Product $productId is already reviewed")
        }
        val now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
        return Review(nextId("r"), productId, user.str("id"), user.str("nickname"), text, stars, now).also { reviews += it }
    }

    /** The signed-in user's vote on a review: useful or not; a new vote replaces the user's last one. */
    @Synchronized
    fun voteReview(token: String?, reviewId: String, useful: Boolean) {
        val user = user(token)
        val review = reviews.firstOrNull { it.id == reviewId } ?: throw ShopError(404, "REVIEW_NOT_FOUND", "No review $reviewId")
        review.votes[user.str("id")] = useful
    }

    /** One page (APIProductReviews) of a product's reviews, newest first, [REVIEWS_PAGE] from [offset]. */
    @Synchronized
    fun reviewsPage(productId: String, offset: Int, token: String?): Map<String, Any?> {
        val p = product(productId)
        val voter = token?.let { runCatching { user(it).str("id") }.getOrNull() }
        val all = reviews.filter { it.productId == productId }.reversed()
        val page = all.drop(offset).take(REVIEWS_PAGE)
        val next = (offset + page.size).takeIf { it < all.size }
        val newest = mapOf("name" to "Najnowsze", "type" to "NEWEST")
        return mapOf(
            "pagingInfo" to mapOf("offset" to offset, "nextOffset" to next), "reviewsCount" to all.size,
            "reviews" to page.map { r ->
                mapOf("id" to r.id, "author" to r.author, "review" to r.text, "score" to r.score.toDouble(),
                    "submitDate" to r.submitDate, "usefulCount" to r.votes.values.count { it },
                    "uselessCount" to r.votes.values.count { !it }, "isUsefulGranted" to (r.votes[voter] == true),
                    "isUselessGranted" to (r.votes[voter] == false), "approved" to true)
            },
            "reviewDetails" to mapOf("totalReviews" to markup("${all.size}"), "hiddenReviews" to markup("0")),
            "ratingDetails" to ratingDetails(p), "canAddReview" to (voter != null),
            "usedSortOrder" to newest, "allowedSortOrders" to listOf(newest),
        )
    }

    // endregion

    // region pending reviews

    /** A seller review as kept here: the order, its author, the comment and the six scores (null when unset). */
    class MerchantReview(val orderId: String, val authorId: String, val comment: String?, val scores: Map<String, Int?>)

    private val merchantReviews = mutableListOf<MerchantReview>()

    /** The products of the user's orders that the user has not reviewed yet, the first ordered first. */
    @Synchronized
    fun productsToReview(user: Map<String, Any?>): List<Map<String, Any?>> =
        ordersOf(user).reversed().flatMap { o -> o.lines.map { offer(it.cartItemId).first } }.distinctBy { it["id"] }
            .filter { p -> reviews.none { it.productId == p["id"] && it.authorId == user["id"] } }

    /** The user's orders whose seller the user has not reviewed yet, oldest first. */
    @Synchronized
    fun ordersToReview(user: Map<String, Any?>): List<Order> =
        ordersOf(user).reversed().filter { o -> merchantReviews.none { it.orderId == o.id } }

    /** Stores the signed-in user's review of one of their orders' seller; each order's seller is reviewed once. */
    @Synchronized
    fun addMerchantReview(token: String?, orderId: String, body: Map<String, Any?>): MerchantReview {
        val user = user(token)
        ordersOf(user).firstOrNull { it.id == orderId } ?: throw ShopError(404, "ORDER_NOT_FOUND", "No order $orderId")
        if (merchantReviews.any { it.orderId == orderId }) throw ShopError(409, "REVIEW_EXISTS", "Order $orderId is already reviewed")
        val scores = MERCHANT_SCORES.associateWith { (body[it] as Number?)?.toInt() }
        scores.forEach { (name, score) ->
            if (score != null && score !in 1..5) throw ShopError(400, "INVALID_SCORE", "$name $score is not 1-5")
        }
        return MerchantReview(orderId, user.str("id"), body["comment"] as String?, scores).also { merchantReviews += it }
    }

    /** The user's pending reviews (APIPendingReviews): the product ids and order ids. */
    fun pendingReviewsJson(user: Map<String, Any?>) = mapOf(
        "productIds" to productsToReview(user).map { mapOf("id" to it["id"]) },
        "orderIds" to ordersToReview(user).map { it.id },
    )

    /** The products to review (APIProductPendingReviewsList). */
    fun productPendingReviewsJson(user: Map<String, Any?>) = mapOf(
        "reviews" to productsToReview(user).map { p ->
            mapOf("productId" to mapOf("id" to p["id"]), "title" to p["title"], "creators" to creators(p),
                "imageUrl" to p["imageUrl"], "categoryList" to listOf(categoryJson(p.str("categoryId"))))
        },
        "text" to markup("Twoja opinia pomoże innym w wyborze."),
    )

    /** The orders whose seller to review (APIMerchantPendingReviewsList). */
    fun merchantPendingReviewsJson(user: Map<String, Any?>) = mapOf(
        "reviews" to ordersToReview(user).map { o ->
            mapOf("orderId" to o.id, "merchant" to merchantJson(o.merchantId), "text" to "Zamówienie ${o.id}",
                "description" to markup("Jak oceniasz zakupy u sprzedawcy ${merchant(o.merchantId)["name"]}?"),
                "imageUrls" to o.lines.map { offer(it.cartItemId).first["imageUrl"] })
        },
        "text" to markup("Twoja ocena pomoże innym w wyborze sprzedawcy."),
    )

    // endregion

    // region answer shapes

    fun money(amount: BigDecimal) = mapOf(
        "amount" to amount.setScale(2, RoundingMode.HALF_UP).toDouble(), "currencyCode" to currency,
    )

    fun markup(text: String) = mapOf("value" to text)

    fun price(amount: BigDecimal) = mapOf("money" to money(amount), "type" to "VELVAREN_COM")

    fun categoryJson(id: String) = category(id).let { mapOf("id" to it["id"], "name" to it["name"]) }

    fun creators(p: Map<String, Any?>) = listOf(mapOf("name" to p["creator"], "allowsSearch" to true))

    fun status(cartItemId: String) = if (stockOf(cartItemId) > 0) "AVAILABLE" else "SOLD_OUT"

    fun merchantJson(id: Long) = merchant(id).let { mapOf("id" to id, "name" to it["name"]) }

    /** A product as a search result or box tile (APISearchProduct), with [offer] (the best one unless given). */
    fun searchProduct(p: Map<String, Any?>, offer: Map<String, Any?> = bestOffer(p)): Map<String, Any?> {
        val cartItemId = offer.str("cartItemId")
        return mapOf(
            "id" to p["id"], "cartItemId" to cartItemId, "merchantId" to offer["merchantId"],
            "title" to p["title"], "mainCategory" to categoryJson(p.str("categoryId")),
            "categoryList" to listOf(categoryJson(p.str("categoryId"))),
            "imageUrl" to p["imageUrl"], "thumbnails" to mapOf("thumbnailUrls" to listOf(p["imageUrl"])), "ribbons" to emptyList<Any>(),
            "productPrice" to price(offer.dec("price")), "currentPrice" to money(offer.dec("price")),
            "rating" to mapOf("value" to p["rating"], "count" to p["ratingCount"]),
            "creators" to creators(p), "messages" to emptyList<Any>(), "status" to status(cartItemId),
            "isDigitalPurchaseSuspended" to false,
        )
    }

    /** A product as a home box shows it (APIBoxProduct): the search row with its merchant and category name; a product with an ad is sponsored. */
    fun boxProduct(p: Map<String, Any?>, offer: Map<String, Any?> = bestOffer(p)): Map<String, Any?> {
        val row = searchProduct(p, offer)
        return row + mapOf(
            "merchant" to merchantJson((row["merchantId"] as Number).toLong()),
            "categoryName" to category(p.str("categoryId"))["name"],
            "isSponsored" to (p["ad"] != null), "adInfo" to (p["ad"] as Map<*, *>?)?.get("info"),
        )
    }

    /** A product's rating (APIRatingDetails): its average and count; the data keeps no per-value counts. */
    private fun ratingDetails(p: Map<String, Any?>) = mapOf(
        "rating" to mapOf("value" to p["rating"], "average" to p["rating"], "count" to p["ratingCount"]),
        "values" to emptyList<Any>(),
    )

    private fun offerJson(o: Map<String, Any?>): Map<String, Any?> {
        val merchantId = (o["merchantId"] as Number).toLong()
        return mapOf(
            "cartItemId" to o["cartItemId"], "merchant" to merchantJson(merchantId),
            "productPrice" to price(o.dec("price")), "currentPrice" to money(o.dec("price")),
            "status" to status(o.str("cartItemId")), "loyaltyProgramPromo" to false,
            "deliveryPromise" to mapOf("text" to markup(if (stockOf(o.str("cartItemId")) > 0) "Wysyłka w 24 h" else "Niedostępny")),
            "productType" to "REGULAR",
        )
    }

    /**
     * A product page (APIProduct): the offer asked for by cartItemId (an outlet offer too) or merchantId,
     * else the best one, as the current offer, and the rest as other offers.
     */
    fun productDetails(p: Map<String, Any?>, merchantId: Long?, cartItemId: String?): Map<String, Any?> {
        val offers = p.list("offers")
        val current = (offers + p.list("outletOffers")).firstOrNull { it["cartItemId"] == cartItemId }
            ?: offers.firstOrNull { merchantId != null && (it["merchantId"] as Number).toLong() == merchantId }
            ?: bestOffer(p)
        val others = offers.filter { it !== current }
        return mapOf(
            "id" to p["id"], "title" to p["title"], "availableInStore" to storeStock.values.any { p["id"] in it },
            "buyBoxWinnerItems" to emptyList<Any>(), "ribbons" to emptyList<Any>(), "creators" to creators(p),
            "ratingDetails" to ratingDetails(p),
            "ratingInfo" to mapOf("ratingDetails" to ratingDetails(p)),
            "images" to mapOf("main" to p["imageUrl"], "gallery" to listOf(p["imageUrl"])),
            "shareLink" to "https://shop.example/product/${p["id"]}",
            "mainCategory" to categoryJson(p.str("categoryId")),
            "categoryList" to listOf(categoryJson(p.str("categoryId"))),
            "status" to status(current.str("cartItemId")), "isDigitalPurchaseSuspended" to false,
            "merchantsInfo" to mapOf("count" to offers.size),
            "priceInfoTooltip" to mapOf("title" to markup("Cena"), "details" to mapOf("title" to markup("Cena"), "subtitle" to markup("Cena zawiera VAT"))),
            "variants" to variants(p),
            "variantsList" to variants(p)?.let { listOf(mapOf("variants" to it, "sheetShowPrices" to true, "sheetTitle" to "Wybierz wersję", "chooserLabel" to "Wersja:")) },
            "currentOffer" to offerJson(current),
            "otherOffersHeader" to if (others.isEmpty()) null else markup("Inne oferty (${others.size})"),
            "otherOffers" to others.map { otherOfferJson(it) },
            "saleModel" to "STANDARD", "banner" to p["banner"],
            "outletDetails" to outletDetails(p, current),
        ) + productExtensions(p)
    }

    /**
     * The product page's extensions: the description and details when the data has them, the
     * reviews and the review form, and the recommendations (APIProductRecommendations), the data's
     * product ids each with its best offer.
     */
    private fun productExtensions(p: Map<String, Any?>): Map<String, Any?> = mapOf(
        "extensions" to listOfNotNull("DESCRIPTION".takeIf { "description" in p }, "DETAILS".takeIf { "details" in p }, "REVIEWS", "ADD_REVIEW"),
        "description" to p["description"]?.let { mapOf("description" to it) },
        "details" to p.list("details").map { d ->
            val values = (d["values"] as List<*>).map { it.toString() }
            mapOf("key" to d["key"], "value" to values.joinToString(", "), "markupValues" to values.map(::markup), "values" to values)
        },
        "recommendations" to (p["recommendations"] as List<*>?)?.let { ids ->
            mapOf(
                "listId" to "product-${p["id"]}", "type" to "OTHER_USERS_VIEWS", "title" to markup("Inni kupili również"),
                "products" to ids.map { id -> recommendedProductJson(product(id.toString())) },
            )
        },
    )

    /** A product as a recommendation (APIRecommendedProduct), with its best offer. */
    private fun recommendedProductJson(q: Map<String, Any?>): Map<String, Any?> {
        val row = searchProduct(q)
        return mapOf(
            "id" to q["id"], "cartItemId" to row["cartItemId"], "title" to q["title"], "subtitle" to q["creator"],
            "creators" to creators(q), "image" to q["imageUrl"], "productPrice" to row["productPrice"],
            "merchantId" to row["merchantId"], "isSponsored" to false, "categoryList" to row["categoryList"],
            "rating" to mapOf("count" to q["ratingCount"], "value" to q["rating"], "average" to q["rating"]),
        )
    }

    // region available funds
    /** The user's available funds operations, newest first; an amount is signed (top-ups and refunds add, purchases take). */
    private fun fundsOperations(user: Map<String, Any?>) =
        ((user["availableFunds"] as Map<String, Any?>?)?.list("operations")).orEmpty().sortedByDescending { it.str("dateTime") }

    /** What the user's funds hold: the sum of their operations. */
    fun fundsBalance(user: Map<String, Any?>): BigDecimal = fundsOperations(user).fold(BigDecimal.ZERO) { sum, o -> sum + o.dec("amount") }

    /**
     * The funds dashboard's settings (APIAvailableFundsInitialSettings): the balance (all of it left to
     * spend), what expires soon with its note, the latest operations, and the full history open once there are more.
     */
    fun availableFundsSettingsJson(user: Map<String, Any?>): Map<String, Any?> {
        val operations = fundsOperations(user)
        val balance = fundsBalance(user)
        val expiring = (user["availableFunds"] as Map<String, Any?>?)?.get("expiring") as Map<String, Any?>?
        return mapOf(
            "funds" to mapOf(
                "totalFunds" to money(balance), "remainingFunds" to money(balance),
                "expiringFunds" to expiring?.let { money(it.dec("amount")) }, "expiringFundsMessage" to expiring?.str("message"),
            ),
            "history" to mapOf(
                "historyItems" to operations.take(DASHBOARD_OPERATIONS).map(::fundsOperationJson),
                "isAvailableFundsHistoryAccessible" to (operations.size > DASHBOARD_OPERATIONS),
            ),
            "regulationsUrl" to settings["fundsRegulationsUrl"],
        )
    }

    /** One operation as a history row (APIAvailableFundsHistoryItem): its amount signed, as the shop writes it. */
    private fun fundsOperationJson(o: Map<String, Any?>) = mapOf(
        "id" to o["id"], "title" to o["title"], "type" to o["type"], "dateTime" to o["dateTime"], "description" to o["description"],
        "amount" to fundsAmountText(o.dec("amount")),
    )

    private fun fundsAmountText(amount: BigDecimal) =
        (if (amount.signum() > 0) "+" else "") + amount.setScale(2).toPlainString().replace('.', ',') + if (currency == "PLN") " zł" else " $currency"

    /**
     * A page of the funds history (APIAvailableFundsOperationsHistory): [limit] operations from [offset],
     * newest first, the next page's offset while more remain, and the funds blocked on the user's cards.
     */
    fun availableFundsHistoryJson(user: Map<String, Any?>, offset: Int, limit: Int): Map<String, Any?> {
        val operations = fundsOperations(user)
        val next = (offset + limit).takeIf { it < operations.size }
        val blocked = (user["availableFunds"] as Map<String, Any?>?)?.list("blocked").orEmpty()
        return mapOf(
            "historyItems" to operations.drop(offset).take(limit).map(::fundsOperationJson),
            "pagingInfo" to mapOf("offset" to offset, "nextOffset" to next),
            "blockedFunds" to blocked.takeIf { it.isNotEmpty() }?.let { items ->
                mapOf(
                    "totalAmount" to money(items.fold(BigDecimal.ZERO) { sum, b -> sum + b.dec("amount") }),
                    "blockedItems" to items.map { mapOf("cardCode" to it["cardCode"], "amount" to money(it.dec("amount"))) },
                )
            },
        )
    }

    /**
     * One operation's details (APIAvailableFundsOperationDetails): its kind, date and amount, the order it
     * paid or refunded and the gift card it came from, as the operation names them; 404 for another's.
     */
    fun availableFundsOperationJson(user: Map<String, Any?>, id: String): Map<String, Any?> {
        val o = fundsOperations(user).firstOrNull { it["id"] == id }
            ?: throw ShopError(404, "OPERATION_NOT_FOUND", "No funds operation $id")
        val amount = o.dec("amount")
        return mapOf(
            "operationDetails" to listOf(
                mapOf("title" to "Rodzaj operacji", "value" to FUNDS_OPERATION_KINDS[o["type"]]),
                mapOf("title" to "Data", "value" to o.str("dateTime")!!.take(10)),
                mapOf("title" to "Kwota", "value" to fundsAmountText(amount)),
            ),
            "associatedOrders" to o["orderId"]?.toString()?.let {
                mapOf("idHeader" to "Numer zamówienia", "amountHeader" to "Kwota", "orderItems" to listOf(mapOf("id" to it, "amount" to money(amount.abs()))))
            },
            "associatedCards" to o["cardNumber"]?.toString()?.let {
                mapOf("numberHeader" to "Numer karty", "balanceHeader" to "Doładowano", "cardItems" to listOf(mapOf("number" to it, "balance" to money(amount))))
            },
        )
    }

    /**
     * When the user's funds expire (APIAvailableFundsExpirationDetails): the dated amounts that expire
     * within the shop's [FUNDS_EXPIRATION_DAYS] days from today and those after, each soonest first.
     */
    fun availableFundsExpirationJson(user: Map<String, Any?>, today: java.time.LocalDate = java.time.LocalDate.now()): Map<String, Any?> {
        val expirations = (user["availableFunds"] as Map<String, Any?>?)?.list("expirations").orEmpty().sortedBy { it.str("expirationDate") }
        val limit = today.plusDays(FUNDS_EXPIRATION_DAYS.toLong()).toString()
        val (within, after) = expirations.partition { it.str("expirationDate")!!.take(10) <= limit }
        fun items(list: List<Map<String, Any?>>) = list.map { mapOf("expirationDate" to it["expirationDate"], "funds" to money(it.dec("amount"))) }
        return mapOf(
            "expirationDays" to FUNDS_EXPIRATION_DAYS,
            "fundsExpiringWithinExpirationDays" to items(within),
            "fundsExpiringAfterExpirationDays" to items(after),
            "footer" to "Środki z doładowania są ważne 12 miesięcy, środki ze zwrotów 24 miesiące.",
        )
    }

    /** What the funds can pay for (APIProductRecommendations): the products whose best offer costs no more than the balance, cheapest first. */
    fun availableFundsRecommendationsJson(user: Map<String, Any?>): Map<String, Any?> {
        val balance = fundsBalance(user)
        return mapOf(
            "listId" to "available-funds", "type" to "PERSONAL", "title" to markup("Kup za środki na koncie"),
            "products" to products.filter { bestOffer(it).dec("price") <= balance }.sortedBy { bestOffer(it).dec("price") }.map(::recommendedProductJson),
        )
    }
    // endregion

    /** A product's variants (APIVariant), each with its product's image as cover. */
    private fun variants(p: Map<String, Any?>) = p["variants"]?.let { v ->
        (v as List<*>).map { (it as Map<*, *>) + ("variantCoverUrl" to product(it["productId"].toString())["imageUrl"]) }
    }

    /** Another merchant's offer of the product (APIOtherOffer), with the cheapest delivery. */
    private fun otherOfferJson(o: Map<String, Any?>): Map<String, Any?> {
        val merchantId = (o["merchantId"] as Number).toLong()
        return mapOf(
            "cartItemId" to o["cartItemId"], "merchantInfo" to merchantJson(merchantId), "price" to money(o.dec("price")),
            "delivery" to mapOf(
                "deliveryPromise" to mapOf("text" to markup(if (stockOf(o.str("cartItemId")) > 0) "Wysyłka w 24 h" else "Niedostępny")),
                "price" to money(deliveryMethods.minOf { it.dec("price") }),
            ),
        )
    }

    /**
     * The product page's outlet entry (APIProductOutletDetails) when the product has outlet offers:
     * their count and lowest price, leading to their list for the page's current offer.
     */
    private fun outletDetails(p: Map<String, Any?>, current: Map<String, Any?>): Map<String, Any?>? {
        val outlet = p.list("outletOffers").ifEmpty { return null }
        return mapOf(
            "isOutlet" to false,
            "outletItems" to listOf(
                mapOf(
                    "title" to "Outlet: ${outlet.size} ${if (outlet.size == 1) "oferta" else "oferty"}",
                    "subtitle" to "od ${outlet.minOf { it.dec("price") }.setScale(2, RoundingMode.HALF_UP)} $currency",
                    "redirectionType" to "PRODUCT_OPTIONS_LISTING",
                    "productRedirectInfo" to mapOf(
                        "productId" to mapOf("id" to p["id"]), "cartItemId" to current["cartItemId"], "merchantId" to current["merchantId"],
                    ),
                ),
            ),
        )
    }

    /**
     * A product's outlet offers page (APIProductOutletItems), asked for from its offer [cartItemId]:
     * the product, each outlet offer with its condition and seller, and a filter for all offers and
     * for each condition the offers have, in the data's order.
     */
    fun outletItems(p: Map<String, Any?>, cartItemId: String?): Map<String, Any?> {
        val offer = p.list("offers").firstOrNull { it["cartItemId"] == cartItemId } ?: bestOffer(p)
        val outlet = p.list("outletOffers")
        val conditions = outlet.map { it.str("condition") to it.str("conditionName") }.distinct()
        return mapOf(
            "productId" to mapOf("id" to p["id"]), "title" to p["title"], "imageUrl" to p["imageUrl"],
            "mainCategory" to categoryJson(p.str("categoryId")), "categoryList" to listOf(categoryJson(p.str("categoryId"))),
            "creators" to creators(p), "merchantsInfo" to mapOf("count" to outlet.size),
            "outletOffers" to outlet.map { o ->
                mapOf(
                    "price" to price(o.dec("price")), "status" to status(o.str("cartItemId")), "offer" to otherOfferJson(o),
                    "markupString" to markup(o.str("conditionName")), "filterType" to o["condition"],
                )
            },
            "availableFilters" to listOf(mapOf("name" to "Wszystkie", "type" to "ALL")) +
                conditions.map { (type, name) -> mapOf("name" to name, "type" to type) },
            "status" to status(offer.str("cartItemId")), "merchantId" to offer["merchantId"],
        )
    }

    /** A cart with its lines grouped into one order per merchant (APIProcessedCart). */
    fun cartJson(cart: Cart): Map<String, Any?> {
        val orders = linesByMerchant(cart).map { (merchantId, lines) ->
            mapOf(
                "title" to markup(merchant(merchantId).str("name")!!), "subtitle" to markup("${lines.sumOf { it.quantity }} szt."),
                "merchant" to merchantJson(merchantId),
                "orderItemCount" to mapOf("isFewerCartItems" to false, "availableCartItemCount" to lines.sumOf { it.quantity }),
                "totalOrderCost" to money(lines.fold(BigDecimal.ZERO) { s, l -> s + lineCost(l) }),
                "items" to lines.map { cartItemJson(it) },
                "orderPreviewType" to "REGULAR", "hasPremiumDiscountedDelivery" to false,
            ) + orderNotesJson(merchantId, lines)
        }
        val minDelivery = if (cart.lines.isEmpty()) BigDecimal.ZERO else deliveryMethods.minOf { it.dec("price") }
        return mapOf(
            "cartId" to cart.id, "totalCartCost" to money(cartTotal(cart)),
            "totalCartDeliveryMinCost" to money(minDelivery), "orders" to orders,
            "isInstallmentCalculatorVisible" to false,
            "coupon" to cart.coupon?.let { (code, known) -> cartCouponJson(code, known) },
            "summary" to mapOf(
                "items" to listOf(
                    mapOf("title" to markup("Wartość produktów"), "description" to markup(cartTotal(cart).setScale(2).toPlainString() + " " + currency)),
                ) + listOfNotNull(subscriptionOffers.firstOrNull { it["id"] == cart.premium }?.let {
                    mapOf("title" to markup(it.str("name")), "description" to markup(it.dec("price").setScale(2).toPlainString() + " " + currency))
                }),
            ),
        )
    }

    /**
     * The cart's coupon as the cart shows it: a code of the shop's coupons is applied with its title and
     * description (the totals are not discounted here), another one is refused with a message.
     */
    private fun cartCouponJson(code: String, known: Boolean): Map<String, Any?> {
        val coupon = coupons.firstOrNull { it["code"] == code }
        return if (known && coupon != null) {
            mapOf("code" to code, "status" to "SUCCESS", "title" to markup(coupon.str("title")!!), "couponMessage" to markup(coupon.str("description") ?: coupon.str("title")!!))
        } else {
            mapOf("code" to code, "status" to "ERROR", "couponMessage" to markup("Kod $code jest nieprawidłowy"))
        }
    }

    /** The shop's delivery methods with their prices (APIAvailableDeliveryMethodInfo). */
    fun deliveryMethodInfoJson(): Map<String, Any?> {
        val methods = deliveryMethods.map {
            mapOf(
                "iconUrl" to mapOf("url" to "", "darkModeUrl" to ""), "name" to it["name"],
                "price" to mapOf("price" to markup(it.dec("price").setScale(2).toPlainString() + " " + currency)),
            )
        }
        return mapOf("categories" to listOf(mapOf(
            "header" to "Dostawa", "sections" to listOf(mapOf("title" to markup("Do domu lub do punktu"), "deliveryMethods" to methods)),
        )))
    }

    /** Adds the subscription offer [variantId] to [cart], in place of one added before. */
    @Synchronized
    fun addPremium(cart: Cart, variantId: String) {
        subscriptionOffers.firstOrNull { it["id"] == variantId } ?: throw ShopError(404, "SUBSCRIPTION_NOT_FOUND", "No subscription $variantId")
        cart.premium = variantId
    }

    /** Enters [code] as the cart's coupon; the cart tells whether it applies. */
    @Synchronized
    fun addCoupon(cart: Cart, code: String) {
        cart.coupon = code to coupons.any { it["code"] == code }
    }

    /** Takes the coupon [code] off the cart; another code leaves the cart as it is. */
    @Synchronized
    fun removeCoupon(cart: Cart, code: String) {
        if (cart.coupon?.first == code) cart.coupon = null
    }

    /** One merchant's order of a cart, as its products list shows it (APIOrderProducts): the merchant's name and the lines. */
    fun orderProductsJson(cart: Cart, merchantId: Long): Map<String, Any?> {
        val lines = linesByMerchant(cart)[merchantId] ?: throw ShopError(404, "NOT_FOUND", "No order of merchant $merchantId in the cart")
        return mapOf("title" to markup(merchant(merchantId).str("name")!!), "products" to lines.map { cartItemJson(it) })
    }

    private fun cartItemJson(line: CartLine): Map<String, Any?> {
        val (p, o) = offer(line.cartItemId)
        return mapOf(
            "itemCount" to mapOf("first" to line.quantity, "second" to stockOf(line.cartItemId)),
            "title" to p["title"], "cartItemId" to line.cartItemId, "productId" to p["id"],
            "imageUrl" to p["imageUrl"], "mainCategory" to categoryJson(p.str("categoryId")),
            "categoryList" to listOf(categoryJson(p.str("categoryId"))), "velraTorCategoryId" to p["categoryId"],
            "branchCategoryIds" to emptyList<Any>(), "status" to status(line.cartItemId), "isOutlet" to false,
            "isSelected" to line.selected, "totalItemPrice" to price(lineCost(line)), "creators" to creators(p),
            "unitPrice" to money(o.dec("price")),
        )
    }

    fun addressJson(a: Map<String, Any?>) = mapOf(
        "id" to a["id"],
        "address" to mapOf("street" to a["street"], "buildingNumber" to a["buildingNumber"], "postalCode" to a["postalCode"], "city" to a["city"], "placeNumber" to a["placeNumber"]),
        "phoneNumber" to a["phoneNumber"], "country" to a["country"], "firstName" to a["firstName"], "lastName" to a["lastName"],
        "companyName" to a["companyName"], "taxId" to a["taxId"],
    )

    fun deliveryMethodJson(m: Map<String, Any?>) = mapOf("id" to m["id"], "name" to m["name"], "cost" to money(m.dec("price")))

    // endregion

    // region cart screen sheets

    /** Selects and unselects lines of [cart] for its order. */
    @Synchronized
    fun changeSelection(cart: Cart, select: List<String>, unselect: List<String>) {
        select.forEach { cart.lines[it]?.selected = true }
        unselect.forEach { cart.lines[it]?.selected = false }
    }

    /** The merchant's offers in stock whose product's title or creator holds [query], as box tiles of those offers. */
    fun upsellProducts(merchantId: Long, query: String?): List<Map<String, Any?>> = products.mapNotNull { p ->
        val offer = p.list("offers").firstOrNull { (it["merchantId"] as Number).toLong() == merchantId && stockOf(it.str("cartItemId")) > 0 }
        val matches = query.isNullOrBlank() || listOf(p["title"], p["creator"]).any { it?.toString()?.contains(query, ignoreCase = true) == true }
        offer?.takeIf { matches }?.let { boxProduct(p, it) }
    }

    /** A new shopping list of [user] named [name] holding [productIds] (APIUserShoppingListCreateResponse). */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun createShoppingList(user: Map<String, Any?>, name: String, productIds: List<String>): Map<String, Any?> {
        if (name.isBlank()) throw ShopError(400, "INVALID_NAME", "A shopping list needs a name")
        // A new id, none of the lists' in the data: a list is found by its id.
        val id = generateSequence { nextId("l") }.first { id -> users.none { u -> u.list("favourites").any { it["id"] == id } } }
        val list = mutableMapOf<String, Any?>("id" to id, "name" to name, "productIds" to productIds.distinct().toMutableList())
        (user as MutableMap<String, Any?>)["favourites"] = user.list("favourites") + list
        return mapOf("id" to list["id"], "name" to name, "productsCount" to productIds.distinct().size, "state" to shoppingListsState(user))
    }

    /** Adds [productIds] to [user]'s list [listId], each once (APIUserShoppingListsState). */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun addToShoppingList(user: Map<String, Any?>, listId: String, productIds: List<String>): Map<String, Any?> {
        val list = user.list("favourites").firstOrNull { it["id"] == listId } ?: throw ShopError(404, "SHOPPING_LIST_NOT_FOUND", "No list $listId")
        productIds.forEach { product(it) ?: throw ShopError(404, "PRODUCT_NOT_FOUND", "No product $it") }
        (list as MutableMap<String, Any?>)["productIds"] = ((list["productIds"] as List<*>).map { it.toString() } + productIds).distinct()
        return shoppingListsState(user)
    }

    /** Takes [productId] off [user]'s list [listId]; a list without it stays as it is (APIUserShoppingListsState). */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeFromShoppingList(user: Map<String, Any?>, listId: String, productId: String): Map<String, Any?> {
        val list = user.list("favourites").firstOrNull { it["id"] == listId } ?: throw ShopError(404, "SHOPPING_LIST_NOT_FOUND", "No list $listId")
        (list as MutableMap<String, Any?>)["productIds"] = (list["productIds"] as List<*>).map { it.toString() } - productId
        return shoppingListsState(user)
    }

    /** The products on any of [user]'s lists, and how many a user may keep. */
    fun shoppingListsState(user: Map<String, Any?>): Map<String, Any?> {
        val ids = user.list("favourites").flatMap { (it["productIds"] as List<*>).map(Any?::toString) }.distinct()
        return mapOf("ids" to ids, "total" to ids.size, "limit" to SHOPPING_LISTS_LIMIT)
    }

    /**
     * An order's notes on the cart screen: the merchant's page of more offers, the delivery cost with
     * the shop's methods, and, when its lines ship after different times, which ships when.
     */
    private fun orderNotesJson(merchantId: Long, lines: List<CartLine>): Map<String, Any?> {
        val cheapest = deliveryMethods.minOf { it.dec("price") }
        val shipping = lines.associateWith { (offer(it.cartItemId).second["shippingDays"] as? Number)?.toInt() ?: 1 }
        return mapOf(
            "merchantUpsellDestinationUrl" to merchant(merchantId)["pageUrl"],
            "deliveryCostInfo" to mapOf(
                "title" to markup("Dostawa od ${cheapest.setScale(2).toPlainString()} $currency"),
                "deliveryMethodInfo" to deliveryMethodInfoJson(),
            ),
            "mixedDeliveryTimeTooltip" to if (shipping.values.distinct().size < 2) null else mapOf(
                "title" to markup("Produkty wyślemy w różnych terminach"),
                "subtitle" to markup(shipping.entries.joinToString("\n") { (line, days) -> "${offer(line.cartItemId).first["title"]}: wysyłka w $days dni" }),
                "buttonTitle" to "Rozumiem",
            ),
        )
    }

    // endregion

    // region delivery points

    /** The stores for POINT_STORE, else the pickup points of that delivery method. */
    fun deliveryPoints(type: String) = if (type == "POINT_STORE") stores else pickupPoints.filter { it["type"] == type }

    /** How far [point] lies from the given place, in kilometres (haversine). */
    fun distanceKm(point: Map<String, Any?>, latitude: String, longitude: String): Double {
        val (lat1, lon1) = Math.toRadians(point.dec("latitude").toDouble()) to Math.toRadians(point.dec("longitude").toDouble())
        val (lat2, lon2) = Math.toRadians(latitude.toDouble()) to Math.toRadians(longitude.toDouble())
        val a = Math.pow(Math.sin((lat2 - lat1) / 2), 2.0) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2.0)
        return 2 * 6371.0 * Math.asin(Math.sqrt(a))
    }

    private fun pointPlace(p: Map<String, Any?>) = mapOf(
        "location" to mapOf("lat" to p["latitude"], "lon" to p["longitude"]),
        "address" to mapOf("street" to p["street"], "city" to p["city"], "postalCode" to p["postalCode"]),
    )

    fun pointJson(p: Map<String, Any?>) = mapOf(
        "data" to mapOf("id" to p["id"], "name" to p["name"], "address" to pointPlace(p)["address"], "blockedTemporarily" to false, "description" to p["description"]),
        "location" to pointPlace(p)["location"],
    )

    /** A store as the app's APIStore reads it. */
    fun storeJson(s: Map<String, Any?>) = mapOf(
        "id" to s["id"], "name" to s["name"],
        "contact" to mapOf("email" to (s["email"] ?: ""), "phones" to emptyList<Any>()),
        "openingHours" to mapOf("context" to (s["openingHours"] ?: ""), "contextShort" to (s["openingHours"] ?: ""), "hoursPerDays" to emptyList<Any>()),
    ) + pointPlace(s)

    fun storePointJson(s: Map<String, Any?>) = mapOf(
        "point" to mapOf("id" to s["id"], "name" to s["name"]) + pointPlace(s) +
            ("openingHours" to mapOf("context" to (s["openingHours"] ?: ""), "contextShort" to (s["openingHours"] ?: ""), "hoursPerDays" to emptyList<Any>())),
        "isAvailable" to true,
    )

    // endregion

    // region Bestsellers vote

    @Suppress("UNCHECKED_CAST")
    fun bestsellersCategories() = (bestsellers["categories"] as Map<String, Any?>).keys.toList()

    @Suppress("UNCHECKED_CAST")
    fun bestsellersArtists(category: String) = (bestsellers["categories"] as Map<String, Any?>)[category] as? List<Map<String, Any?>>
        ?: throw ShopError(404, "CATEGORY_NOT_FOUND", "No bestsellers category $category")

    fun bestsellersArtist(category: String, artistId: String) = bestsellersArtists(category).firstOrNull { it["id"] == artistId }
        ?: throw ShopError(404, "ARTIST_NOT_FOUND", "No artist $artistId in $category")

    private fun votedArtist(userId: String?, category: String) = synchronized(bestsellersVotes) { bestsellersVotes[userId]?.get(category) }

    /** A signed-out user may vote anywhere (the app asks them to sign in); a user, once per category. */
    fun bestsellersVoteEnabled(category: String, userId: String?) = userId == null || votedArtist(userId, category) == null

    /** The app's APIBestsellersArtist: whether the user's vote went to it, and whether a reason may still be given for it. */
    fun bestsellersArtistJson(category: String, artist: Map<String, Any?>, userId: String?): Map<String, Any?> {
        val id = artist.str("id")
        val granted = votedArtist(userId, category) == id
        val reasonGiven = synchronized(bestsellersReasons) { bestsellersReasons.containsKey(userId.orEmpty() to id) }
        return mapOf(
            "id" to id, "name" to artist["name"], "subtitle" to artist["subtitle"], "description" to artist["description"],
            "thumbnailUrl" to artist["imageUrl"], "imageUrl" to artist["imageUrl"], "voteGranted" to granted,
            "isVoteReasonAvailable" to (granted && !reasonGiven), "shareLink" to "https://127.0.0.1/bestsellers/$category/$id",
            "gender" to artist["gender"],
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun bestsellersContestJson() = (bestsellers["contest"] as Map<String, Any?>).let { c ->
        mapOf(
            "title" to c["title"], "description" to markup(c.str("description")),
            "contestPrizes" to c["prizes"], "regulation" to markup(c.str("regulation")),
        )
    }

    /** The user's vote in the artist's category: granted when it is their first there. */
    fun voteBestsellers(userId: String, category: String, artistId: String): String {
        bestsellersArtist(category, artistId)
        synchronized(bestsellersVotes) {
            val mine = bestsellersVotes.getOrPut(userId) { HashMap() }
            if (mine.containsKey(category)) return "ALREADY_VOTED"
            mine[category] = artistId
        }
        return "VOTE_GRANTED"
    }

    /** The reason of the user's vote for the artist: only for an artist they voted for, once. */
    fun giveBestsellersReason(userId: String, artistId: String, reason: String) {
        val voted = synchronized(bestsellersVotes) { bestsellersVotes[userId]?.containsValue(artistId) == true }
        if (!voted) throw ShopError(422, "NO_VOTE", "No vote for $artistId to give a reason for")
        synchronized(bestsellersReasons) {
            if (bestsellersReasons.containsKey(userId to artistId)) throw ShopError(422, "REASON_GIVEN", "A reason for $artistId was given already")
            bestsellersReasons[userId to artistId] = reason
        }
    }

    // endregion
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.list(key: String) = (this[key] as? List<Map<String, Any?>>).orEmpty()

internal fun Map<String, Any?>.str(key: String) = this[key]?.toString()
    ?: throw ShopError(400, "MISSING_FIELD", "Missing $key")

internal fun Map<String, Any?>.int(key: String) = (this[key] as Number).toInt()

internal fun Map<String, Any?>.dec(key: String) = BigDecimal(this[key].toString())

/** Where the delivery points of each method stand in the answers of the map's list and nearest calls. */
internal val POINT_KEYS = mapOf(
    "POINT_PACKSTATION" to ("packstations" to "packstation"), "POINT_POST_OFFICE" to ("postOffices" to "postOffice"),
    "POINT_ORLEN_STATION" to ("orlens" to "orlen"), "POINT_ZABKA_STORE" to ("zabkaStores" to "zabka"),
    "POINT_ZABKA_BY_DPD_PICKUP" to ("zabkaStoresByDpdPickup" to "zabkaByDpdPickup"), "POINT_DPD_PICKUP" to ("dpdPickups" to "dpdPickup"),
    "POINT_ORLEN_PARCEL" to ("orlenParcels" to "orlenParcel"), "POINT_GLS_PICKUP" to ("glsPickups" to "glsPickup"),
)

/** The scores of a seller review, as the app's request names them. */
val MERCHANT_SCORES = listOf(
    "productMatchingRating", "productRealImageMatchingRating", "sellerUsefulnessRating", "deliveryRating",
    "sellerSolveProblemsRating", "attitudeOfDeliveryMan",
)

/** How many reviews one page of a product's reviews holds. */
private const val REVIEWS_PAGE = 10
private const val ORDERS_PAGE = 10
/** The order statuses whose products can't be returned yet or any more. */
private val NOT_RETURNABLE = setOf("WAITING_FOR_PAYMENT", "PROCESSING_PAYMENT", "CANCELLED")
private const val SHOPPING_LIST_PAGE = 20
private const val SHOPPING_LISTS_LIMIT = 500
private const val DASHBOARD_OPERATIONS = 3

/** The funds history's page size when the request names none (the app's pager asks for 10). */
internal const val FUNDS_HISTORY_PAGE = 10

/** The days within which the funds count as expiring soon. */
private const val FUNDS_EXPIRATION_DAYS = 30

/** The funds operations' kinds as the details sheet names them. */
private val FUNDS_OPERATION_KINDS = mapOf(
    "ONLINE_PURCHASE" to "Zakup w sklepie internetowym", "STORE_PURCHASE" to "Zakup w salonie", "REFUND" to "Zwrot",
    "TOP_UP_FUNDS" to "Doładowanie", "EXPIRATION_FUNDS" to "Wygaśnięcie środków",
)

/** What each order status reads as in the order history. */
private val ORDER_STATUS_TEXT = mapOf(
    "WAITING_FOR_PAYMENT" to "Oczekuje na płatność", "PROCESSING_PAYMENT" to "Płatność w toku", "IN_PROCESSING" to "W realizacji",
    "DONE" to "Zrealizowane", "CANCELLED" to "Anulowane",
)
