/*
 * Chains a set of UpdateBoxContentInCart transformers into one, feeding each transformer the
 * previous one's output; an empty set returns the item unchanged.
 */
package com.velvaren.syvazo.cms.usecase

import com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class UpdateBoxContentInCartDispatcher(
    private val transformers: Set<UpdateBoxContentInCart>
) : UpdateBoxContentInCart {
    override fun transform(item: RecyclableViewEntity): RecyclableViewEntity =
        transformers.fold(item) { viewEntity, transformer ->
            transformer.transform(viewEntity)
        }
}
