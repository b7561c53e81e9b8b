/*
 * Holds the fields shared by every info pop-up: look, title, subtitle, image, optional regulation
 * label and two close callbacks.
 */
package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/**
 * Sealed, so subclasses must sit in this package and module, and a when over it can be exhaustive.
 */
sealed class BaseInfoPopUpViewEntity(
    val infoPopUpTypeViewEntity: InfoPopUpTypeViewEntity,
    val infoPopUpTitle: Label,
    val infoPopUpSubtitle: Label,
    val infoPopUpImage: ImageUrl,
    val infoPopUpRegulation: Label?,
    val onCloseButtonClicked: () -> Unit,
    val onCloseButtonClickedAnalytics: () -> Unit
)
