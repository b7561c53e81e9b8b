/*
 * Tappable promo list row: image and title are required, while text and hint may be absent and the
 * action arrow can be hidden.
 */
package com.velvaren.syvazo.ui.lists.promo

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal data class PromoBoxViewEntity(
    val imageUrl: ImageUrl,
    val title: Label,
    val text: Label?,
    val hint: Label?,
    val isActionArrowVisible: Boolean,
    val onClickListener: () -> Unit,
) : RecyclableViewEntity
