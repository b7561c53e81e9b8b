/*
 * Creates the messages handler, the root of this module's object graph, by pulling six
 * collaborators from the Koin scope and ignoring any definition parameters.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionHandler
import com.velvaren.syvazo.synerisemessaging.messages.ShouldShowInApp
import com.velvaren.syvazo.synerisemessaging.messages.IxleraMessagesHandler
import com.velvaren.syvazo.synerisemessaging.messages.usecase.LogIxleraPushPromptShown
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraMessagesHandlerDefinition : Function2<Scope, ParametersHolder, IxleraMessagesHandler> {
    /**
     * The module registers the handler as single, so this runs once per Koin container. If any of
     * the six types has no definition, the get call throws and no handler is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraMessagesHandler {
        // Of these six, only IxleraCustomActionHandler is declared in this module. Resolving
        // the handler also builds the whole custom-action chain beneath it.
        return IxleraMessagesHandler(
            scope.get<DeepLinkHandler>(),
            scope.get<AppLinkService>(),
            scope.get<AppNavigator>(),
            scope.get<IxleraCustomActionHandler>(),
            scope.get<LogIxleraPushPromptShown>(),
            scope.get<ShouldShowInApp>(),
        )
    }
}
