/*
 * Declares the calls the app makes to its shop backend, each returning an RxJava type: a Single
 * yields one value or an error, and a Completable yields only success or failure. The interface
 * extends seven feature interfaces, ItemQuantityNetwork among them, so an implementation must
 * provide those members too. Members are grouped in regions, from authentication through home,
 * boxes, products, search, stores, delivery points, cards, orders, addresses, users, available
 * funds, MSCO, shopping lists, push and web. Ids and params arrive as wrapper types such as
 * ProductId and SearchParams, though a few calls take plain Strings.
 */
package com.velvaren.syvazo.network

import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberVerificationResult
import com.velvaren.syvazo.domain.purchase.payment.PaymentStatusParams
import com.velvaren.syvazo.domain.marketplace.ProtectionProgramContent
import com.velvaren.syvazo.network.network.ItemQuantityNetwork
import com.velvaren.syvazo.domain.API2SearchResult
import com.velvaren.syvazo.domain.API2UploadAnalyticsEvents
import com.velvaren.syvazo.domain.APIAutocompleteSuggestions
import com.velvaren.syvazo.domain.APIFilters
import com.velvaren.syvazo.domain.APIRecommendedSearchHints
import com.velvaren.syvazo.domain.APISearchProductsResult
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.SmsCode
import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressResource
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceResource
import com.velvaren.syvazo.domain.auth.SignInResult
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettings
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationDetails
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationDetails
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationId
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProducts
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentChallenge
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentStatus
import com.velvaren.syvazo.domain.availablefunds.payment.AvailableFundsPaymentTokenResult
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpParameters
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpResult
import com.velvaren.syvazo.domain.banner.infobanner.InfoBanner
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetailsResponse
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVote
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVoteResult
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistsResponse
import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteReason
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.FeaturedBoxContent
import com.velvaren.syvazo.domain.box.ScreenDefinition
import com.velvaren.syvazo.domain.box.SingleBoxContent
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent
import com.velvaren.syvazo.domain.box.VelvarenAdsBoxContent
import com.velvaren.syvazo.domain.chatbot.ChatbotAuthorizationData
import com.velvaren.syvazo.domain.config.AppConfig
import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsResponse
import com.velvaren.syvazo.domain.gdpr.consent.GdprUserAuthAcceptedConsentsParams
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.home.Home
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infoscreen.InfoScreen
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.domain.mcc.MCCToken
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnInitialSettings
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodSettings
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnVerificationResult
import com.velvaren.syvazo.domain.payment.giftcard.ChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.payment.paycards.CreditCardPreview
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.payu.PayUConfig
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.SimplifiedProduct
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.product.category.ProductCategories
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.domain.purchase.order.products.OrderProducts
import com.velvaren.syvazo.domain.purchase.order.products.OrderProductsParams
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersResult
import com.velvaren.syvazo.domain.purchase.cart.AbandonedCartCouponPushNotification
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointListParams
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointsInArea
import com.velvaren.syvazo.domain.purchase.delivery.PartnerMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.StoreMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.NearestDeliveryPointParams
import com.velvaren.syvazo.domain.purchase.delivery.OrdersDeliverySettings
import com.velvaren.syvazo.domain.purchase.delivery.PartnerDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.domain.purchase.delivery.StoreDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.RenewOrderPurchasePaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentResult
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.payment.OrdersPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.recipient.DeliveryRecipientSettings
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.SearchEANProductResult
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.model.SearchProductsParams
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListCreateResponse
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreSyncedCart
import com.velvaren.syvazo.domain.subscription.SubscriptionProfileSection.SubscriptionUserData
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardResult
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenCard
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetails
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetailsParams
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.domain.user.UserReservationData
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.network.feature.CartNetwork
import com.velvaren.syvazo.network.feature.DeliveryNetwork
import com.velvaren.syvazo.network.feature.InstallmentNetwork
import com.velvaren.syvazo.network.feature.MiniCartNetwork
import com.velvaren.syvazo.network.feature.SubscriptionNetwork
import com.velvaren.syvazo.network.feature.UpsellNetwork
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The shop backend as the repositories call it. Implementations must also provide every member
 * of the six feature interfaces listed here. Results are the domain types that the callers read;
 * the search calls return the API shapes that `data.search` maps itself. A call typed `Single<*>`
 * is one whose callers only wrap its result as a resource for a screen.
 */
