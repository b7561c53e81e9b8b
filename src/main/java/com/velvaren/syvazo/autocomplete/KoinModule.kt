package com.velvaren.syvazo.autocomplete

import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteToolbarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the search autocomplete: the search field toolbar's view model, which the
 * activity shares between the toolbar panel and the search screen.
 */
private val autocompleteModule = module {
    viewModel { AutoCompleteToolbarViewModel() }
}

fun getAutocompleteModule(): Module = autocompleteModule
