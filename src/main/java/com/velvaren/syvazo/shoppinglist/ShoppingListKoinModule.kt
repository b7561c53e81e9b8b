package com.velvaren.syvazo.shoppinglist

import com.velvaren.syvazo.shoppinglist.details.model.UserShoppingListDetailsRepository
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ProductShoppingListItemViewEntityFactory
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ShoppingListCartActionResolver
import com.velvaren.syvazo.shoppinglist.details.viewmodel.UserShoppingListDetailsResources
import com.velvaren.syvazo.shoppinglist.details.viewmodel.UserShoppingListDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The shopping list module as far as its classes are in the build: the details screen's
 * definitions of the held `KoinModuleKt.kt` (in src/pending), with the same kinds. The lists
 * screen's view model and repository (`shoppinglist.lists.*`) are declared nowhere yet; the held
 * file replaces this one once they are.
 */
val shoppingListModule: Module = module {
    factoryOf(::UserShoppingListDetailsResources)
    viewModelOf(::UserShoppingListDetailsViewModel)
    single { UserShoppingListDetailsRepository(get(), get(), get()) }
    single { ShoppingListCartActionResolver() }
    single { ProductShoppingListItemViewEntityFactory(get(), get()) }
    single { ModuleNavigator(get(), get()) }
}
