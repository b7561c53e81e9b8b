/*
 * Builds a BarcodeConnectionAvailabilityAnalyticsImpl from three scope dependencies: the event
 * logger plus the CheckIsOnline and RetrieveNetworkType use cases, each resolved by type through
 * Koin every time invoke runs.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.BarcodeConnectionAvailabilityAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.telephony.usecase.CheckIsOnline
import com.velvaren.syvazo.telephony.usecase.RetrieveNetworkType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BarcodeConnectionAvailabilityAnalyticsFactory :
    Function2<Scope, ParametersHolder, BarcodeConnectionAvailabilityAnalyticsImpl> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): BarcodeConnectionAvailabilityAnalyticsImpl {
        // The arguments are positional, so this order of get calls has to follow the constructor's
        // parameter order.
        return BarcodeConnectionAvailabilityAnalyticsImpl(
            scope.get<EventLogger>(),
            scope.get<CheckIsOnline>(),
            scope.get<RetrieveNetworkType>(),
        )
    }
}
