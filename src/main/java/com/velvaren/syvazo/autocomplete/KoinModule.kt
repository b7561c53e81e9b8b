package com.velvaren.syvazo.autocomplete

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the search autocomplete. The package holds only the view bindings of its
 * screen so far, none of them built by Koin, so the module defines nothing yet.
 */
private val autocompleteModule = module { }

fun getAutocompleteModule(): Module = autocompleteModule
