/*
 * Supplies a Koin definition for SliderTabsContentStateHolder, which is built with no
 * dependencies.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.state.SliderTabsContentStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SliderTabsContentStateHolderDefinition : Function2<Scope, ParametersHolder, SliderTabsContentStateHolder> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SliderTabsContentStateHolder {
        // A fresh holder comes from each invoke, so any sharing of its state depends on how Koin
        // registers this definition.
        return SliderTabsContentStateHolder()
    }
}
