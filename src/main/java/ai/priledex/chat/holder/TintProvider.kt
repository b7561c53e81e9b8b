/*
 * Wraps the configured announcement icon color in a Solid fill for the chip's icon.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.render.Solid

internal class TintProvider(private val holder: ChipViewHolder): () -> Solid {

    override fun invoke(): Solid = Solid(holder.viewModel.value.configuration.announcementIconColor)
}
