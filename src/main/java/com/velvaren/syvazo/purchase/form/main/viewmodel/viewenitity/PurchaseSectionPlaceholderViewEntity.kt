/*
 * Carries the title and summary of a purchase form section shown as a placeholder, and wraps
 * itself in the matching adapter item.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseSectionPlaceholderItem

data class PurchaseSectionPlaceholderViewEntity(
    val title: Label,
    val summary: Label
) {

    fun toPlaceholderItem(): PurchaseSectionPlaceholderItem =
        PurchaseSectionPlaceholderItem(this)
}
