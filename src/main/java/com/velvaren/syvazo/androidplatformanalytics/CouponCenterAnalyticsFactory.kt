/*
 * Koin definition function for CouponCenterAnalyticsImpl: each invoke constructs a fresh instance
 * around the scope's EventLogger.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.CouponCenterAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CouponCenterAnalyticsFactory : Function2<Scope, ParametersHolder, CouponCenterAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CouponCenterAnalyticsImpl {
        // The logger comes from the scope passed in, not from a container held by this class.
        return CouponCenterAnalyticsImpl(scope.get<EventLogger>())
    }
}
