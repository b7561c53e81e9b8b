/*
 * Shows a row of score items and keeps exactly one of them selected. It inflates a layout whose
 * flex box holds score items, marks the default item as selected, and gives every item a click
 * listener. A click selects that item, stores its score in chosenRate, clears the selection on all
 * other items, and then passes the score to the registered listener.
 */
package com.velvaren.syvazo.ui.components.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.R
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutNpsRateViewBinding
import com.velvaren.syvazo.common.extension.layoutInflater

class VelvarenNpsScoreView
constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    // Starts at 10 and changes only when an item is clicked. The default item's own score is never
    // read here.
    var chosenRate = 10
        private set

    private val viewBinding by viewBinding(MeaUiLayoutNpsRateViewBinding::bind)

    // The default does nothing, so clicks that come before setClickListener still update the
    // selection and chosenRate.
    private var clickListener: (Int) -> Unit = {}

    init {
        layoutInflater.inflate(R.layout.mea_ui_layout_nps_rate_view, this)
        viewBinding.defaultScoreItem.isSelected = true
        setupScoreItems()
    }

    private fun setupScoreItems() {
        val flexBox = viewBinding.npsScoreFlexBoxView
        flexBox.children.forEach {
            // Every child of the flex box must be an VelvarenNpsScoreItem, or this cast throws during
            // init.
            val scoreItem = (it as VelvarenNpsScoreItem)
            scoreItem.setOnClickListener { onScoreItemClicked(scoreItem, it) }
        }
    }

    private fun onScoreItemClicked(
        scoreItem: VelvarenNpsScoreItem,
        childrenView: View
    ) {
        scoreItem.isSelected = true
        // childrenView is the clicked view, which is the same item whose listener fired, so its
        // score becomes the chosen rate.
        chosenRate = (childrenView as VelvarenNpsScoreItem).score
        // Runs after the clicked item has been selected, so every other child is cleared and only
        // one item stays selected.
        selectOnlyItem(scoreItem)
        // Called last, so the listener sees the updated selection and chosenRate.
        clickListener.invoke(chosenRate)
    }

    private fun selectOnlyItem(item: VelvarenNpsScoreItem) {
        viewBinding.npsScoreFlexBoxView.children.forEach { view ->
            if (view != item) {
                view.isSelected = false
            }
        }
    }

    fun setClickListener(onClick: (Int) -> Unit) {
        clickListener = onClick
    }
}
