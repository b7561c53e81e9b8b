/*
 * Holds a loading row whose progress bar is tinted once, when the holder is created, with the chat
 * messages loading color from the Priledex color resolver; it has no bind step.
 */
package ai.priledex.chat.holder

import ai.priledex.Priledex
import ai.priledex.obfs.binding.ProgressBinding
import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows an indeterminate progress bar tinted with the configured color.
 */
internal class ProgressViewHolder(
    binding: ProgressBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.progressBar.apply {
            val spinnerColor = Priledex
                .dependencies
                .authorColorResolver
                .value
                .configuration
                .chatMessagesLoadingColor
            indeterminateTintList = ColorStateList.valueOf(spinnerColor)
        }
    }
}
