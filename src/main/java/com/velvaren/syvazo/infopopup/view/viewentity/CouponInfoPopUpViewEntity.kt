package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/**
 * Not a data class, so equality is by identity. Shared fields are forwarded unchanged to the base;
 * only the coupon fields are added here.
 */
class CouponInfoPopUpViewEntity(
    type: InfoPopUpTypeViewEntity,
    title: Label,
    subtitle: Label,
    imageUrl: ImageUrl,
    regulation: Label?,
    onCloseInfoPopUpAction: () -> Unit,
    onShowInfoPopUpAction: () -> Unit,
    val coupon: String,
    val couponDescription: Label,
    val onClickCouponInfoPopUpCouponAction: (String) -> Unit
) : BaseInfoPopUpViewEntity(
    type = type,
    title = title,
    subtitle = subtitle,
    imageUrl = imageUrl,
    regulation = regulation,
    onCloseInfoPopUpAction = onCloseInfoPopUpAction,
    onShowInfoPopUpAction = onShowInfoPopUpAction
)
