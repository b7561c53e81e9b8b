/*
 * Immutable footer state for unavailable payment methods: two labels and the handler run when its
 * call to action is tapped.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class UnavailableMethodsUiState(
    val header: Label,
    val description: Label,
    val onCallToActionClick: () -> Unit
) : RecyclableViewEntity
