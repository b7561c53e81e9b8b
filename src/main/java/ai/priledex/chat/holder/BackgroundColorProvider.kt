/*
 * Supplies the announcement stroke color, read from the chip holder's configuration on each call.
 */
package ai.priledex.chat.holder

internal class BackgroundColorProvider(private val holder: ChipViewHolder): () -> Int {
    
    override fun invoke(): Int = holder.viewModel.value.configuration.announcementStrokeColor
}
