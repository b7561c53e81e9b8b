package com.velvaren.syvazo.scancode

import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragmentArgs
import com.velvaren.syvazo.scancode.empty.viewmodel.EmptyResultViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The code scanner's Koin definitions, under the name that the application's module list uses. */
fun getScanCodeModule(): Module = module {
    factory { ModuleNavigator(navigator = get(), appNavigator = get()) }
    factory { (args: EmptyResultFragmentArgs) ->
        EmptyResultViewModel(args = args, appNavigator = get(), moduleNavigator = get(), analytics = get())
    }
}
