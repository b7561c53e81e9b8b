package ai.priledex.ui.view

import ai.priledex.obfs.binding.NotificationBarBinding
import ai.priledex.chat.render.ButtonStyleSupplier
import ai.priledex.chat.render.ColorsProviderSupplier
import ai.priledex.chat.render.EmptyUnitSupplierA
import ai.priledex.chat.render.FailureIndicator
import ai.priledex.chat.render.Indicator
import ai.priledex.obfs.render.NotificationType
import ai.priledex.chat.render.OfflineIndicator
import ai.priledex.chat.render.RejectedIndicator
import ai.priledex.chat.render.SuccessIndicator
import ai.priledex.chat.render.TimeoutIndicator
import ai.priledex.chat.render.UnknownIndicator
import ai.priledex.chat.render.WarningIndicator
import ai.priledex.obfs.view.setVisible
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Bar hidden until showNotification is called; its icons, text and background are tinted by the
 * indicator's status.
 */
internal class NotificationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Lazy dependencies
    private val colorsProviderLazy = lazy(ColorsProviderSupplier.instance)
    private val colorsProvider by colorsProviderLazy
    private val stringsProviderLazy = lazy(ButtonStyleSupplier.instance)
    private val stringsProvider by stringsProviderLazy

    // Click listener for close button
    var onCloseButtonClick: () -> Unit = EmptyUnitSupplierA.instance

    // ViewBinding
    private val binding: NotificationBarBinding =
        NotificationBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts hidden so nothing shows before the first showNotification call.
     */
    init {
        setVisible(false)
        setupClickListeners()
    }

    /**
     * The leading icon acts as the close button. The lambda reads onCloseButtonClick at click
     * time, so a handler assigned after construction still takes effect.
     */
    fun setupClickListeners() {
        binding.leadingIcon.setOnClickListener {
            onCloseButtonClick()
        }
    }

    /**
     * Both whens cover every NotificationType with no else branch, so a new type will not compile
     * until it is given a tint and a background color here.
     */
    private fun setupColors(notification: NotificationType) {
        // Set icon colors based on notification type
        val iconTintColor = when (notification) {
            NotificationType.PRIMARY -> colorsProvider.configuration.primaryTintColor
            NotificationType.SECONDARY -> colorsProvider.configuration.secondaryTintColor
        }

        // Set icon tint colors
        binding.leadingIcon.imageTintList =
            android.content.res.ColorStateList.valueOf(iconTintColor)
        binding.trailingIcon.imageTintList =
            android.content.res.ColorStateList.valueOf(iconTintColor)
        binding.messageText.setTextColor(iconTintColor)

        // Set background color
        val backgroundColor = when (notification) {
            NotificationType.PRIMARY -> colorsProvider.configuration.primaryBackgroundColor
            NotificationType.SECONDARY -> colorsProvider.configuration.secondaryBackgroundColor
        }

        // Set background colors using setBackgroundColor
        setBackgroundColor(backgroundColor)
    }

    /**
     * Each call replaces the colors, text and icon of the previous notification. The message when
     * has no else branch, so every Indicator needs a message entry.
     */
    fun showNotification(notification: Indicator) {
        setupColors(notification.status)
        // Set message text
        val messageText = when (notification) {
            WarningIndicator -> stringsProvider.strings.warningMessage
            SuccessIndicator -> stringsProvider.strings.successMessage
            FailureIndicator -> stringsProvider.strings.failureMessage
            TimeoutIndicator -> stringsProvider.strings.timeoutMessage
            OfflineIndicator -> stringsProvider.strings.offlineMessage
            UnknownIndicator -> stringsProvider.strings.unknownMessage
            RejectedIndicator -> stringsProvider.strings.rejectedMessage
        }
        binding.messageText.text = messageText

        // Set trailing icon
        binding.trailingIcon.setImageResource(notification.iconRes)
        // Shown last so the bar never appears with the previous notification's colors or text.
        this.setVisible(true)
    }

}
