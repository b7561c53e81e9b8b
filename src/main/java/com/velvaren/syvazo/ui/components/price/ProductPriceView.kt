package com.velvaren.syvazo.ui.components.price

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.domain.price.PriceType

/**
 * A product's price in a row: the current price (in the premium colour for a premium price) and,
 * when asked for, the struck-through retail price after it.
 */
class ProductPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Which prices the row shows. */
    enum class Mode {
        REGULAR,
        REGULAR_RETAIL,
    }

    private val priceText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }
    private val retailPriceText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setPadding((8 * resources.displayMetrics.density).toInt(), 0, 0, 0)
    }

    init {
        orientation = HORIZONTAL
        addView(priceText)
        addView(retailPriceText)
    }

    /** Shows [entity]; the retail price only when [showRetailPrice] and the entity has one. */
    fun setPrice(entity: ProductPriceViewEntity, showRetailPrice: Boolean) {
        priceText.text = entity.price.resolve(context)
        priceText.setTextColor(if (entity.priceType == PriceType.PREMIUM) PREMIUM_COLOR else REGULAR_COLOR)
        val retail = entity.retailPrice?.takeIf { showRetailPrice }
        retailPriceText.text = retail?.resolve(context).orEmpty()
        retailPriceText.visibility = if (retail == null) View.GONE else View.VISIBLE
    }

    private companion object {
        const val REGULAR_COLOR = 0xFF1A1A1A.toInt()
        const val PREMIUM_COLOR = 0xFF6B2FB3.toInt()
    }
}
