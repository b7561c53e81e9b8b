package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.StringKeyValue
import com.velvaren.syvazo.domain.box.TextBox

/** A marketplace seller's page: its names, description, logo, text boxes and listed properties. */
data class MerchantDetails(
    val shortName: String,
    val longName: String,
    val description: String,
    val logoUrl: ImageUrl?,
    val textBoxes: List<TextBox>,
    val properties: List<StringKeyValue>,
)