interface Network :
    CartNetwork,
    DeliveryNetwork,
    MiniCartNetwork,
    InstallmentNetwork,
    SubscriptionNetwork,
    UpsellNetwork,
    ItemQuantityNetwork {
    /* region Authentication */
    fun loginUser(email: Email, password: Password): Single<SignInResult>

    /**
     * As a Completable, this reports only whether the request succeeded and returns no body.
     */
    fun logoutUser(): Completable

    /**
     * Takes the SmsCode wrapper rather than a raw String and yields a
     * PhoneNumberVerificationResult for that code.
     */
    fun verifySmsCode(smsCode: SmsCode): Single<PhoneNumberVerificationResult>

    /** The shop's PayU config, which the PayU add-card screen tokenizes the card with. */
    fun fetchConsentStatus(): Single<PayUConfig>

    fun fetchGdprPrivacySettings(): Single<GdprPrivacySettings>

    /**
     * Returns a GdprAcceptedConsentsResponse. saveUserGdprConsents takes the separate user-auth
     * params type and returns no body.
     */
    fun saveGdprConsents(params: GdprAcceptedConsentsParams): Single<GdprAcceptedConsentsResponse>

    fun saveUserGdprConsents(params: GdprUserAuthAcceptedConsentsParams): Completable

    /**
     * Takes no parameters, so the call itself does not name the account.
     */
    fun deleteAccount(): Completable
    /* endregion */

    /* region Home and screens */
    fun getHome(): Single<Home>

    /**
     * Yields the same Home type that getHome yields.
     */
    fun fetchRecentlyViewed(): Single<Home>

    /** The category menu, or with [productCategoryId] the subcategories of that category. */
    fun fetchProductCategories(productCategoryId: ProductCategoryId?): Single<ProductCategories>

    /**
     * Resolves a ScreenURI into a ScreenDefinition, a type from the domain.box package.
     */
    fun fetchScreen(screenURI: ScreenURI): Single<ScreenDefinition>

    fun fetchUserSettings(): Single<AppConfig>

    /**
     * The result type is UserSessionConfig, not a number.
     */
    fun fetchWishlistCount(): Single<UserSessionConfig>

    fun fetchOnboarding(): Single<Onboarding>

    /**
     * Star-projected: a subscriber sees the value as Any?, and reading it as a concrete type needs
     * a cast. The same holds for every Single<*> below.
     */
    fun fetchSubscriptionStatus(): Single<*>

    fun fetchSettings(): Single<*>

    fun fetchTaxInfo(): Single<*>

    /**
     * Declared Single<Any>, which, like the star-projected calls, carries no concrete result type.
     */
    fun getConversations(): Single<Any>

    /**
     * Yields a List of the domain.mcc.message.Message type.
     */
    fun fetchBanners(): Single<List<Message>>

    fun fetchNotifications(): Single<InfoPopUp>

    /**
     * InfoBannerSource.path is used in the "s/info-banner/" paths that NetworkConst.Endpoint holds
     * for two of the sources. The three nullable ids let a caller send only the ones it has.
     */
    fun fetchInfoBanner(
        source: InfoBannerSource, productCategoryId: ProductCategoryId?, productId: ProductId?, cartItemId: CartItemId?
    ): Single<InfoBanner>
    /* endregion */

    /* region Boxes */
    fun fetchBoxes(): Single<BoxesList>

    /**
     * The four BoxId calls differ only in their result types: FeaturedBoxContent,
     * SingleBoxContent, SliderContent and TabsSliderBoxContent.Loaded.
     */
    fun fetchBoxItems(boxId: BoxId): Single<FeaturedBoxContent>

    fun fetchBoxOffers(boxId: BoxId): Single<SingleBoxContent>

    fun fetchBoxStock(boxId: BoxId): Single<SliderContent>

    /**
     * Returns the Loaded subtype directly, so this call yields no other TabsSliderBoxContent
     * state.
     */
    fun fetchBoxAvailability(boxId: BoxId): Single<TabsSliderBoxContent.Loaded>

    /**
     * Both ids may be null and are sent as given.
     */
    fun fetchProductInCategory(productId: ProductId?, productCategoryId: ProductCategoryId?): Single<VelvarenAdsBoxContent>

    /**
     * The four product calls return the same four content types as the BoxId calls above.
     * productId and boxId are required, and merchantId may be null.
     */
    fun fetchProductDetails(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<FeaturedBoxContent>

    fun fetchProductOffer(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<SingleBoxContent>

    fun fetchProductPrice(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<SliderContent>

    fun fetchProductOfferStatus(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<TabsSliderBoxContent.Loaded>

    /**
     * Accepts any Collection, such as a Set.
     */
    fun fetchProductsByIds(productIds: Collection<ProductId>): Single<SliderContent>

    fun fetchAnalyticsConfig(): Single<SubscriptionPremiumBenefits>

    /**
     * Sends a plain String with no wrapper type and answers with TooltipDetails.
     */
    fun sendAdInfo(adInfo: String): Single<TooltipDetails>
    /* endregion */

    /* region Product */
    fun fetchOffer(offerId: String): Single<TooltipDetails>

    fun fetchProductLimits(productId: ProductId): Single<*>

    /**
     * Returns SimplifiedProduct, which is a separate type from the Product that requestProduct
     * returns.
     */
    fun fetchSimplifiedProduct(productId: ProductId): Single<SimplifiedProduct>

    /**
     * Only productId is required. The other parameters may be null, so callers pass named
     * arguments for the context they have.
     */
    fun requestProduct(
        productId: ProductId,
        merchantId: MerchantId? = null,
        cartItemId: CartItemId? = null,
        isSponsored: Boolean? = null,
        sourceUrl: String? = null,
        productNoticeType: ProductNoticeType? = null
    ): Single<Product>

    /**
     * Needs both the product id and the cart item id.
     */
    fun fetchCartItem(productId: ProductId, cartItemId: CartItemId): Single<*>

    /**
     * Looks a product up by Barcode. scanStoreBarcode takes the same Barcode type, keyed to a
     * store cart.
     */
    fun fetchProductByBarcode(barcode: Barcode): Single<SearchEANProductResult>

    fun fetchMerchant(merchantId: MerchantId): Single<*>

    /**
     * Takes no arguments and returns the marketplace ProtectionProgramContent.
     */
    fun fetchBuyerProtectionProgram(): Single<ProtectionProgramContent>

    fun fetchBestsellers(category: BestsellersCategory): Single<BestsellersArtistsResponse>

    /**
     * Shares BestsellersCategory with fetchBestsellers and narrows it to one artist through a
     * plain String id.
     */
    fun fetchArtistBestsellers(category: BestsellersCategory, artistId: String): Single<BestsellersArtistDetailsResponse>

    fun voteBestsellersArtist(params: BestsellersArtistVote): Single<BestsellersArtistVoteResult>

    /**
     * Returns Single<Unit>, so success carries no data, unlike voteBestsellersArtist, which
     * returns a result object.
     */
    fun voteBestsellersReason(voteReason: BestsellersVoteReason): Single<Unit>
    /* endregion */

    /* region Search */
    fun fetchRelatedSearches(historyCount: Int): Single<APIRecommendedSearchHints>

    /**
     * The free-text query is a plain String, and the result is the raw APIAutocompleteSuggestions
     * shape.
     */
    fun searchSuggestions(query: String): Single<APIAutocompleteSuggestions>

    /**
     * Takes the same SearchParams type as countProducts and countSearchResults, so one params
     * object can be reused across the three calls.
     */
    fun searchProducts(params: SearchParams): Single<APIFilters>

    /**
     * Returns the count as a bare Int, while countSearchResults returns the fuller
     * API2SearchResult for the same params.
     */
    fun countProducts(params: SearchParams): Single<Int>

    fun countSearchResults(params: SearchParams): Single<API2SearchResult>

    /**
     * Paging takes SearchProductsParams, a different type from SearchParams.
     */
    fun searchProductsPage(params: SearchProductsParams): Single<APISearchProductsResult>
    /* endregion */

    /* region Stores */
    fun fetchNearbyStores(aroundLocation: GeoLocation): Single<*>

    fun fetchStore(storeId: StoreId): Single<*>

    /**
     * Returns a typed List<Store>, unlike the star-projected fetchNearbyStores and fetchStore.
     */
    fun fetchSearchResults(query: String): Single<List<Store>>

    /**
     * Takes a SearchArea, the same area type that fetchProductInStores takes.
     */
    fun fetchAreaStores(area: SearchArea): Single<List<Store>>

    /**
     * Needs both ids, so the product is looked up within one store.
     */
    fun fetchStoreProduct(productId: ProductId, storeId: StoreId): Single<*>

    /**
     * fetchMyStore and fetchHomeBanners both yield MyStores, but only fetchMyStore takes a
     * StoreId.
     */
    fun fetchMyStore(storeId: StoreId): Single<MyStores>

    fun fetchHomeBanners(): Single<MyStores>

    /**
     * Yields a List of StoreLocation.
     */
    fun fetchBestsellersVotes(): Single<List<StoreLocation>>

    /** The product's availability and price in the stores in [area]. */
    fun fetchProductInStores(productId: ProductId, area: SearchArea): Single<List<ProductInStore>>

    /** The stores whose name or address matches [query], with the product's availability and price there. */
    fun searchProductInStores(productId: ProductId, query: String): Single<List<ProductInStore>>

    /** The signed-in user's name and phone number, for a reservation form. */
    fun fetchUserReservationData(): Single<UserReservationData>
    /* endregion */

    /* region Delivery points */
    fun fetchDeliveryPoint(deliveryPointId: DeliveryPointId): Single<*>

    /**
     * Takes DeliveryPointListParams and returns the points as MapDeliveryPointsInArea.
     */
    fun fetchDeliveryPointList(params: DeliveryPointListParams): Single<MapDeliveryPointsInArea>

    /**
     * Returns one MapDeliveryPoint, not a list.
     */
    fun fetchNearestDeliveryPoint(params: NearestDeliveryPointParams): Single<MapDeliveryPoint>

    /**
     * Store and partner autocomplete take separate params types and return separate point types,
     * StoreMapDeliveryPoint and PartnerMapDeliveryPoint.
     */
    fun autocompleteStoreDeliveryPoints(params: StoreDeliveryPointsAutocompleteParams): Single<List<StoreMapDeliveryPoint>>

    fun autocompletePartnerDeliveryPoints(params: PartnerDeliveryPointsAutocompleteParams): Single<List<PartnerMapDeliveryPoint>>
    /* endregion */

    /* region Paycards */
    fun addCreditCard(cardPreview: CreditCardPreview): Single<*>

    /**
     * The uid is nullable, so a caller can ask for the addition status without a card uid.
     */
    fun fetchPaymentCard(paymentCardUid: PaymentCardUid?): Single<PaymentCardAdditionStatus>

    /**
     * Loyalty-card addition has its own result type, separate from the PaymentCardAdditionStatus
     * of payment cards.
     */
    fun addMyVelvarenCard(card: MyVelvarenCard): Single<MyVelvarenAddCardResult>

    /**
     * The card type is sent as a plain String.
     */
    fun fetchCardConfig(cardType: String): Single<*>

    fun validateGiftCard(params: ChosenGiftCardValidateParams): Single<Any>

    fun fetchLoyaltyInfo(): Single<*>
    /* endregion */

    /* region Orders */
    fun createOrders(params: PurchaseCreateOrdersParams): Single<PurchaseCreateOrdersResult>

    fun payOrders(params: PurchaseOrdersPaymentParams): Single<*>

    /**
     * Takes an excludedPaymentMethods list, like the order-changing calls further down, but here
     * alongside an order id rather than settings.
     */
    fun fetchOrderPaymentSettings(orderId: OnlineOrderId, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<PurchaseOrderPaymentSettings>

    /**
     * Checks the renewal settings against the given order and answers with a
     * ValidateRenewalOrderPaymentResult.
     */
    fun validateRenewalOrderPayment(orderId: OnlineOrderId, settings: RenewOrderPurchasePaymentSettings): Single<ValidateRenewalOrderPaymentResult>

    fun sendAuthCode(): Single<*>

    fun fetchOnlineOrder(orderId: OnlineOrderId): Single<*>

    /**
     * Payment status is requested with a PaymentStatusParams object rather than an order id.
     */
    fun fetchPaymentStatus(params: PaymentStatusParams): Single<PaymentStatus>
    fun fetchOrderProducts(params: OrderProductsParams): Single<OrderProducts>

    /**
     * Looks an order up by OnlineOrderToken instead of by OnlineOrderId.
     */
    fun fetchOrderByToken(orderToken: OnlineOrderToken): Single<*>

    /**
     * This call and fetchShipmentTracking take the same pair of order and shipment ids.
     */
    fun fetchOrderShipment(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Single<*>

    fun fetchShipmentTracking(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Single<*>

    fun refundOrderToECard(orderId: OnlineOrderId, refundOnECard: Boolean): Single<*>

    /**
     * Pages by offset alone; searchFilteredPage narrows the page by phrase and filters.
     */
    fun fetchOffsetPage(offset: Int): Single<com.velvaren.syvazo.domain.order.store.StoreOrderHistory>

    /**
     * filters is a List<*>, so a list of any element type compiles; phrase may be null.
     */
    fun searchFilteredPage(offset: Int, phrase: String?, filters: List<*>): Single<*>

    /**
     * Its result type shares the orderreturn package with the types used by fetchReturnMethods and
     * submitOrderReturn.
     */
    fun fetchOrderInvoice(orderId: OnlineOrderId): Single<OnlineOrderReturnInitialSettings>

    fun fetchReturnMethods(params: OnlineOrderReturnMethodParams): Single<OnlineOrderReturnMethodSettings>

    /**
     * Answers with a verification result rather than a Completable, so a successful call returns
     * data.
     */
    fun submitOrderReturn(params: OrderReturnParams): Single<OrderReturnVerificationResult>

    /**
     * This call and the other order-changing calls that take excludedPaymentMethods return the
     * settings they were sent, as the server completed them. An empty list excludes nothing.
     */
    fun createPurchaseOrder(
        settings: PurchaseOrderInitialSettings, excludedPaymentMethods: List<ExcludedPaymentMethod>
    ): Single<PurchaseFormSettings>

    fun updateOrdersDelivery(settings: OrdersDeliverySettings, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<OrdersDeliverySettings>

    fun updateOrdersPayment(settings: OrdersPaymentSettings, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<OrdersPaymentSettings>

    fun updateDeliveryRecipient(settings: DeliveryRecipientSettings, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<DeliveryRecipientSettings>
    /* endregion */

    /* region Addresses */
    fun createDeliveryAddress(addressParams: CreateDeliveryAddressParams): Single<SaveDeliveryAddressResource>

    /**
     * Takes the address id plus the same CreateDeliveryAddressParams used for creation; both calls
     * answer with SaveDeliveryAddressResource.
     */
    fun updateDeliveryAddress(addressId: DeliveryAddressId, addressParams: CreateDeliveryAddressParams): Single<SaveDeliveryAddressResource>

    fun deleteDeliveryAddress(addressId: DeliveryAddressId): Single<*>

    /**
     * Results are filtered by DeliveryAddressType.
     */
    fun fetchDeliveryAddresses(type: DeliveryAddressType): Single<*>

    /** The cities that a postal code covers, for the address forms. */
    fun fetchCities(postalCode: String): Single<com.velvaren.syvazo.domain.address.delivery.Cities>

    fun fetchOrders(): Single<*>

    fun fetchInvoice(invoiceId: InvoiceId): Single<*>

    /**
     * submitInvoice and updateInvoice both send a whole Invoice, but only the update names an
     * InvoiceId.
     */
    fun submitInvoice(invoice: Invoice): Single<SaveInvoiceResource>

    fun updateInvoice(invoiceId: InvoiceId, invoice: Invoice): Single<SaveInvoiceResource>
    /* endregion */

    /* region Users */
    fun fetchDeliveryOptions(): Single<SubscriptionUserData>

    /**
     * Sends the full UserAccountData.
     */
    fun updateUserAccount(data: UserAccountData): Single<*>

    /**
     * Yields a PhoneNumber. updatePhoneNumber writes one back as a Completable with no body.
     */
    fun fetchAdConfig(): Single<PhoneNumber>

    fun updatePhoneNumber(phoneNumber: PhoneNumber): Completable

    fun fetchAccountSummary(): Single<AbandonedCartCouponPushNotification>

    fun fetchFundsBalance(): Single<ChatbotAuthorizationData>

    fun fetchPromotionDetails(params: PromotionDetailsParams): Single<PromotionDetails>

    /**
     * This call and the seven after it take no arguments. getFeaturedGlobalPromotion and
     * getTargetedPromotion are Single<Any>, and the other six are star-projected.
     */
    fun getCartSubscriptionBenefits(): Single<*>

    fun getSubscriptionFreeDetails(): Single<*>

    fun getFeaturedGlobalPromotion(): Single<Any>

    fun getBestDeals(): Single<*>

    fun getBenefitPreviewList(): Single<*>

    fun getSubscriptionCulturalBenefits(): Single<*>

    fun getTargetedPromotion(): Single<Any>

    fun getSavings(): Single<*>
    /* endregion */

    /* region Available funds */
    fun fetchPagedResults(offset: Int): Single<AvailableFundsOperationsHistory>

    fun fetchHomeFeed(): Single<AvailableFundsPaymentTokenResult>

    /**
     * Submits an AvailableFundsPaymentChallenge and answers with an AvailableFundsPaymentStatus.
     */
    fun submitFundsChallenge(challenge: AvailableFundsPaymentChallenge): Single<AvailableFundsPaymentStatus>

    fun topUpAvailableFunds(topUpParameters: AvailableFundsTopUpParameters): Single<AvailableFundsTopUpResult>

    fun fetchAvailableFundsInitialSettings(): Single<AvailableFundsInitialSettings>

    fun fetchAvailableFundsRecommendedProducts(): Single<RecommendedProducts>

    fun fetchAvailableFundsExpirationDetails(): Single<AvailableFundsExpirationDetails>

    /**
     * Returns the details of one operation, keyed by AvailableFundsOperationId.
     */
    fun fetchAvailableFundsOperationDetails(id: AvailableFundsOperationId): Single<AvailableFundsOperationDetails>
    /* endregion */

    /* region MSCO */
    fun scanStoreBarcode(storeGold5Id: StoreGold5Id, barcode: Barcode): Single<*>

    /**
     * Every cart call in this region is keyed by StoreGold5Id, a type separate from StoreId;
     * fetchInfoScreen is the one call here without it.
     */
    fun fetchStoreCart(storeGold5Id: StoreGold5Id): Single<*>

    /**
     * The server answers a synced cart with the purchase's default settings.
     */
    fun syncStoreCart(storeGold5Id: StoreGold5Id, storeSyncedCart: StoreSyncedCart): Single<StorePurchaseDefaultSettings>

    /**
     * Sends a LocalStoreCart and returns a StoreCart, while syncStoreCart sends a StoreSyncedCart.
     */
    fun syncLocalStoreCart(storeGold5Id: StoreGold5Id, localCart: LocalStoreCart): Single<StoreCart>

    fun fetchInfoScreen(type: InfoScreenType): Single<InfoScreen>

    /**
     * Clearing the cart returns no body.
     */
    fun clearStoreCart(storeGold5Id: StoreGold5Id): Completable

    fun payStoreOrder(storeGold5Id: StoreGold5Id, storeOrderPayParams: StoreOrderPayParams): Single<*>
    /* endregion */

    /* region ShoppingLists */
    fun fetchCustomerSupport(): Single<List<UserShoppingList>>

    /**
     * This call, fetchProductVariants, removeProductFromShoppingList and addProductsToShoppingList
     * all yield UserShoppingListsState.
     */
    fun fetchWishlist(): Single<UserShoppingListsState>

    fun fetchProductVariants(productId: ProductId): Single<UserShoppingListsState>

    /**
     * productIds may be null: the list is created empty.
     */
    fun createShoppingList(createShoppingListName: ShoppingListName, productIds: List<ProductId>?): Single<UserShoppingListCreateResponse>

    /**
     * Returns one page of a list by offset; the page size is not a parameter.
     */
    fun fetchShoppingListPage(shoppingListId: ShoppingListId, offset: Int): Single<UserShoppingListDetails>

    fun removeProductFromShoppingList(shoppingListId: ShoppingListId, productId: ProductId): Single<UserShoppingListsState>

    /**
     * Adding sends the whole updated UserShoppingList plus product ids, while removal names the
     * list only by its id.
     */
    fun addProductsToShoppingList(updatedShoppingList: UserShoppingList, productIds: List<ProductId>): Single<UserShoppingListsState>
    /* endregion */

    /* region Analytics and push */
    fun uploadAnalyticsEvents(payload: API2UploadAnalyticsEvents): Completable

    /**
     * Link and unlink take the same MCCToken and return no body.
     */
    fun linkMccToken(mccToken: MCCToken): Completable

    fun unlinkMccToken(mccToken: MCCToken): Completable
    /* endregion */

    /* region Web */
    fun fetchThirdPartyWeb(params: ThirdPartyWebParams): Single<*>

    fun fetchSecuredWebSite(securedWebSiteUrl: SecuredWebSiteUrl): Single<*>
    /* endregion */
}
