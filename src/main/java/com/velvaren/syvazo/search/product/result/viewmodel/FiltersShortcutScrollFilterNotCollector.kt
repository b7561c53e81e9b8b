/*
 * Forwards a Boolean to the wrapped collector only when it is false; true values are discarded.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FiltersShortcutScrollFilterNotCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) collector.emit(value)
    }
}
