package com.velvaren.syvazo.address.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.databinding.MeaAddressLayoutPhoneNumberEditTextBinding
import com.velvaren.syvazo.common.view.view.VelvarenContentEditText
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import syvazo.InputState
import syvazo.PhoneNumberFeedback
import syvazo.StringResource
import syvazo.TextColor
import syvazo.hide
import syvazo.layoutInflater
import syvazo.setTextColorState
import syvazo.setVisible
import syvazo.textResource
import syvazo.toStringResource

/**
 * PhoneNumberEditText is a custom ConstraintLayout that wraps an VelvarenEditText for phone number input
 * with an area code label.
 *
 * This component displays a phone number input field with customized hint behavior:
 * - The hint appears when the field is empty and is replaced with a blank one once the field has text
 * - While typing, the number is grouped in blocks of three characters
 * - The title color follows the field's validity, using the error color while the input is invalid
 * - The title label is only visible when the field has text
 *
 * The component uses ViewBinding to access layout elements and handles styling through XML attributes.
 * It integrates with VelvarenEditText's input state system for validation feedback.
 *
 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class PhoneNumberEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Hint displayed in the empty phone number field.
     * This is configured through the 'hint' XML attribute.
     */
    private var areaCodeHint: StringResource? = null

    /**
     * Provides access to the bound view elements through ViewBinding.
     * Used internally to access layout components.
     */
    private val viewBinding by viewBinding(MeaAddressLayoutPhoneNumberEditTextBinding::bind)

    /**
     * Direct reference to the phone number EditText component.
     * Lazily initialized.
     */
    val viewPhoneNumber: VelvarenEditText by lazy { viewBinding.viewPhoneNumber }

    /**
     * Initializes the view by inflating the layout, applying attributes,
     * setting up the hints and the number formatting.
     */
    init {
        // Inflated with this view as the root, and before anything else, because every later step
        // reads views through viewBinding.
        layoutInflater.inflate(R.layout.mea_address_layout_phone_number_edit_text, this)
        // Reading the attributes also sets the area code, the hint and the state callbacks, so it
        // must follow the inflate.
        readAttributes(attrs)
        setupHintListeners()
        addFormattingWatcher()
        // Deferred so the title sees text set after construction; it shows only when the field is
        // not empty.
        post {
            viewBinding.viewTitle.setVisible(viewPhoneNumber.editText.text?.isNotEmpty() ?: false)
        }
    }

    /**
     * Sets the color of the title text based on the field's validity.
     * Only applies color changes if the input state is valid, otherwise
     * always uses the error color to highlight validation issues.
     *
     * @param textColor The TextColor value to apply to the title
     */
    private fun setTitleColor(textColor: TextColor) {
        // An invalid field always gets the error color, whatever color the caller asked for.
        if (inputValid()) {
            viewBinding.viewTitle.setTextColorState(textColor)
        } else {
            viewBinding.viewTitle.setTextColorState(TextColor.ERROR)
        }
    }

    /**
     * Sets the area code shown next to the field.
     *
     * @param areaCode The StringResource containing the area code
     */
    private fun setAreaCode(areaCode: StringResource?) {
        viewBinding.viewAreaCode.textResource = areaCode
    }

    /**
     * Processes XML attributes from the layout definition.
     * Handles custom attributes like 'areaCodeHint' and 'hint'.
     *
     * @param attrs The AttributeSet containing the XML attributes
     */
    private fun readAttributes(attrs: AttributeSet?) {
        // Both default style arguments are 0, so values come only from the XML tag and the theme.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PhoneNumberEditText,
            0, 0
        ).apply {
            // The TypedArray is recycled in finally, so it is freed even if reading an attribute
            // throws.
            try {
                val rawHint = getString(R.styleable.PhoneNumberEditText_areaCodeHint)
                // A missing attribute leaves the area code null.
                val areaCode = rawHint?.let { it.toStringResource() }
                val hintString = getString(R.styleable.PhoneNumberEditText_hint)
                areaCodeHint = hintString?.let { it.toStringResource() }
                setAreaCode(areaCode)
                applyAreaCodeHint()
                setupStateCallbacks()
            } finally {
                recycle()
            }
        }
    }

    /**
     * Applies the hint to the input field.
     * Sets the hint text and disables the field's own hint so that
     * it does not interfere with the custom hint handling logic.
     */
    private fun applyAreaCodeHint() {
        viewPhoneNumber.apply {
            // The resolved hint goes on the inner editText, and the wrapper's hint is blanked to a
            // single space.
            areaCodeHint?.let { hintResource ->
                editText.hint = hintResource.resolve(context)
                hint = " "
            }
            // The wrapper's own hint is disabled even when no hint attribute was given.
            isHintEnabled = false
        }
    }

    /**
     * Adds a TextWatcher to the phone number input field
     * to handle custom formatting of the input.
     */
    private fun addFormattingWatcher() {
        // Added after the hint setup, so text typed or set from now on is grouped into blocks.
        viewPhoneNumber.editText.addTextChangedListener(
            ContentWatcher(
                editText = viewPhoneNumber.editText,
                phoneNumberView = this
            )
        )
    }

    /**
     * Checks if the current input state of the phone number field is valid.
     *
     * @return true if the input is valid, false otherwise
     */
    private fun inputValid(): Boolean =
        viewPhoneNumber.inputStateManager.currentState.isValid()

    /**
     * Updates UI elements based on the current input state.
     * Currently only handles invalid states by updating title color.
     *
     * @param inputState The current input state
     */
    private fun stateHappened(inputState: InputState) {
        // Valid states leave the title color unchanged; only invalid states force the error color.
        if (!inputState.isValid()) {
            viewBinding
                .viewTitle
                .setTextColorState(TextColor.ERROR)
        }
    }

    /**
     * Shows an empty state for the field.
     * Restores the hint, hides the title, and resets the title color.
     */
    private fun emptyStateHappened() {
        // In the empty state the hint is restored and the title hidden. The title color falls back
        // to DARK_3 unless the input is invalid.
        areaCodeHint?.let { hintResource ->
            viewPhoneNumber.editText.hint = hintResource.resolve(context)
        }
        viewBinding.viewTitle.hide()
        setTitleColor(TextColor.DARK_3)
    }

    /**
     * Updates the hint and the title once the views are laid out,
     * depending on whether the field has text.
     */
    private fun setupHintListeners() {
        with(viewPhoneNumber) {
            // Posted so it checks the text after layout. An empty field shows the resolved hint,
            // or nothing if no hint was set; a filled field gets a blank hint.
            post {
                if (editText.text.isNullOrEmpty()) {
                    areaCodeHint?.let { hintResource ->
                        editText.hint = hintResource.resolve(context)
                    }
                } else {
                    editText.hint = " "
                }
            }
        }

        // This is also the has-value callback, so every has-value state posts this refresh again.
        post {
            setTitleColor(TextColor.DARKER_1)
            viewBinding.viewTitle.setVisible(
                viewPhoneNumber.editText.text?.isNotEmpty() ?: false
            )
        }
    }

    /**
     * Connects to the field's state callbacks to respond to input state changes.
     */
    private fun setupStateCallbacks() {
        viewPhoneNumber.doOnStateHappened(
            onEmptyState = ::emptyStateHappened,
            onHasValueState = ::setupHintListeners,
            onStateHappened = { stateHappened(viewPhoneNumber.inputStateManager.currentState) }
        )
    }

    /**
     * Private TextWatcher implementation that handles phone number formatting.
     * Groups the number in blocks of three characters while typing and
     * drops the last character once the formatted text gets too long.
     */
    private class ContentWatcher(
        private val editText: VelvarenContentEditText,
        private val phoneNumberView: PhoneNumberEditText
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Spaces are removed and the text is regrouped in threes, e.g. "1234567" becomes "123
            // 456 7".
            val formattedPhoneNumber = editable.toString().replace(" ", "").chunked(3).joinToString(" ")
            // setText re-enters this watcher, and this check stops the loop once the text is
            // already grouped.
            if (formattedPhoneNumber != editable.toString()) {
                editText.setText(formattedPhoneNumber)
                // setText resets the cursor, so it is moved back to the end.
                editText.setSelection(editText.length())
            }
            // Eleven characters fit nine digits and two spaces, e.g. "123 456 789". A tenth digit
            // gives 13 characters, so the last one is dropped and the nested pass regroups the
            // rest.
            if (formattedPhoneNumber.length > PHONE_NUMBER_MAX_LENGTH) {
                editText.setText(formattedPhoneNumber.substring(0, formattedPhoneNumber.length - 1))
                PhoneNumberFeedback.provide(phoneNumberView)
            }
            // Runs on every change; DARK_3 shows only while the input is valid.
            phoneNumberView.setTitleColor(TextColor.DARK_3)
        }
    }

    companion object {
        private const val PHONE_NUMBER_MAX_LENGTH = 11
    }
}
