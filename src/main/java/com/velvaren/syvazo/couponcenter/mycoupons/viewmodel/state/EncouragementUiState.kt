/*
 * Holds a title, a button label and a click callback for one recyclable list item.
 */
package com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class EncouragementUiState(
    val title: Label,
    val button: Label,
    val onClick: () -> Unit
) : RecyclableViewEntity
