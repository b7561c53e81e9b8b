package com.velvaren.syvazo.infopopup.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/**
 * Sealed, so every subclass lives in this module and package; a `when` over pop-ups can be
 * exhaustive.
 */
sealed class BaseInfoPopUpViewEntity(
    val type: InfoPopUpTypeViewEntity,
    val title: Label,
    val subtitle: Label,
    val imageUrl: ImageUrl,
    val regulation: Label?,
    val onCloseInfoPopUpAction: () -> Unit,
    val onShowInfoPopUpAction: () -> Unit
)
