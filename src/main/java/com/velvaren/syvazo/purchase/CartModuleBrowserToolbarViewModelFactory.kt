/*
 * Builds a BrowserToolbarViewModel for Koin, ignoring both the scope and the parameters passed in.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.toolbar.viewmodel.BrowserToolbarViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartModuleBrowserToolbarViewModelFactory :
    Function2<Scope, ParametersHolder, BrowserToolbarViewModel> {
    /**
     * Each call returns a new instance built with no constructor arguments.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BrowserToolbarViewModel {
        return BrowserToolbarViewModel()
    }
}
