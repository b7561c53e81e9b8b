package com.velvaren.syvazo.categories

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the product category list. Its view model and factory wait out of the build
 * (see the README), so the module defines nothing yet.
 */
private val categoriesModule = module { }

fun getCategoriesModule(): Module = categoriesModule
