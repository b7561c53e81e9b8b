/*
 * Supplies the announcement background color from the chip holder's configuration.
 */
package ai.priledex.chat.holder

internal class PrimaryColorProvider(private val holder: ChipViewHolder): () -> Int {
    
    override fun invoke(): Int = holder.viewModel.value.configuration.announcementBackgroundColor
}
