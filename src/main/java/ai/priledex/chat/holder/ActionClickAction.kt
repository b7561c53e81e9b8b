/*
 * Binds a carousel item to its holder, so a card's action event reaches the holder's handler along
 * with that item.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.template.CarouselTemplate as CarouselMessage
import ai.priledex.obfs.model.ActionEvent

internal class ActionClickAction(
    private val holder: CarouselViewHolder,
    private val item: CarouselMessage
) : (ActionEvent) -> Unit {

    override fun invoke(event: ActionEvent) {
        holder.onActionButtonClick.invoke(item, event)
    }
}
