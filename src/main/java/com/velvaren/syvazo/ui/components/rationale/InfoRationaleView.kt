/*
 * A horizontal row of a 24 dp icon and a text padded 8 dp from it. bind shows or hides the whole
 * row and fills both parts from an InfoRationaleViewEntity, taking the icon either from a drawable
 * resource or from a URL loaded with Coil.
 */
package com.velvaren.syvazo.ui.components.rationale

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.velvaren.syvazo.common.model.Image

/** An icon and a rationale text in a row; bound to no entity it hides. */
class InfoRationaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Converts dp to pixels: at density 2.0 the icon is 48 px square and the text padding is 16
     * px.
     */
    private val density = resources.displayMetrics.density
    private val iconView = ImageView(context).apply {
        layoutParams = LayoutParams((24 * density).toInt(), (24 * density).toInt())
    }
    private val messageView = TextView(context).apply {
        setPadding((8 * density).toInt(), 0, 0, 0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        addView(messageView)
    }

    fun bind(entity: InfoRationaleViewEntity?) {
        // Visibility is set before the null check, so a null entity hides the row.
        visibility = if (entity == null) View.GONE else View.VISIBLE
        // Returns here for null, so the previous icon and text stay in place while the row is
        // hidden.
        entity ?: return
        when (val image = entity.image) {
            is Image.Resource -> iconView.setImageResource(image.resId)
            is Image.Url -> iconView.load(image.url)
        }
        messageView.text = entity.message.resolve(context)
    }
}
