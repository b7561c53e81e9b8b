/*
 * Declares the code scanner's Koin definitions; every one except the scanner's view model is a
 * factory, so each injection builds a new instance with its dependencies resolved by get() at that
 * moment.
 */
package com.velvaren.syvazo.scancode

import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragmentArgs
import com.velvaren.syvazo.scancode.empty.viewmodel.EmptyResultViewModel
import com.velvaren.syvazo.scancode.model.ScanCodeRepository
import com.velvaren.syvazo.scancode.viewmodel.ScanCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The code scanner's Koin definitions, under the name that the application's module list uses. */
fun getScanCodeModule(): Module = module {
    factory { ModuleNavigator(navigator = get(), appNavigator = get()) }
    // The fragment's arguments arrive as a Koin parameter, so this definition must be resolved
    // with parametersOf(args), as EmptyResultFragment does.
    factory { (args: EmptyResultFragmentArgs) ->
        EmptyResultViewModel(args = args, appNavigator = get(), moduleNavigator = get(), analytics = get())
    }
    factory { ScanCodeRepository(network = get()) }
    viewModel {
        ScanCodeViewModel(moduleNavigator = get(), appNavigator = get(), repository = get(), analytics = get(), deviceInfoProvider = get())
    }
}
