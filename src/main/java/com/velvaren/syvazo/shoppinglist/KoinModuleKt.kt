/*
 * Registers the shopping list feature in Koin: two view models, a resources factory, two
 * repositories, a cart action resolver, an item view entity factory and the navigator. Each get()
 * is resolved from the container when its definition is first requested, so declaration order does
 * not matter.
 */
package com.velvaren.syvazo.shoppinglist

import com.velvaren.syvazo.shoppinglist.details.model.UserShoppingListDetailsRepository
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ProductShoppingListItemViewEntityFactory
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ShoppingListCartActionResolver
import com.velvaren.syvazo.shoppinglist.details.viewmodel.UserShoppingListDetailsResources
import com.velvaren.syvazo.shoppinglist.details.viewmodel.UserShoppingListDetailsViewModel
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import com.velvaren.syvazo.shoppinglist.lists.viewmodel.UserShoppingListsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val shoppingListModule: Module = module {

    viewModel { UserShoppingListsViewModel(get(), get(), get()) }

    // factoryOf creates a new instance on every injection and resolves the constructor parameters
    // by type.
    factoryOf(::UserShoppingListDetailsResources)

    viewModelOf(::UserShoppingListDetailsViewModel)
    // Each single definition is built once per Koin container and then shared by every class that
    // injects it.
    single { UserShoppingListsRepository(get(), get(), get()) }
    single { UserShoppingListDetailsRepository(get(), get(), get()) }

    single { ShoppingListCartActionResolver() }
    single { ProductShoppingListItemViewEntityFactory(get(), get()) }

    single { ModuleNavigator(get(), get()) }
}
