package com.velvaren.syvazo.purchase.browser.list.view.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.common.extension.bindLabel
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.setLabelOrGone
import com.velvaren.syvazo.common.extension.setVisibleIfNotNull
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.CartItemPromotionRibbonViewEntity
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutBrowserAdapterPromotionRibbonBinding

class CartItemPromotionRibbonView(context: Context) : ConstraintLayout(context) {

    private val viewBinding: MeaPurchaseLayoutBrowserAdapterPromotionRibbonBinding by
        viewBinding(MeaPurchaseLayoutBrowserAdapterPromotionRibbonBinding::bind)

    init {
        // Inflates into this view itself, which the binding delegate relies on when bindViewEntity
        // reads the views.
        layoutInflater().inflate(R.layout.mea_purchase_layout_browser_adapter_promotion_ribbon, this)
    }

    private fun setupPromotionTitleBackground(viewEntity: CartItemPromotionRibbonViewEntity) {
        val color = resolveColor(
            context,
            viewEntity.backgroundColor
        )
        viewBinding.viewPromotionTitleBackground.apply {
            // The drawable's shape depends only on whether a subtitle exists, while the color
            // always comes from the view entity through the tint.
            background = getRibbonBackground(viewEntity.subtitle)
            backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    fun bindViewEntity(viewEntity: CartItemPromotionRibbonViewEntity) {
        viewBinding.viewPromotionRibbonTitle.bindLabel(viewEntity.title)
        // A null subtitle hides both the subtitle text and its background.
        viewBinding.viewPromotionRibbonSubtitle.setLabelOrGone(viewEntity.subtitle)
        viewBinding.viewPromotionSubtitleBackground.setVisibleIfNotNull(viewEntity.subtitle)
        setupPromotionTitleBackground(viewEntity)
    }

    /**
     * Any non-null label selects the with-subtitle shape, even an empty one. May return null,
     * since the drawable lookup is nullable.
     */
    fun getRibbonBackground(description: Label?): Drawable? = AppCompatResources.getDrawable(
        context,
        if (description == null) {
            R.drawable.mea_purchase_background_promotion_title
        } else {
            R.drawable.mea_purchase_background_promotion_title_with_subtitle
        }
    )
}
