package com.velvaren.syvazo.storepurchase.stand.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.forminfo.FormInfoViewEntity

/**
 * Holds the cart total and the info box content for the QR stand screen.
 */
internal data class StoreQrCodeStandViewEntity(
    val price: Label,
    val infoViewEntity: FormInfoViewEntity,
)
