package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/**
 * A pop-up without a coupon: the shared fields and up to two buttons, each null when the pop-up
 * has no button at that place.
 */
class InfoPopUpViewEntity(
    infoPopUpTypeViewEntity: InfoPopUpTypeViewEntity,
    infoPopUpTitle: Label,
    infoPopUpSubtitle: Label,
    infoPopUpImage: ImageUrl,
    infoPopUpRegulation: Label?,
    onCloseButtonClicked: () -> Unit,
    onCloseButtonClickedAnalytics: () -> Unit,
    val firstButton: ButtonViewEntity?,
    val secondButton: ButtonViewEntity?
) : BaseInfoPopUpViewEntity(
    infoPopUpTypeViewEntity = infoPopUpTypeViewEntity,
    infoPopUpTitle = infoPopUpTitle,
    infoPopUpSubtitle = infoPopUpSubtitle,
    infoPopUpImage = infoPopUpImage,
    infoPopUpRegulation = infoPopUpRegulation,
    onCloseButtonClicked = onCloseButtonClicked,
    onCloseButtonClickedAnalytics = onCloseButtonClickedAnalytics
)
