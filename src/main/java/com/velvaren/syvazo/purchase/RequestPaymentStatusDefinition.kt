/*
 * Koin definition building a RequestPaymentStatus, whose single constructor dependency is resolved
 * from the scope by its declared parameter type.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.paymentstatus.usecase.RequestPaymentStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RequestPaymentStatusDefinition : Function2<Scope, ParametersHolder, RequestPaymentStatus> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RequestPaymentStatus =
        RequestPaymentStatus(scope.get())
}
