/*
 * Builds a Flow of ProductNotice on top of an untyped upstream flow. Each collect call collects
 * the upstream again, routing every value through a collector that keeps only the non-null
 * notices.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.ProductNotice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProductViewModelObserveProductNoticeMapNotNull1(
    upstream: Flow<*>,
  ) : Flow<ProductNotice> {
    private val upstream: Flow<*>

    init {
      this.upstream = upstream
    }

    /**
     * Suspends until the upstream finishes or fails, so this flow completes or fails along with
     * it.
     */
    public override suspend fun collect(collector: FlowCollector<ProductNotice>): Unit {
      upstream.collect(ProductViewModelObserveProductNoticeMapNotNull1Collector<Any?>(collector))
    }
}
