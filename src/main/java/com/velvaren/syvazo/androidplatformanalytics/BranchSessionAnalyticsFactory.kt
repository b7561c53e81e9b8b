/*
 * Koin definition function that creates a BranchSessionAnalyticsImpl around the scope's
 * EventLogger; being internal, it can only be used inside this module.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.BranchSessionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BranchSessionAnalyticsFactory : Function2<Scope, ParametersHolder, BranchSessionAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BranchSessionAnalyticsImpl {
        return BranchSessionAnalyticsImpl(scope.get<EventLogger>())
    }
}
