/*
 * Binds one slider product tile. bind casts the entity to SliderItemUiState and then fills in the
 * price, texts, image, profits, rating, ribbons and sponsored label. The view binding comes from
 * itemView through LazyViewBindingProperty. Each bind also sets the image's transition name and
 * reinstalls the click listeners, so the listeners always act on the most recently bound model.
 */
package com.velvaren.syvazo.ui.components.slider

import android.view.View
import androidx.core.view.ViewCompat
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.extension.showText
import com.velvaren.syvazo.common.extension.toggleVisibility
import com.velvaren.syvazo.common.viewbinding.LazyViewBindingProperty
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutBoxSliderItemLoadedBinding
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal class SliderItemViewHolder(
    view: View,
) : ModelViewHolder<RecyclableViewEntity>(view) {
    private val binding by LazyViewBindingProperty { viewHolder: SliderItemViewHolder ->
        MeaUiLayoutBoxSliderItemLoadedBinding.bind(viewHolder.itemView)
    }

    private fun bindClickListeners(model: SliderItemUiState) {
        // Hands the image view to the click handler; the image's transition name is set on every
        // bind.
        itemView.setOnClickListener { model.onItemClick(binding.viewImage) }
        // onSponsoredLabelClick is optional; when it is null, the listener stays attached but a
        // click does nothing.
        binding.sponsoredLabelContainer.setOnClickListener { model.onSponsoredLabelClick?.invoke() }
    }

    private fun bindTitle(model: SliderItemUiState) = binding.creatorsText.bindText(model.creators)

    private fun bindImage(model: SliderItemUiState) {
        binding.viewImage.loadImage(model.image)
    }

    private fun bindBadge(model: SliderItemUiState) {
        binding.priceView.setPrice(model.price, false)
    }

    private fun bindProfits(model: SliderItemUiState) {
        binding.profitsContainer.apply {
            // Visibility is reset on every bind because a recycled view may still show the
            // previous item's profits; setProfits still runs for an empty list.
            setVisible(model.profits.isNotEmpty())
            setProfits(model.profits)
        }
    }

    private fun bindRating(model: SliderItemUiState) {
        binding.ratingView.apply {
            setVisible(model.rating != null)
            // With no rating the view is hidden and setRating is skipped, so the hidden view keeps
            // the old rating.
            model.rating?.let { setRating(it) }
        }
    }

    private fun bindPriceDescription(model: SliderItemUiState) {
        val priceDescriptions = model.price.retailPriceDescriptions
        binding.retailPricesDescription.apply {
            // Shown only for a non-null, non-empty list; both null and empty hide it.
            setVisible(priceDescriptions?.isNotEmpty() == true)
            priceDescriptions?.let { setDescriptions(it) }
        }
    }

    /**
     * Spreads the list into varargs; an empty list calls setup with no arguments.
     */
    private fun bindRibbons(model: SliderItemUiState) =
        binding.ribbonsView.setup(*model.ribbons.toTypedArray())

    private fun bindVisibility(model: SliderItemUiState) =
        binding.sponsoredLabelContainer.toggleVisibility(model.isSponsoredLabelVisible)

    private fun bindSubtitle(model: SliderItemUiState) = binding.nameText.showText(model.name)

    // Unique transition name of the product image, per item id and position
    private fun applyTransitionName(
        transitionPart: String,
        uniqueId: String,
        position: Int
    ) = ViewCompat.setTransitionName(
        binding.viewImage,
        "${uniqueId}_${transitionPart}_${position}_image"
    )

    override fun bind(
        model: RecyclableViewEntity,
        dataItemPosition: Int
    ) {
        // Any other entity type returns here and leaves the views as a previous bind left them.
        val modelText = model as? SliderItemUiState ?: return
        bindPriceDescription(modelText)
        bindBadge(modelText)
        bindSubtitle(modelText)
        bindTitle(modelText)
        bindImage(modelText)
        // Example: id "p7" at position 3 gives "p7_p7_3_3_image"; the id and position appear twice
        // because transitionPart already contains both.
        applyTransitionName("${modelText.id}_$dataItemPosition", modelText.id, dataItemPosition)
        bindProfits(modelText)
        bindRating(modelText)
        bindRibbons(modelText)
        bindClickListeners(modelText)
        bindVisibility(modelText)
    }
}
