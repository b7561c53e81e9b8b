package com.velvaren.syvazo.network

import com.velvaren.syvazo.domain.API2UploadAnalyticsEvents
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.SmsCode
import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionRegistrationData
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentChallenge
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpParameters
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationId
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVote
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteReason
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.gdpr.consent.GdprUserAuthAcceptedConsentsParams
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.domain.mcc.MCCToken
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnParams
import com.velvaren.syvazo.domain.payment.giftcard.ChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.paycards.CreditCardPreview
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryQueryParams
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointListParams
import com.velvaren.syvazo.domain.purchase.delivery.NearestDeliveryPointParams
import com.velvaren.syvazo.domain.purchase.delivery.OrdersDeliverySettings
import com.velvaren.syvazo.domain.purchase.delivery.PartnerDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.domain.purchase.delivery.StoreDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.domain.purchase.order.products.OrderProductsParams
import com.velvaren.syvazo.domain.purchase.payment.OrdersPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.PaymentStatusParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.RenewOrderPurchasePaymentSettings
import com.velvaren.syvazo.domain.purchase.recipient.DeliveryRecipientSettings
import com.velvaren.syvazo.domain.review.merchant.MerchantNewReview
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.model.SearchProductsParams
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreSyncedCart
import com.velvaren.syvazo.domain.store.onboarding.StoreOnboardingCompletion
import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.network.feature.CartNetwork
import com.velvaren.syvazo.network.feature.DeliveryNetwork
import com.velvaren.syvazo.network.feature.InstallmentNetwork
import com.velvaren.syvazo.network.feature.MiniCartNetwork
import com.velvaren.syvazo.network.feature.SubscriptionNetwork
import com.velvaren.syvazo.network.feature.UpsellNetwork
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Implementations must also provide every member of the six feature interfaces listed here.
 */
