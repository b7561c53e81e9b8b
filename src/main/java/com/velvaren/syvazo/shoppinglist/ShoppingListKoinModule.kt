package com.velvaren.syvazo.shoppinglist

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The shopping list module as far as its classes are in the build: none yet. The held
 * `KoinModuleKt.kt` (in src/pending, with the list and details view models, repositories,
 * factories and the module navigator it names) replaces this one once its classes compile.
 */
val shoppingListModule: Module = module {
}
