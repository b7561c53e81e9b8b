package com.velvaren.syvazo.ui.lists

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * Brings a box's list entity up to date with the cart (which of its products are in it); the
 * entities it does not concern come back unchanged.
 */
fun interface UpdateBoxContentInCart {
    fun transform(item: RecyclableViewEntity): RecyclableViewEntity

    operator fun invoke(item: RecyclableViewEntity): RecyclableViewEntity = transform(item)
}
