/*
 * Extends the base pop-up with a coupon description, a coupon value string and a callback for
 * adding the coupon.
 */
package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/**
 * Base parameters lack val and go straight to the superclass constructor, so they are stored only
 * there; onAddCouponClicked takes a String chosen by the caller, and nothing here ties it to
 * couponValue.
 */
class CouponInfoPopUpViewEntity(
    infoPopUpTypeViewEntity: InfoPopUpTypeViewEntity,
    infoPopUpTitle: Label,
    infoPopUpSubtitle: Label,
    infoPopUpImage: ImageUrl,
    infoPopUpRegulation: Label?,
    val couponDescription: Label,
    val couponValue: String,
    onCloseButtonClicked: () -> Unit,
    onCloseButtonClickedAnalytics: () -> Unit,
    val onAddCouponClicked: (String) -> Unit
) : BaseInfoPopUpViewEntity(
    infoPopUpTypeViewEntity = infoPopUpTypeViewEntity,
    infoPopUpTitle = infoPopUpTitle,
    infoPopUpSubtitle = infoPopUpSubtitle,
    infoPopUpImage = infoPopUpImage,
    infoPopUpRegulation = infoPopUpRegulation,
    onCloseButtonClicked = onCloseButtonClicked,
    onCloseButtonClickedAnalytics = onCloseButtonClickedAnalytics
)
