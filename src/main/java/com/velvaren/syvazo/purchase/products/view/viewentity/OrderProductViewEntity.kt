/*
 * Holds the already-formatted labels, image and outlet flag for one ordered product row, so a
 * recyclable list can show it without further formatting.
 */
package com.velvaren.syvazo.purchase.products.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal class OrderProductViewEntity(
    val title: Label,
    val subtitle: Label?,
    val image: ImageUrl,
    val creators: Label?,
    val count: Label,
    val price: Label,
    val isOutlet: Boolean,
    val conditionDescription: Label?
) : RecyclableViewEntity
