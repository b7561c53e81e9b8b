package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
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
import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllResourcesFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractItemFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription
import com.velvaren.syvazo.cartstate.usecase.NotifyProductAdded
import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import com.velvaren.syvazo.cartstate.usecase.ObservableCart
import com.velvaren.syvazo.cartstate.usecase.RequireCartId
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.cartstate.usecase.RetrievePriceVariant
import com.velvaren.syvazo.cartstate.usecase.RetrieveSubscriptionOffer
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.cartstate.usecase.SavePriceVariant
import com.velvaren.syvazo.cartstate.usecase.SaveSubscriptionOffer
import com.velvaren.syvazo.cartstate.usecase.main.AddCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import com.velvaren.syvazo.cartstate.usecase.main.CacheForUndo
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemQuantity
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemsSelection
import com.velvaren.syvazo.cartstate.usecase.main.ClearCartData
import com.velvaren.syvazo.cartstate.usecase.main.ClearRuntimeCartData
import com.velvaren.syvazo.cartstate.usecase.main.ContainsSubscriptionOffer
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.cartstate.usecase.main.LoadCart
import com.velvaren.syvazo.cartstate.usecase.main.MergeCart
import com.velvaren.syvazo.cartstate.usecase.main.MergeInfoPointCart
import com.velvaren.syvazo.cartstate.usecase.main.ObserveCartState
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartContent
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartResources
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
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.platformstorage.SharedPreferencesType
import kotlinx.coroutines.MainScope
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module

public val cartStateModule: Module = module { defineCartStateModule(this) }

private fun defineCartStateModule(module: Module) {
   // Definitions are resolved lazily on first request, so the order of the lines below does not
   // need to follow their dependencies.
   module.single { createMonetizationDispatcher(this, it) }
   // Singletons in this module hold state shared across every injection point. Factories produce a
   // fresh instance per request, so any state a factory object keeps is not shared.
   module.singleOf(::UndoRemoveHolder)
   module.factoryOf(::MiniCartRepository)
   module.factoryOf(::MainCartRepository)
   module.factoryOf(::ChangeCartItemsSelection)
   module.factoryOf(::ExtractItemFromCart)
   module.factoryOf(::ExtractAllNotAvailableItemsFromCart)
   module.factoryOf(::ExtractAllNotSelectedItemsFromCart)
   module.factoryOf(::ExtractAllSelectedItemsFromCart)
   module.factoryOf(::ExtractAllItemsFromCart)
   module.factoryOf(::ExtractAllResourcesFromCart)
   module.factoryOf(::ExtractSelectedSubscription)
   module.factory { createRetrieveCartId(this, it) }
   module.factory { createRetrievePriceVariant(this, it) }
   module.factory { createRetrieveSubscriptionOffer(this, it) }
   module.factoryOf(::RequireCartId)
   module.factory { createSaveCartId(this, it) }
   module.factory { createSavePriceVariant(this, it) }
   module.factory { createSaveSubscriptionOffer(this, it) }
   module.factoryOf(::ClearCartId)
   module.factoryOf(::NotifyProductAdded)
   module.factoryOf(::NotifyProductRemoved)
   module.factoryOf(::AddMiniItems)
   module.factoryOf(::RemoveMiniItems)
   module.factoryOf(::ChangeMiniItemQuantity)
   module.factoryOf(::UseVolumePricingOffer)
   module.factoryOf(::MiniCartTransformer)
   module.factoryOf(::MiniCartUpdater)
   module.factoryOf(::CartOperatorErrorObserver)
   module.factoryOf(::MiniCartResultTransformer)
   // A single instance, so every injected CartStateChanger acts on the same object.
   module.singleOf(::CartStateChanger)
   module.single { createCartOperationErrorNotifier(this, it) }
   // One MiniCartHolder instance answers requests for both MiniCartHolder and CartStateHolder, so
   // both types see the same mini cart state.
   module.single { createMiniCartHolder(this, it) } binds arrayOf(CartStateHolder::class)
   module.factoryOf(::CartStateProxy)
   module.factoryOf(::LoadMiniCart)
   module.factoryOf(::MergeMiniCart)
   module.factoryOf(::ClearMiniCart)
   module.factoryOf(::ReacquireMiniCart)
   // Each runtime hook is registered under the qualifier of its concrete class, but typed by the
   // interface its creator returns. That lets several AsynchronousActionAfterSignOut definitions
   // coexist, with the qualifier telling them apart.
   module.factory(UpdateMiniCartOnPaid.qualifier()) { createRunOnPaymentSuccess(this, it) }
   module.factory(UpdateMiniCartOnStartup.qualifier()) { createUpdateMiniCartOnStartup(this, it) }
   module.factory(UpdateMiniCartOnLogin.qualifier()) { createUpdateMiniCartOnLogin(this, it) }
   // This and the next definition share a return type. Only their distinct qualifiers keep one
   // from replacing the other.
   module.factory(CleanupMiniCartOnLogout.qualifier()) { createCleanupMiniCartOnLogout(this, it) }
   module.factory(CleanupCartOnLogout.qualifier()) { createCleanupCartOnLogout(this, it) }
   // These three are singles, created once on first request and then reused.
   module.singleOf(::AbandonedCartChecker)
   module.singleOf(::ObservableCart)
   module.singleOf(::CartAnalyticsStateRepository)
   module.factoryOf(::CartAnalyticsStateChanger)
   module.factoryOf(::CartAnalyticsStateHolder)
   module.factoryOf(::CartSnackBar)
   module.factoryOf(::CartSnackResources)
   // The main cart holder is a single, so all factory use cases that receive it observe one shared
   // cart.
   module.singleOf(::MainCartHolder)
   module.factoryOf(::AddCartItems)
   module.factoryOf(::UndoRemoveCartItems)
   module.factoryOf(::AddCartResources)
   module.factoryOf(::RemoveCartResources)
   module.factoryOf(::CartTransformer)
   module.factoryOf(::MainCartUpdater)
   module.factoryOf(::LoadCart)
   module.factoryOf(::MergeCart)
   module.factoryOf(::AddCartCoupon)
   module.factoryOf(::RemoveCartCoupon)
   module.factoryOf(::ChangeCartItemQuantity)
   module.factoryOf(::CacheForUndo)
   module.factoryOf(::ClearCartData)
   module.factoryOf(::ClearRuntimeCartData)
   module.factoryOf(::ContainsSubscriptionOffer)
   module.factoryOf(::RemoveCartContent)
   module.factoryOf(::MergeInfoPointCart)
   module.factoryOf(::ObserveCartState)
   module.factoryOf(::CurrentLoadedCartState)
   module.factoryOf(::CartResultTransformer)
   module.factoryOf(::MiniCartResultProcessor)
   module.factoryOf(::CartOperationResultProcessor)
}

