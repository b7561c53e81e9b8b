/*
 * Binds a section header row that can show an author line, made of a name and a circular avatar,
 * and a timestamp. bindSectionHeader sets side margins from the shared bubble style and picks
 * vertical padding by whether either part is shown. It takes the author name and picture URL from
 * a Reference, starts an avatar load through Coil, and formats the timestamp as a time or a
 * date-time depending on whether it falls on today. Style and colors are read lazily from Priledex
 * dependencies.
 */
package ai.priledex.chat.holder

import ai.priledex.Priledex
import ai.priledex.obfs.binding.SectionHeaderBinding
import ai.priledex.chat.template.Reference2 as Reference
import ai.priledex.chat.template.SectionHeader as SectionHeaderTemplate
import ai.priledex.flow.DateUtils
import ai.priledex.obfs.view.DensityUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import java.util.Calendar

/**
 * Shows a section header with optional author data and timestamp.
 */
internal class SectionHeaderViewHolder(
    private val binding: SectionHeaderBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    private val bubbleStyleLazy = lazy {
        Priledex
            .dependencies
            .bubbleStyle
            .value
    }

    private val colorsProviderLazy = lazy {
        Priledex
            .dependencies
            .authorColorResolver
            .value
    }

    fun bindSectionHeader(
        item: SectionHeaderTemplate
    ) {
        // Layout configuration.
        binding.rootView.apply {
            // The root's existing layout params must be MarginLayoutParams or the cast throws;
            // assigning them back makes the new margins take effect.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    val sideMargin = bubbleStyleLazy.value.sideMargin
                    marginStart = sideMargin
                    marginEnd = sideMargin
                }
            // With neither timestamp nor author, the padding is 8dp on top and 0 at the bottom;
            // with either one, it is 10dp on top and 6dp at the bottom. The pair holds top to
            // bottom in pixels.
            val verticalPaddingPairPx = if (
                // SectionHeader doesn't contain any of the 2 required values.
                !item.showDateTime &&
                item.authorData !is Reference
            ) {
                DensityUtils.dpToPx(8) to 0
            } else {
                DensityUtils.dpToPx(10) to DensityUtils.dpToPx(6)
            }
            setPadding(
                0,
                verticalPaddingPairPx.first,
                0,
                verticalPaddingPairPx.second
            )
        }

        // Nothing, the other kind of authorData, yields null name and URL and hides the author
        // row. A Reference supplies the name from
        // key and the picture URL from value.
        val (author, pictureURL, hasObjectBeenProvided) = when (val authorData = item.authorData) {
            is Reference -> Triple(
                authorData.key,
                authorData.value,
                true
            )

            else -> Triple(
                null,
                null,
                false
            )
        }
        // Author data view processing.
        binding.authorLinearLayout.setVisibility(
            if (hasObjectBeenProvided) View.VISIBLE else View.GONE
        )
        // The name text and color are set even when the author row is hidden, in which case the
        // text is null.
        binding.authorName.apply {
            text = author
            setTextColor(colorsProviderLazy.value.configuration.messageAuthorNameTextColor)
        }
        binding.authorAvatar.apply {
            // The avatar shows only for a non-blank URL, while the load request below is enqueued
            // in either case.
            setVisibility(
                if (pictureURL.isNullOrBlank().not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(pictureURL)
                .target(this)
                .apply {
                    crossfade(true)
                    // Crossfade and circle-crop are applied to the request, so the avatar fades in
                    // and appears round.
                    transformations(CircleCropTransformation())
                }
                .build()
            imageLoader.enqueue(request)
        }

        // Timestamp processing.
        binding.timestampView.apply {
            // The text is formatted even when the view is hidden. For example, a timestamp from
            // earlier today shows only the time, while one from yesterday shows the date and the
            // time.
            setVisibility(if (item.showDateTime) View.VISIBLE else View.GONE)
            val timestampMillis = item.timestampMillis
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply {
                timeInMillis = timestampMillis
            }
            // Timestamps from the same day use the time format.
            text = (
                if (DateUtils.isSameDay(timestampMillis, currentTimeMillis)) DateUtils.timeFormat
                else DateUtils.dateTimeFormat
                ).format(calendar.time)
            setTextColor(colorsProviderLazy.value.configuration.sectionDateTimeTextColor)
        }
    }
}
