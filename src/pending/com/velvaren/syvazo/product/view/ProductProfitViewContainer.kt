/*
 * Rebuilds a vertical list of profit rows from a list of entities. It clears its old children,
 * inflates and binds one product_profit_view for each entity in order, and hides itself when the
 * list is empty.
 */
package com.velvaren.syvazo.product.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvaren.syvazo.R
import syvazo.ProfitViewEntity
import syvazo.inflateView
import syvazo.isVisible
import syvazo.layoutInflater

class ProductProfitViewContainer(
    context: Context,
    attrs: AttributeSet
): LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setViewEntities(viewEntities: List<ProfitViewEntity>) {
        // Clearing first means repeated calls replace the rows instead of adding to them.
        removeAllViews()
        viewEntities.forEach { entity ->
            val view = layoutInflater.inflateView(R.layout.product_profit_view, this) as ProductProfitView
            view.bind(entity)
            addView(view)
        }
        // An empty list leaves no children and hides the container.
        isVisible = viewEntities.isNotEmpty()
    }
}
