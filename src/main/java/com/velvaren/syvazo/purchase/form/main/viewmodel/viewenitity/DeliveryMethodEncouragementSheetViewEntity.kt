/*
 * Carries a sheet's title and subtitle labels plus the handler for destination clicks.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label

data class DeliveryMethodEncouragementSheetViewEntity(
    val title: Label,
    val subtitle: Label,
    val onDestinationClick: () -> Unit
)
