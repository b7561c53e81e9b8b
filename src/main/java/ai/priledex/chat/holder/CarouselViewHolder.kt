/*
 * Shows a carousel in a horizontal scroll view. Each bind rebuilds one element view per carousel
 * element and puts a gap between them. It then gives every card 78% of the given width and the
 * height of the tallest card, and scrolls back to the start. A card's action events go back
 * through ActionClickAction to this holder's handler, together with the carousel item.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.render.ChatElementView
import ai.priledex.chat.template.CarouselTemplate as CarouselMessage
import ai.priledex.obfs.binding.HorizontalScrollBinding
import ai.priledex.obfs.chat.ActionButtonClickHandler
import ai.priledex.obfs.view.toPx
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

internal class CarouselViewHolder(
    private val context: Context,
    val itemBinding: HorizontalScrollBinding,
    val onActionButtonClick: ActionButtonClickHandler
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Holds the bubble style, fetched on first access.
     */
    private val viewModel by lazy(RendererProviderD)

    /**
     * Gap after every card except the last, computed once per holder.
     */
    private val itemSpacing: Int = toPx(value = 8)

    fun bind(width: Int, item: CarouselMessage) {
        val bubbleStyle = viewModel

        bubbleStyle.applyVerticalPadding(rootView = itemBinding.root)

        // Drops the cards from an earlier bind of a recycled holder before the new ones are added.
        itemBinding.contentLayout.removeAllViews()

        item.elements.forEachIndexed { index, element ->
            val isLastItem = index == item.elements.lastIndex

            val mono = ChatElementView(context)
            mono.bind(
                author = item.author,
                element = element
            )
            mono.onActionButtonClick = ActionClickAction(holder = this, item = item)
            itemBinding.contentLayout.addView(mono)

            // The layout params exist only after addView. This cast relies on the container
            // supplying margin params.
            val lp = mono.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = when {
                isLastItem -> 0
                else -> itemSpacing
            }
            mono.layoutParams = lp
        }

        // Each card takes 78% of the available width
        val averageWidth = (width * 0.78).toInt()

        // For example, a width of 1000 gives cards 780 px wide. Each card is measured at exactly
        // that width, with its height left free.
        val averageWidthSpec = View.MeasureSpec.makeMeasureSpec(averageWidth, View.MeasureSpec.EXACTLY)
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Every card is measured and the tallest wins; with no elements this is null and nothing is resized.
        val maxHeight = itemBinding.contentLayout.children.map(
            MeasureHeightFunction(
                widthSpec = averageWidthSpec,
                heightSpec = unspecified
            )
        ).maxOrNull()

        maxHeight?.let { height ->
            itemBinding.contentLayout.children.forEach { view ->
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams

                // Every card gets the same height, so shorter cards stretch to match the tallest
                // one.
                layoutParams.height = height
                layoutParams.width = averageWidth

                view.layoutParams = layoutParams
            }
        }

        // Resets the scroll so a recycled holder does not keep the previous carousel's position.
        itemBinding.scrollView.scrollTo(0, 0)
    }
}
