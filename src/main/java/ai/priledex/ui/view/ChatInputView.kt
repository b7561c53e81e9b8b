/*
 * Builds a chat message input bar that shows either a send button or an attachment button,
 * depending on whether the typed text is blank. Every edit passes through a TextWatcher into
 * updateButtonVisibility and then into the afterTextChanged callback. Tapping send hands non-blank
 * text to onSendTextButtonClick and clears the field, and the watcher then swaps the buttons back.
 * The attachment button can appear only while attachmentButtonEnabled is true, and toggling that
 * flag reruns the visibility check. Callers wire behaviour by assigning the public lambda
 * properties, each of which defaults to a no-op.
 */
package ai.priledex.ui.view

import ai.priledex.obfs.binding.ChatInputBinding
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.chat.render.ButtonStyleSupplier
import ai.priledex.chat.render.ColorsProviderSupplier
import ai.priledex.chat.render.TouchUpInsideLambda
import ai.priledex.flow.ObservableCallbackProperty
import ai.priledex.obfs.view.setOnTouchEventActionUpInsideViewListener
import ai.priledex.obfs.view.setVisible
import ai.priledex.chat.render.Solid

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned once in init by inflating the layout into this view, and used by every method after
     * that.
     */
    internal val binding: ChatInputBinding
    /**
     * Both providers are built from supplier initializers on first access, which happens during
     * init.
     */
    private val colorsProvider: AuthorColorResolver by lazy(ColorsProviderSupplier)
    private val stringsProvider by lazy(ButtonStyleSupplier)

    var onSendTextButtonClick: (text: String) -> Unit = {}

    var onPickAttachmentButtonClick: () -> Unit = {}

    var afterTextChanged: (text: String) -> Unit = {}

    var onTextInputTouchActionUpInside: () -> Unit = {}

    // Changing the flag re-evaluates which button is shown for the current input.
    var attachmentButtonEnabled: Boolean by ObservableCallbackProperty(false) {
        updateButtonVisibility(binding.inputText.text.toString())
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ChatInputBinding.inflate(inflater, this)
        // Lets child views that are shown or hidden here animate rather than change abruptly.
        layoutTransition = LayoutTransition()

        with(binding) {
            root.setBackgroundColor(colorsProvider.configuration.backgroundColor)
            sendIcon.setFillColorType(colorsProvider.configuration.sendTextButtonColor)
            attachIcon.setFillColorType(Solid(colorsProvider.configuration.sendAttachmentButtonColor))
            inputText.apply {
                hint = stringsProvider.getStrings().newMessageHint
                setHintTextColor(colorsProvider.configuration.newMessageHintTextColor)
                setTextColor(colorsProvider.configuration.newMessageTextColor)
                addTextChangedListener(getTextWatcher())
            }
            inputText.setOnTouchEventActionUpInsideViewListener(TouchUpInsideLambda(this@ChatInputView))
            divider.setBackgroundColor(colorsProvider.configuration.separatorColor)
        }

        bindSendButton()
        bindAttachmentButton()
        // Sets the starting state for empty text: send is hidden, and attach is hidden too because
        // attachmentButtonEnabled starts as false.
        updateButtonVisibility("")
    }

    private fun onAttachmentButtonClick(view: View?) {
        onPickAttachmentButtonClick.invoke()
    }

    private fun onSendButtonClick(view: View?) {
        val text = binding.inputText.text.toString()
        // Whitespace-only input such as "   " is ignored and left in the field. Clearing the field
        // after the callback fires the watcher with "", which hides send again.
        if (!text.isBlank()) {
            onSendTextButtonClick(text)
            binding.inputText.setText("")
        }
    }

    private fun bindAttachmentButton() {
        with(binding.attachIcon) {
            setOnClickListener {
                onAttachmentButtonClick(it)
            }
            setFillColorType(Solid(colorsProvider.configuration.sendAttachmentButtonColor))
        }
    }

    private fun bindSendButton() {
        binding.sendIcon.setOnClickListener { view -> onSendButtonClick(view) }
    }

    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            /**
             * Button visibility is updated before the external callback runs, so the callback sees
             * buttons that already match the new text.
             */
            override fun afterTextChanged(s: Editable?) {
                val textString = s.toString()
                updateButtonVisibility(text = textString)
                this@ChatInputView.afterTextChanged(textString)
            }
        }
    }

    /**
     * For "hi" with the flag on, send is shown and attach hidden; for "" with the flag on, send is
     * hidden and attach shown; with the flag off, attach stays hidden whatever the text.
     */
    fun updateButtonVisibility(text: String) {
        val isTextNotBlank = text.isNotBlank()
        binding.sendIcon.setVisible(isTextNotBlank)
        if (attachmentButtonEnabled) {
            binding.attachIcon.setVisible(!isTextNotBlank)
        } else {
            binding.attachIcon.setVisible(false)
        }
    }
}
