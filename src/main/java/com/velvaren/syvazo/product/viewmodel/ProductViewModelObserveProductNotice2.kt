package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.ProductNotice

internal class ProductViewModelObserveProductNotice2(
    @JvmField val receiver: ProductViewModel,
) : suspend (ProductNotice) -> Unit {
    /**
     * Suspends until showProductNotice returns, so the next notice waits for it.
     */
    public override suspend operator fun invoke(notice: ProductNotice): Unit =
        receiver.showProductNotice(notice)
}
