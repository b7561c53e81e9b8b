/*
 * Registers the cart-state object graph with Koin. Shared singletons hold the main cart, mini
 * cart, undo, analytics and error state, while use cases, repositories, transformers and updaters
 * are built anew on every lookup. Data goes from a repository that uses Network, through a
 * SingleTransformer that calls an updater, into the single MainCartHolder or MiniCartHolder, which
 * readers such as ObserveCartState and CartStateProxy also receive. Cart ids are read and saved
 * through PlatformPersistentStateDao via RetrieveCartId and SaveCartId. Sign-in, sign-out, startup
 * and payment hooks are registered under string qualifiers and bound to their hook interfaces.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartOperationResultProcessor
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.MiniCartResultProcessor
import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import com.velvaren.syvazo.cartstate.model.UndoRemoveHolder
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateHolder
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateRepository
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.model.cart.MainCartUpdater
import com.velvaren.syvazo.cartstate.model.error.CartOperationErrorNotifier
import com.velvaren.syvazo.cartstate.model.error.CartOperatorErrorObserver
import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.model.mini.MiniCartTransformer
import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import com.velvaren.syvazo.cartstate.monetization.MonetizationDispatcher
import com.velvaren.syvazo.cartstate.monetization.RunOnPaymentSuccess
import com.velvaren.syvazo.cartstate.runtime.CleanupCartOnLogout
import com.velvaren.syvazo.cartstate.runtime.CleanupMiniCartOnLogout
import com.velvaren.syvazo.cartstate.runtime.UpdateMiniCartOnLogin
import com.velvaren.syvazo.cartstate.runtime.UpdateMiniCartOnPaid
import com.velvaren.syvazo.cartstate.runtime.UpdateMiniCartOnStartup
import com.velvaren.syvazo.cartstate.usecase.ClearCartId
import com.velvaren.syvazo.cartstate.usecase.ExtractAddedSubscription
import com.velvaren.syvazo.cartstate.usecase.ExtractAddedSubscriptions
import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllMerchantItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableMerchantItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllResourcesFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedMerchantItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractChangeAllSelectedSubscription
import com.velvaren.syvazo.cartstate.usecase.ExtractItemFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription
import com.velvaren.syvazo.cartstate.usecase.NotifyProductAdded
import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import com.velvaren.syvazo.cartstate.usecase.ObservableCart
import com.velvaren.syvazo.cartstate.usecase.RequireCartId
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.cartstate.usecase.RetrieveSubscriptionVariant
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.cartstate.usecase.SaveSubscriptionVariant
import com.velvaren.syvazo.cartstate.usecase.main.AddCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import com.velvaren.syvazo.cartstate.usecase.main.AddMiniCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.CacheForUndo
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemQuantity
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemsSelection
import com.velvaren.syvazo.cartstate.usecase.main.ClearCartData
import com.velvaren.syvazo.cartstate.usecase.main.ClearRuntimeCartData
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.cartstate.usecase.main.LoadCart
import com.velvaren.syvazo.cartstate.usecase.main.MergeCart
import com.velvaren.syvazo.cartstate.usecase.main.MergeInfoPointCart
import com.velvaren.syvazo.cartstate.usecase.main.ObserveCartState
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartContent
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartItem
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartResources
import com.velvaren.syvazo.cartstate.usecase.main.RetrieveCartOrderDetails
import com.velvaren.syvazo.cartstate.usecase.main.UndoRemoveCartItems
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cartstate.usecase.mini.ChangeMiniItemQuantity
import com.velvaren.syvazo.cartstate.usecase.mini.ClearMiniCart
import com.velvaren.syvazo.cartstate.usecase.mini.LoadMiniCart
import com.velvaren.syvazo.cartstate.usecase.mini.MergeMiniCart
import com.velvaren.syvazo.cartstate.usecase.mini.ReacquireMiniCart
import com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems
import com.velvaren.syvazo.cartstate.usecase.mini.UseVolumePricingOffer
import com.velvaren.syvazo.cartstate.view.CartSnackBar
import com.velvaren.syvazo.cartstate.view.CartSnackResources
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import io.reactivex.SingleTransformer
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Extension property so callers can write CartStateModule.module. It forwards to the top-level
 * getter below, so each read also builds a fresh Module.
 */
public val CartStateModule.module: Module get() = com_velvaren_syvazo_cartstate_CartStateModule

