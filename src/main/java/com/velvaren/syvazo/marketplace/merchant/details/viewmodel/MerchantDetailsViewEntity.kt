/*
 * Holds the display-ready state of the merchant details screen: labels for the names and
 * description, an optional logo, expandable text boxes and key-value property rows.
 */
package com.velvaren.syvazo.marketplace.merchant.details.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.components.keyvalue.KeyValueViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.AnimatedExpandableTextViewEntity

data class MerchantDetailsViewEntity(
    val shortName: Label,
    val longName: Label,
    val description: Label,
    val logoUrl: ImageUrl?,
    val textBoxes: List<AnimatedExpandableTextViewEntity>,
    val properties: List<KeyValueViewEntity>
)
