/*
 * Creates a ClientCodeAnalyticsImpl whose only dependency, the EventLogger, is resolved by type
 * from the Koin scope passed to invoke.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ClientCodeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClientCodeAnalyticsFactory : Function2<Scope, ParametersHolder, ClientCodeAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClientCodeAnalyticsImpl {
        return ClientCodeAnalyticsImpl(scope.get<EventLogger>())
    }
}