/**
 * This property has a custom getter, so every access runs the module builder again and returns a
 * new Module holding a new CartStateModule. The get calls inside each lambda run only when an
 * instance is requested, so the order of definitions here does not matter. Every requested type
 * must still resolve in the same Koin container, including Network, PlatformPersistentStateDao,
 * CartHadoopAnalytics and Context, which this module does not define; otherwise get throws at
 * lookup time.
 */
public val com_velvaren_syvazo_cartstate_CartStateModule: Module get() = module {
    // Created once per module build and captured by the MonetizationDispatcher lambda, which is
    // the only definition that calls into it.
    val moduleInstance = CartStateModule()
    // The dispatcher receives the payment-success action registered under the "UpdateMiniCartOnPaidAction" qualifier below
    single<MonetizationDispatcher> {
            // The qualified UpdateMiniCartOnPaid factory and its ReacquireMiniCart chain are built
            // when the dispatcher is first requested. Koin throws if no RunOnPaymentSuccess
            // definition carries this exact qualifier string.
            moduleInstance.createMonetizationDispatcher(get<RunOnPaymentSuccess>(StringQualifier("UpdateMiniCartOnPaidAction")))
    } bind MonetizationDispatcher::class
    // As a single, one checker is shared by every use case that takes it. Its CartStateProxy is
    // resolved only once, but that proxy is built from the two singleton holders, so the checker
    // still sees the shared cart state.
    single<AbandonedCartChecker> { AbandonedCartChecker(get<CartStateProxy>()) }
    // When this single is created, it captures one instance of each factory use case, and those
    // instances are never rebuilt afterwards. The holders they ultimately write to are shared
    // singletons, so results still land in the common cart state.
    single<CartStateChanger> {
            CartStateChanger(
              get<AddCartItems>(),
              get<AddMiniItems>(),
              get<CartStateProxy>(),
              get<LoadCart>(),
              get<MergeInfoPointCart>(),
              get<RemoveMiniItems>()
            )
    }
    // A single, so the factories CacheForUndo and UndoRemoveCartItems both wrap the same undo
    // store. If this were a factory, each would get its own instance and would not see what the
    // other stored.
    single<UndoRemoveHolder> { UndoRemoveHolder() }
    // Single backing store that CartAnalyticsStateChanger and CartAnalyticsStateHolder, both
    // factories, wrap. This shared instance is the only link between them.
    single<CartAnalyticsStateRepository> { CartAnalyticsStateRepository() }
    // The one main-cart state object. MainCartUpdater, ClearRuntimeCartData, ObserveCartState,
    // CurrentLoadedCartState, RetrieveCartOrderDetails and CartStateProxy all receive this same
    // instance. MiniCartHolder and CartStateProxy are also bound to CartStateHolder, so request
    // the concrete type when a specific cart is needed.
    single<MainCartHolder> { MainCartHolder() } bind CartStateHolder::class
    // A single, so every CartOperatorErrorObserver, which is a factory, wraps this same notifier
    // instance.
    single<CartOperationErrorNotifier> { CartOperationErrorNotifier() }
    // The one mini-cart state object, shared by MiniCartUpdater, ClearMiniCart,
    // UseVolumePricingOffer and CartStateProxy.
    single<MiniCartHolder> { MiniCartHolder() } bind CartStateHolder::class
    single<ObservableCart> { ObservableCart() }
    // From here on, factories return a new object on each get. Every use case that asks for a
    // processor gets its own.
    factory<CartOperationResultProcessor> { CartOperationResultProcessor() }
    // Takes both updaters so one result can update main and mini cart state. The updaters are
    // factories, but they write into the singleton holders. CartTransformer,
    // MiniCartResultTransformer and MiniCartTransformer are also bound to SingleTransformer.
    factory<CartResultTransformer> {
            CartResultTransformer(
              get<MainCartUpdater>(),
              get<MiniCartUpdater>()
            )
    } bind SingleTransformer::class
    // Each new proxy is built from the same two singleton holders, so all proxies see identical
    // cart state.
    factory<CartStateProxy> {
            CartStateProxy(
              get<MainCartHolder>(),
              get<MiniCartHolder>()
            )
    } bind CartStateHolder::class
    // Used by LoadCart, MergeCart and MergeInfoPointCart. Like CartResultTransformer, it takes
    // both updaters.
    factory<CartTransformer> { CartTransformer(get<MainCartUpdater>(),get<MiniCartUpdater>()) } bind SingleTransformer::class
    factory<MiniCartResultProcessor> { MiniCartResultProcessor() }
    // Mini-cart counterpart that takes only MiniCartUpdater. It is given to the coupon, add, merge
    // and remove mini-cart use cases.
    factory<MiniCartResultTransformer> { MiniCartResultTransformer(get<MiniCartUpdater>()) } bind SingleTransformer::class
    factory<CartAnalyticsStateChanger> { CartAnalyticsStateChanger(get<CartAnalyticsStateRepository>()) }
    factory<CartAnalyticsStateHolder> { CartAnalyticsStateHolder(get<CartAnalyticsStateRepository>()) }
    // Takes RequireCartId as well as RetrieveCartId, while MiniCartRepository takes only
    // RetrieveCartId. Both trace back to PlatformPersistentStateDao.
    factory<MainCartRepository> {
            MainCartRepository(
              get<Network>(),
              get<RequireCartId>(),
              get<RetrieveCartId>()
            )
    }
    // Takes SaveCartId alongside the singleton holder, so this updater also has access to cart-id
    // persistence through PlatformPersistentStateDao.
    factory<MainCartUpdater> { MainCartUpdater(get<MainCartHolder>(),get<SaveCartId>()) }
    factory<CartOperatorErrorObserver> { CartOperatorErrorObserver(get<CartOperationErrorNotifier>()) }
    factory<MiniCartRepository> { MiniCartRepository(get<Network>(),get<RetrieveCartId>()) }
    factory<MiniCartTransformer> { MiniCartTransformer(get<MiniCartUpdater>()) } bind SingleTransformer::class
    // Same shape as MainCartUpdater, but built on the singleton MiniCartHolder. Both updaters
    // share the same persisted cart-id storage.
    factory<MiniCartUpdater> { MiniCartUpdater(get<MiniCartHolder>(),get<SaveCartId>()) }
    // Each qualified action below wraps one use case and is bound to a hook type. The two cleanup
    // actions are bound to AsynchronousActionAfterSignOut, the login merge to
    // AsynchronousActionAfterSignIn, the paid reacquire to RunOnPaymentSuccess and the startup
    // load to RunOnStartup.
    factory<CleanupCartOnLogout>(StringQualifier("CleanupCartOnLogoutAction")) { CleanupCartOnLogout(get<ClearRuntimeCartData>()) } bind AsynchronousActionAfterSignOut::class
    factory<CleanupMiniCartOnLogout>(StringQualifier("CleanupMiniCartOnLogoutAction")) { CleanupMiniCartOnLogout(get<ClearMiniCart>()) } bind AsynchronousActionAfterSignOut::class
    factory<UpdateMiniCartOnLogin>(StringQualifier("UpdateMiniCartOnLoginAction")) { UpdateMiniCartOnLogin(get<MergeMiniCart>()) } bind AsynchronousActionAfterSignIn::class
    // This qualifier string must stay identical to the one the MonetizationDispatcher definition
    // requests, or that single fails to resolve.
    factory<UpdateMiniCartOnPaid>(StringQualifier("UpdateMiniCartOnPaidAction")) { UpdateMiniCartOnPaid(get<ReacquireMiniCart>()) } bind RunOnPaymentSuccess::class
    factory<UpdateMiniCartOnStartup>(StringQualifier("UpdateMiniCartOnStartupAction")) { UpdateMiniCartOnStartup(get<LoadMiniCart>()) } bind RunOnStartup::class
    // Built on SaveCartId, so clearing the id goes through the same persistent store the updaters
    // use.
    factory<ClearCartId> { ClearCartId(get<SaveCartId>()) }
    factory<ExtractAddedSubscription> { ExtractAddedSubscription() }
    // Wraps the single-subscription extractor. The composed extractors below likewise wrap one
    // base extractor that is built fresh on each lookup.
    factory<ExtractAddedSubscriptions> { ExtractAddedSubscriptions(get<ExtractAddedSubscription>()) }
    factory<ExtractAllItemsFromCart> { ExtractAllItemsFromCart() }
    factory<ExtractAllMerchantItemsFromCart> { ExtractAllMerchantItemsFromCart() }
    factory<ExtractAllNotAvailableItemsFromCart> { ExtractAllNotAvailableItemsFromCart(get<ExtractAllItemsFromCart>()) }
    factory<ExtractAllNotAvailableMerchantItemsFromCart> { ExtractAllNotAvailableMerchantItemsFromCart(get<ExtractAllMerchantItemsFromCart>()) }
    factory<ExtractAllNotSelectedItemsFromCart> { ExtractAllNotSelectedItemsFromCart(get<ExtractAllItemsFromCart>()) }
    // Unlike its neighbours, it composes ExtractSelectedSubscription rather than an item
    // extractor.
    factory<ExtractAllResourcesFromCart> { ExtractAllResourcesFromCart(get<ExtractSelectedSubscription>()) }
    factory<ExtractAllSelectedItemsFromCart> { ExtractAllSelectedItemsFromCart(get<ExtractAllItemsFromCart>()) }
    factory<ExtractAllSelectedMerchantItemsFromCart> { ExtractAllSelectedMerchantItemsFromCart(get<ExtractAllMerchantItemsFromCart>()) }
    factory<ExtractChangeAllSelectedSubscription> { ExtractChangeAllSelectedSubscription() }
    factory<ExtractItemFromCart> { ExtractItemFromCart() }
    factory<ExtractSelectedSubscription> { ExtractSelectedSubscription() }
    // Both notifiers take CartHadoopAnalytics. Each main-cart or mini-cart add or remove use case
    // that needs one receives a fresh instance.
    factory<NotifyProductAdded> { NotifyProductAdded(get<CartHadoopAnalytics>()) }
    factory<NotifyProductRemoved> { NotifyProductRemoved(get<CartHadoopAnalytics>()) }
    factory<RequireCartId> { RequireCartId(get<RetrieveCartId>()) }
    // RetrieveCartId, SaveCartId and the subscription-variant pair are all built on the same
    // PlatformPersistentStateDao type.
    factory<RetrieveCartId> { RetrieveCartId(get<PlatformPersistentStateDao>()) }
    factory<RetrieveSubscriptionVariant> { RetrieveSubscriptionVariant(get<PlatformPersistentStateDao>()) }
    factory<SaveCartId> { SaveCartId(get<PlatformPersistentStateDao>()) }
    factory<SaveSubscriptionVariant> { SaveSubscriptionVariant(get<PlatformPersistentStateDao>()) }
    factory<AddCartCoupon> {
            AddCartCoupon(
              get<CartResultTransformer>(),
              get<MainCartRepository>()
            )
    }
    // Combines the abandoned-cart checker, the repository, the transformer that updates both
    // singleton holders, the product-added notifier and a fresh result processor.
    // UndoRemoveCartItems and CartStateChanger also take AddCartItems.
    factory<AddCartItems> {
            AddCartItems(
              get<AbandonedCartChecker>(),
              get<MainCartRepository>(),
              get<CartResultTransformer>(),
              get<NotifyProductAdded>(),
              get<CartOperationResultProcessor>()
            )
    }
    factory<AddCartResources> {
            AddCartResources(
              get<MainCartRepository>(),
              get<CartResultTransformer>()
            )
    }
    factory<AddMiniCartCoupon> {
            AddMiniCartCoupon(
              get<MiniCartResultTransformer>(),
              get<MiniCartRepository>()
            )
    }
    // CacheForUndo and UndoRemoveCartItems are connected only through the singleton
    // UndoRemoveHolder. UndoRemoveCartItems also holds its own AddCartItems.
    factory<CacheForUndo> { CacheForUndo(get<UndoRemoveHolder>()) }
    factory<ChangeCartItemQuantity> {
            ChangeCartItemQuantity(
              get<AbandonedCartChecker>(),
              get<CartResultTransformer>(),
              get<MainCartRepository>(),
              get<CartOperationResultProcessor>()
            )
    }
    factory<ChangeCartItemsSelection> { ChangeCartItemsSelection(get<CartResultTransformer>(),get<MainCartRepository>()) }
    // Combines runtime clearing with RemoveCartContent, whereas the sign-out cleanup action takes
    // only ClearRuntimeCartData.
    factory<ClearCartData> { ClearCartData(get<ClearRuntimeCartData>(),get<RemoveCartContent>()) }
    // Spans three kinds of state: analytics through CartAnalyticsStateChanger, the persisted id
    // through ClearCartId, and the singleton MainCartHolder.
    factory<ClearRuntimeCartData> { ClearRuntimeCartData(get<CartAnalyticsStateChanger>(),get<ClearCartId>(),get<MainCartHolder>()) }
    factory<CurrentLoadedCartState> { CurrentLoadedCartState(get<MainCartHolder>()) }
    // LoadCart, MergeCart and MergeInfoPointCart each take the same pair of CartTransformer and
    // MainCartRepository. CartStateChanger takes LoadCart and MergeInfoPointCart.
    factory<LoadCart> { LoadCart(get<CartTransformer>(),get<MainCartRepository>()) }
    factory<MergeCart> { MergeCart(get<CartTransformer>(),get<MainCartRepository>()) }
    factory<MergeInfoPointCart> { MergeInfoPointCart(get<CartTransformer>(),get<MainCartRepository>()) }
    // ObserveCartState, CurrentLoadedCartState and RetrieveCartOrderDetails all read from the
    // singleton MainCartHolder, so they reflect what the updaters last stored there.
    factory<ObserveCartState> { ObserveCartState(get<MainCartHolder>()) }
    factory<RemoveCartContent> {
            RemoveCartContent(
              get<AbandonedCartChecker>(),
              get<CartResultTransformer>(),
              get<NotifyProductRemoved>(),
              get<MainCartRepository>()
            )
    }
    factory<RemoveCartCoupon> {
            RemoveCartCoupon(
              get<CartResultTransformer>(),
              get<MainCartRepository>()
            )
    }
    factory<RemoveCartItem> {
            RemoveCartItem(
              get<AbandonedCartChecker>(),
              get<CartResultTransformer>(),
              get<NotifyProductRemoved>(),
              get<CartOperationResultProcessor>(),
              get<MainCartRepository>()
            )
    }
    factory<RemoveCartResources> {
            RemoveCartResources(
              get<MainCartRepository>(),
              get<CartResultTransformer>()
            )
    }
    factory<RetrieveCartOrderDetails> { RetrieveCartOrderDetails(get<MainCartHolder>()) }
    factory<UndoRemoveCartItems> {
            UndoRemoveCartItems(
              get<AddCartItems>(),
              get<UndoRemoveHolder>()
            )
    }
    // Mini-cart add path. It matches AddCartItems except that it takes MiniCartResultTransformer,
    // MiniCartRepository and MiniCartResultProcessor.
    factory<AddMiniItems> {
            AddMiniItems(
              get<AbandonedCartChecker>(),
              get<MiniCartResultTransformer>(),
              get<MiniCartRepository>(),
              get<NotifyProductAdded>(),
              get<MiniCartResultProcessor>()
            )
    }
    // Unlike ChangeCartItemQuantity, it takes no transformer, only the checker, the repository and
    // a result processor.
    factory<ChangeMiniItemQuantity> {
            ChangeMiniItemQuantity(
              get<AbandonedCartChecker>(),
              get<MiniCartRepository>(),
              get<MiniCartResultProcessor>()
            )
    }
    // Depends only on the singleton MiniCartHolder and takes no repository or Network.
    factory<ClearMiniCart> { ClearMiniCart(get<MiniCartHolder>()) }
    // LoadMiniCart and ReacquireMiniCart take MiniCartTransformer, while MergeMiniCart takes
    // MiniCartResultTransformer.
    factory<LoadMiniCart> { LoadMiniCart(get<MiniCartTransformer>(),get<MiniCartRepository>()) }
    factory<MergeMiniCart> { MergeMiniCart(get<MiniCartResultTransformer>(),get<MiniCartRepository>()) }
    factory<ReacquireMiniCart> { ReacquireMiniCart(get<MiniCartTransformer>(),get<MiniCartRepository>()) }
    factory<RemoveMiniItems> {
            RemoveMiniItems(
              get<MiniCartResultTransformer>(),
              get<MiniCartRepository>(),
              get<NotifyProductRemoved>(),
              get<MiniCartResultProcessor>()
            )
    }
    // Combines the add and quantity-change use cases with the singleton MiniCartHolder.
    factory<UseVolumePricingOffer> {
            UseVolumePricingOffer(
              get<AddMiniItems>(),
              get<ChangeMiniItemQuantity>(),
              get<MiniCartHolder>()
            )
    }
    // Each snack bar gets a fresh CartSnackResources, which needs an Android Context resolvable
    // from the container.
    factory<CartSnackBar> { CartSnackBar(get<CartSnackResources>()) }
    factory<CartSnackResources> { CartSnackResources(get<Context>()) }
}
