/*
 * Builds the PurchaseFormStatefulRepository for Koin from a settings cache, a form checksum
 * calculator and an idempotency supplier, all resolved from the scope. The checksum calculator is
 * the type that CalculatePurchaseFormChecksumDefinition produces. Arguments are positional and
 * must follow the constructor order, and injection parameters are ignored.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.common.idempotency.CalculatePurchaseFormChecksum
import com.velvaren.syvazo.purchase.common.idempotency.PurchaseIdempotencySupplier
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import com.velvaren.syvazo.purchase.form.main.model.datastore.proto.PurchaseFormSettingsCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PurchaseFormStatefulRepositoryDefinition : (Scope, ParametersHolder) -> PurchaseFormStatefulRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PurchaseFormStatefulRepository(
        scope.get<PurchaseFormSettingsCache>(),
        scope.get<CalculatePurchaseFormChecksum>(),
        scope.get<PurchaseIdempotencySupplier>()
    )
}
