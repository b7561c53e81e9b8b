/*
 * Displays a message's delivery status as one of three rows: delivered, read, or sending error
 * with a retry button. Init colors each row's icon and text from the SDK color resolver and fills
 * in labels from the strings repository. setProcessingStatus hides every row and detaches the
 * retry handler before showing the row that matches the status. Because of that, repeated calls
 * leave at most one row visible, and retry is clickable only in the error state. Any other status
 * leaves all rows hidden.
 */
package ai.priledex.ui.view

import ai.priledex.obfs.binding.MessageDeliveryStatusBinding
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.Priledex
import ai.priledex.chat.template.DeliveryStatus
import ai.priledex.obfs.view.setVisible
import ai.priledex.chat.render.Solid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

private typealias RetryClickHandler = () -> Unit

internal class MessageDeliveryStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: MessageDeliveryStatusBinding

    /**
     * The handler is read when the click happens, so replacing it later takes effect without
     * calling setProcessingStatus again.
     */
    var onRetryClickListener: RetryClickHandler = {}

    /**
     * These are lazy, but init touches both of them, so they resolve during construction.
     */
    private val colorsProvider: AuthorColorResolver by lazy { Priledex.dependencies.authorColorResolver.value }
    private val stringsProvider by lazy { Priledex.dependencies.stringsRepository.value }

    init {
        val inflater = LayoutInflater.from(context)
        binding = MessageDeliveryStatusBinding.inflate(inflater, this)

        with(binding) {
            errorIcon.setFillColorType(Solid(colorsProvider.configuration.messageStatusSendingErrorColor))
            errorText.setTextColor(colorsProvider.configuration.messageStatusSendingErrorColor)
            retryButton.setTextColor(colorsProvider.configuration.messageStatusSendingErrorColor)
            // The divider takes the error color, like the rest of the error row.
            divider.setBackgroundColor(colorsProvider.configuration.messageStatusSendingErrorColor)
            deliveredIcon.setFillColorType(Solid(colorsProvider.configuration.messageStatusDeliveredColor))
            deliveredText.setTextColor(colorsProvider.configuration.messageStatusDeliveredColor)
            readIcon.setFillColorType(Solid(colorsProvider.configuration.messageStatusReadColor))
            readText.setTextColor(colorsProvider.configuration.messageStatusReadColor)
            deliveredText.setText(stringsProvider.getStrings().messageStatusDelivered)
            readText.setText(stringsProvider.getStrings().messageStatusRead)
            errorText.setText(stringsProvider.getStrings().messageStatusSendingErrorMessage)
            retryButton.setText(stringsProvider.getStrings().messageStatusSendingErrorTryAgain)
        }
    }

    private fun onRetryButtonClick(view: View?) {
        onRetryClickListener()
    }

    fun setProcessingStatus(messageStatusViewType: DeliveryStatus) {
        binding.deliveredContainer.setVisible(false)
        binding.readContainer.setVisible(false)
        binding.errorContainer.setVisible(false)
        // Removing the listener here keeps a retry handler from lingering after the status moves
        // away from ERROR.
        binding.retryButton.setOnClickListener(null)
        when (messageStatusViewType) {
            DeliveryStatus.DELIVERED -> {
                binding.deliveredContainer.setVisible(true)
            }

            DeliveryStatus.READ -> {
                binding.readContainer.setVisible(true)
            }

            DeliveryStatus.ERROR -> {
                binding.errorContainer.setVisible(true)
                // A new listener is attached on every ERROR call, which pairs with the reset
                // above.
                binding.retryButton.setOnClickListener {
                    onRetryButtonClick(it)
                }
            }

            else -> {
            }
        }
    }
}
