/*
 * Builds the like or unlike action for a cart item from whether the user currently has its product
 * saved. That one saved flag picks the label, the icon and the callback that runs on click.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.extension.choose
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.LikeActionViewEntity
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.userstate.UserStateHolder

class LikeActionFactory(
    private val resources: CartBrowserResources,
    private val userStateHolder: UserStateHolder
) {

    fun createLikeAction(
        item: CartItem,
        onLikeClick: () -> Unit,
        onUnlikeClick: () -> Unit
    ): LikeActionViewEntity {
        // Read once per call, so the returned entity keeps this state and must be rebuilt to
        // reflect a later save or unsave.
        val saved = userStateHolder.isProductSaved(item.productId)

        return LikeActionViewEntity(
            label = saved.likeLabel,
            icon = resources.likeIcon(saved),
            onClick = saved.choose(onUnlikeClick, onLikeClick).withProductId()
        )
    }

    /**
     * Adapts a no-argument callback to the (ProductId) -> Unit shape the entity expects; the
     * product id passed at click time is ignored.
     */
    private fun (() -> Unit).withProductId(): (ProductId) -> Unit = { invoke() }

    private val Boolean.likeLabel: Label
        get() = if (this) {
            resources.likedLabel
        } else {
            resources.unlikedLabel
        }
}
