/*
 * Holds what one coupon preview row renders: texts, ribbon, image, background colour, info items
 * and three optional callbacks. The three enabled flags are computed once at construction from
 * whether each callback is non-null. So a null callback from the factory marks that control as
 * disabled.
 */
package com.velvaren.syvazo.couponcenter.preview

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.couponcenter.preview.info.CouponInfoItemUiState
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal data class CouponPreviewUiState(
    val title: Label,
    val description: Label?,
    val ribbon: RibbonViewEntity?,
    val image: ImageUrls?,
    val imageBackground: ColorEntity?,
    val isHorizontal: Boolean,
    val couponInfo: List<CouponInfoItemUiState>,
    val onTooltipClick: (() -> Unit)?,
    val onActivationClick: (() -> Unit)?,
    val onCouponClick: (() -> Unit)?
) : RecyclableViewEntity {
    val tooltipEnabled: Boolean = onTooltipClick != null
    val couponEnabled: Boolean = onCouponClick != null
    val activationEnabled: Boolean = onActivationClick != null
}
