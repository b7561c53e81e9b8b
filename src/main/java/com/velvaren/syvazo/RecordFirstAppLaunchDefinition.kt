/*
 * Produces a RecordFirstAppLaunch for Koin, resolving its three constructor arguments from the
 * scope by type while ignoring any parameters passed at lookup.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.startup.analytics.RecordFirstAppLaunch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RecordFirstAppLaunchDefinition : Function2<Scope, ParametersHolder, RecordFirstAppLaunch> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecordFirstAppLaunch {
        return RecordFirstAppLaunch(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
