/*
 * Exposes openDeferredPayments on a bound ProductViewModel as a one-argument function value that
 * takes InfoDetails. The helper's JVM name, invokeOpenDeferredPaymentDetails, differs from the
 * target method, but the call passes the cast details through unchanged.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.infodetails.InfoDetails

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOpenDeferredPaymentsReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * A value that is not an InfoDetails, including null, throws from the cast, so
     * openDeferredPayments is not called with it.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeOpenDeferredPaymentDetails(
            details = value as InfoDetails
        )
    }

    /**
     * Returns Unit, which invoke boxes as its Any? result.
     */
    @JvmName(name = "invokeOpenDeferredPaymentDetails")
    internal fun invokeOpenDeferredPaymentDetails(details: InfoDetails) {
        receiver.openDeferredPayments(details)
    }

    /**
     * The descriptor must follow openDeferredPayments' single InfoDetails parameter; arity
     * 1 matches it.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "openDeferredPayments",
        "openDeferredPayments(Lcom/velvaren/syvazo/domain/infodetails/InfoDetails;)V",
        0
    )
}
