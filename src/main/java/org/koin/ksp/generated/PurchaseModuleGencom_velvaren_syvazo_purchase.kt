/*
 * Registers the purchase feature's object graph with Koin. It covers the cart actions sheet,
 * available delivery info, favourite lists, upsell products, payment error, delivery points,
 * subscription sections and the thank-you page, from repositories and use cases up to view models.
 * Nearly every entry is a factory, so each request builds a new object; the navigator is the one
 * single. Constructors receive collaborators through get calls that Koin runs only when an object
 * is requested. The graph is therefore assembled on demand, from a view model down to Network,
 * Context and other types the container must already know. Code reaches the module through the
 * extension property at the end.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.address.DeliveryAddressNavigator
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartItem
import com.velvaren.syvazo.cartstate.usecase.main.RetrieveCartOrderDetails
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics
import com.velvaren.syvazo.platformanalytics.UpsellAnalytics
import com.velvaren.syvazo.platformanalytics.WishlistAnalytics
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsRepository
import com.velvaren.syvazo.purchase.browser.cart.actions.view.CartActionsArgs
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsResources
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsViewModel
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.CartActionItemFactories
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.CartActionsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.AddToShoppingListItemsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.AddToShoppingListProductSelectionItemsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.EditCartItemsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.RemoveFromCartItemsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase.AddToShoppingList
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase.CartActionsUseCases
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase.CreateShoppingList
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase.GetShoppingLists
import com.velvaren.syvazo.purchase.browser.common.delivery.ThresholdInfoFactory
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.model.AvailableDeliveryMethodsRepository
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.usecase.FetchAvailableDeliveryMethods
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view.AvailableDeliveryMethodsArgs
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryInfoFactory
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryInfoViewModel
import com.velvaren.syvazo.purchase.browser.delivery.time.MixedDeliveryTimeSheetArgs
import com.velvaren.syvazo.purchase.browser.delivery.time.MixedDeliveryTimeSheetViewModel
import com.velvaren.syvazo.purchase.browser.favourites.model.FavouriteListsCache
import com.velvaren.syvazo.purchase.browser.favourites.model.FavouriteListsRuntimeCache
import com.velvaren.syvazo.purchase.browser.favourites.model.FavouriteListsSheetPagingState
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsAnalytics
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsSheetFactory
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsSheetUseCases
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsSheetViewModel
import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineRemoveMultipurpose
import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineShoppingListMultipurpose
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserResources
import com.velvaren.syvazo.purchase.browser.main.view.ContentOverlay
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartBrowserShoppingListPayloadFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartItemPromotionBannerFactory
import com.velvaren.syvazo.purchase.browser.upsell.model.UpsellProductsRepository
import com.velvaren.syvazo.purchase.browser.upsell.usecase.FindUpsellProducts
import com.velvaren.syvazo.purchase.browser.upsell.usecase.IdentifyCartOrder
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsArgs
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsResources
import com.velvaren.syvazo.purchase.browser.upsell.viewmodel.UpsellProductFactory
import com.velvaren.syvazo.purchase.browser.upsell.viewmodel.UpsellProductsUseCases
import com.velvaren.syvazo.purchase.browser.upsell.viewmodel.UpsellProductsViewModel
import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangePredicate
import com.velvaren.syvazo.purchase.error.view.PaymentErrorResources
import com.velvaren.syvazo.purchase.error.viewmodel.PaymentErrorFactory
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsArgs
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsResources
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsStateFactory
import com.velvaren.syvazo.purchase.form.main.model.usecase.CartAware
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateChosenPaymentMethod
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormResources
import com.velvaren.syvazo.purchase.paymentstatus.usecase.RequestPaymentStatus
import com.velvaren.syvazo.purchase.subscription.factory.SectionSubscriptionCommonFactory
import com.velvaren.syvazo.purchase.subscription.factory.SectionSubscriptionFactory
import com.velvaren.syvazo.purchase.subscription.factory.SectionSubscriptionRenewalFactory
import com.velvaren.syvazo.purchase.summary.usecases.ResolveBlikAlternativeAlias
import com.velvaren.syvazo.purchase.summary.usecases.ResolveBlikToken
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageFactory
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageResources
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageUseCases
import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionState
import com.velvaren.syvazo.subscriptioncommon.usecase.CheckLoyaltyAccountCompleteness
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoViewEntityCreator
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Because this is a getter and not a stored value, each read of the property runs module again and
 * returns a distinct Module object carrying the same definitions. Definitions in the block are
 * looked up only when an instance is requested, so their order here does not affect resolution.
 */
