/*
 * Supplies the shared order labels, and Koin's Factory gives each injection a new instance.
 */
package com.velvaren.syvazo.order.common

import com.velvaren.syvazo.common.model.Label
import org.koin.core.annotation.Factory

@Factory
class OrderCommonResources {
    /**
     * Each read builds a new Label instead of caching one.
     */
    val primaryLabel: Label get() = Label.of(R.string.order_common_primary_label)
    val secondaryLabel: Label get() = Label.of(R.string.order_common_secondary_label)
}
