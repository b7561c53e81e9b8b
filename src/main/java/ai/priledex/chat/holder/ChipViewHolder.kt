/*
 * Binds an announcement as a rounded, outlined chip with a label and an icon. All its colors come
 * from the announcement settings in the shared configuration. The color and tint providers read
 * that configuration through this holder's viewModel. Each provider is resolved once and then
 * cached.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.template.Announcement as AnnouncementMessage
import ai.priledex.obfs.binding.VectorLabelBinding
import ai.priledex.obfs.view.toPx
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView

internal class ChipViewHolder(
    val binding: VectorLabelBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val tintProvider by lazy(TintProvider(this))

    /**
     * Kept as a Lazy rather than a delegate, so the providers can read it through value.
     */
    val viewModel = lazy(ViewModelProviderC)

    private val primaryColor by lazy(PrimaryColorProvider(this))

    private val strokeColor by lazy(BackgroundColorProvider(this))

    private val textColor by lazy(TextColorProvider(this))

    fun bind(item: AnnouncementMessage) {

        // The background is built once per view. Later binds reuse it, because its colors never
        // depend on the item.
        if (binding.secondaryLayout.background == null) {

            binding.secondaryLayout.background = GradientDrawable()
                .apply {
                    cornerRadius = toPx(value = 12).toFloat()
                    color = ColorStateList.valueOf(primaryColor)
                    setStroke(toPx(value = 1), ColorStateList.valueOf(strokeColor))
                }
        }

        binding.labelText.text = item.text
        binding.labelText.setTextColor(textColor)
        binding.vectorIcon.setFillColorType(tintProvider)
    }
}
