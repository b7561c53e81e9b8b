/*
 * Supplies the announcement text color from the chip holder's configuration.
 */
package ai.priledex.chat.holder

internal class TextColorProvider(private val holder: ChipViewHolder): () -> Int {
    
    override fun invoke(): Int = holder.viewModel.value.configuration.announcementTextColor
}
