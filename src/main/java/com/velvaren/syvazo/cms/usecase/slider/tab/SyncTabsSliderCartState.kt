package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxUiState
import com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.slider.model.TabsSliderUiState

/**
 * Recomputes the isInCart flag of tabs slider products from the cart holder. All other list entities
 * are returned unchanged.
 */
class SyncTabsSliderCartState(private val cart: CartStateHolder) : UpdateBoxContentInCart {

    override fun transform(item: RecyclableViewEntity): RecyclableViewEntity {
        return when (item) {
            is TabsSliderUiState -> syncTabsSlider(item)
            else -> item
        }
    }

    private fun syncTabsSlider(state: TabsSliderUiState): TabsSliderUiState {
        return state.copy(
            box = state.box.copy(
                content = syncSliderContent(state.box.content)
            )
        )
    }

    /**
     * Only Loaded content holds products. Error and Skeleton states are returned as they are.
     */
    private fun syncSliderContent(content: SliderContentUiState): SliderContentUiState {
        return when (content) {
            is SliderContentUiState.Loaded -> content.copy(
                products = content.products.map(::syncProduct)
            )
            is SliderContentUiState.Error,
            is SliderContentUiState.Skeleton -> content
        }
    }

    private fun syncProduct(product: ProductVerticalUiState): ProductVerticalUiState {
        // isInCart is always overwritten from the cart, so an item that has left the cart becomes
        // false.
        return product.copy(isInCart = cart.containsItem(product.cartItemId))
    }
}
