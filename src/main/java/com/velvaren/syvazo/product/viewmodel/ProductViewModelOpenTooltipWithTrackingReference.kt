package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOpenTooltipWithTrackingReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * Casts to TooltipDetailsSheetArgs. Another type throws ClassCastException and null throws
     * NullPointerException, so openTooltipWithTracking is never reached with a bad argument.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokePriceInfoClick(
            args = value as TooltipDetailsSheetArgs
        )
    }

    @JvmName(name = "invokePriceInfoClick")
    internal fun invokePriceInfoClick(args: TooltipDetailsSheetArgs) {
        receiver.openTooltipWithTracking(args)
    }

    /**
     * Describes openTooltipWithTracking on the bound view model. Keep the name and descriptor in step if
     * that method is renamed or its parameter changes.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "openTooltipWithTracking",
        "openTooltipWithTracking(Lcom/velvaren/syvazo/ui/components/tooltip/details/TooltipDetailsSheetArgs;)V",
        0
    )
}