private fun createMonetizationDispatcher(scope: Scope, parameters: ParametersHolder): MonetizationDispatcher {
   val qualifier = UpdateMiniCartOnPaid.qualifier()
   // The dispatcher receives a set holding exactly one action, the mini cart refresh after
   // payment.
   val actions = setOf(scope.get<RunOnPaymentSuccess>(qualifier))
   // Since this definition is a single, one MainScope is created for the app's lifetime and is not
   // cancelled here.
   return MonetizationDispatcher(actions, MainScope())
}

// The session cart settings live in their own persistent store, looked up by qualifier.
private fun sessionCartStateDao(scope: Scope): PlatformPersistentStateDao {
   // Resolution fails if no PlatformPersistentStateDao is registered under exactly this name.
   val qualifier = named(SharedPreferencesType.SESSION_CART_STATE_SETTINGS.key)
   return scope.get(qualifier)
}

private fun createRetrieveCartId(scope: Scope, parameters: ParametersHolder): RetrieveCartId {
   // Every read and save factory below goes through the same helper, so cart id, price variant and
   // subscription offer are all read from and written to the same qualified store.
   return RetrieveCartId(sessionCartStateDao(scope))
}

private fun createRetrievePriceVariant(scope: Scope, parameters: ParametersHolder): RetrievePriceVariant {
   return RetrievePriceVariant(sessionCartStateDao(scope))
}

private fun createRetrieveSubscriptionOffer(scope: Scope, parameters: ParametersHolder): RetrieveSubscriptionOffer {
   return RetrieveSubscriptionOffer(sessionCartStateDao(scope))
}

/**
 * Saving uses the same lookup as retrieving, so a stored id is read back from the store it was
 * written to.
 */
private fun createSaveCartId(scope: Scope, parameters: ParametersHolder): SaveCartId {
   return SaveCartId(sessionCartStateDao(scope))
}

private fun createSavePriceVariant(scope: Scope, parameters: ParametersHolder): SavePriceVariant {
   return SavePriceVariant(sessionCartStateDao(scope))
}

private fun createSaveSubscriptionOffer(scope: Scope, parameters: ParametersHolder): SaveSubscriptionOffer {
   return SaveSubscriptionOffer(sessionCartStateDao(scope))
}

private fun createCartOperationErrorNotifier(scope: Scope, parameters: ParametersHolder): CartOperationErrorNotifier {
   // The notifier is a single, so this MainScope is created once and shared by every holder of the
   // notifier.
   return CartOperationErrorNotifier(MainScope())
}

private fun createMiniCartHolder(scope: Scope, parameters: ParametersHolder): MiniCartHolder {
   // The holder is built with no constructor arguments, so it starts out with no injected state.
   return MiniCartHolder()
}

private fun createRunOnPaymentSuccess(scope: Scope, parameters: ParametersHolder): RunOnPaymentSuccess {
   // The payment hook reacquires the mini cart, whereas startup only loads it and login merges it.
   return UpdateMiniCartOnPaid(scope.get<ReacquireMiniCart>())
}

private fun createUpdateMiniCartOnStartup(scope: Scope, parameters: ParametersHolder): RunOnStartup {
   return UpdateMiniCartOnStartup(scope.get<LoadMiniCart>())
}

private fun createUpdateMiniCartOnLogin(scope: Scope, parameters: ParametersHolder): AsynchronousActionAfterSignIn {
   return UpdateMiniCartOnLogin(scope.get<MergeMiniCart>())
}

private fun createCleanupMiniCartOnLogout(scope: Scope, parameters: ParametersHolder): AsynchronousActionAfterSignOut {
   return CleanupMiniCartOnLogout(scope.get<ClearMiniCart>())
}

private fun createCleanupCartOnLogout(scope: Scope, parameters: ParametersHolder): AsynchronousActionAfterSignOut {
   // Logout clears only the runtime cart data for the main cart. The mini cart is cleared by the
   // separate hook above.
   return CleanupCartOnLogout(scope.get<ClearRuntimeCartData>())
}
