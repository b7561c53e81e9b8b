/*
 * Implements the app's Network interface over Retrofit service interfaces. Most overrides ask the
 * injected NetworkCaller for a service proxy, make one request and map the API model to a domain
 * type. The mappers are either imported or, for the cart's delivery, payment and recipient checks,
 * live in PurchaseValidationMapping. Where a service has a public and a secure variant,
 * UserStateHolder.isSignedIn is read while the Single is being built, before anyone subscribes. So
 * a Single built before sign-in and subscribed after it still goes to the public endpoint. Errors
 * are handled per call: a few calls turn one HTTP status into a domain answer through
 * HttpExceptionConverter, the cart and mini-cart calls share helpers that turn any HttpException
 * into CartOperationResult.Error, and calls with no request fail with NotServed.
 */
package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.network.model.mappers.p24.toP24Config
import com.velvaren.syvazo.domain.APICreditCardPreview
import com.velvaren.syvazo.domain.APIOrderProductsParams
import com.velvaren.syvazo.domain.APIOrderType
import com.velvaren.syvazo.domain.APIUserPersonalData
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberVerificationError
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberVerificationResult
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberVerificationSuccess
import com.velvaren.syvazo.domain.purchase.order.products.OrderProducts
import com.velvaren.syvazo.domain.purchase.order.products.OrderProductsParams
import com.velvaren.syvazo.network.model.mappers.availablefunds.toInfoScreen
import com.velvaren.syvazo.network.model.mappers.availablefunds.toInitialSettings
import com.velvaren.syvazo.network.model.mappers.availablefunds.toExpirationDetails
import com.velvaren.syvazo.network.model.mappers.availablefunds.toOperationDetails
import com.velvaren.syvazo.network.model.mappers.availablefunds.toOperationsHistory
import com.velvaren.syvazo.network.model.mappers.availablefunds.toTopUpResult
import com.velvaren.syvazo.network.model.mappers.availablefunds.toPaymentStatus
import com.velvaren.syvazo.network.model.mappers.availablefunds.toPaymentTokenResult
import com.velvaren.syvazo.domain.APIAvailableFundsTopUpParams
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationId
import com.velvaren.syvazo.domain.APIInfoScreenType
import com.velvaren.syvazo.domain.infoscreen.InfoScreen
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.network.model.mappers.product.toRecommendedProducts
import com.velvaren.syvazo.network.retrofit.service.AvailableFundsService

import com.velvaren.syvazo.network.model.mappers.shoppinglist.mapUserShoppingListCreateResponse
import com.velvaren.syvazo.domain.APIUserShoppingListCreateParams
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.purchase.payment.PaymentStatusParams
import com.velvaren.syvazo.domain.API2SearchResult
import com.velvaren.syvazo.domain.API2UploadAnalyticsEvents
import com.velvaren.syvazo.domain.APIAutocompleteSuggestions
import com.velvaren.syvazo.domain.APIFilters
import com.velvaren.syvazo.domain.APIPhoneNumber
import com.velvaren.syvazo.domain.APIRecommendedSearchHints
import com.velvaren.syvazo.domain.APISearchProductsResult
import com.velvaren.syvazo.domain.APISmsCode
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
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentChallenge
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentStatus
import com.velvaren.syvazo.domain.availablefunds.payment.AvailableFundsPaymentTokenResult
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentChallenge
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpParameters
import com.velvaren.syvazo.domain.banner.infobanner.InfoBanner
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetailsResponse
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVote
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVoteResult
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistsResponse
import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteReason
import com.velvaren.syvazo.network.model.mappers.bestsellers.toApiVote
import com.velvaren.syvazo.network.model.mappers.bestsellers.toApiVoteReason
import com.velvaren.syvazo.network.model.mappers.bestsellers.toBestsellersArtistDetailsResponse
import com.velvaren.syvazo.network.model.mappers.bestsellers.toBestsellersArtistVoteResult
import com.velvaren.syvazo.network.model.mappers.bestsellers.toBestsellersArtistsResponse
import com.velvaren.syvazo.network.retrofit.service.BestsellersService
import com.velvaren.syvazo.network.retrofit.service.StoreModeService
import com.velvaren.syvazo.network.retrofit.service.StoreService
import com.velvaren.syvazo.network.model.mappers.store.toProductInStore
import com.velvaren.syvazo.network.model.mappers.store.toStore
import com.velvaren.syvazo.network.model.mappers.store.toStoreLocation
import com.velvaren.syvazo.network.model.mappers.store.toMyStores
import com.velvaren.syvazo.domain.mystore.GetStoreDetailsResult
import com.velvaren.syvazo.domain.mystore.GetStoreDetailsStoreNotFoundError
import com.velvaren.syvazo.domain.mystore.GetStoreDetailsSuccess
import com.velvaren.syvazo.network.model.toUserReservationData
import com.velvaren.syvazo.network.model.mappers.store.toStoreCart
import com.velvaren.syvazo.network.model.mappers.store.toStoreOrderPayResult
import com.velvaren.syvazo.network.model.mappers.store.toStorePurchaseDefaultSettings
import com.velvaren.syvazo.network.model.mappers.store.toStoreSearchProductResponse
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
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsResponse
import com.velvaren.syvazo.domain.gdpr.consent.GdprUserAuthAcceptedConsentsParams
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.home.Home
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.mcc.MCCToken
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnParams
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.giftcard.ChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardValidationResult
import com.velvaren.syvazo.network.model.toFieldValidationErrorsFromResponse
import retrofit2.HttpException
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.network.retrofit.service.InstallmentService
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.payment.paycards.CreditCardPreview
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.payu.PayUConfig
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.network.model.mappers.product.toSimplifiedProduct
import com.velvaren.syvazo.network.model.mappers.offer.toMerchantDetails
import com.velvaren.syvazo.domain.product.SimplifiedProduct
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.product.category.ProductCategories
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersResult
import com.velvaren.syvazo.domain.purchase.cart.AbandonedCartCouponPushNotification
import com.velvaren.syvazo.domain.purchase.cart.AddCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.AddCartItems
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItems
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.ChangeCartItemsSelection
import com.velvaren.syvazo.domain.purchase.cart.MergeInfoPointCart
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartItems
import com.velvaren.syvazo.domain.purchase.cart.UpdateCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.RemoveMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.UpdateMiniCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointListParams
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
import com.velvaren.syvazo.domain.purchase.upsell.FindUpsellProducts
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
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionProfileSection.SubscriptionUserData
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardResult
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenCard
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetails
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetailsParams
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.domain.user.UserReservationData
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.ShoppingListService
import com.velvaren.syvazo.network.model.mappers.shoppinglist.mapUserShoppingList
import com.velvaren.syvazo.network.model.mappers.shoppinglist.mapUserShoppingListDetails
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.network.model.mappers.auth.mapSignIn
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.network.retrofit.service.UserProfileService
import com.velvaren.syvazo.network.retrofit.service.LoyaltyService
import com.velvaren.syvazo.network.model.mappers.loyalty.toSubscriptionUserData
import com.velvaren.syvazo.network.model.mappers.payment.toCities
import com.velvaren.syvazo.network.model.mappers.payment.toChatbotAuthorizationData
import com.velvaren.syvazo.network.model.mappers.payment.toAddCreditCardResponse
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentCardAdditionStatus
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceSuccess
import com.velvaren.syvazo.domain.address.invoice.UserInvoices
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressSuccess
import com.velvaren.syvazo.network.retrofit.service.CartService
import com.velvaren.syvazo.domain.APIAddCartItem
import com.velvaren.syvazo.domain.APIAddCartCoupon
import com.velvaren.syvazo.domain.APIAddCartItems
import com.velvaren.syvazo.domain.APIAddMiniCartCoupon
import com.velvaren.syvazo.domain.APIAddCustomCartItems
import com.velvaren.syvazo.domain.APICustomCartItem
import com.velvaren.syvazo.domain.APICustomCartItemType
import com.velvaren.syvazo.domain.APIAddMiniCartItem
import com.velvaren.syvazo.domain.APIAddMiniCartItems
import com.velvaren.syvazo.domain.APIMiniCart
import com.velvaren.syvazo.domain.APIRemoveMiniCartItems
import com.velvaren.syvazo.domain.APIUpdateMiniCartItem
import com.velvaren.syvazo.domain.APIRemoveCartCoupon
import com.velvaren.syvazo.domain.APIChangeCartItemSelection
import com.velvaren.syvazo.domain.APIProcessedCart
import com.velvaren.syvazo.domain.APIRemoveCartItems
import com.velvaren.syvazo.domain.APIUpdateCartItem
import com.velvaren.syvazo.domain.APIAddProductsToShoppingListParams
import com.velvaren.syvazo.network.model.mappers.shoppinglist.mapUserShoppingListsState
import com.velvaren.syvazo.domain.APIFindUpsellProducts
import com.velvaren.syvazo.domain.APIOrderPromotionId
import com.velvaren.syvazo.domain.purchase.upsell.UpsellProducts
import com.velvaren.syvazo.network.retrofit.service.UpsellService
import com.velvaren.syvazo.network.model.mappers.box.toBoxProduct
import com.velvaren.syvazo.network.model.toTooltipDetails
import com.velvaren.syvazo.network.model.toGiftCardSupportedCategories
import com.velvaren.syvazo.network.model.toSubscriptionOfferContent
import com.velvaren.syvazo.network.model.toApiWebCredentialsRequest
import com.velvaren.syvazo.network.model.toWebCredentials
import com.velvaren.syvazo.network.model.toSubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.network.retrofit.service.GdprService
import com.velvaren.syvazo.network.retrofit.service.AnalyticsService
import com.velvaren.syvazo.network.retrofit.service.ReviewsService
import com.velvaren.syvazo.network.model.mappers.review.toPendingReviews
import com.velvaren.syvazo.network.model.mappers.box.toFeaturedBoxContent
import com.velvaren.syvazo.network.model.mappers.infopopup.toInfoPopUp
import com.velvaren.syvazo.network.model.mappers.gdpr.toApiParams
import com.velvaren.syvazo.network.model.mappers.gdpr.toGdprAcceptedConsentsResponse
import com.velvaren.syvazo.network.model.mappers.gdpr.toGdprPrivacySettings
import com.velvaren.syvazo.network.model.mappers.box.toScreenDefinition
import com.velvaren.syvazo.network.model.mappers.box.toSingleBoxContent
import com.velvaren.syvazo.network.model.mappers.box.toTabsSliderBoxContent
import com.velvaren.syvazo.network.model.mappers.box.toVelvarenAdsBoxContent
import com.velvaren.syvazo.network.model.mappers.box.toSliderContent
import com.velvaren.syvazo.network.model.toAbandonedCartCouponPushNotification
import com.velvaren.syvazo.network.model.toAppConfig
import com.velvaren.syvazo.network.model.toInfoBanner
import com.velvaren.syvazo.network.model.toOnboarding
import com.velvaren.syvazo.network.model.toApiPointTypeName
import com.velvaren.syvazo.network.model.toMapDeliveryPointsInArea
import com.velvaren.syvazo.network.model.toNearestMapDeliveryPoint
import com.velvaren.syvazo.network.model.toPartnerMapDeliveryPoint
import com.velvaren.syvazo.network.model.toStoreMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPartner
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointsInArea
import com.velvaren.syvazo.domain.purchase.delivery.PartnerMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.StoreMapDeliveryPoint
import com.velvaren.syvazo.network.retrofit.service.LocalPushNotificationService
import com.velvaren.syvazo.network.model.toHome
import com.velvaren.syvazo.network.retrofit.converter.CollectionParam
import com.velvaren.syvazo.network.retrofit.service.BrowserNetworkingService
import com.velvaren.syvazo.network.retrofit.service.ConstantsService
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.domain.APIItemAvailability
import com.velvaren.syvazo.network.retrofit.service.ItemQuantityService
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.marketplace.ProtectionProgramContent
import com.velvaren.syvazo.network.model.mappers.box.toProtectionProgramContent
import com.velvaren.syvazo.network.retrofit.service.ScreenNetworkingService
import com.velvaren.syvazo.network.retrofit.service.PhoneNumberService
import com.velvaren.syvazo.network.model.mappers.product.toProduct
import com.velvaren.syvazo.network.model.mappers.product.toProductCategories
import com.velvaren.syvazo.network.retrofit.service.OnboardingService
import com.velvaren.syvazo.network.retrofit.service.ProductCategoriesService
import com.velvaren.syvazo.network.retrofit.service.ProductService
import com.velvaren.syvazo.network.retrofit.service.PurchaseService
import com.velvaren.syvazo.domain.APIExcludablePaymentMethodId
import com.velvaren.syvazo.domain.APIOrderRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccountResult
import com.velvaren.syvazo.network.model.toCompleteLoyaltyAccount
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_CONFLICT
import com.velvaren.syvazo.network.retrofit.service.OnlineOrderService
import com.velvaren.syvazo.network.model.mappers.order.toOnlineOrderHistory
import com.velvaren.syvazo.network.model.mappers.order.toStoreOrderHistory
import com.velvaren.syvazo.domain.order.store.StoreOrderHistory
import com.velvaren.syvazo.network.model.mappers.order.toOnlineOrderDetails
import com.velvaren.syvazo.domain.status.SuccessStatus
import com.velvaren.syvazo.network.model.mappers.order.toOnlineOrderReturnInitialSettings
import com.velvaren.syvazo.network.model.mappers.order.toOnlineOrderReturnMethodSettings
import com.velvaren.syvazo.network.model.mappers.order.toOrderReturnVerificationResult
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnInitialSettings
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodSettings
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnVerificationResult
import com.velvaren.syvazo.network.retrofit.service.SearchService
import com.velvaren.syvazo.network.model.toApiAppliedFilters
import com.velvaren.syvazo.network.retrofit.service.SubscriptionService
import com.velvaren.syvazo.network.model.toApiSubscriptionPaymentBody
import com.velvaren.syvazo.network.model.toApiSubscriptionRenewalPaymentBody
import com.velvaren.syvazo.network.model.toApiSubscriptionRenewalValidateBody
import com.velvaren.syvazo.network.model.toApiSubscriptionValidateBody
import com.velvaren.syvazo.network.model.toSubscriptionPayResult
import com.velvaren.syvazo.network.model.toSubscriptionPaymentResult
import com.velvaren.syvazo.network.model.toSubscriptionState
import com.velvaren.syvazo.network.model.toSearchEANProductResult
import com.velvaren.syvazo.network.model.toUserSessionConfig
import com.velvaren.syvazo.network.model.toSubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.network.model.toSubscriptionPremiumBenefits
import com.velvaren.syvazo.network.model.mappers.box.toBoxesList
import com.velvaren.syvazo.network.model.mappers.menu.toMenuLastOrder
import com.velvaren.syvazo.network.retrofit.service.AccountService
import com.velvaren.syvazo.domain.APIMCCToken
import com.velvaren.syvazo.domain.APIMergeInfoPointCart
import com.velvaren.syvazo.domain.APIWebCredentialsRequest
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.domain.mcc.message.MessageSummary
import com.velvaren.syvazo.network.model.toTransactionStatus
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import io.reactivex.Completable
import io.reactivex.Single