public val com_velvaren_syvazo_purchase_PurchaseModule : Module get() = module {
	// As a single, the first request creates the ModuleNavigator, and every later request gets
	// that same instance. This holds for requests made as ModuleNavigator or as
	// CustomizableNavigator through the bind. All six injected navigators must be resolvable at
	// that first request, or its creation fails.
	single<ModuleNavigator>() {
		ModuleNavigator(get<PanelActivityNavigator>(),get<AppNavigator>(),get<InvoiceAddressNavigator>(),get<DeliveryAddressNavigator>(),get<PaymentNavigator>(),get<SystemNavigator>())
	}  bind(CustomizableNavigator::class)
	// Built from the container's Network; being a factory, each of the three shopping-list use
	// cases below receives its own repository instance.
	factory<CartActionsRepository>() {
		CartActionsRepository(get<Network>())
	} 
	// This resource wrapper and the others taking Context (cart browser, upsell, payment error,
	// thank-you page) need an Android Context definition in the container when first requested.
	factory<CartActionsResources>() {
		CartActionsResources(get<Context>())
	} 
	// Declared before the four item factories it asks for, which works because they are resolved
	// at request time, not at registration. Each CartActionItemFactories request creates four new
	// item factories.
	factory<CartActionItemFactories>() {
		CartActionItemFactories(get<EditCartItemsFactory>(),get<RemoveFromCartItemsFactory>(),get<AddToShoppingListProductSelectionItemsFactory>(),get<AddToShoppingListItemsFactory>())
	} 
	// The extra bind to CartAware means a request for CartAware also builds a brand-new
	// CartActionsFactory with its own dependencies. It is a separate object from the one
	// CartActionsViewModel receives.
	factory<CartActionsFactory>() {
		CartActionsFactory(get<CartStateProxy>(),get<DetermineShoppingListMultipurpose>(),get<CartActionItemFactories>(),get<CartActionsResources>())
	}  bind(CartAware::class)
	factory<AddToShoppingListItemsFactory>() {
		AddToShoppingListItemsFactory()
	} 
	factory<AddToShoppingListProductSelectionItemsFactory>() {
		AddToShoppingListProductSelectionItemsFactory(get<CartActionsResources>())
	} 
	factory<EditCartItemsFactory>() {
		// Receives its own DetermineShoppingListMultipurpose, separate from the one
		// CartActionsFactory gets. Each is built from ExtractAllItemsFromCart by the definition
		// further down.
		EditCartItemsFactory(get<CartStateProxy>(),get<DetermineShoppingListMultipurpose>(),get<DetermineRemoveMultipurpose>(),get<CartActionsResources>())
	} 
	factory<RemoveFromCartItemsFactory>() {
		RemoveFromCartItemsFactory(get<CartStateProxy>(),get<CartActionsResources>())
	} 
	factory<AddToShoppingList>() {
		AddToShoppingList(get<CartActionsRepository>(),get<UserStateChanger>())
	} 
	// Each of the three use cases asks for CartActionsRepository on its own. For example, one
	// CartActionsUseCases request creates three separate repositories, each wrapping the resolved
	// Network, plus whatever UserStateChanger and UserShoppingListDao the container returns for
	// each get.
	factory<CartActionsUseCases>() {
		CartActionsUseCases(get<AddToShoppingList>(),get<CreateShoppingList>(),get<GetShoppingLists>())
	} 
	factory<CreateShoppingList>() {
		CreateShoppingList(get<CartActionsRepository>(),get<UserShoppingListDao>(),get<UserStateChanger>())
	} 
	factory<GetShoppingLists>() {
		GetShoppingLists(get<CartActionsRepository>(),get<UserStateChanger>(),get<UserShoppingListDao>())
	} 
	factory<ThresholdInfoFactory>() {
		ThresholdInfoFactory(get<RibbonFactory>())
	} 
	factory<AvailableDeliveryMethodsRepository>() {
		AvailableDeliveryMethodsRepository(get<Network>())
	} 
	factory<FetchAvailableDeliveryMethods>() {
		FetchAvailableDeliveryMethods(get<AvailableDeliveryMethodsRepository>())
	} 
	factory<AvailableDeliveryInfoFactory>() {
		AvailableDeliveryInfoFactory()
	} 
	// Besides its own type, this definition is registered under ArrayList and FavouriteListsCache.
	// A request for any of the three types therefore creates a new FavouriteListsRuntimeCache.
	factory<FavouriteListsRuntimeCache>() {
		FavouriteListsRuntimeCache()
	}  binds(arrayOf<KClass<*>>(ArrayList::class,FavouriteListsCache::class))
	factory<FavouriteListsSheetPagingState>() {
		FavouriteListsSheetPagingState()
	} 
	// Because the runtime cache above is a factory, each FavouriteListsAnalytics receives a
	// distinct cache instance. The bind also makes the analytics object resolvable as
	// FavouriteListsCache.
	factory<FavouriteListsAnalytics>() {
		FavouriteListsAnalytics(get<WishlistAnalytics>(),get<FavouriteListsRuntimeCache>())
	}  bind(FavouriteListsCache::class)
	factory<FavouriteListsSheetFactory>() {
		FavouriteListsSheetFactory(get<CartStateProxy>(),get<ProductPriceFactory>(),get<RibbonFactory>())
	} 
	factory<FavouriteListsSheetUseCases>() {
		FavouriteListsSheetUseCases(get<AddCartItems>(),get<RemoveCartItem>(),get<RetrieveCartOrderDetails>())
	} 
	// Both EditCartItemsFactory and CartActionsFactory trigger this definition, so a single
	// CartActionsViewModel request builds more than one DetermineShoppingListMultipurpose.
	factory<DetermineShoppingListMultipurpose>() {
		DetermineShoppingListMultipurpose(get<ExtractAllItemsFromCart>())
	} 
	factory<CartBrowserResources>() {
		CartBrowserResources(get<Context>())
	} 
	factory<ContentOverlay>() {
		ContentOverlay(get<CartBrowserResources>())
	} 
	factory<CartItemPromotionBannerFactory>() {
		CartItemPromotionBannerFactory()
	} 
	factory<UpsellProductsRepository>() {
		UpsellProductsRepository(get<Network>())
	} 
	factory<FindUpsellProducts>() {
		FindUpsellProducts(get<UpsellProductsRepository>())
	} 
	factory<IdentifyCartOrder>() {
		IdentifyCartOrder()
	} 
	factory<UpsellProductsResources>() {
		UpsellProductsResources(get<Context>())
	} 
	// Asks for UpsellProductsArgs, as UpsellProductsViewModel does, so that args type must be
	// resolvable wherever either object is created. Each request also creates its own
	// ThresholdInfoFactory, which in turn resolves RibbonFactory separately from the RibbonFactory
	// passed here.
	factory<UpsellProductFactory>() {
		UpsellProductFactory(get<UpsellProductsArgs>(),get<CartStateProxy>(),get<ProductPriceFactory>(),get<UpsellProductsResources>(),get<RibbonFactory>(),get<ThresholdInfoFactory>())
	} 
	// Groups six cart and upsell use cases. FindUpsellProducts arrives with its own new
	// UpsellProductsRepository, and IdentifyCartOrder needs nothing from the container.
	factory<UpsellProductsUseCases>() {
		UpsellProductsUseCases(get<AddCartItems>(),get<CurrentLoadedCartState>(),get<FindUpsellProducts>(),get<RemoveCartItem>(),get<RetrieveCartId>(),get<IdentifyCartOrder>())
	} 
	// The extra Function2 binding lets a request for Function2 return a new
	// CartValueChangePredicate built from BuildConfiguration.
	factory<CartValueChangePredicate>() {
		CartValueChangePredicate(get<BuildConfiguration>())
	}  binds(arrayOf(Function2::class))
	factory<PaymentErrorResources>() {
		PaymentErrorResources(get<Context>())
	} 
	factory<PaymentErrorFactory>() {
		PaymentErrorFactory()
	} 
	// Combines per-screen DeliveryPointsArgs and resources with UserStateHolder and RibbonFactory.
	// A new state factory is created for each request.
	factory<DeliveryPointsStateFactory>() {
		DeliveryPointsStateFactory(get<DeliveryPointsArgs>(),get<UserStateHolder>(),get<DeliveryPointsResources>(),get<RibbonFactory>())
	} 
	factory<UpdateChosenPaymentMethod>() {
		UpdateChosenPaymentMethod()
	} 
	factory<PurchaseFormResources>() {
		PurchaseFormResources()
	} 
	factory<SectionSubscriptionCommonFactory>() {
		SectionSubscriptionCommonFactory()
	} 
	// The subscription and renewal factories each get a separate SectionSubscriptionCommonFactory,
	// because that shared base is registered as a factory too.
	factory<SectionSubscriptionFactory>() {
		SectionSubscriptionFactory(get<SectionSubscriptionCommonFactory>())
	} 
	factory<SectionSubscriptionRenewalFactory>() {
		SectionSubscriptionRenewalFactory(get<SectionSubscriptionCommonFactory>())
	} 
	factory<ResolveBlikAlternativeAlias>() {
		ResolveBlikAlternativeAlias()
	} 
	factory<ResolveBlikToken>() {
		ResolveBlikToken()
	} 
	// Resolves PurchaseThankYouPageResources from the definition that follows, together with the
	// bank transfer creator and platform notifications supplied by the container.
	factory<PurchaseThankYouPageFactory>() {
		PurchaseThankYouPageFactory(get<BankTransferInfoViewEntityCreator>(),get<AndroidPlatformNotifications>(),get<PurchaseThankYouPageResources>())
	} 
	factory<PurchaseThankYouPageResources>() {
		PurchaseThankYouPageResources(get<Context>())
	} 
	factory<PurchaseThankYouPageUseCases>() {
		PurchaseThankYouPageUseCases(get<PurchaseAppRatingManager>(),get<CheckLoyaltyAccountCompleteness>(),get<RequestPaymentStatus>(),get<AwaitSubscriptionState>())
	} 
	// Registered with factory and not with Koin's viewModel definition, so every request returns a
	// new instance that Koin does not tie to a ViewModelStore. CartActionsArgs must be resolvable
	// at creation time. One request here also builds CartActionsFactory, CartActionsUseCases and
	// their whole chains of new objects.
	factory<CartActionsViewModel>() {
		CartActionsViewModel(get<ShoppingListAnalytics>(),get<CartActionsArgs>(),get<CurrentLoadedCartState>(),get<CartActionsFactory>(),get<CartBrowserShoppingListPayloadFactory>(),get<ShoppingListsStateSyncResultHolder>(),get<CartActionsUseCases>(),get<UserStateHolder>())
	} 
	// Each request builds a new FetchAvailableDeliveryMethods with its own repository, and needs
	// AvailableDeliveryMethodsArgs to be resolvable.
	factory<AvailableDeliveryInfoViewModel>() {
		AvailableDeliveryInfoViewModel(get<AvailableDeliveryMethodsArgs>(),get<FetchAvailableDeliveryMethods>(),get<AvailableDeliveryInfoFactory>())
	} 
	// Depends only on MixedDeliveryTimeSheetArgs, so it is created as soon as that args type
	// resolves.
	factory<MixedDeliveryTimeSheetViewModel>() {
		MixedDeliveryTimeSheetViewModel(get<MixedDeliveryTimeSheetArgs>())
	} 
	// Gets a fresh FavouriteListsSheetPagingState, so paging state is never shared with a
	// previously created sheet view model. UserShoppingListsRepository is taken as the container
	// returns it.
	factory<FavouriteListsSheetViewModel>() {
		FavouriteListsSheetViewModel(get<FavouriteListsAnalytics>(),get<FavouriteListsSheetFactory>(),get<FavouriteListsSheetPagingState>(),get<UserShoppingListsRepository>(),get<FavouriteListsSheetUseCases>())
	} 
	// One request fans out widely. It builds UpsellProductFactory (with ThresholdInfoFactory), and
	// UpsellProductsUseCases (with FindUpsellProducts and its repository). UpsellProductsArgs is
	// resolved both here and inside UpsellProductFactory.
	factory<UpsellProductsViewModel>() {
		UpsellProductsViewModel(get<UpsellProductsArgs>(),get<UpsellProductFactory>(),get<UpsellProductsUseCases>(),get<UpsellAnalytics>())
	} 
}
/**
 * Exposes the module as an extension property on PurchaseModule, so code holding a PurchaseModule
 * can hand its module to Koin. It delegates to the getter above, so each read yields a new Module.
 */
public val PurchaseModule.module : Module get() = com_velvaren_syvazo_purchase_PurchaseModule
