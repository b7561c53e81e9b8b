/*
 * Renders one carousel element of a chat message inside a rounded frame. Construction inflates the
 * layout and looks up five child views, failing at once if any is missing. bind then applies
 * corner radii from the element's group position, the author's background gradient, an optional
 * image sized by the media ratio, the title, an optional subtitle and an optional row of action
 * buttons. All color lookups go through one lazily created provider. Button taps are forwarded to
 * onActionButtonClick.
 */
package ai.priledex.chat.render

import com.velvaren.syvazo.R
import ai.priledex.obfs.binding.ActionButtonsBinding
import ai.priledex.obfs.chat.MediaRatioLayout
import ai.priledex.obfs.model.ActionEvent
import ai.priledex.chat.template.CarouselGroupPosition
import ai.priledex.chat.template.ChatItemCarouselTemplateElement
import ai.priledex.chat.template.Mode
import ai.priledex.obfs.view.setVisible
import ai.priledex.ui.view.ActionButtonsContainerView
import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

/**
 * This is the only constructor, and it passes a null attribute set and zero style, so there is no
 * (Context, AttributeSet) constructor for inflating this view from XML.
 */
internal class ChatElementView constructor(
    context: Context
) : RoundedFrameLayout(context, null, 0) {
    /**
     * The forwarding lambda reads this property at tap time, not at bind time, so a handler
     * assigned after bind still receives taps from buttons already shown.
     */
    var onActionButtonClick: (ActionEvent) -> Unit = ActionEventNoOpC

    /**
     * Supplies cornerRadius and smallCornerRadius to setupRadii; created on first access and then
     * reused.
     */
    private val chatItemViewUtils by lazy(AnimationSupplier)
    /**
     * Created on first use; every bind reads all of its colors from this same instance.
     */
    private val colorsProvider by lazy(ColorsSupplierForAnimation)

    // Inflates the layout into this view and binds its children; a missing child fails with its resource name.
    private val binding = run {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the inflated children under this frame, so the lookups
        // below search this view's own hierarchy.
        inflater.inflate(R.layout.chat_element_view, this)
        val root = this
        val backingField = R.id.actionButtonsContainerView
        // The resource name is fetched only to build the exception message; the throw means view
        // is never null past this point.
        val view = ViewBindings.findChildViewById<View>(root, backingField) ?: root.resources.getResourceName(backingField)
            .let { throw NullPointerException("Missing required view with ID: $it") }
        val value = view as ActionButtonsContainerView
        val root1 = this
        val backingField1 = R.id.bubbleContentConstraintLayout
        val view1 = ViewBindings.findChildViewById<View>(root1, backingField1) ?: root1.resources.getResourceName(backingField1)
            .let { throw NullPointerException("Missing required view with ID: $it") }
        val value1 = view1 as ConstraintLayout
        val root2 = this
        val backingField2 = R.id.image
        val view2 = ViewBindings.findChildViewById<View>(root2, backingField2) ?: root2.resources.getResourceName(backingField2)
            .let { throw NullPointerException("Missing required view with ID: $it") }
        val value2 = view2 as ImageWithLoadingView
        val root3 = this
        val backingField3 = R.id.subtitleTextView
        val view3 = ViewBindings.findChildViewById<View>(root3, backingField3) ?: root3.resources.getResourceName(backingField3)
            .let { throw NullPointerException("Missing required view with ID: $it") }
        val value3 = view3 as TextView
        val root4 = this
        val backingField4 = R.id.titleTextView
        val view4 = ViewBindings.findChildViewById<View>(root4, backingField4) ?: root4.resources.getResourceName(backingField4)
            .let { throw NullPointerException("Missing required view with ID: $it") }
        val value4 = view4 as TextView
        // value4, the title view, is passed before value3, the subtitle view, which is the reverse
        // of the lookup order above.
        ActionButtonsBinding(root, value, value1, value2, value4, value3)
    }

    /**
     * Can be called again on the same view for another element, because each optional part has its
     * visibility set on every call; radii and background are applied first, then the image, then
     * text and buttons.
     */
    fun bind(
        author: Mode,
        element: ChatItemCarouselTemplateElement
    ) {
        setupRadii(element)
        setupBackgroundType(author)
        val imageUrl = element.imageUrl
        // The image is shown only when a URL exists, but tint, scale type, background and media
        // ratio are still applied to it while hidden.
        val imageVisible = imageUrl != null
        val image = binding.image
        image.setVisible(imageVisible)
        image.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // The loading indicator takes the author's bubble color and the image background the
        // author's text color, both for the author passed to bind.
        image.setLoadingViewColorTint(colorsProvider.getAuthorBubbleColor(author))
        image.setBackgroundColor(colorsProvider.getAuthorTextColor(author))

        val mediaRatio = element.mediaRatio
        val container = binding.container

        MediaRatioLayout.applyMediaRatio(
            view = image,
            mediaRatio = mediaRatio,
            layout = container,
        )

        // Checked again so the smart cast yields a non-null String; with a null URL no load starts
        // and the image stays hidden.
        if (imageUrl != null) {
            image.loadImageFromUrl(imageUrl)
        }

        setupTitle(element)
        setupSubTitle(element)
        setupActionButtons(element)
    }

    private fun setupActionButtons(element: ChatItemCarouselTemplateElement) {
        // An empty list hides and clears the row, so buttons from an earlier bind are not kept; a
        // non-empty list is set with animation.
        val isEmpty = element.buttons.isEmpty()
        val isVisible = isEmpty.not()
        binding.actionButtons.setVisible(isVisible)
        if (isVisible) {
            binding.actionButtons.setActionButtons(
                actionButtons = element.buttons,
                animate = true,
            )
            // Reassigned on every bind that has buttons; it calls through to the property instead
            // of capturing its current value.
            binding.actionButtons.onActionButtonClick = { action ->
                onActionButtonClick(action)
            }
        } else {
            binding.actionButtons.clearButtons()
        }
    }

    private fun setupBackgroundType(mode: Mode) {
        val authorGradient = colorsProvider.getAuthorGradient(author = mode)
        backgroundColorType = authorGradient
    }

    /**
     * The when is an expression over CarouselGroupPosition, so it must cover every entry, and a
     * new position needs its own branch here before this compiles.
     */
    private fun setupRadii(element: ChatItemCarouselTemplateElement) {
        val cornerRadius = chatItemViewUtils.cornerRadius
        val smallCornerRadius = chatItemViewUtils.smallCornerRadius
        val radii =
            when (element.carouselElementGroupPosition) {
                // Example: the left corners get the full radius and the right corners the small
                // one.
                CarouselGroupPosition.HORIZONTAL_ONLY_ONE_VERTICAL_FIRST -> {
                    CornerRadiiPx(
                        /* topLeft */ cornerRadius,
                        /* topRight */ smallCornerRadius,
                        /* bottomRight */ smallCornerRadius,
                        /* bottomLeft */ cornerRadius
                    )
                }
                CarouselGroupPosition.HORIZONTAL_ONLY_ONE_VERTICAL_ONLY_ONE -> {
                    CornerRadiiPx(
                        /* topLeft */ cornerRadius,
                        /* topRight */ cornerRadius,
                        /* bottomRight */ cornerRadius,
                        /* bottomLeft */ cornerRadius
                    )
                }
                // Only the top-left corner is full; the other three use the small radius.
                CarouselGroupPosition.HORIZONTAL_FIRST_VERTICAL_FIRST -> {
                    CornerRadiiPx(
                        /* topLeft */ cornerRadius,
                        /* topRight */ smallCornerRadius,
                        /* bottomRight */ smallCornerRadius,
                        /* bottomLeft */ smallCornerRadius
                    )
                }
                CarouselGroupPosition.HORIZONTAL_FIRST_VERTICAL_ONLY_ONE -> {
                    CornerRadiiPx(
                        /* topLeft */ cornerRadius,
                        /* topRight */ cornerRadius,
                        /* bottomRight */ cornerRadius,
                        /* bottomLeft */ smallCornerRadius
                    )
                }
                CarouselGroupPosition.HORIZONTAL_MIDDLE_VERTICAL_FIRST -> {
                    CornerRadiiPx(
                        /* topLeft */ smallCornerRadius,
                        /* topRight */ smallCornerRadius,
                        /* bottomRight */ smallCornerRadius,
                        /* bottomLeft */ smallCornerRadius
                    )
                }
                CarouselGroupPosition.HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE -> {
                    CornerRadiiPx(
                        /* topLeft */ smallCornerRadius,
                        /* topRight */ cornerRadius,
                        /* bottomRight */ cornerRadius,
                        /* bottomLeft */ smallCornerRadius
                    )
                }
                CarouselGroupPosition.HORIZONTAL_LAST_VERTICAL_FIRST -> {
                    CornerRadiiPx(
                        /* topLeft */ smallCornerRadius,
                        /* topRight */ smallCornerRadius,
                        /* bottomRight */ smallCornerRadius,
                        /* bottomLeft */ cornerRadius
                    )
                }
                CarouselGroupPosition.HORIZONTAL_LAST_VERTICAL_ONLY_ONE -> {
                    CornerRadiiPx(
                        /* topLeft */ smallCornerRadius,
                        /* topRight */ cornerRadius,
                        /* bottomRight */ cornerRadius,
                        /* bottomLeft */ cornerRadius
                    )
                }
                CarouselGroupPosition.MIDDLE -> {
                    CornerRadiiPx(
                        /* topLeft */ smallCornerRadius,
                        /* topRight */ smallCornerRadius,
                        /* bottomRight */ smallCornerRadius,
                        /* bottomLeft */ smallCornerRadius
                    )
                }
                // Gives the same radii as HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE: full on the right
                // side, small on the left.
                CarouselGroupPosition.LAST -> {
                    CornerRadiiPx(
                        /* topLeft */ smallCornerRadius,
                        /* topRight */ cornerRadius,
                        /* bottomRight */ cornerRadius,
                        /* bottomLeft */ smallCornerRadius
                    )
                }
            }
        setCornerRadiiPx(cornerRadiiPx = radii)
    }

    private fun setupSubTitle(element: ChatItemCarouselTemplateElement) {
        // Visibility is set before the null check, so a null subtitle hides the view; its previous
        // text is not cleared, only hidden.
        val subtitleVisible = element.subtitle != null
        binding.subtitleText.setVisible(subtitleVisible)
        val carouselElementSubtitle = element.subtitle
        if (carouselElementSubtitle != null) {
            // Uses the configured secondary text color for incoming messages for every author,
            // unlike the title.
            val color = colorsProvider.configuration.incomingMessageSecondaryTextColor
            binding.subtitleText.text = carouselElementSubtitle
            binding.subtitleText.setTextColor(color)
        }
    }

    private fun setupTitle(element: ChatItemCarouselTemplateElement) {
        val companionStrings = colorsProvider
        // The color comes from element.author, not from the author passed to bind, so the title
        // can follow a different author than the bubble and image colors.
        val authorIconColor = companionStrings.getAuthorIconColor(author = element.author)
        val titleView = binding.titleText
        titleView.text = element.title
        titleView.setTextColor(authorIconColor)
    }
}
