package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** A separator line between two sections of the product page, with its side margin in dp. */
data class DecorExtensionSeparatorViewEntity(
    val marginDp: Int = 0,
) : RecyclableViewEntity
