/*
 * Builds a CalculatePurchaseFormChecksum for Koin with no dependencies, so neither the scope nor
 * any injection parameters are used.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.common.idempotency.CalculatePurchaseFormChecksum
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CalculatePurchaseFormChecksumDefinition : (Scope, ParametersHolder) -> CalculatePurchaseFormChecksum {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CalculatePurchaseFormChecksum()
}
