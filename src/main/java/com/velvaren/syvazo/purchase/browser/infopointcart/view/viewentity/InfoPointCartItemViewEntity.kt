/*
 * Display data for one info-point cart product row: labels, image, optional creators and
 * availability.
 */
package com.velvaren.syvazo.purchase.browser.infopointcart.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

data class InfoPointCartItemViewEntity(
    val title: Label,
    val creators: Label?,
    val imageUrl: ImageUrl,
    val quantity: Label,
    val isAvailable: Boolean
)
