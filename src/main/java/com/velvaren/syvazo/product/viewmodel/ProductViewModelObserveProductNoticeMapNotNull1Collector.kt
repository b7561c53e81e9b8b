/*
 * Adapts a ProductNotice collector so that it accepts raw upstream values, turning each value into
 * its notice before forwarding it.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductNotice

import kotlinx.coroutines.flow.FlowCollector

public class ProductViewModelObserveProductNoticeMapNotNull1Collector<T>(
    collector: FlowCollector<ProductNotice>,
  ) : FlowCollector<T> {
    private val collector: FlowCollector<ProductNotice>

    init {
      this.collector = collector
    }

    // Forwards each product's notice downstream, skipping products without one.
    public override suspend fun emit(value: T): Unit {
      // The cast requires a Product; any other value, including null, throws out of emit, and the
      // exception ends the upstream collection.
      val item = (value as Product).notice
      if (item != null) {
        collector.emit(item)
      }
    }
}