/**
 * [Network] over the app's Retrofit services: each call picks the signed-in (`s/`) endpoint when
 * the user is signed in, and maps the answer to the domain type that its callers read. A call
 * whose service or mapper is not in the build yet fails with [NotServed], which names it.
 */
internal class RetrofitNetwork(
    private val caller: NetworkCaller,
    private val stateHolder: UserStateHolder,
    private val cacheHolder: NetworkCacheHolder,
    private val exceptionConverter: HttpExceptionConverter,
) : Network {

    /**
     * Sends the email and password values in one APILoginRequest body. mapSignIn turns the answer
     * into a SignInResult, and any HTTP failure reaches the subscriber as the Single's error,
     * since nothing here catches it.
     */
    override fun loginUser(email: Email, password: Password): Single<SignInResult> =
        caller.create(AuthService::class.java).login(APILoginRequest(email.value, password.value)).map { it.mapSignIn() }

    /**
     * Returns the service's Completable as it is, so completion and failure are those of the
     * sign-out request itself, with no mapping or error handling added.
     */
    override fun logoutUser(): Completable =
        caller.create(AuthService::class.java).signOut()

    /** A refused code (400) is the verification's answer, with the shop's message. */
    override fun verifySmsCode(smsCode: SmsCode): Single<PhoneNumberVerificationResult> =
        caller.create(PhoneNumberService::class.java).verifySmsCode(APISmsCode(smsCode.value))
            .map<PhoneNumberVerificationResult> { PhoneNumberVerificationSuccess }
            .onErrorResumeNext { error: Throwable ->
                if (error is HttpException && error.code() == HTTP_BAD_REQUEST) Single.just(PhoneNumberVerificationError(exceptionConverter.convertError(error).message.orEmpty())) else Single.error(error)
            }

    /**
     * Reads the payment configuration from the profile service and keeps only its posId, which
     * becomes the single value of the PayUConfig handed back.
     */
    override fun fetchConsentStatus(): Single<PayUConfig> =
        caller.create(UserProfileService::class.java).getPayUConfig().map { PayUConfig(it.posId) }

    /**
     * The privacy settings come from one endpoint whatever the sign-in state, and
     * toGdprPrivacySettings maps the answer.
     */
    override fun fetchGdprPrivacySettings(): Single<GdprPrivacySettings> =
        caller.create(GdprService::class.java).getPrivacySettings().map { it.toGdprPrivacySettings() }

    /**
     * The same params.toApiParams body goes to the secure or the public save, chosen by sign-in
     * state when this is called. One map follows the if expression, so both endpoints must answer
     * with a type that toGdprAcceptedConsentsResponse accepts.
     */
    override fun saveGdprConsents(params: GdprAcceptedConsentsParams): Single<GdprAcceptedConsentsResponse> =
        caller.create(GdprService::class.java)
            .let { if (stateHolder.isSignedIn()) it.saveAcceptedConsentsSecure(params.toApiParams()) else it.saveAcceptedConsents(params.toApiParams()) }
            .map { it.toGdprAcceptedConsentsResponse() }

    /**
     * Unlike saveGdprConsents, this uses only the secure endpoint, with no sign-in check, and
     * returns the service's Completable unmapped.
     */
    override fun saveUserGdprConsents(params: GdprUserAuthAcceptedConsentsParams): Completable =
        caller.create(GdprService::class.java).saveAuthAcceptedConsentsSecure(params.toApiParams())

    /**
     * The member that `InfoBannerRepository.clearInfoBanners` calls, and nothing else: the banners
     * are fetched anew for each screen and kept nowhere, so there is nothing to clear.
     */
    override fun deleteAccount(): Completable = Completable.complete()

    /**
     * getSecureHome or getHome is picked by sign-in state at call time. Both answers go through
     * toHome, and fetchRecentlyViewed reuses this whole call.
     */
    override fun getHome(): Single<Home> =
        caller.create(BrowserNetworkingService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getSecureHome() else it.getHome() }
            .map { it.toHome() }

    /**
     * Onboarding has a single public endpoint here, and its answer is mapped by toOnboarding.
     */
    override fun fetchOnboarding(): Single<Onboarding> =
        caller.create(OnboardingService::class.java).getOnboarding().map { it.toOnboarding() }

    /** The home, as the home repository names its fetch. */
    override fun fetchRecentlyViewed(): Single<Home> = getHome()

    /**
     * The optional category id is passed through as its value or null, so the same call asks for a
     * category's children or for the case with no category.
     */
    override fun fetchProductCategories(productCategoryId: ProductCategoryId?): Single<ProductCategories> =
        caller.create(ProductCategoriesService::class.java).getProductCategories(productCategoryId?.value)
            .map { it.toProductCategories() }

    /**
     * Asks the browser networking service for the definition of the screen at the raw URI value.
     * No sign-in branch is taken.
     */
    override fun fetchScreen(screenURI: ScreenURI): Single<ScreenDefinition> =
        caller.create(BrowserNetworkingService::class.java).getScreenDefinition(screenURI.value)
            .map { it.toScreenDefinition() }

    /**
     * Reads the app constants from the constants service and builds AppConfig with toAppConfig.
     */
    override fun fetchUserSettings(): Single<AppConfig> =
        caller.create(ConstantsService::class.java).getAppConfig().map { it.toAppConfig() }

    /** The signed-in user's session config, as its callers name the fetch. */
    override fun fetchWishlistCount(): Single<UserSessionConfig> =
        caller.create(UserProfileService::class.java).getSessionConfig().map { it.toUserSessionConfig() }

    /** The user's last order that waits for the user, which the account tab's badge reads. */
    override fun fetchSubscriptionStatus(): Single<*> =
        caller.create(AccountService::class.java).getLastOrder().map { it.toMenuLastOrder() }

    /**
     * Fetches the user's pending reviews and maps them with toPendingReviews. The declared
     * Single<*> leaves the element type unchecked for callers.
     */
    override fun fetchSettings(): Single<*> =
        caller.create(ReviewsService::class.java).getPendingReviews().map { it.toPendingReviews() }

    /** The ids of the message centre's messages (the account's message summary). */
    override fun fetchTaxInfo(): Single<*> =
        caller.create(AccountService::class.java).getMessageSummary().map { api -> MessageSummary(api.ids.map(::MessageId).toSet()) }

    /**
     * Fails at once with NotServed naming this member. caller.create is never reached, so no
     * request is made.
     */
    override fun getConversations(): Single<Any> =
        Single.error(NotServed("getConversations"))

    /** The message centre's messages, which the messages list shows. */
    override fun fetchBanners(): Single<List<Message>> =
        caller.create(AccountService::class.java).getMessages().map { api -> api.messages.map { it.toMessage() } }

    /**
     * Fetches the info pop-up from the secure or public endpoint, chosen by sign-in state when
     * this runs, and maps it with toInfoPopUp.
     */
    override fun fetchNotifications(): Single<InfoPopUp> =
        caller.create(ScreenNetworkingService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getInfoPopUpSecure() else it.getInfoPopUp() }
            .map { it.toInfoPopUp() }

    /**
     * The banner source is sent by its enum name, and each optional id as its raw value or null.
     * One endpoint serves both sign-in states.
     */
    override fun fetchInfoBanner( source: InfoBannerSource, productCategoryId: ProductCategoryId?, productId: ProductId?, cartItemId: CartItemId? ): Single<InfoBanner> =
        caller.create(ScreenNetworkingService::class.java)
            .getInfoBanner(source.name, productCategoryId?.value, productId?.value, cartItemId?.value)
            .map { it.toInfoBanner() }

    /** The benefits zone's boxes: the subscription's benefits. */
    override fun fetchBoxes(): Single<BoxesList> =
        caller.create(SubscriptionService::class.java).getSubscriptionBenefits().map { it.toBoxesList() }

    /**
     * boxId.value is converted with toInt separately in each branch before it is sent. The
     * featured box answer goes through toFeaturedBoxContent.
     */
    override fun fetchBoxItems(boxId: BoxId): Single<FeaturedBoxContent> =
        caller.create(ScreenNetworkingService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getBoxFeaturedSecure(boxId.value.toInt()) else it.getBoxFeatured(boxId.value.toInt()) }
            .map { it.toFeaturedBoxContent() }

    /**
     * Same shape as fetchBoxItems, but for the single-offer box, whose answer is mapped by
     * toSingleBoxContent.
     */
    override fun fetchBoxOffers(boxId: BoxId): Single<SingleBoxContent> =
        caller.create(ScreenNetworkingService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getBoxSingleSecure(boxId.value.toInt()) else it.getBoxSingle(boxId.value.toInt()) }
            .map { it.toSingleBoxContent() }

    /**
     * Same shape again for the slider box, whose answer becomes SliderContent through
     * toSliderContent.
     */
    override fun fetchBoxStock(boxId: BoxId): Single<SliderContent> =
        caller.create(ScreenNetworkingService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getBoxSliderSecure(boxId.value.toInt()) else it.getBoxSlider(boxId.value.toInt()) }
            .map { it.toSliderContent() }

    /**
     * The tabs box answer is mapped straight to TabsSliderBoxContent.Loaded, the loaded case, so
     * there is no not-yet-loaded case from here.
     */
    override fun fetchBoxAvailability(boxId: BoxId): Single<TabsSliderBoxContent.Loaded> =
        caller.create(ScreenNetworkingService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getBoxTabsSecure(boxId.value.toInt()) else it.getBoxTabs(boxId.value.toInt()) }
            .map { it.toTabsSliderBoxContent() }

    /**
     * Fetches the sponsored ads box for a product, a category, both or neither. Each id is sent as
     * its value or null, from one endpoint.
     */
    override fun fetchProductInCategory(productId: ProductId?, productCategoryId: ProductCategoryId?): Single<VelvarenAdsBoxContent> =
        caller.create(ScreenNetworkingService::class.java).getAdsBox(productId?.value, productCategoryId?.value)
            .map { it.toVelvarenAdsBoxContent() }

    /**
     * Fetches a product's featured box: unlike fetchBoxItems, the product id and an optional
     * merchant go with the box id.
     */
    override fun fetchProductDetails(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<FeaturedBoxContent> =
        caller.create(ProductService::class.java).let {
            // Converted once, before the branch, so both the secure and the public call get the
            // same Int.
            val box = boxId.value.toInt()
            // A null merchantId stays null through the safe calls; otherwise its value goes
            // through toLong.
            val merchant = merchantId?.value?.toLong()
            // Sign-in state at call time picks the secure variant, and either answer is mapped by
            // toFeaturedBoxContent.
            if (stateHolder.isSignedIn()) it.getProductBoxFeaturedSecure(productId.value, box, merchant) else it.getProductBoxFeatured(productId.value, box, merchant)
        }.map { it.toFeaturedBoxContent() }

    /**
     * Same inputs as fetchProductDetails, but for the product's single-offer box.
     */
    override fun fetchProductOffer(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<SingleBoxContent> =
        caller.create(ProductService::class.java).let {
            // Computed once for both branches.
            val box = boxId.value.toInt()
            // Stays null when no merchant is given.
            val merchant = merchantId?.value?.toLong()
            // The branch result is then mapped by toSingleBoxContent.
            if (stateHolder.isSignedIn()) it.getProductBoxSingleSecure(productId.value, box, merchant) else it.getProductBoxSingle(productId.value, box, merchant)
        }.map { it.toSingleBoxContent() }

    /**
     * Same inputs as the other product box calls, but for the slider box, mapped by
     * toSliderContent.
     */
    override fun fetchProductPrice(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<SliderContent> =
        caller.create(ProductService::class.java).let {
            // Computed once for both branches.
            val box = boxId.value.toInt()
            // Null when merchantId is null.
            val merchant = merchantId?.value?.toLong()
            // The secure variant is taken only when isSignedIn is true as this line runs.
            if (stateHolder.isSignedIn()) it.getProductBoxSliderSecure(productId.value, box, merchant) else it.getProductBoxSlider(productId.value, box, merchant)
        }.map { it.toSliderContent() }

    /**
     * Same inputs again, for the product's tabs box, whose answer becomes
     * TabsSliderBoxContent.Loaded.
     */
    override fun fetchProductOfferStatus(productId: ProductId, boxId: BoxId, merchantId: MerchantId?): Single<TabsSliderBoxContent.Loaded> =
        caller.create(ProductService::class.java).let {
            // Computed once for both branches.
            val box = boxId.value.toInt()
            // Null when merchantId is null.
            val merchant = merchantId?.value?.toLong()
            // Either endpoint's answer goes through toTabsSliderBoxContent.
            if (stateHolder.isSignedIn()) it.getProductBoxTabsSecure(productId.value, box, merchant) else it.getProductBoxTabs(productId.value, box, merchant)
        }.map { it.toTabsSliderBoxContent() }

    /**
     * Fetches one slider holding the given products, in the iteration order of productIds.
     */
    override fun fetchProductsByIds(productIds: Collection<ProductId>): Single<SliderContent> =
        caller.create(ScreenNetworkingService::class.java).let {
            // The raw id values are wrapped in one CollectionParam, which both service variants
            // take for the whole list. An empty collection is wrapped as it is.
            val ids = CollectionParam(productIds.map(ProductId::value))
            // Both endpoints receive the same wrapper instance, and sign-in state at call time
            // picks between them.
            if (stateHolder.isSignedIn()) it.getProductsBoxSliderSecure(ids) else it.getProductsBoxSlider(ids)
        }.map { it.toSliderContent() }

    /** The premium benefits that the benefits sheet shows. */
    override fun fetchAnalyticsConfig(): Single<SubscriptionPremiumBenefits> =
        caller.create(SubscriptionService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getPremiumBenefitsSecure() else it.getPremiumBenefits() }
            .map { it.toSubscriptionPremiumBenefits() }

    /** Why a sponsored product is shown: the tooltip that the shop gives for the ad's info. */
    override fun sendAdInfo(adInfo: String): Single<TooltipDetails> =
        caller.create(ScreenNetworkingService::class.java).getSponsoredAdInfo(adInfo).map { it.toTooltipDetails() }

    /**
     * Passes offerId to the product service's attribute tooltip call. The answer goes through
     * toTooltipDetails, the same mapper that sendAdInfo uses.
     */
    override fun fetchOffer(offerId: String): Single<TooltipDetails> =
        caller.create(ProductService::class.java).getAttributeDetailsTooltip(offerId).map { it.toTooltipDetails() }

    /**
     * Fails with NotServed. productId is not read and no service is created.
     */
    override fun fetchProductLimits(productId: ProductId): Single<*> =
        Single.error<Any>(NotServed("fetchProductLimits"))

    /**
     * A single public call whose answer is built into SimplifiedProduct by toSimplifiedProduct.
     */
    override fun fetchSimplifiedProduct(productId: ProductId): Single<SimplifiedProduct> =
        caller.create(ProductService::class.java).getSimplifiedProduct(productId.value).map { it.toSimplifiedProduct() }

    /**
     * Fetches the full product details. The merchant, cart item, sponsored flag, source URL and
     * notice type are each sent as given or as null.
     */
    override fun requestProduct( productId: ProductId, merchantId: MerchantId?, cartItemId: CartItemId?, isSponsored: Boolean?, sourceUrl: String?, productNoticeType: ProductNoticeType? ): Single<Product> =
        caller.create(ProductService::class.java).let {
            // Computed once so both branches send the same merchant value.
            val merchant = merchantId?.value?.toLong()
            // The notice type is sent by its type field, not its enum name. Both branches, the
            // secure and the public one, end in toProduct.
            if (stateHolder.isSignedIn()) it.getProductDetailsSecure(productId.value, merchant, cartItemId?.value, isSponsored, sourceUrl, productNoticeType?.type)
            else it.getProductDetails(productId.value, merchant, cartItemId?.value, isSponsored, sourceUrl, productNoticeType?.type)
        }.map { it.toProduct() }

    /**
     * Fails with NotServed without reading productId or cartItemId.
     */
    override fun fetchCartItem(productId: ProductId, cartItemId: CartItemId): Single<*> =
        Single.error<Any>(NotServed("fetchCartItem"))

    /**
     * Sends barcode.code to the search service's searchByEan. The answer becomes
     * SearchEANProductResult.
     */
    override fun fetchProductByBarcode(barcode: Barcode): Single<SearchEANProductResult> =
        caller.create(SearchService::class.java).searchByEan(barcode.code).map { it.toSearchEANProductResult() }

    /**
     * Fetches the merchant's details by its raw id value. No error handling is added, so a failure
     * is the subscriber's error.
     */
    override fun fetchMerchant(merchantId: MerchantId): Single<*> =
        caller.create(ProductService::class.java).getMerchantDetails(merchantId.value).map { it.toMerchantDetails() }

    /**
     * Builds one availability body from the cart item id and the optional cart id, then asks the
     * secure or the public endpoint. The available quantity and the optional message become
     * ItemAvailabilityResult, with the message rewrapped as MarkupString from its value.
     */
    override fun updateQuantity(availability: ItemAvailability): Single<ItemAvailabilityResult> =
        APIItemAvailability(availability.cartItemId.value, availability.cartId?.value).let { body ->
            caller.create(ItemQuantityService::class.java)
                .let { if (stateHolder.isSignedIn()) it.checkAvailableItemsSecure(body) else it.checkAvailableItems(body) }
                .map { ItemAvailabilityResult(it.availableQuantity, it.message?.let { m -> MarkupString(m.value) }) }
        }

    /**
     * Reads the buyer protection content from the constants service and maps it with
     * toProtectionProgramContent.
     */
    override fun fetchBuyerProtectionProgram(): Single<ProtectionProgramContent> =
        caller.create(ConstantsService::class.java).getBuyerProtectionProgram().map { it.toProtectionProgramContent() }

    /**
     * The category is sent by its enum name, and sign-in state picks the endpoint when this is
     * called.
     */
    override fun fetchBestsellers(category: BestsellersCategory): Single<BestsellersArtistsResponse> =
        caller.create(BestsellersService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getArtistsSecure(category.name) else it.getArtists(category.name) }
            .map { it.toBestsellersArtistsResponse() }

    /**
     * Adds the artist id to the same category name. Sign-in state picks the endpoint, and the
     * answer is mapped by toBestsellersArtistDetailsResponse.
     */
    override fun fetchArtistBestsellers(category: BestsellersCategory, artistId: String): Single<BestsellersArtistDetailsResponse> =
        caller.create(BestsellersService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getArtistSecure(category.name, artistId) else it.getArtist(category.name, artistId) }
            .map { it.toBestsellersArtistDetailsResponse() }

    /**
     * The vote goes to one endpoint whatever the sign-in state, and toBestsellersArtistVoteResult
     * maps the answer.
     */
    override fun voteBestsellersArtist(params: BestsellersArtistVote): Single<BestsellersArtistVoteResult> =
        caller.create(BestsellersService::class.java).vote(params.toApiVote()).map { it.toBestsellersArtistVoteResult() }

    /**
     * voteReason gives a Completable. toSingleDefault(Unit) turns its completion into a one-value
     * Single to match the declared Single<Unit>, and a failure stays an error.
     */
    override fun voteBestsellersReason(voteReason: BestsellersVoteReason): Single<Unit> =
        caller.create(BestsellersService::class.java).voteReason(voteReason.toApiVoteReason()).toSingleDefault(Unit)

    /**
     * Fails with NotServed. historyCount is not read.
     */
    override fun fetchRelatedSearches(historyCount: Int): Single<APIRecommendedSearchHints> =
        Single.error(NotServed("fetchRelatedSearches"))

    /**
     * Returns the service's APIAutocompleteSuggestions as it is, with no domain mapping.
     */
    override fun searchSuggestions(query: String): Single<APIAutocompleteSuggestions> =
        caller.create(SearchService::class.java).getAutocompleteSuggestions(query)

    /**
     * Asks for the filters of a search, and the APIFilters answer is returned unmapped. The
     * arguments are positional and must keep the order of getSearchFilters' parameters.
     */
    override fun searchProducts(params: SearchParams): Single<APIFilters> =
        caller.create(SearchService::class.java).getSearchFilters(
            params.query,
            params.creator?.name,
            params.productCategoryId?.value,
            params.destination?.pagePath?.value,
            params.toApiAppliedFilters(),
            params.sortOrder?.value,
            params.storeId?.value,
        )

    /**
     * Sends the search inputs except the category id and returns the count, an Int as the service
     * gives it.
     */
    override fun countProducts(params: SearchParams): Single<Int> =
        caller.create(SearchService::class.java).getSearchResultsCount(
            params.query,
            params.creator?.name,
            params.destination?.pagePath?.value,
            params.toApiAppliedFilters(),
            params.sortOrder?.value,
            params.storeId?.value,
        )

    /**
     * Runs the v2 search with every input that SearchParams carries, including publisher, series,
     * the store price flag and in-store availability. The arguments are positional, so their order
     * must match searchV2's declaration.
     */
    override fun countSearchResults(params: SearchParams): Single<API2SearchResult> =
        caller.create(SearchService::class.java).searchV2(
            params.query,
            params.creator?.name,
            params.productCategoryId?.value,
            params.destination?.pagePath?.value,
            params.sortOrder?.value,
            params.publisher?.value,
            params.series?.value,
            params.storeId?.value,
            params.useStorePrice,
            params.toApiAppliedFilters(),
            params.isAvailableInStore,
        )

    /**
     * The offset comes from SearchProductsParams, and the other inputs from its nested
     * searchParams. The category, publisher and series are not passed on this call.
     */
    override fun searchProductsPage(params: SearchProductsParams): Single<APISearchProductsResult> =
        params.searchParams.let { search ->
            caller.create(SearchService::class.java).searchProducts(
                search.query,
                search.creator?.name,
                params.offset,
                search.destination?.pagePath?.value,
                search.toApiAppliedFilters(),
                search.sortOrder?.value,
                search.storeId?.value,
                search.useStorePrice,
                search.isAvailableInStore,
            )
        }

    /**
     * Sends the location's latitude and longitude, and maps each store with toStore. An empty
     * answer gives an empty list.
     */
    override fun fetchNearbyStores(aroundLocation: GeoLocation): Single<*> =
        caller.create(StoreService::class.java).getNearbyStores(aroundLocation.latitude, aroundLocation.longitude).map { stores -> stores.map(::toStore) }

    /** The store's details; a store the shop doesn't know (404) is its not-found answer. */
    override fun fetchStore(storeId: StoreId): Single<*> =
        caller.create(StoreService::class.java).getStore(storeId.value).map<GetStoreDetailsResult> { GetStoreDetailsSuccess(toStore(it)) }
            .onErrorResumeNext { e: Throwable ->
                if (e is HttpException && e.code() == 404) Single.just(GetStoreDetailsStoreNotFoundError) else Single.error(e)
            }

    /**
     * Store autocomplete by the query text. Each hit is mapped with toStore.
     */
    override fun fetchSearchResults(query: String): Single<List<Store>> =
        caller.create(StoreService::class.java).getStoreAutocomplete(query).map { stores -> stores.map(::toStore) }

    /**
     * The area is sent as its north-east corner and then its south-west corner, latitude before
     * longitude, in the positional order of getStoreList.
     */
    override fun fetchAreaStores(area: SearchArea): Single<List<Store>> =
        caller.create(StoreService::class.java).getStoreList(
            area.northEast.latitude, area.northEast.longitude, area.southWest.latitude, area.southWest.longitude,
        ).map { stores -> stores.map(::toStore) }

    /**
     * Availability of one product in one store, from the search service. The answer is mapped by
     * toProductInStore.
     */
    override fun fetchStoreProduct(productId: ProductId, storeId: StoreId): Single<*> =
        caller.create(SearchService::class.java).getProductInStore(productId.value, storeId.value).map(::toProductInStore)

    /** Chooses [storeId] as the signed-in user's store; the user's stores come back. */
    override fun fetchMyStore(storeId: StoreId): Single<MyStores> =
        caller.create(StoreService::class.java).setMyStore(storeId.value).map(::toMyStores)

    /** The signed-in user's stores and the one chosen. */
    override fun fetchHomeBanners(): Single<MyStores> =
        caller.create(StoreService::class.java).getMyStores().map(::toMyStores)

    /** The store-mode stores' locations, as the store location repository names the fetch. */
    override fun fetchBestsellersVotes(): Single<List<StoreLocation>> =
        caller.create(StoreModeService::class.java).getStoreLocations().map { stores -> stores.map(::toStoreLocation) }

    /**
     * The product id comes first, then the area's corners in the same order as fetchAreaStores.
     * Each store becomes a ProductInStore.
     */
    override fun fetchProductInStores(productId: ProductId, area: SearchArea): Single<List<ProductInStore>> =
        caller.create(SearchService::class.java).getProductStoreList(
            productId.value, area.northEast.latitude, area.northEast.longitude, area.southWest.latitude, area.southWest.longitude,
        ).map { stores -> stores.map(::toProductInStore) }

    /**
     * Store autocomplete limited to stores holding the product. Sign-in state picks the endpoint
     * when this is called.
     */
    override fun searchProductInStores(productId: ProductId, query: String): Single<List<ProductInStore>> =
        caller.create(SearchService::class.java).let {
            // The if and else span two lines but form one expression, whose result the following
            // map consumes.
            if (stateHolder.isSignedIn()) it.getProductStoreAutocompleteSecure(productId.value, query)
            else it.getProductStoreAutocomplete(productId.value, query)
        }.map { stores -> stores.map(::toProductInStore) }

    /**
     * Reads the user's reservation data from the profile service and maps it with
     * toUserReservationData.
     */
    override fun fetchUserReservationData(): Single<UserReservationData> =
        caller.create(UserProfileService::class.java).getReservationData().map { it.toUserReservationData() }

    /** The point chosen on the purchase form's map, saved as the user's delivery point. */
    override fun fetchDeliveryPoint(deliveryPointId: DeliveryPointId): Single<*> =
        caller.create(UserProfileService::class.java).updateDeliveryPoint(deliveryPointId.value)

    /**
     * Sends the point type as an API name and the coordinates converted with toFloat, so any
     * precision beyond Float is dropped. The radius is sent as given, and the cart and merchant
     * may be null.
     */
    override fun fetchDeliveryPointList(params: DeliveryPointListParams): Single<MapDeliveryPointsInArea> =
        caller.create(PurchaseService::class.java).getDeliveryPointsInArea(
            params.type.toApiPointTypeName(), params.location.latitude.toFloat(), params.location.longitude.toFloat(),
            params.radiusInKm, params.cartId?.value, params.merchantId?.value?.toLong(),
        ).map { it.toMapDeliveryPointsInArea() }

    /**
     * Same conversions as fetchDeliveryPointList but with no radius. The answer is the one nearest
     * point, mapped by toNearestMapDeliveryPoint.
     */
    override fun fetchNearestDeliveryPoint(params: NearestDeliveryPointParams): Single<MapDeliveryPoint> =
        caller.create(PurchaseService::class.java).getNearestDeliveryPoints(
            params.type.toApiPointTypeName(), params.location.latitude.toFloat(), params.location.longitude.toFloat(),
            params.cartId?.value, params.merchantId?.value?.toLong(),
        ).map { it.toNearestMapDeliveryPoint() }

    /**
     * Store delivery points matching the query. The cart and merchant are optional, and each match
     * becomes a StoreMapDeliveryPoint.
     */
    override fun autocompleteStoreDeliveryPoints(params: StoreDeliveryPointsAutocompleteParams): Single<List<StoreMapDeliveryPoint>> =
        caller.create(PurchaseService::class.java)
            .autocompleteDeliveryStores(params.query, params.cartId?.value, params.merchantId?.value?.toLong())
            .map { stores -> stores.map { it.toStoreMapDeliveryPoint() } }

    /**
     * The partner comes from params.type through DeliveryPartner.valueOf by name. It runs inside
     * map, so a type with no partner of the same name surfaces as an IllegalArgumentException
     * error of the Single.
     */
    override fun autocompletePartnerDeliveryPoints(params: PartnerDeliveryPointsAutocompleteParams): Single<List<PartnerMapDeliveryPoint>> =
        caller.create(PurchaseService::class.java)
            .autocompleteDeliveryPoints(params.type.toApiPointTypeName(), params.query, params.cartId?.value, params.merchantId?.value?.toLong())
            .map { points -> points.map { it.toPartnerMapDeliveryPoint(DeliveryPartner.valueOf(params.type.name)) } }

    /**
     * Sends only the card's encoded number, wrapped in APICreditCardPreview, and maps the answer
     * with toAddCreditCardResponse.
     */
    override fun addCreditCard(cardPreview: CreditCardPreview): Single<*> =
        caller.create(UserProfileService::class.java).addPaymentCard(APICreditCardPreview(cardPreview.encodedNumber)).map { it.toAddCreditCardResponse() }

    /**
     * Asks for the status of a card addition. A null uid is sent as null.
     */
    override fun fetchPaymentCard(paymentCardUid: PaymentCardUid?): Single<PaymentCardAdditionStatus> =
        caller.create(UserProfileService::class.java).getPaymentCardAdditionStatus(paymentCardUid?.value).map { it.toPaymentCardAdditionStatus() }

    /**
     * Fails with NotServed without reading card.
     */
    override fun addMyVelvarenCard(card: MyVelvarenCard): Single<MyVelvarenAddCardResult> =
        Single.error(NotServed("addMyVelvarenCard"))

    /** The categories that a gift card of [cardType] pays for, which the gift card's categories sheet reads. */
    override fun fetchCardConfig(cardType: String): Single<*> =
        caller.create(PurchaseService::class.java).getGiftCardSupportedCategories(cardType).map { it.toGiftCardSupportedCategories() }

    /** A card refused field by field (422) answers those fields' errors; other failures stay errors. */
    override fun validateGiftCard(params: ChosenGiftCardValidateParams): Single<Any> =
        caller.create(PurchaseService::class.java).validateGiftCard(params.toApiParams())
            .map<Any> { it.toGiftCardValidationResult() }
            .onErrorResumeNext { e: Throwable ->
                if (e is HttpException && e.code() == 422) {
                    // convertFormError reads the refused call's body, and its field errors are
                    // emitted as a success value that the form can show. Any other status, 4xx
                    // included, is re-emitted with Single.error.
                    Single.just(GiftCardValidationResult.GiftCardValidationFieldsError(exceptionConverter.convertFormError(e).toFieldValidationErrorsFromResponse()))
                } else Single.error(e)
            }

    /** The P24 card form's config, which `P24Repository`, the only caller, reads from this call. */
    override fun fetchLoyaltyInfo(): Single<*> =
        caller.create(UserProfileService::class.java).getP24Config().map { it.toP24Config() }

    /**
     * The payment id goes as given, and the check parameters are converted by toApiCheckParams.
     * The answer becomes a PaymentStatus.
     */
    override fun fetchPaymentStatus(params: PaymentStatusParams): Single<PaymentStatus> =
        caller.create(PurchaseService::class.java).checkPaymentStatus(params.paymentId, params.checkPaymentStatusParams.toApiCheckParams())
            .map { it.toPaymentStatus() }

    /**
     * The order type crosses by name into APIOrderType.valueOf while the arguments are built. A
     * name that the API enum lacks therefore throws from this method itself, not as the Single's
     * error. The title becomes markup and each product a cart item.
     */
    override fun fetchOrderProducts(params: OrderProductsParams): Single<OrderProducts> =
        caller.create(PurchaseService::class.java)
            .getOrderProducts(APIOrderProductsParams(params.cartId.value, params.merchantId.value.toLong(), APIOrderType.valueOf(params.orderType.name)))
            .map { OrderProducts(it.title.toMarkupString(), it.products.map { item -> item.toCartItem() }) }

    /**
     * The params become the API body through toApiCreateOrdersParams, and the shop's answer
     * becomes PurchaseCreateOrdersResult.
     */
    override fun createOrders(params: PurchaseCreateOrdersParams): Single<PurchaseCreateOrdersResult> =
        caller.create(PurchaseService::class.java).createOrder(params.toApiCreateOrdersParams()).map { it.toCreateOrdersResult() }

    /**
     * Pays the created orders with the body from toApiOrdersPayParams and maps the answer with
     * toOrdersPaymentResult.
     */
    override fun payOrders(params: PurchaseOrdersPaymentParams): Single<*> =
        caller.create(PurchaseService::class.java).payOrders(params.toApiOrdersPayParams()).map { it.toOrdersPaymentResult() }

    /** How an unpaid order can be paid again (`GetOrderPaymentSettings`), less the methods the app can't handle. */
    override fun fetchOrderPaymentSettings(orderId: OnlineOrderId, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<PurchaseOrderPaymentSettings> =
        caller.create(PurchaseService::class.java)
            .getOrderPaymentSettings(orderId.value, excludedPaymentMethods.joinToString(",") { it.name }.ifEmpty { null })
            .map { it.toPurchaseOrderPaymentSettings() }

    /** The check of a payment method chosen anew for an unpaid order. */
    override fun validateRenewalOrderPayment(orderId: OnlineOrderId, settings: RenewOrderPurchasePaymentSettings): Single<ValidateRenewalOrderPaymentResult> =
        APIOrderRenewalValidatePaymentParams(
            settings.chosenPaymentMethod.toApiChosenMethod(), settings.supplementPaymentMethod?.toApiChosenMethod(),
            settings.unsupportedPaymentMethodIds?.map { APIExcludablePaymentMethodId.valueOf(it.name) }?.toTypedArray(),
        ).let { body ->
            caller.create(PurchaseService::class.java).validateOrderRenewalPayment(orderId.value, body).map { it.toRenewalOrderPaymentValidation() }
        }

    /**
     * Returns the service's Single unmapped, declared as Single<*>.
     */
    override fun sendAuthCode(): Single<*> =
        caller.create(PurchaseService::class.java).sendPaymentAuthCode()

    /**
     * Fetches the order by its id. toOnlineOrderDetails maps it, the same mapper the cancellation
     * calls use.
     */
    override fun fetchOnlineOrder(orderId: OnlineOrderId): Single<*> =
        caller.create(OnlineOrderService::class.java).fetchOrder(orderId.value).map { it.toOnlineOrderDetails() }

    /**
     * Fetches the order by its token instead of its id, with the same mapping as fetchOnlineOrder.
     */
    override fun fetchOrderByToken(orderToken: OnlineOrderToken): Single<*> =
        caller.create(OnlineOrderService::class.java).fetchOrderByToken(orderToken.value).map { it.toOnlineOrderDetails() }

    /** A shipment's cancellation (`CancelOrderShipment`): the order as the shop then has it. */
    override fun fetchOrderShipment(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Single<*> =
        caller.create(OnlineOrderService::class.java).cancelShipment(orderId.value, shipmentId.value).map { it.toOnlineOrderDetails() }

    /** A store pickup's extension (`ExtendStorePickup`): the shop's confirmation. */
    override fun fetchShipmentTracking(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Single<*> =
        caller.create(OnlineOrderService::class.java).extendStorePickup(orderId.value, shipmentId.value).map { SuccessStatus(it.message) }

    /** An order's cancellation (`CancelOnlineOrder`): the order as the shop then has it. */
    override fun refundOrderToECard(orderId: OnlineOrderId, refundOnECard: Boolean): Single<*> =
        caller.create(OnlineOrderService::class.java).cancelOrder(orderId.value, refundOnECard).map { it.toOnlineOrderDetails() }

    /**
     * Fetches one page of the store order history, starting at offset.
     */
    override fun fetchOffsetPage(offset: Int): Single<StoreOrderHistory> =
        caller.create(OnlineOrderService::class.java).fetchStoreOrders(offset).map { it.toStoreOrderHistory() }

    /**
     * Each filter is cast to Enum and sent by name, comma-joined, so filters A and B give "A,B". A
     * non-enum element throws ClassCastException while the call is built, and an empty list sends
     * null.
     */
    override fun searchFilteredPage(offset: Int, phrase: String?, filters: List<*>): Single<*> =
        caller.create(OnlineOrderService::class.java)
            .searchOrders(offset, phrase, filters.joinToString(",") { (it as Enum<*>).name }.ifEmpty { null })
            .map { it.toOnlineOrderHistory() }

    /**
     * Calls fetchReturnForm for the order and maps the form to OnlineOrderReturnInitialSettings.
     */
    override fun fetchOrderInvoice(orderId: OnlineOrderId): Single<OnlineOrderReturnInitialSettings> =
        caller.create(OnlineOrderService::class.java).fetchReturnForm(orderId.value).map { it.toOnlineOrderReturnInitialSettings() }

    /**
     * The order id goes as its own argument, and the remaining params as the body built by
     * toApiOrderReturnMethodParams.
     */
    override fun fetchReturnMethods(params: OnlineOrderReturnMethodParams): Single<OnlineOrderReturnMethodSettings> =
        caller.create(OnlineOrderService::class.java)
            .fetchReturnMethods(params.orderId.value, params.toApiOrderReturnMethodParams())
            .map { it.toOnlineOrderReturnMethodSettings() }

    /**
     * Submits the return with the order id and the body from toApiOrderReturnParams, then maps the
     * answer to the verification result.
     */
    override fun submitOrderReturn(params: OrderReturnParams): Single<OrderReturnVerificationResult> =
        caller.create(OnlineOrderService::class.java)
            .submitReturn(params.orderId.value, params.toApiOrderReturnParams())
            .map { it.toOrderReturnVerificationResult() }

    /**
     * The excluded methods are folded into the body by toApiInitialSettingsParams, and the answer
     * becomes PurchaseFormSettings.
     */
    override fun createPurchaseOrder( settings: PurchaseOrderInitialSettings, excludedPaymentMethods: List<ExcludedPaymentMethod> ): Single<PurchaseFormSettings> =
        caller.create(PurchaseService::class.java).getPurchaseInitialSettings(settings.toApiInitialSettingsParams(excludedPaymentMethods))
            .map { it.toPurchaseFormSettings() }

    /** The cart's check of the chosen deliveries (`ValidateDelivery`): the settings, once the shop takes them. */
    override fun updateOrdersDelivery(settings: OrdersDeliverySettings, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<OrdersDeliverySettings> =
        caller.create(PurchaseService::class.java).validateDelivery(settings.toApiValidateDeliveryParams(excludedPaymentMethods)).map { settings }

    /** The cart's check of the chosen payment (`ValidatePayment`): the settings, once the shop takes them. */
    override fun updateOrdersPayment(settings: OrdersPaymentSettings, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<OrdersPaymentSettings> =
        caller.create(PurchaseService::class.java).validatePayment(settings.toApiValidatePaymentParams(excludedPaymentMethods)).map { settings }

    /** The cart's check of the chosen recipient (`ValidateRecipient`): the settings, once the shop takes them. */
    override fun updateDeliveryRecipient(settings: DeliveryRecipientSettings, excludedPaymentMethods: List<ExcludedPaymentMethod>): Single<DeliveryRecipientSettings> =
        caller.create(PurchaseService::class.java).validateRecipient(settings.toApiValidateRecipientParams(excludedPaymentMethods)).map { settings }

    /**
     * Creates the address through the service's updateDeliveryAddress. Only the success case is
     * built here, so a failure is a Single error, not another SaveDeliveryAddressResource case.
     */
    override fun createDeliveryAddress(addressParams: CreateDeliveryAddressParams): Single<SaveDeliveryAddressResource> =
        caller.create(UserProfileService::class.java).updateDeliveryAddress(addressParams.toAPIDeliveryAddressPreview())
            .map { SaveDeliveryAddressSuccess(it.toUserDeliveryAddress()) }

    /**
     * Replaces the address with that id by the new preview. The saved address is wrapped the same
     * way as on creation.
     */
    override fun updateDeliveryAddress(addressId: DeliveryAddressId, addressParams: CreateDeliveryAddressParams): Single<SaveDeliveryAddressResource> =
        caller.create(UserProfileService::class.java).replaceDeliveryAddress(addressId.value, addressParams.toAPIDeliveryAddressPreview())
            .map { SaveDeliveryAddressSuccess(it.toUserDeliveryAddress()) }

    /**
     * Deletes the address by its id and returns the service's Single unmapped.
     */
    override fun deleteDeliveryAddress(addressId: DeliveryAddressId): Single<*> =
        caller.create(UserProfileService::class.java).deleteDeliveryAddress(addressId.value)

    /**
     * The address type is sent by enum name, and each address is mapped by toUserDeliveryAddress.
     */
    override fun fetchDeliveryAddresses(type: DeliveryAddressType): Single<*> =
        caller.create(UserProfileService::class.java).getDeliveryAddresses(type.name).map { list -> list.map { it.toUserDeliveryAddress() } }

    /**
     * Asks the constants service for the cities of a postal code, and maps them with toCities.
     */
    override fun fetchCities(postalCode: String): Single<com.velvaren.syvazo.domain.address.delivery.Cities> =
        caller.create(ConstantsService::class.java).getCities(postalCode).map { it.toCities() }

    /**
     * Reads the user's invoices and wraps them, each mapped by toUserInvoice, in one UserInvoices.
     */
    override fun fetchOrders(): Single<*> =
        caller.create(UserProfileService::class.java).getInvoices().map { api -> UserInvoices(api.invoices.map { it.toUserInvoice() }) }

    /**
     * Calls deleteInvoice with the invoice id and returns its Single unmapped.
     */
    override fun fetchInvoice(invoiceId: InvoiceId): Single<*> =
        caller.create(UserProfileService::class.java).deleteInvoice(invoiceId.value)

    /**
     * Creates the invoice from its preview. The saved invoice is wrapped as SaveInvoiceSuccess,
     * and failures stay errors.
     */
    override fun submitInvoice(invoice: Invoice): Single<SaveInvoiceResource> =
        caller.create(UserProfileService::class.java).createInvoice(invoice.toAPIInvoicePreview()).map { SaveInvoiceSuccess(it.toUserInvoice()) }

    /**
     * Updates the invoice with that id from the new preview, with the same success wrapping as
     * submitInvoice.
     */
    override fun updateInvoice(invoiceId: InvoiceId, invoice: Invoice): Single<SaveInvoiceResource> =
        caller.create(UserProfileService::class.java).updateInvoice(invoiceId.value, invoice.toAPIInvoicePreview())
            .map { SaveInvoiceSuccess(it.toUserInvoice()) }

    /**
     * Reads the loyalty profile and maps it to SubscriptionUserData.
     */
    override fun fetchDeliveryOptions(): Single<SubscriptionUserData> =
        caller.create(LoyaltyService::class.java).getUserProfile().map { it.toSubscriptionUserData() }

    /** The loyalty details form's save: the user's personal data at the shop. */
    override fun updateUserAccount(data: UserAccountData): Single<*> =
        caller.create(UserProfileService::class.java).updatePersonalData(
            APIUserPersonalData(data.firstName, data.lastName, data.phoneNumber?.value, acceptedMarketing = data.acceptedMarketing)
        )

    /**
     * Reads the user's phone number and wraps its string as a PhoneNumber.
     */
    override fun fetchAdConfig(): Single<PhoneNumber> =
        caller.create(PhoneNumberService::class.java).getPhoneNumber().map { PhoneNumber(it.phoneNumber) }

    /**
     * Asks for an SMS code to be sent to the number. ignoreElement drops the answer, so only
     * completion or failure remain.
     */
    override fun updatePhoneNumber(phoneNumber: PhoneNumber): Completable =
        caller.create(PhoneNumberService::class.java).sendSmsCode(APIPhoneNumber(phoneNumber.value)).ignoreElement()

    /**
     * Fetches the abandoned cart coupon notification from the secure or public endpoint, chosen by
     * sign-in state at call time.
     */
    override fun fetchAccountSummary(): Single<AbandonedCartCouponPushNotification> =
        caller.create(LocalPushNotificationService::class.java)
            .let { if (stateHolder.isSignedIn()) it.getAbandonedCartCouponPushNotificationSecure() else it.getAbandonedCartCouponPushNotification() }
            .map { it.toAbandonedCartCouponPushNotification() }

    /**
     * Reads the chatbot authorization data from the profile service and maps it with
     * toChatbotAuthorizationData.
     */
    override fun fetchFundsBalance(): Single<ChatbotAuthorizationData> =
        caller.create(UserProfileService::class.java).getChatbotAuthorizationData().map { it.toChatbotAuthorizationData() }

    /**
     * Fails with NotServed. params is not read.
     */
    override fun fetchPromotionDetails(params: PromotionDetailsParams): Single<PromotionDetails> =
        Single.error(NotServed("fetchPromotionDetails"))

    /**
     * Fails with NotServed before any service is created.
     */
    override fun getCartSubscriptionBenefits(): Single<*> =
        Single.error<Any>(NotServed("getCartSubscriptionBenefits"))

    /**
     * Fails with NotServed naming this member, so a log shows which call was asked for.
     */
    override fun getSubscriptionFreeDetails(): Single<*> =
        Single.error<Any>(NotServed("getSubscriptionFreeDetails"))

    /**
     * Fails with NotServed. The Single is typed as Any.
     */
    override fun getFeaturedGlobalPromotion(): Single<Any> =
        Single.error(NotServed("getFeaturedGlobalPromotion"))

    /**
     * Fails with NotServed.
     */
    override fun getBestDeals(): Single<*> =
        Single.error<Any>(NotServed("getBestDeals"))

    /**
     * Fails with NotServed.
     */
    override fun getBenefitPreviewList(): Single<*> =
        Single.error<Any>(NotServed("getBenefitPreviewList"))

    /**
     * Fails with NotServed.
     */
    override fun getSubscriptionCulturalBenefits(): Single<*> =
        Single.error<Any>(NotServed("getSubscriptionCulturalBenefits"))

    /**
     * Fails with NotServed.
     */
    override fun getTargetedPromotion(): Single<Any> =
        Single.error(NotServed("getTargetedPromotion"))

    /**
     * Fails with NotServed.
     */
    override fun getSavings(): Single<*> =
        Single.error<Any>(NotServed("getSavings"))

    /**
     * Fetches one page of the funds operations history from offset, mapped by toOperationsHistory.
     */
    override fun fetchPagedResults(offset: Int): Single<AvailableFundsOperationsHistory> =
        caller.create(AvailableFundsService::class.java).getOperationsHistory(offset)
            .map { it.toOperationsHistory() }

    /**
     * Asks the funds service to create a payment token and maps the answer with
     * toPaymentTokenResult.
     */
    override fun fetchHomeFeed(): Single<AvailableFundsPaymentTokenResult> =
        caller.create(AvailableFundsService::class.java).createPaymentToken().map { it.toPaymentTokenResult() }

    /**
     * The challenge value is wrapped in an APIAvailableFundsPaymentChallenge body, and the answer
     * gives the payment's status.
     */
    override fun submitFundsChallenge(challenge: AvailableFundsPaymentChallenge): Single<AvailableFundsPaymentStatus> =
        caller.create(AvailableFundsService::class.java).getPaymentStatus(APIAvailableFundsPaymentChallenge(challenge.value))
            .map { it.toPaymentStatus() }

    /**
     * The return type is inferred from toTopUpResult. The card number is always sent, and the PIN
     * as its value or null.
     */
    override fun topUpAvailableFunds(topUpParameters: AvailableFundsTopUpParameters) =
        caller.create(AvailableFundsService::class.java)
            .topUp(APIAvailableFundsTopUpParams(topUpParameters.cardNumber.value, topUpParameters.pinCode?.value))
            .map { it.toTopUpResult() }

    /**
     * The return type is inferred from toInitialSettings, so changing that mapper changes this
     * override's type.
     */
    override fun fetchAvailableFundsInitialSettings() =
        caller.create(AvailableFundsService::class.java).getInitialSettings()
            .map { it.toInitialSettings() }

    /**
     * The return type is inferred from the recommended products mapper.
     */
    override fun fetchAvailableFundsRecommendedProducts() =
        caller.create(AvailableFundsService::class.java).getRecommendedProducts()
            .map { it.toRecommendedProducts() }

    /**
     * The return type is inferred from toExpirationDetails.
     */
    override fun fetchAvailableFundsExpirationDetails() =
        caller.create(AvailableFundsService::class.java).getExpirationDetails()
            .map { it.toExpirationDetails() }

    /**
     * The operation id is sent by its value, and the return type is inferred from
     * toOperationDetails.
     */
    override fun fetchAvailableFundsOperationDetails(id: AvailableFundsOperationId) =
        caller.create(AvailableFundsService::class.java).getOperationDetails(id.value)
            .map { it.toOperationDetails() }

    /**
     * The screen type is wrapped by its value in APIInfoScreenType, and the answer is mapped by
     * toInfoScreen.
     */
    override fun fetchInfoScreen(type: InfoScreenType): Single<InfoScreen> =
        caller.create(AvailableFundsService::class.java).getFundsInfo(APIInfoScreenType(type.value)).map { it.toInfoScreen() }

    /**
     * Sends the store's storeGold5Id value and the barcode code, and maps the answer with
     * toStoreSearchProductResponse.
     */
    override fun scanStoreBarcode(storeGold5Id: StoreGold5Id, barcode: Barcode): Single<*> =
        caller.create(StoreModeService::class.java).scanBarcode(storeGold5Id.value, barcode.code).map(::toStoreSearchProductResponse)

    /** The status of the payment last started at a stand of this store (what its repository polls). */
    override fun fetchStoreCart(storeGold5Id: StoreGold5Id): Single<*> =
        caller.create(StoreModeService::class.java).fetchPaymentStatus(storeGold5Id.value).map { toStoreOrderPayResult(it).status }

    /**
     * Sends the synced cart, converted by toApiStoreSyncedCart, for that store. The answer becomes
     * the purchase default settings.
     */
    override fun syncStoreCart(storeGold5Id: StoreGold5Id, storeSyncedCart: StoreSyncedCart): Single<StorePurchaseDefaultSettings> =
        caller.create(StoreModeService::class.java).syncCart(storeGold5Id.value, storeSyncedCart.toApiStoreSyncedCart()).map(::toStorePurchaseDefaultSettings)

    /**
     * Sends the local cart, converted by toApiStoreLocalCart, and maps the answer to a StoreCart.
     */
    override fun syncLocalStoreCart(storeGold5Id: StoreGold5Id, localCart: LocalStoreCart): Single<StoreCart> =
        caller.create(StoreModeService::class.java).syncLocalCart(storeGold5Id.value, localCart.toApiStoreLocalCart()).map(::toStoreCart)

    /**
     * Returns the service's Completable for clearing that store's cart, with nothing added.
     */
    override fun clearStoreCart(storeGold5Id: StoreGold5Id): Completable =
        caller.create(StoreModeService::class.java).clearCart(storeGold5Id.value)

    /**
     * Returns the whole pay result, whereas fetchStoreCart keeps only its status.
     */
    override fun payStoreOrder(storeGold5Id: StoreGold5Id, storeOrderPayParams: StoreOrderPayParams): Single<*> =
        caller.create(StoreModeService::class.java).pay(storeGold5Id.value, storeOrderPayParams.toApiStoreOrderPayParams()).map(::toStoreOrderPayResult)

    /**
     * Fetches the user's shopping lists and maps each one with mapUserShoppingList.
     */
    override fun fetchCustomerSupport(): Single<List<UserShoppingList>> =
        caller.create(ShoppingListService::class.java).fetchShoppingLists().map { lists -> lists.map(::mapUserShoppingList) }

    /** The state of the user's shopping lists, as its repository names the fetch. */
    override fun fetchWishlist(): Single<UserShoppingListsState> =
        caller.create(ShoppingListService::class.java).fetchShoppingListsState(null).map(::mapUserShoppingListsState)

    /** The state of the user's shopping lists asked for [productId], as its repository names the fetch. */
    override fun fetchProductVariants(productId: ProductId): Single<UserShoppingListsState> =
        caller.create(ShoppingListService::class.java).fetchShoppingListsState(productId.value).map(::mapUserShoppingListsState)

    /**
     * The name is sent by value. A null productIds sends a null array, not an empty one.
     */
    override fun createShoppingList(createShoppingListName: ShoppingListName, productIds: List<ProductId>?): Single<UserShoppingListCreateResponse> =
        caller.create(ShoppingListService::class.java)
            .createShoppingList(APIUserShoppingListCreateParams(createShoppingListName.value, productIds?.map { it.value }?.toTypedArray()))
            .map(::mapUserShoppingListCreateResponse)

    /**
     * Fetches one page of a list's details, from offset.
     */
    override fun fetchShoppingListPage(shoppingListId: ShoppingListId, offset: Int): Single<UserShoppingListDetails> =
        caller.create(ShoppingListService::class.java).fetchShoppingListPage(shoppingListId.value, offset).map(::mapUserShoppingListDetails)

    /**
     * Removes one product from the list. The answer is the lists' state after the removal.
     */
    override fun removeProductFromShoppingList(shoppingListId: ShoppingListId, productId: ProductId): Single<UserShoppingListsState> =
        caller.create(ShoppingListService::class.java).removeProduct(shoppingListId.value, productId.value).map(::mapUserShoppingListsState)

    /**
     * Only the id of updatedShoppingList is read, and the product ids are sent as an array in list
     * order.
     */
    override fun addProductsToShoppingList(updatedShoppingList: UserShoppingList, productIds: List<ProductId>): Single<UserShoppingListsState> =
        caller.create(ShoppingListService::class.java)
            .addProducts(updatedShoppingList.id.value, APIAddProductsToShoppingListParams(productIds.map { it.value }.toTypedArray()))
            .map(::mapUserShoppingListsState)

    /**
     * The payload is already an API type and is sent as given. The service's Completable comes
     * back unmapped.
     */
    override fun uploadAnalyticsEvents(payload: API2UploadAnalyticsEvents): Completable =
        caller.create(AnalyticsService::class.java).uploadEvents(payload)

    /**
     * Wraps the token value in APIMCCToken and returns the link call's Completable.
     */
    override fun linkMccToken(mccToken: MCCToken): Completable =
        caller.create(AccountService::class.java).linkMccToken(APIMCCToken(mccToken.value))

    /**
     * The same wrapping as linkMccToken, for the unlink call.
     */
    override fun unlinkMccToken(mccToken: MCCToken): Completable =
        caller.create(AccountService::class.java).unlinkMccToken(APIMCCToken(mccToken.value))

    /** The credentials of an event's page at a partner's site, for the web view that opens it signed in. */
    override fun fetchThirdPartyWeb(params: ThirdPartyWebParams): Single<*> =
        caller.create(AuthService::class.java)
            .createThirdPartyWebCredentials(APIWebCredentialsRequest(APIWebCredentialsRequest.Url.EVENT, params.eventId))
            .map { it.toWebCredentials() }

    /**
     * The URL is converted by toApiWebCredentialsRequest, and the answer becomes web credentials.
     */
    override fun fetchSecuredWebSite(securedWebSiteUrl: SecuredWebSiteUrl): Single<*> =
        caller.create(AuthService::class.java).createWebCredentials(securedWebSiteUrl.toApiWebCredentialsRequest())
            .map { it.toWebCredentials() }

    /**
     * Sends the cart id, item id and quantity. cartCall then builds the result from the answer or
     * from an HttpException.
     */
    override fun updateItem(command: UpdateCartItem): Single<CartOperationResult<Cart>> =
        APIUpdateCartItem(command.cartId.value, command.cartItemId.value, command.quantity)
            .let { body -> cartCall { if (stateHolder.isSignedIn()) it.updateItemSecure(body) else it.updateItem(body) } }

    /**
     * The point id is sent as it is, and the cart id may be null.
     */
    override fun mergeInfoPoint(command: MergeInfoPointCart): Single<CartOperationResult<Cart>> =
        APIMergeInfoPointCart(command.pointId, command.cartId?.value)
            .let { body -> cartCall { if (stateHolder.isSignedIn()) it.mergeInfoPointCartSecure(body) else it.mergeInfoPointCart(body) } }

    /**
     * Each item keeps its cart item id and quantity, in the order of command.items.
     */
    override fun addItems(command: AddCartItems): Single<CartOperationResult<Cart>> =
        APIAddCartItems(command.cartId.value, command.items.map { APIAddCartItem("", it.cartItemId.value, it.quantity) }.toTypedArray())
            .let { body -> cartCall { if (stateHolder.isSignedIn()) it.addCartItemsSecure(body) else it.addCartItems(body) } }

    /**
     * Each item type crosses by name into APICustomCartItemType.valueOf. That runs while the body
     * is built, so a name the API lacks throws from this method, not as a Single error.
     */
    override fun customItems(items: CartCustomItems): Single<CartOperationResult<Cart>> =
        APIAddCustomCartItems(
            items.cartId.value,
            items.items.map { APICustomCartItem(APICustomCartItemType.valueOf(it.itemType.name), it.subscriptionVariantId.value) }.toTypedArray(),
        ).let { body -> cartCall { if (stateHolder.isSignedIn()) it.addCustomCartItemsSecure(body) else it.addCustomCartItems(body) } }

    /**
     * Sends the cart id and the coupon code to remove.
     */
    override fun removeCoupon(command: RemoveCartCoupon): Single<CartOperationResult<Cart>> =
        APIRemoveCartCoupon(command.cartId.value, command.code)
            .let { body -> cartCall { if (stateHolder.isSignedIn()) it.removeCouponSecure(body) else it.removeCoupon(body) } }

    /**
     * Delegates to getCart with the same id, so its result is the cart as fetched.
     */
    override fun deleteCart(cartId: CartId?): Single<CartOperationResult<Cart>> = getCart(cartId)

    /**
     * A null cartId is sent as null. Sign-in state picks the endpoint when this runs.
     */
    override fun getCart(cartId: CartId?): Single<CartOperationResult<Cart>> =
        cartCall { if (stateHolder.isSignedIn()) it.getCartSecure(cartId?.value) else it.getCart(cartId?.value) }

    /**
     * APIAddCartCoupon takes the coupon before the cart id, the reverse of APIRemoveCartCoupon.
     */
    override fun addCoupon(command: AddCartCoupon): Single<CartOperationResult<Cart>> =
        APIAddCartCoupon(command.coupon, command.cartId.value)
            .let { body -> cartCall { if (stateHolder.isSignedIn()) it.addCartCouponSecure(body) else it.addCartCoupon(body) } }

    /**
     * The selected and unselected item ids go as two arrays in one request.
     */
    override fun changeItemsSelection(command: ChangeCartItemsSelection): Single<CartOperationResult<Cart>> =
        APIChangeCartItemSelection(
            command.cartId.value, command.selectItems.map { it.value }.toTypedArray(), command.unselectItems.map { it.value }.toTypedArray(),
        ).let { body -> cartCall { if (stateHolder.isSignedIn()) it.changeSelectionSecure(body) else it.changeSelection(body) } }

    /**
     * Removes the items and the resources, the latter by their id field, in one request.
     */
    override fun removeItems(command: RemoveCartItems): Single<CartOperationResult<Cart>> =
        APIRemoveCartItems(command.cartId.value, command.items.map { it.value }.toTypedArray(), command.resources.map { it.id }.toTypedArray())
            .let { body -> cartCall { if (stateHolder.isSignedIn()) it.removeItemsSecure(body) else it.removeItems(body) } }

    /** A cart call's answer as the cart; a refusal is the cart operation's error with the backend's message. */
    private fun cartCall(call: (CartService) -> Single<APIProcessedCart>): Single<CartOperationResult<Cart>> =
        call(caller.create(CartService::class.java))
            .map<CartOperationResult<Cart>> { CartOperationResult.Success(it.toCart()) }
            .onErrorResumeNext { error: Throwable ->
                if (error is HttpException) Single.just(CartOperationResult.Error(exceptionConverter.convertError(error).message.orEmpty()))
                else Single.error(error)
            }

    /**
     * Not routed through cartCall, so an HTTP failure stays an error instead of becoming
     * CartOperationResult.Error.
     */
    override fun getDeliveryForItem(cartItemId: CartItemId): Single<AvailableDeliveryMethodInfo> =
        caller.create(CartService::class.java).getItemDeliveryMethods(cartItemId.value).map { it.toAvailableDeliveryMethodInfo() }

    /**
     * The mini cart calls take no sign-in branch. miniCartCall turns any HttpException into
     * CartOperationResult.Error.
     */
    override fun removeMiniItems(command: RemoveMiniCartItems): Single<CartOperationResult<MiniCart>> =
        miniCartCall { it.removeMiniItems(APIRemoveMiniCartItems(command.cartId.value, command.items.map { item -> item.value }.toTypedArray())) }

    /** The mini cart of [cartId], as the mini cart repository names its fetch. */
    override fun deleteMiniCart(cartId: CartId?): Single<CartOperationResult<MiniCart>> = getMiniCart(cartId)

    /**
     * Sends the cart id, item id and quantity.
     */
    override fun updateMiniItem(command: UpdateMiniCartItem): Single<CartOperationResult<MiniCart>> =
        miniCartCall { it.updateMiniItem(APIUpdateMiniCartItem(command.cartId.value, command.itemId.value, command.quantity)) }

    /**
     * A null cartId is sent as null.
     */
    override fun getMiniCart(cartId: CartId?): Single<CartOperationResult<MiniCart>> =
        miniCartCall { it.getMiniCart(cartId?.value) }

    /**
     * The items come first and the optional cart id last in this body.
     */
    override fun addMiniItems(command: AddMiniCartItems): Single<CartOperationResult<MiniCart>> =
        APIAddMiniCartItems(command.items.map { APIAddMiniCartItem(it.itemId.value, it.quantity) }.toTypedArray(), command.cartId?.value)
            .let { body -> miniCartCall { it.addMiniItems(body) } }

    /**
     * The coupon is sent with the optional cart id.
     */
    override fun addMiniCoupon(command: AddMiniCartCoupon): Single<CartOperationResult<MiniCart>> =
        miniCartCall { it.addMiniCoupon(APIAddMiniCartCoupon(command.coupon, command.cartId?.value)) }

    /** A mini cart call's answer as the mini cart; a refusal is the cart operation's error with the backend's message. */
    private fun miniCartCall(call: (CartService) -> Single<APIMiniCart>): Single<CartOperationResult<MiniCart>> =
        call(caller.create(CartService::class.java))
            .map<CartOperationResult<MiniCart>> { CartOperationResult.Success(it.toMiniCart()) }
            .onErrorResumeNext { error: Throwable ->
                if (error is HttpException) Single.just(CartOperationResult.Error(exceptionConverter.convertError(error).message.orEmpty()))
                else Single.error(error)
            }

    /**
     * Delegates to getSubscriptions, so both members give the same SubscriptionState.
     */
    override fun getSubscriptionStatus(): Single<*> = getSubscriptions()

    /**
     * Each excluded method is joined by its toString with commas, so X and Y give "X,Y". An empty
     * list sends null.
     */
    override fun startVariantPayment(id: SubscriptionVariantId, excludedPaymentMethods: List<*>): Single<*> =
        caller.create(SubscriptionService::class.java)
            .getSubscriptionPurchaseSettings(id.value, excludedPaymentMethods.joinToString(",").ifEmpty { null })
            .map { it.toSubscriptionPaymentDefaultSettings() }

    /**
     * The body comes from toApiSubscriptionPaymentBody, and the answer is mapped by
     * toSubscriptionPayResult.
     */
    override fun startPayment(params: SubscriptionPayment): Single<*> =
        caller.create(SubscriptionService::class.java).paySubscription(params.toApiSubscriptionPaymentBody())
            .map { it.toSubscriptionPayResult() }

    /**
     * Reads a renewal's status by its purchase order id and maps it to a PaymentTransactionStatus.
     */
    override fun getPaymentStatus(purchaseOrderId: String): Single<PaymentTransactionStatus> =
        caller.create(SubscriptionService::class.java).getSubscriptionRenewalStatus(purchaseOrderId).map { it.toTransactionStatus() }

    /**
     * The loyalty account's completeness check: a plain answer says it is complete; a refusal with
     * [HTTP_CONFLICT] carries what the account still lacks, which its form starts from.
     */
    override fun getCurrentSubscription(): Single<*> =
        caller.create(UserProfileService::class.java).checkLoyaltyCompleteness()
            .map<CompleteLoyaltyAccountResult> { CompleteLoyaltyAccountResult.Complete }
            .onErrorResumeNext { error: Throwable ->
                val account = (error as? HttpException)?.takeIf { it.code() == HTTP_CONFLICT }?.let(exceptionConverter::convertLoyaltyAccount)
                // account is null for anything but an HttpException with HTTP_CONFLICT that
                // convertLoyaltyAccount reads, and then the original error is re-emitted.
                if (account != null) Single.just(CompleteLoyaltyAccountResult.Incomplete(account.toCompleteLoyaltyAccount())) else Single.error(error)
            }

    /**
     * Reads the subscription state and maps it with toSubscriptionState.
     */
    override fun getSubscriptions(): Single<SubscriptionState> =
        caller.create(SubscriptionService::class.java).getSubscriptionState().map { it.toSubscriptionState() }

    /**
     * Reads the subscription offer and maps it with toSubscriptionOfferContent.
     */
    override fun getRenewalInfo(): Single<*> =
        caller.create(SubscriptionService::class.java).getSubscriptionOffer().map { it.toSubscriptionOfferContent() }

    /**
     * Pays a renewal with the body from toApiSubscriptionRenewalPaymentBody, mapped like
     * startPayment.
     */
    override fun startRenewalPayment(params: SubscriptionRenewalPaymentParams): Single<*> =
        caller.create(SubscriptionService::class.java).paySubscriptionRenewal(params.toApiSubscriptionRenewalPaymentBody())
            .map { it.toSubscriptionPayResult() }

    /**
     * Validates a renewal payment. The answer is mapped by toSubscriptionPaymentResult.
     */
    override fun validateRenewalPayment(params: SubscriptionRenewalValidatePaymentParams): Single<*> =
        caller.create(SubscriptionService::class.java)
            .validateSubscriptionRenewalPayment(params.toApiSubscriptionRenewalValidateBody())
            .map { it.toSubscriptionPaymentResult() }

    /**
     * Validates a first subscription payment, with the same result mapper as the renewal check.
     */
    override fun validatePayment(params: SubscriptionValidatePaymentParams): Single<*> =
        caller.create(SubscriptionService::class.java).validateSubscriptionPayment(params.toApiSubscriptionValidateBody())
            .map { it.toSubscriptionPaymentResult() }

    /** The renewal screen's settings: the renewal order, the subscriptions to renew to and how to pay. */
    override fun getAvailablePlans(excludedPaymentMethods: List<*>): Single<*> =
        caller.create(SubscriptionService::class.java)
            .getSubscriptionRenewalSettings(excludedPaymentMethods.joinToString(",").ifEmpty { null })
            .map { it.toSubscriptionRenewalDefaultSettings() }

    /**
     * Suspend call with no sign-in branch. The service gives the API model directly, and an HTTP
     * failure is thrown to the calling coroutine.
     */
    override suspend fun calculateCheckoutInstallments(params: InstallmentCheckoutCalculatorParams): InstallmentLoanTerms =
        caller.create(InstallmentService::class.java).calculateCheckoutInstallmentSecure(params.toApiParams()).toLoanTerms()

    /**
     * Suspend call. The result of the chosen variant is mapped by toInitialSettings.
     */
    override suspend fun getInitialSettings(params: InstallmentCalculatorInitialSettingsParams): InstallmentCalculatorInitialSettings =
        caller.create(InstallmentService::class.java).let {
            // isSignedIn is read when the coroutine reaches this line.
            if (stateHolder.isSignedIn()) it.getCalculatorInitialSettingsSecure(params.toApiParams()) else it.getCalculatorInitialSettings(params.toApiParams())
        }.toInitialSettings()

    /**
     * Suspend call whose answer, from either variant, becomes InstallmentLoanTerms.
     */
    override suspend fun calculateInstallments(params: InstallmentCalculatorParams): InstallmentLoanTerms =
        caller.create(InstallmentService::class.java).let {
            // Both variants get their own params.toApiParams body.
            if (stateHolder.isSignedIn()) it.calculateInstallmentSecure(params.toApiParams()) else it.calculateInstallment(params.toApiParams())
        }.toLoanTerms()

    /**
     * The merchant id goes through toLong and the promotion id is wrapped in APIOrderPromotionId.
     * The tab and cart ids are sent as values or null, and each product becomes a box product.
     */
    override fun findUpsell(command: FindUpsellProducts): Single<*> =
        APIFindUpsellProducts(
            command.merchantId.value.toLong(), command.cartContainsPremium, command.promotionId?.let { APIOrderPromotionId(it.value) },
            command.query, command.tabId?.value, command.cartId?.value,
        ).let { body ->
            caller.create(UpsellService::class.java)
                .let { if (stateHolder.isSignedIn()) it.findUpsellProductsSecure(body) else it.findUpsellProducts(body) }
                .map { UpsellProducts(it.products.map { product -> product.toBoxProduct() }) }
        }

    /** A call that this build does not send yet. */
    class NotServed(call: String) : UnsupportedOperationException("Network.$call is not served by this build yet")
}
