package ai.priledex.chat.bubble

import ai.priledex.R
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.chat.render.CornerRadiiPx
import ai.priledex.chat.template.Mode as Author
import ai.priledex.chat.template.DeliveryStatus
import ai.priledex.chat.template.GroupPosition
import ai.priledex.chat.template.Hidden
import ai.priledex.chat.template.Source
import ai.priledex.flow.DateUtils
import ai.priledex.obfs.view.DensityUtils
import ai.priledex.obfs.view.setVisible
import ai.priledex.ui.view.MessageDeliveryStatusView
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import java.util.Calendar

/**
 * Message bubbles layout configuration.
 * Consolidates common part of layouts definitions for all message types.
 *
 * The main goal of the class
 * is to contain common shared part of the layouts.
 */
internal class BubbleStyle(
    private val colorsProvider: AuthorColorResolver
) {

    // Designs specification.

    /**
     * Classic messages bubbles design uses 20dp margin
     * for left and right sides of a bubble.
     */
    @Px
    val sideMargin: Int = DensityUtils.dpToPx(20)

    /**
     * Classic messages bubbles design uses 12dp rounded corners
     * where applicable.
     */
    @Px
    val cornerRadius: Int = DensityUtils.dpToPx(12)

    /**
     * Small rounded corners have 4dp radius.
     */
    @Px
    val smallCornerRadius: Int = DensityUtils.dpToPx(4)

    /**
     * Every message bubble root view may use
     * 2dp vertical padding.
     */
    @Px
    val verticalPadding: Int = DensityUtils.dpToPx(2)

    /**
     * Creates a placeholder [FrameLayout] setup to show a centered [ProgressBar].
     */
    fun createMediaPlaceholder(
        context: Context
    ): FrameLayout =
        FrameLayout(context).apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.m
                )
            )
            val spinnerColor = colorsProvider.configuration.incomingMessageImagePlaceholderLoadingColor
            val progressBar = createIndeterminateBar(
                context,
                spinnerColor
            )
            // The bar is added before its params are read, because addView fills in
            // FrameLayout.LayoutParams when the view has none, so the cast below cannot meet null.
            addView(progressBar)
            (progressBar.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
                width = WRAP_CONTENT
                height = WRAP_CONTENT
                // Reassigning the params requests a new layout; changing the fields alone would
                // not.
                progressBar.layoutParams = this
            }
        }

    /**
     * Shows or hides the message delivery status and binds its retry action.
     */
    fun bindDeliveryStatus(
        item: Source,
        status: DeliveryStatus?,
        messageDeliveryStatusView: MessageDeliveryStatusView,
        onRetryButtonClick: (item: Source) -> Unit,
    ) {
        // UPLOADING, ERROR and SENT show the status view, while DELIVERED and a missing status hide
        // it.
        when (status) {
            DeliveryStatus.UPLOADING,
            DeliveryStatus.ERROR,
            DeliveryStatus.SENT -> {
                messageDeliveryStatusView.setVisible(true)
                messageDeliveryStatusView.setProcessingStatus(status)
                // The retry listener is bound again on every call, so a recycled view always
                // retries the item it shows now.
                messageDeliveryStatusView.onRetryClickListener = {
                    onRetryButtonClick(item)
                }
            }

            DeliveryStatus.DELIVERED,
            DeliveryStatus.READ,
            null -> {
                messageDeliveryStatusView.setVisible(false)
                // An empty listener replaces the old one, so a hidden, recycled view cannot retry
                // an item it no longer shows.
                messageDeliveryStatusView.onRetryClickListener = {}
            }
        }
    }



    /**
     * Matches the size of all [View]'s sides with [container]'s sides.
     */
    fun attachFullSize(
        view: View,
        container: ViewGroup
    ) {
        // If the view is already a child of container, removing it first avoids the
        // IllegalStateException that addView throws for a view that still has a parent. Afterwards
        // the container holds exactly one child.
        container.removeAllViews()
        container.addView(view)
        (view.layoutParams as ViewGroup.LayoutParams).apply {
            width = MATCH_PARENT
            height = MATCH_PARENT
            view.layoutParams = this
        }
    }

    // General views processing.

    /**
     * Aligns [rootConstraintLayoutChild] start vs end of [rootConstraintLayout]
     * depending on [author]'s identity.
     */
    fun alignToAuthor(
        author: Author,
        rootConstraintLayout: ConstraintLayout,
        rootConstraintLayoutChild: View
    ) {
        val childId = rootConstraintLayoutChild.id
        ConstraintSet().apply {
            clone(rootConstraintLayout)
            clear(
                childId,
                ConstraintSet.START
            )
            clear(
                childId,
                ConstraintSet.END
            )
            // Hidden authors take the END to PARENT_ID END branch and all others take START to
            // START, each with sideMargin (20dp).
            if (author is Hidden) {
                connect(
                    childId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    sideMargin
                )
            } else {
                connect(
                    childId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    sideMargin
                )
            }
            applyTo(rootConstraintLayout)
        }
    }

    /**
     * Dynamically applies bubble corners necessary to achieve
     * classic chat layout.
     */
    fun applyCornerRadii(
        roundedFrameLayout: RoundedFrameLayout,
        author: Author,
        groupPosition: GroupPosition
    ) {
        // Small 4dp corners sit on the side the bubble is aligned to, where it meets its
        // neighbours in a group. Hidden bubbles use the end side: FIRST rounds bottomEnd to 4dp,
        // MIDDLE rounds both end corners to 4dp, and LAST rounds topEnd to 4dp. Other authors
        // mirror this on the start side. SINGLE keeps all four corners at 12dp.
        val cornerRadii = when (author) {
            is Hidden -> {
                when (groupPosition) {
                    GroupPosition.ONLY_ONE ->
                        CornerRadiiPx(
                            /* topStart */ cornerRadius,
                            /* topEnd */ cornerRadius,
                            /* bottomEnd */ cornerRadius,
                            /* bottomStart */ cornerRadius
                        )

                    GroupPosition.FIRST ->
                        CornerRadiiPx(
                            /* topStart */ cornerRadius,
                            /* topEnd */ cornerRadius,
                            /* bottomEnd */ smallCornerRadius,
                            /* bottomStart */ cornerRadius
                        )

                    GroupPosition.MIDDLE ->
                        CornerRadiiPx(
                            /* topStart */ cornerRadius,
                            /* topEnd */ smallCornerRadius,
                            /* bottomEnd */ smallCornerRadius,
                            /* bottomStart */ cornerRadius
                        )

                    GroupPosition.LAST ->
                        CornerRadiiPx(
                            /* topStart */ cornerRadius,
                            /* topEnd */ smallCornerRadius,
                            /* bottomEnd */ cornerRadius,
                            /* bottomStart */ cornerRadius
                        )
                }
            }

            else -> {
                when (groupPosition) {
                    GroupPosition.ONLY_ONE ->
                        CornerRadiiPx(
                            /* topStart */ cornerRadius,
                            /* topEnd */ cornerRadius,
                            /* bottomEnd */ cornerRadius,
                            /* bottomStart */ cornerRadius
                        )

                    GroupPosition.FIRST ->
                        CornerRadiiPx(
                            /* topStart */ cornerRadius,
                            /* topEnd */ cornerRadius,
                            /* bottomEnd */ cornerRadius,
                            /* bottomStart */ smallCornerRadius
                        )

                    GroupPosition.MIDDLE ->
                        CornerRadiiPx(
                            /* topStart */ smallCornerRadius,
                            /* topEnd */ cornerRadius,
                            /* bottomEnd */ cornerRadius,
                            /* bottomStart */ smallCornerRadius
                        )

                    GroupPosition.LAST ->
                        CornerRadiiPx(
                            /* topStart */ smallCornerRadius,
                            /* topEnd */ cornerRadius,
                            /* bottomEnd */ cornerRadius,
                            /* bottomStart */ cornerRadius
                        )
                }
            }
        }
        roundedFrameLayout.setCornerRadiiPx(cornerRadii)
    }

    /**
     * Applies the 2dp vertical padding to [rootView].
     */
    fun applyVerticalPadding(
        rootView: View
    ) {
        // Horizontal padding is set to 0, which overrides any start or end padding from the
        // layout.
        rootView.setPadding(
            0,
            verticalPadding,
            0,
            verticalPadding
        )
    }

    /**
     * Updates [dateTimeView]'s alignment depending on [author], text color, text value and visibility.
     */
    fun bindTimestamp(
        author: Author,
        timestampMillis: Long,
        rootConstraintLayout: ConstraintLayout,
        dateTimeView: TextView,
        timestampVisible: Boolean
    ) {
        alignToAuthor(
            author,
            rootConstraintLayout,
            dateTimeView
        )
        dateTimeView.setTextColor(colorsProvider.configuration.messageDateTimeTextColor)
        // Same-day is judged against the time of this bind, so the text only changes format after
        // midnight when the item is bound again.
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestampMillis
        }
        // Timestamps from the same day use the time format.
        dateTimeView.text = (
            if (DateUtils.isSameDay(timestampMillis, currentTimeMillis)) DateUtils.timeFormat
            else DateUtils.dateTimeFormat
            ).format(calendar.time)
        // GONE rather than INVISIBLE, so a hidden timestamp takes up no space.
        dateTimeView.visibility = if (timestampVisible) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * This lives in the companion so it can be used without a BubbleStyle instance. The color
         * is an ARGB int applied as a tint for every state.
         */
        fun createIndeterminateBar(
            context: Context,
            color: Int
        ): ProgressBar =
            ProgressBar(context).apply {
                isIndeterminate = true
                indeterminateTintList = ColorStateList.valueOf(color)
            }

    }
}
