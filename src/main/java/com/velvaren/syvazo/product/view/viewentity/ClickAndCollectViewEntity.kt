/*
 * Pairs a click-and-collect state with a no-argument click handler as a recyclable list item.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class ClickAndCollectViewEntity(
    val state: ClickAndCollectState,
    val onClick: () -> Unit
) : RecyclableViewEntity
