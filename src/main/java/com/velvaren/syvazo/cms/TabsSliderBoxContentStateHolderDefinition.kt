/*
 * Supplies a Koin definition for TabsSliderBoxContentStateHolder, which takes no constructor
 * arguments.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.state.TabsSliderBoxContentStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TabsSliderBoxContentStateHolderDefinition :
    Function2<Scope, ParametersHolder, TabsSliderBoxContentStateHolder> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TabsSliderBoxContentStateHolder {
        // Each invoke creates a new holder, and whether callers see one shared holder depends on
        // the kind of registration.
        return TabsSliderBoxContentStateHolder()
    }
}