internal interface Network :
    CartNetwork,
    DeliveryNetwork,
    MiniCartNetwork,
    InstallmentNetwork,
    SubscriptionNetwork,
    UpsellNetwork {
    /* region Authentication */
    fun loginUser(email: Email, password: Password): Single<Api2.LoginResponse>

    /**
     * A Completable reports only success or failure; no response body reaches the caller.
     */
    fun logoutUser(): Completable

    fun registerAccount(email: Email, password: Password, newsletterAgreement: Boolean): Single<Api2.RegisterResponse>

    fun requestPasswordReset(accountEmail: Email): Single<Api2.PasswordResetResponse>

    fun verifySmsCode(smsCode: SmsCode): Single<Api2.SmsCodeResponse>

    fun fetchConsentStatus(): Single<Api2.GdprAcceptedConsentsDocument>

    fun saveGdprConsents(params: GdprAcceptedConsentsParams): Single<Api2.GdprAcceptedConsentsSaveResponse>

    fun deleteAccount(): Completable
    /* endregion */

    /* region Feed and related */
    fun fetchHomeFeed(): Single<Api2.HomeFeedPage>

    fun fetchBrowsingHistory(): Single<Api2.BrowsingHistoryResponse>

    fun fetchHomeBanners(): Single<Api2.HomeBannerListResponse>
    /* endregion */

    /* region Categories */
    fun fetchCategories(): Single<Api2.CategoriesList>
    /* endregion */

    /* region Product details */
    fun fetchProductDetails(
        productId: ProductId, boxId: BoxId, merchantId: MerchantId
    ): Single<Api2.ProductPage>

    fun fetchProductOffer(productId: ProductId, boxId: BoxId, merchantId: MerchantId): Single<Api2.ProductOffer>

    /**
     * Returns Single<*>, unlike fetchProductOffer, so the result carries no static type.
     */
    fun fetchProductOfferDetails(productId: ProductId, boxId: BoxId, merchantId: MerchantId): Single<*>

    fun fetchProductStock(productId: ProductId, area: SearchArea): Single<Api2.ProductStockResponse>

    fun fetchProductsByList(productIds: List<ProductId>): Single<Api2.ProductsSearchPage>

    fun fetchProductLimits(productId: ProductId): Single<Api2.ProductLimitsResponse>

    /**
     * This overload takes a query and returns ProductReviewsResponse. The overload without a query
     * returns a ProductsSearchPage instead.
     */
    fun searchProductReviews(productId: ProductId, query: String): Single<Api2.ProductReviewsResponse>
    /* endregion */

    /* region Wishlist */
    fun fetchWishlist(): Single<Api2.ShoppingListProducts>

    fun fetchWishlistCount(): Single<Api2.ShoppingListCount>
    /* endregion */

    /* region Favorites */
    fun fetchFavorites(): Single<Api2.Bestsellers.FavoritesResponse>

    fun fetchRecommendations(): Single<Api2.Bestsellers.FavoritesResponse>

    fun fetchArtistBestsellers(category: BestsellersCategory, artistId: String): Single<Api2.Bestsellers.FavoriteProductsResponse>
    /* endregion */

    /* region Search */
    fun fetchRelatedSearches(lastSearchQuery: String): Single<Api2.RelatedSearchesResponse>

    fun fetchSearchResults(query: String): Single<Api2.SearchResponse>

    fun searchSuggestions(query: String): Single<Api2.SearchSuggestionsResponse>

    fun searchProducts(params: SearchParams): Single<Api2.ProductsSearchResponse>

    /**
     * The offset selects the page, and phrase and filters narrow the results.
     */
    fun searchFilteredPage(offset: Int, phrase: String, filters: List<Api2.Filter>): Single<Api2.ProductsSearchResponse>

    fun fetchProductCategories(params: ProductCategoryQueryParams): Single<Api2.ProductCategoriesResponse>

    fun fetchProductInCategory(productId: ProductId, productCategoryId: ProductCategoryId): Single<Api2.ProductsSearchPage>

    /**
     * Accepts any Collection, such as a Set. fetchProductsByList requires a List.
     */
    fun fetchProductsByIds(productIds: Collection<ProductId>): Single<Api2.ProductsSearchPage>

    fun searchProductsPage(params: SearchProductsParams): Single<Api2.ProductsSearchPage>

    fun countProducts(params: SearchParams): Single<Api2.CountProductSearchResponse>

    fun countSearchResults(params: SearchParams): Single<Api2.CountProductSearchResponse>
    /* endregion */

    /* region Scan */
    fun fetchProductByBarcode(barcode: Barcode): Single<Api2.Offer>
    /* endregion */

    /* region Geo services */
    fun fetchCitiesByPostalCode(postalCode: String): Single<List<String>>

    fun fetchNearbyStores(aroundLocation: GeoLocation): Single<Api2.GeoStoresResponse>

    fun fetchStore(storeId: StoreId): Single<Api2.Store>

    fun fetchAreaStores(area: SearchArea): Single<Api2.GeoStoresAreaStoresResponse>

    /**
     * Returns the same response type as fetchProductStock, but is keyed by a point location
     * instead of a SearchArea.
     */
    fun fetchProductAvailability(productId: ProductId, aroundLocation: GeoLocation): Single<Api2.ProductStockResponse>
    /* endregion */

    /* region Delivery points */
    fun fetchDeliveryPoint(deliveryPointId: DeliveryPointId): Single<*>

    fun fetchDeliveryPoints(params: DeliveryPointListParams): Single<*>

    fun fetchNearestDeliveryPoint(params: NearestDeliveryPointParams): Single<*>

    fun autocompleteStoreDeliveryPoints(params: StoreDeliveryPointsAutocompleteParams): Single<*>

    fun autocompletePartnerDeliveryPoints(params: PartnerDeliveryPointsAutocompleteParams): Single<*>
    /* endregion */

    /* region Profile */
    fun fetchProfile(): Single<Api2.AccountSummary>

    fun fetchUserSettings(): Single<Api2.Settings>
    /* endregion */

    /* region Paycards */
    fun deletePaymentCard(cardUid: PaymentCardUid): Completable

    fun fetchPaymentCard(paymentCardUid: PaymentCardUid): Single<Api2.PaymentCard>

    fun submitCreditCardPreview(creditCardPreview: CreditCardPreview): Single<*>

    fun fetchPaymentCards(): Single<Api2.PaymentCards>

    fun fetchAddressBook(): Single<Api2.AddressBook>
    /* endregion */

    /* region Gift in app */
    fun fetchGiftCards(): Single<Api2.GiftCardsResponse>
    /* endregion */

    /* region Orders */
    fun fetchOrders(): Single<Api2.GetUserOrdersResponse>

    fun createOrders(params: PurchaseCreateOrdersParams): Single<Api2.OnlineOrderCreateResponse>

    fun fetchOrderProducts(params: OrderProductsParams): Single<Api2.OnlineOrderProductsResponse>

    fun fetchOrder(orderId: OnlineOrderId): Single<Api2.OnlineOrderDetails>

    fun fetchOrdersByIds(orderIds: List<OnlineOrderId>): Single<Api2.OnlineOrdersByIdsResponse>

    fun fetchOrderInvoice(orderId: OnlineOrderId): Single<Api2.OnlineOrderInvoiceResponse>

    fun submitMerchantReview(orderId: OnlineOrderId, review: MerchantNewReview): Single<Api2.ReviewSubmitResponse>

    /**
     * Single<Any> carries no typed payload; only success or failure is meaningful to callers.
     */
    fun cancelOrderReturn(orderId: OnlineOrderId, returnId: String): Single<Any>

    fun fetchReturnMethods(params: OnlineOrderReturnMethodParams): Single<Api2.OnlineOrderReturnMethodsResponse>

    fun submitOrderReturn(params: OrderReturnParams): Single<Api2.OnlineOrderReturnResponse>

    fun fetchOrderByToken(orderToken: OnlineOrderToken): Single<Api2.OnlineOrderDetails>

    fun payOrders(params: PurchaseOrdersPaymentParams): Single<Api2.OnlineOrderPaymentDetails>

    /**
     * This call and the other order-changing calls that take excludedPaymentMethods return the
     * order details. An empty list excludes nothing.
     */
    fun updateOrdersDelivery(settings: OrdersDeliverySettings, excludedPaymentMethods: List<OnlinePaymentMethodType>): Single<Api2.OnlineOrderDetails>

    /**
     * Returns payment details rather than order details, like payOrders.
     */
    fun renewOrderPayment(
        orderId: OnlineOrderId, renewOrderPurchasePaymentSettings: RenewOrderPurchasePaymentSettings
    ): Single<Api2.OnlineOrderPaymentDetails>

    fun refundOrderToECard(orderId: OnlineOrderId, refundOnECard: Boolean): Single<Api2.OnlineOrderDetails>

    fun fetchPaymentStatus(params: PaymentStatusParams): Single<Api2.PurchasePaymentDetails>

    fun updateOrdersPayment(settings: OrdersPaymentSettings, excludedPaymentMethods: List<OnlinePaymentMethodType>): Single<Api2.OnlineOrderDetails>

    fun cancelOrderPayment(orderId: OnlineOrderId, excludedPaymentMethods: List<OnlinePaymentMethodType>): Single<Api2.OnlineOrderDetails>

    fun fetchShipmentTracking(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Single<Api2.ShipmentTracking>

    fun fetchOrdersDeliveryOptions(): Single<Api2.OnlineOrderDeliveryOptionsResponse>

    fun fetchOrderShipment(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Single<Api2.OnlineOrderShipmentSummary>

    fun fetchOrderTax(): Single<Api2.OnlineOrderTaxResponse>
    /* endregion */

    /* region Registration */
    fun checkEmailAvailability(email: Email): Single<Api2.OnlineRegistrationAvailabilityResponse>

    /**
     * Completes without a body, unlike saveGdprConsents, which returns a save response.
     */
    fun saveUserGdprConsents(params: GdprUserAuthAcceptedConsentsParams): Completable
    /* endregion */

    /* region Customer Support */
    fun fetchCustomerSupport(): Single<Api2.CustomerSupportResponse>
    /* endregion */

    /* region Users */
    fun fetchUserProfile(): Single<Api2.UserProfileResponse>

    fun fetchLoyaltyInfo(): Single<Api2.LoyaltyInfoResponse>

    fun fetchTaxInfo(): Single<Api2.TaxInfoResponse>

    fun fetchOrdersTaxInfo(): Single<Api2.OnlineOrderTaxResponse>

    fun updateUserAccount(data: UserAccountData): Single<Api2.UserProfileResponse>

    /**
     * Needs an existing InvoiceId. submitInvoice takes no id.
     */
    fun updateInvoice(invoiceId: InvoiceId, invoice: Invoice): Single<Api2.InvoiceResponse>

    fun submitInvoice(invoice: Invoice): Single<Api2.InvoiceResponse>

    fun updatePhoneNumber(phoneNumber: PhoneNumber): Completable

    fun fetchAddress(invoiceId: InvoiceId): Single<Api2.InvoiceResponse>

    fun updateDeliveryRecipient(settings: DeliveryRecipientSettings, excludedPaymentMethods: List<OnlinePaymentMethodType>): Single<Api2.OnlineOrderRecipientResponse>

    fun createDeliveryAddress(addressParams: CreateDeliveryAddressParams): Single<Api2.OnlineDeliveryAddressItem>

    /**
     * Takes the same parameter type as createDeliveryAddress, plus the id of the address to
     * replace.
     */
    fun updateDeliveryAddress(addressId: DeliveryAddressId, addressParams: CreateDeliveryAddressParams): Single<Api2.OnlineDeliveryAddressItem>

    /**
     * As with cancelOrderReturn, the Any result carries no typed data.
     */
    fun deleteDeliveryAddress(addressId: DeliveryAddressId): Single<Any>

    fun fetchDeliveryAddresses(type: DeliveryAddressType): Single<Api2.DeliveryAddressesResponse>

    /**
     * cardType is a raw String, not a domain type, so nothing checks its value at compile time.
     */
    fun fetchCardConfig(cardType: String): Single<Api2.CardConfigResponse>

    fun fetchPaymentMethods(): Single<Api2.OnlinePaymentMethodsResponse>

    fun createPurchaseOrder(
        settings: PurchaseOrderInitialSettings, excludedPaymentMethods: List<OnlinePaymentMethodType>
    ): Single<Api2.OnlineOrderDetails>

    fun changePassword(currentPassword: Password, newPassword: Password): Single<Api2.PasswordChangeResponse>

    fun fetchShippingMethods(): Single<Api2.ShippingMethodsResponse>

    fun validateGiftCard(params: ChosenGiftCardValidateParams): Single<Api2.GiftCardValidateResponse>

    fun registerSubscription(credential: UserCredential, registrationData: SubscriptionRegistrationData): Single<Api2.OnlineRegisterSubscriptionResponse>

    fun fetchAccountSummary(): Single<Api2.OnlineAccountSummaryResponse>

    fun submitFundsChallenge(challenge: AvailableFundsPaymentChallenge): Single<Api2.AvailableFundsPaymentChallengeSubmissionResponse>

    fun fetchDeliveryOptions(): Single<Api2.OnlineOrderDeliveryOptionsResponse>
    /* endregion */

    /* region AppConfig */
    fun fetchAppConfig(): Single<AppConfig>
    /* endregion */

    /* region MSCO */
    fun fetchMyStore(myStoreId: StoreId): Single<StoreResponse>

    fun fetchStoreProduct(productId: ProductId, storeId: StoreId): Single<StoreOnlineProduct>

    fun scanStoreBarcode(storeGold5Id: StoreGold5Id, barcode: Barcode): Single<StoreResponse>

    fun fetchStoreCart(storeGold5Id: StoreGold5Id): Single<StoreSyncedCart>

    /**
     * Cart syncs return an Api2.Message, not the synced cart.
     */
    fun syncStoreCart(storeGold5Id: StoreGold5Id, storeSyncedCart: StoreSyncedCart): Single<Api2.Message>

    fun clearStoreCart(storeGold5Id: StoreGold5Id): Completable

    fun payStoreOrder(storeGold5Id: StoreGold5Id, storeOrderPayParams: StoreOrderPayParams): Single<Api2.Message>

    fun fetchNotifications(): Single<List<Notification>>

    fun syncLocalStoreCart(storeGold5Id: StoreGold5Id, localStoreCart: LocalStoreCart): Single<Api2.Message>

    fun fetchInfoScreen(type: InfoScreenType): Single<InfoScreen>

    fun fetchInfoScreens(): Single<InfoScreenMenu>

    fun completeStoreOnboarding(storeOnboardingCompletion: StoreOnboardingCompletion): Completable
    /* endregion */

    /* region ShoppingLists */
    fun createShoppingList(shoppingListName: ShoppingListName, productIds: List<ProductId>): Single<BasicSuccessResponse>

    fun fetchShoppingList(shoppingListId: ShoppingListId): Single<Api2.ShoppingListProductsResponse>

    /**
     * Pages by offset within one shopping list. fetchOffsetPage and fetchPageByOffset page by
     * offset alone.
     */
    fun fetchShoppingListPage(shoppingListId: ShoppingListId, offset: Int): Single<Api2.ProductsSearchPage>

    fun removeProductFromShoppingList(shoppingListId: ShoppingListId, productId: ProductId): Single<BasicSuccessResponse>

    fun addProductsToShoppingList(shoppingList: UserShoppingList, productIds: List<ProductId>): Single<BasicSuccessResponse>
    /* endregion */

    /* region Analytics */
    fun uploadAnalyticsEvents(payload: API2UploadAnalyticsEvents): Completable
    /* endregion */

    /* region Other */
    fun fetchFundsBalance(): Single<Api2.AvailableFundsBalanceResponse>

    fun fetchScreen(screenURI: ScreenURI): Single<Api2.MarketingScreen>

    fun fetchFundsOperation(id: AvailableFundsOperationId): Single<Api2.AvailableFundsTopUpOperationResponse>

    fun topUpAvailableFunds(topUpParameters: AvailableFundsTopUpParameters): Single<Api2.AvailableFundsTopUpRequestResponse>

    fun fetchProduct(productId: ProductId): Single<Api2.Product>

    /**
     * Only productId is required. The other parameters default to null, so callers pass named
     * arguments for just the context they have.
     */
    fun requestProduct(
        productId: ProductId,
        merchantId: MerchantId? = null,
        cartItemId: CartItemId? = null,
        isSponsored: Boolean? = null,
        sourceUrl: String? = null,
        noticeType: ProductNoticeType? = null
    ): Single<Api2.RequestedProduct>

    fun fetchOffer(offerId: String): Single<Api2.Offer>

    fun fetchMerchant(merchantId: MerchantId): Single<Api2.MerchantResponse>

    fun fetchOffsetPage(offset: Int): Single<Api2.ProductsSearchPage>

    /**
     * Same offset input as fetchOffsetPage, but the result is untyped.
     */
    fun fetchPageByOffset(offset: Int): Single<*>

    fun voteBestsellersReason(voteReason: BestsellersVoteReason): Single<Api2.BestsellersVoteSubmitResponse>

    fun voteBestsellersArtist(params: BestsellersArtistVote): Single<Api2.BestsellersVoteSubmitResponse>

    fun fetchBestsellersVotes(): Single<Api2.BestsellersUserProgressResponse>

    fun fetchAdConfig(): Single<Api2.AdConfig>

    /**
     * The raw adInfo string is sent, and the updated ad config comes back.
     */
    fun sendAdInfo(adInfo: String): Single<Api2.AdConfig>

    fun fetchAnalyticsConfig(): Single<Api2.AnalyticsConfig>

    /**
     * Paired with unlinkMccToken; both take the same token type and complete without a body.
     */
    fun linkMccToken(mccToken: MCCToken): Completable

    fun unlinkMccToken(mccToken: MCCToken): Completable

    fun fetchCart(): Single<Api2.Cart>

    fun fetchCartItem(productId: ProductId, cartItemId: CartItemId): Single<Api2.Product>

    fun fetchThirdPartyWeb(params: ThirdPartyWebParams): Single<Api2.WebSiteData>

    fun fetchSecuredWebSite(securedWebSiteUrl: SecuredWebSiteUrl): Single<Api2.WebSiteData>

    fun fetchBestsellers(category: BestsellersCategory): Single<Api2.Bestsellers.BestsellersResponse>

    fun fetchSubscriptionStatus(): Single<Api2.OnlineSubscriptionStatusResponse>

    /**
     * Unlike the overload taking a query, this one returns a ProductsSearchPage.
     */
    fun searchProductReviews(productId: ProductId): Single<Api2.ProductsSearchPage>

    fun fetchBoxItems(boxId: BoxId): Single<BoxResponse>

    fun fetchBoxOffers(boxId: BoxId): Single<BoxOffersResponse>

    fun fetchBoxStock(boxId: BoxId): Single<BoxStockResponse>

    fun fetchBoxAvailability(boxId: BoxId): Single<BoxAvailabilityResponse>

    /**
     * Only source is required; each of the three ids may be null.
     */
    fun fetchInfoBanner(
        source: InfoBannerSource, productCategoryId: ProductCategoryId?, productId: ProductId?, cartItemId: CartItemId?
    ): Single<InfoBanner>

    /**
     * boxId is nullable here, while fetchProductDetails, fetchProductOffer and
     * fetchProductOfferDetails require one.
     */
    fun fetchProductOfferStatus(productId: ProductId, boxId: BoxId?, merchantId: MerchantId): Single<ProductOfferStatus>
    /* endregion */
}
