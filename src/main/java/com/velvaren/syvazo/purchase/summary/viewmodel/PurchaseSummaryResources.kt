/*
 * Builds a Label from a single string resource, formatted with the given name.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.R

internal class PurchaseSummaryResources {

    fun createLabel(name: String): Label {
        return Label.of(R.string.S0, name)
    }
}
