/*
 * Combines four analytics services from the scope (error, payment, purchase and subscription) into
 * one PurchaseSummaryAnalytics for Koin, ignoring injection parameters.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get must find a definition reachable from this scope, otherwise Koin throws before the
 * constructor runs. The argument order follows the constructor.
 */
class PurchaseSummaryAnalyticsDefinition : (Scope, ParametersHolder) -> PurchaseSummaryAnalytics {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PurchaseSummaryAnalytics(
        scope.get<ErrorAnalytics>(),
        scope.get<PaymentAnalytics>(),
        scope.get<PurchaseAnalytics>(),
        scope.get<SubscriptionAnalytics>()
    )
}
