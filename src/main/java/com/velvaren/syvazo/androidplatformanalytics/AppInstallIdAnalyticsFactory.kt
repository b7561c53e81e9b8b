/*
 * Builds an AppInstallIdAnalyticsImpl for Koin, pulling its single dependency from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AppInstallIdAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppInstallIdAnalyticsFactory: Function2<Scope, ParametersHolder, AppInstallIdAnalyticsImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AppInstallIdAnalyticsImpl {
        // The type asked of scope.get() is inferred from the constructor parameter, and the
        // ParametersHolder is ignored.
        return AppInstallIdAnalyticsImpl(scope.get())
    }

}
