/*
 * Holds an optional title and optional image URLs for a deferred-payment row, plus its click
 * handler, as a recyclable list item.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class DeferredPaymentViewEntity(
    val title: Label?,
    val imageUrls: ImageUrls?,
    val onClick: () -> Unit
) : RecyclableViewEntity
