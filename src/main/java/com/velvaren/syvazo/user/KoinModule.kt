/*
 * Wires the user feature into Koin dependency injection: view models, repositories, post-sign-in
 * sync actions and the stored user cache. View models that need screen input take it as runtime
 * parameters, and everything else is resolved from the graph with get(). The shopping list sync
 * action and the shopping list view models receive the same ShoppingListsStateSyncResultHolder
 * singleton, which links the sync to those screens. Three sync actions are registered under one
 * interface and told apart by qualifiers. The user cache is built from a qualified DataStore plus
 * an encrypted fallback store and its file.
 */
package com.velvaren.syvazo.user

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.user.empikuser.VelvarenComUserCache
import com.velvaren.syvazo.user.empikuser.VelvarenComUserFallback
import com.velvaren.syvazo.user.empikuser.VelvarenComUserPrefs
import com.velvaren.syvazo.user.empikuser.VelvarenComUserRepository
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheetArgs
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsFactory
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsResources
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsViewModel
import com.velvaren.syvazo.user.session.model.UserSessionRepository
import com.velvaren.syvazo.user.session.sync.UserSessionConfigSyncActionAfterSignIn
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsActionsRepository
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import com.velvaren.syvazo.user.shoppinglist.newshoppinglist.view.NewShoppingListArgs
import com.velvaren.syvazo.user.shoppinglist.newshoppinglist.viewmodel.NewShoppingListViewModel
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncActionAfterSignIn
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.velvaren.syvazo.user.shoppinglist.viewmodel.NewShoppingListCreatedViewModel
import com.velvaren.syvazo.user.shoppinglist.viewmodel.UserShoppingListsActionsViewModel
import com.velvaren.syvazo.user.shoppinglist.viewmodel.UserShoppingListsSheetSharedViewModel
import com.velvaren.syvazo.user.store.model.StoreRepository
import com.velvaren.syvazo.user.store.mystore.MyStoreRepository
import com.velvaren.syvazo.user.store.sync.MyStoreSyncActionAfterSignIn
import com.velvaren.syvazo.user.store.sync.MyStoreSyncResultHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Definitions are resolved lazily on first request, so their order inside this block does not
 * matter.
 */
internal val userModule = module {

    // The parameter is destructured by position from the caller's parametersOf(...), so a caller
    // that omits it or passes a different type fails when the view model is resolved.
    viewModel { (sheetArgs: UserShoppingListsSheetArgs) ->
        UserShoppingListsViewModel(
            sheetArgs = sheetArgs,
            factory = get(),
            userShoppingListsRepository = get(),
            shoppingListsStateSyncResultHolder = get(),
        )
    }

    // Both parameters are positional in this order. The created view model comes from the caller,
    // so the caller can pass an instance it already holds instead of getting a fresh one from the
    // graph.
    viewModel { (sheetArgs: NewShoppingListArgs, createdViewModel: NewShoppingListCreatedViewModel) ->
        NewShoppingListViewModel(
            sheetArgs = sheetArgs,
            createdViewModel = createdViewModel,
            analytics = get(),
            userShoppingListsRepository = get(),
            shoppingListsStateSyncResultHolder = get(),
        )
    }

    // Has no dependencies; each requesting ViewModelStoreOwner gets its own instance.
    viewModel {
        NewShoppingListCreatedViewModel()
    }

    viewModel {
        UserShoppingListsSheetSharedViewModel()
    }

    viewModel {
        UserShoppingListsActionsViewModel(
            repository = get(),
            syncResultHolder = get(),
            appNavigator = get(),
            hadoopAnalytics = get(),
        )
    }

    // Each single is built once on its first request and then shared by every consumer.
    single {
        MyStoreRepository(network = get())
    }

    single {
        StoreRepository(network = get())
    }

    single {
        UserSessionRepository(network = get())
    }

    single {
        UserShoppingListsActionsRepository(
            network = get(),
            userStateChanger = get(),
        )
    }

    single {
        UserShoppingListsRepository(
            network = get(),
            userStateChanger = get(),
            userShoppingListDao = get(),
        )
    }

    // All three sync actions share the AsynchronousActionAfterSignIn type, so each is kept apart
    // by its own qualifier. Consumers must ask for each one by that qualifier.
    single<AsynchronousActionAfterSignIn>(named("ShoppingListsStateSyncActionAfterSignIn")) {
        ShoppingListsStateSyncActionAfterSignIn(
            shoppingListsActionsRepository = get(),
            resultHolder = get(),
        )
    }

    // One shared instance, so the result the sync action records is the one the shopping list view
    // models read.
    single {
        ShoppingListsStateSyncResultHolder()
    }

    // Shared as a single so MyStoreSyncActionAfterSignIn and anything else that resolves it see
    // the same holder.
    single {
        MyStoreSyncResultHolder()
    }

    single<AsynchronousActionAfterSignIn>(named("MyStoreSyncActionAfterSignIn")) {
        MyStoreSyncActionAfterSignIn(
            repository = get(),
            userStateHolder = get(),
            loadMyStores = get(),
            myStoreSyncResultHolder = get(),
        )
    }

    // Uses a qualifier object instead of a string literal, so consumers can refer to the same
    // value.
    single<AsynchronousActionAfterSignIn>(Qualifiers.userSessionConfigSyncActionAfterSignInQualifier) {
        UserSessionConfigSyncActionAfterSignIn(
            repository = get(),
            userStateChanger = get()
        )
    }

    // A factory builds a new instance on every request instead of sharing one.
    factory { UserShoppingListsFactory() }
    // androidContext() only works if an Android context was supplied when Koin was started.
    factory { UserShoppingListsResources(androidContext()) }

    // The qualifier registers the DataStore returned by createDataStore(), not VelvarenComUserPrefs
    // itself; the cache below asks for it by this qualifier.
    single(VelvarenComUserPrefs.velvarenComUserPrefsQualifier) {
        VelvarenComUserPrefs(
            context = androidContext(),
            cryptoService = get(),
            errorAnalytics = get(),
            platformPersistentStateDao = get()
        ).createDataStore()
    }

    // The fallback is a single, so both of its stores below come from one object.
    single {
        VelvarenComUserFallback(
            context = androidContext()
        )
    }

    single {
        // The fallback supplies the encrypted store and its backing file.
        val fallback = get<VelvarenComUserFallback>()
        VelvarenComUserCache(
            cache = get(VelvarenComUserPrefs.velvarenComUserPrefsQualifier),
            fallback = fallback.encryptedDataStore(),
            fallbackFile = fallback.encryptedDataStoreFile(),
            crypto = get(),
            errorAnalytics = get(),
        )
    }

    // Constructor arguments are resolved with get(), and the repository is also bound as
    // VelvarenComUserService so either type resolves to this one instance.
    singleOf(::VelvarenComUserRepository) {
        bind<VelvarenComUserService>()
    }
}
