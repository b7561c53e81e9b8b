/*
 * Narrows a Boolean flow to its false values by collecting upstream through
 * FiltersShortcutScrollFilterNotCollector, so the result only ever emits false.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun Flow<Boolean>.FiltersShortcutScrollFilterNot() = object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        this@FiltersShortcutScrollFilterNot.collect(FiltersShortcutScrollFilterNotCollector(collector))
}
