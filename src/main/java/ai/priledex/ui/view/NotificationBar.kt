/*
 * A dismissible status bar that starts hidden and is shown by passing an Indicator to
 * showNotification. The indicator's status picks the content and background colors through
 * setupColors, its concrete subtype picks the message string, and its iconRes sets the trailing
 * icon. Colors and strings come from lazily created providers, so neither is built until the first
 * notification is shown. Tapping the leading icon runs onCloseButtonClick, which callers can
 * replace at any time.
 */
package ai.priledex.ui.view

import ai.priledex.obfs.binding.NotificationBarBinding
import ai.priledex.chat.render.ButtonStyleSupplier
import ai.priledex.chat.render.ColorsProviderSupplier
import ai.priledex.chat.render.EmptyUnitSupplierA
import ai.priledex.chat.render.FailureIndicator
import ai.priledex.chat.render.Indicator
import ai.priledex.chat.render.NotificationType2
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

internal class NotificationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Lazy dependencies
    private val colorsProviderLazy = lazy(ColorsProviderSupplier)
    /**
     * Resolved on first access, which is the first setupColors call.
     */
    private val colorsProvider by colorsProviderLazy
    private val stringsProviderLazy = lazy(ButtonStyleSupplier)
    /**
     * Supplies the message strings read in showNotification.
     */
    private val stringsProvider by stringsProviderLazy

    // Click listener for close button
    var onCloseButtonClick: () -> Unit = EmptyUnitSupplierA

    // ViewBinding
    private val binding: NotificationBarBinding =
        NotificationBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Starts hidden; only showNotification makes the bar visible.
        setVisible(false)
        setupClickListeners()
    }

    fun setupClickListeners() {
        // The lambda reads onCloseButtonClick when the tap happens, so a callback assigned after
        // construction is still the one that runs.
        binding.leadingIcon.setOnClickListener {
            onCloseButtonClick()
        }
    }

    /**
     * Both `when` blocks list ERROR and SUCCESS with no else, so a new NotificationType2 entry
     * will not compile until both blocks handle it.
     */
    private fun setupColors(notification: NotificationType2) {
        // Set icon colors based on notification type
        val iconTintColor = when (notification) {
            NotificationType2.ERROR -> colorsProvider.configuration.notificationErrorContentsColor
            NotificationType2.SUCCESS -> colorsProvider.configuration.notificationSuccessContentsColor
        }

        // Set icon tint colors
        binding.leadingIcon.imageTintList =
            android.content.res.ColorStateList.valueOf(iconTintColor)
        // Both icons and the message text share one tint, so they always match the current type.
        binding.trailingIcon.imageTintList =
            android.content.res.ColorStateList.valueOf(iconTintColor)
        binding.messageText.setTextColor(iconTintColor)

        // Set background color
        val backgroundColor = when (notification) {
            // Background color is resolved separately from the content color but keyed on the same
            // status.
            NotificationType2.ERROR -> colorsProvider.configuration.notificationErrorBackgroundColor
            NotificationType2.SUCCESS -> colorsProvider.configuration.notificationSuccessBackgroundColor
        }

        // Set background colors using setBackgroundColor
        setBackgroundColor(backgroundColor)
    }

    fun showNotification(notification: Indicator) {
        // Colors are applied before the text and icon, so a bar that was already visible never
        // shows new content in the previous type's colors.
        setupColors(notification.status)
        // Set message text
        val messageText = when (notification) {
            is WarningIndicator -> stringsProvider.getStrings().unexpectedErrorMessage
            is SuccessIndicator -> stringsProvider.getStrings().chatConnectionRestoredMessage
            is FailureIndicator -> stringsProvider.getStrings().chatHistoryDownloadErrorMessage
            is TimeoutIndicator -> stringsProvider.getStrings().chatConnectionErrorMessage
            is OfflineIndicator -> stringsProvider.getStrings().chatConnectionErrorMessage
            is UnknownIndicator -> stringsProvider.getStrings().unexpectedErrorMessage
            is RejectedIndicator -> stringsProvider.getStrings().unexpectedErrorMessage
            else -> stringsProvider.getStrings().unexpectedErrorMessage
        }
        // Several subtypes share one string, for example TimeoutIndicator and OfflineIndicator
        // both get chatConnectionErrorMessage; any subtype not listed falls to
        // unexpectedErrorMessage.
        binding.messageText.text = messageText

        // Set trailing icon
        binding.trailingIcon.setImageResource(notification.iconRes)
        // Made visible only after colors, text and icon are set, so the bar never appears
        // half-configured.
        this.setVisible(true)
    }

}
