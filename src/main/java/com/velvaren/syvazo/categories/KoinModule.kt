package com.velvaren.syvazo.categories

import com.velvaren.syvazo.categories.model.ProductCategoriesRepository
import com.velvaren.syvazo.categories.viewmodel.ProductCategoryFactory
import com.velvaren.syvazo.categories.viewmodel.ProductCategoryListViewModel
import com.velvaren.syvazo.categories.viewmodel.ProductCategoryResources
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin definitions of the product category list: its view model, the rows' factory and resources,
 * and the repository that loads the category menu.
 */
private val categoriesModule = module {
    viewModelOf(::ProductCategoryListViewModel)
    factoryOf(::ProductCategoryFactory)
    factoryOf(::ProductCategoryResources)
    factoryOf(::ProductCategoriesRepository)
}

fun getCategoriesModule(): Module = categoriesModule
