package com.velvaren.syvazo.purchase.browser.list.view.adapter.suggestedproduct

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.extension.hide
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.extension.setOnClick
import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.haptic.hapticFeedback
import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.SuggestedProductViewEntity
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutHorizontalRecommendedProductItemBinding

class SuggestedProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding: MeaUiLayoutHorizontalRecommendedProductItemBinding by viewBinding(
        MeaUiLayoutHorizontalRecommendedProductItemBinding::bind
    )

    /**
     * Holders are reused while scrolling, so every bind sets every view, including hiding the
     * badge each time.
     */
    fun bindEntity(entity: SuggestedProductViewEntity) {
        bindSubtitle(entity)
        bindImage(entity)
        bindSecondaryText(entity)
        bindLabel(entity)
        bindRating(entity)
        bindTitle(entity)
        bindFrameClick(entity)
        bindRootClick(entity)
        // The badge is never shown for suggested products.
        hideBadge()
    }

    fun hideBadge() {
        viewBinding.viewBadge.hide()
    }

    fun bindSubtitle(entity: SuggestedProductViewEntity) {
        viewBinding.viewProductTitle.setLabel(entity.title)
    }

    fun bindImage(entity: SuggestedProductViewEntity) {
        viewBinding.viewProductImage.loadImage(entity.imageUrl)

        // The transition name lets the image view passed to onProductClick serve as the shared
        // element of a transition.
        ViewCompat.setTransitionName(viewBinding.viewProductImage, entity.transitionName)
    }

    fun bindSecondaryText(entity: SuggestedProductViewEntity) {
        viewBinding.viewProductSubtitle.bindText(entity.subtitle)
    }

    fun bindLabel(entity: SuggestedProductViewEntity) {
        viewBinding.viewProductPrice.setLabel(entity.price.label)
    }

    fun bindRating(entity: SuggestedProductViewEntity) {
        val hasRating = entity.rating.isVisible
        viewBinding.viewProductRating.setVisible(hasRating)
        // The rating view is bound only when it is shown. A hidden rating keeps its old content.
        if (hasRating) {
            viewBinding.viewProductRating.bind(entity.rating)
        }
    }

    fun bindTitle(entity: SuggestedProductViewEntity) {
        viewBinding.viewButtonText.bindText(entity.buttonText)
    }

    fun bindFrameClick(entity: SuggestedProductViewEntity) {
        val addToCartView = viewBinding.viewAddToCart
        addToCartView.setOnClick {
            entity.onAddToCartClick.invoke()
            // Haptic feedback fires after the add-to-cart callback has run.
            addToCartView.hapticFeedback()
        }
    }

    fun bindRootClick(entity: SuggestedProductViewEntity) {
        val binding = viewBinding
        binding.root.setOnClick {
            entity.onProductClick(binding.viewProductImage)
        }
    }
}
