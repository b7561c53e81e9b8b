/*
 * Wraps a Material TextInputLayout around an inner field inflated from a layout, and turns styled
 * XML attributes into setup for that field, the outer layout and validation rules. Construction
 * inflates the layout first, applies the attributes in a fixed order, then sends InputStateManager
 * state changes to the layout's error display. Validation rules live in validationParams, and
 * every method that changes them assigns a modified copy. Text edits reach the state manager only
 * while the field is shown. The manager's state and the children's states are saved inside this
 * view's own saved state, not the shared container.
 */
package com.velvaren.syvazo.common.view.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getStringOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.children
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.extension.getColorOrNull
import com.velvaren.syvazo.common.extension.getIntOrNull
import com.velvaren.syvazo.common.extension.getLabelOrNull
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.onFocusLost
import com.velvaren.syvazo.common.extension.setMarginsDp
import com.velvaren.syvazo.common.extension.withStyledAttributes
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.validation.CustomValidationParams
import com.velvaren.syvazo.common.view.validation.PreValidationAction
import com.velvaren.syvazo.common.view.validation.RegexpValidationParams
import com.velvaren.syvazo.common.view.validation.RequiredValidationParams
import com.velvaren.syvazo.domain.validation.FieldValidationName
import com.google.android.material.textfield.TextInputLayout

open class VelvarenEditText(
    context: Context,
    attrs: AttributeSet?
) : TextInputLayout(context, attrs), StatefulInputField {

    /**
     * Filled from the styleable m1 attribute in readValidationAttributes when that attribute is
     * present; otherwise stays null until set from outside.
     */
    override var fieldValidationName: FieldValidationName? = null

    /**
     * Final, so subclasses share the same manager that init wires to applyInputState and that save
     * and restore read and write.
     */
    final override val inputStateManager = InputStateManager()

    /**
     * Only methods of this class can replace it. Each change builds a copy, so a reference held
     * elsewhere never sees later edits.
     */
    var validationParams = VelvarenEditTextValidationParams()
        private set

    var preValidationActions: List<PreValidationAction> = emptyList()

    /**
     * A color resource id, not a resolved color int; it is resolved through ContextCompat in
     * applyTextColors.
     */
    private val defaultTextColor = R.color.G

    val text get() = editText.text.toString()

    /**
     * Null for empty or whitespace-only input, so "  " gives null while " a " is returned
     * unchanged.
     */
    val nonBlankText get() = text.takeIf { it.isNotBlank() }

    override fun isValid() = inputStateManager.state.isValid()

    /**
     * Each read builds a new Lazy, so the hint is read when that Lazy's value is first requested,
     * not when the property is read.
     */
    override val inputTitle get() = lazy { hint?.toString().orEmpty() }

    /**
     * Inflation must come first, because every attribute step reaches the inner field through
     * getEditText, which looks it up by id.
     */
    init {
        layoutInflater.inflate(R.layout.p, this)
        applyStyledAttributes(attrs)
        inputStateManager.setOnStateChangedListener(::applyInputState)

        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Changes made while the field is not shown, such as a programmatic setText on a
                // hidden screen, leave the validation state untouched.
                if (editText.isShown) inputStateManager.onTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * The error text is assigned even for a valid state; turning isErrorEnabled off is what hides
     * it.
     */
    private fun applyInputState(state: InputState) {
        inputLayout.apply {
            error = state.getErrorLabel(context).asString(context)
            isErrorEnabled = !state.isValid()
        }
    }

    fun updateHint(hint: String) {
        inputLayout.hint = hint
    }

    /**
     * Reports the inner field's baseline so baseline-aligned parents line up with the typed text,
     * not with the top of the layout.
     */
    override fun getBaseline() = editText.baseline

    /**
     * Alias for this view, so calls read as acting on the outer layout rather than the inner
     * field.
     */
    private val inputLayout get() = this

    private fun applyStyledAttributes(attrs: AttributeSet?) =
        withStyledAttributes(attrs, R.styleable.VelvarenEditText, R.attr.f) { typedArray ->
            typedArray.applyAttributes()
        }

    /**
     * Line limits are applied after the input type, because assigning an input type can switch
     * single-line mode and reset line counts. The typeface step is skipped in the layout editor
     * preview.
     */
    private fun TypedArray.applyAttributes() {
        if (!isInEditMode) applyTypeface()
        applyKeepSelectionAtEnd()
        applyBoxBackgroundColor()
        applyTextColors()
        applyCounterEnabled()
        applyCounterMaxLength()
        applyDefaultHintTextColor()
        applyBottomPadding()
        applyEndIconMode()
        applyEndIconDrawable()
        applyNextFocusIds()
        applyShouldFocusParent()
        applyGravity()
        applyHint()
        applyImeOptions()
        applyInputType()
        applyLineLimits()
        applyMaxLength()
        applyTouchListener()
        applyLabelHint()
        applyPrefixText()
        applyTextMetrics()
        readValidationAttributes()
    }

    private fun TypedArray.applyGravity() {
        getIntOrNull(R.styleable.M0)?.let(editText::setGravity)
    }

    private fun TypedArray.applyHint() {
        getString(R.styleable.N0)?.let(inputLayout::setHint)
    }

    private fun TypedArray.applyImeOptions() {
        editText.imeOptions = getInt(R.styleable.V0, EditorInfo.IME_NULL)
    }

    /**
     * The key listener is assigned after inputType, and setting a key listener replaces the input
     * type with the listener's own. An empty digits string leaves the chosen input type alone.
     * Focusability follows the enabled flag, so a disabled field cannot take focus either.
     */
    private fun TypedArray.applyInputType() {
        editText.inputType = getInt(R.styleable.U0, InputType.TYPE_CLASS_TEXT)
        editText.isEnabled = getBoolean(R.styleable.K0, true)
        editText.isFocusable = editText.isEnabled
        getString(R.styleable.S0)?.let { input ->
            if (input.isNotEmpty()) {
                editText.keyListener = DigitsKeyListener.getInstance(input)
            }
        }
    }

    private fun TypedArray.applyLineLimits() {
        applyLines()
        applyMaxLines()
    }

    private fun TypedArray.applyLineSpacing() {
        // Only the extra spacing is set; the multiplier stays at 1, so line height grows by a
        // fixed amount rather than a ratio.
        if (hasValue(R.styleable.T0)) {
            val lineSpacingExtra =
                getDimension(
                    R.styleable.T0,
                    0f
                )
            editText.setLineSpacing(
                lineSpacingExtra,
                1f
            )
        }
    }

    private fun TypedArray.applyLines() {
        getIntOrNull(R.styleable.P0)?.let(editText::setLines)
    }

    private fun TypedArray.applyMaxLength() {
        // The length filter is appended, so filters already on the field stay in force.
        getIntOrNull(R.styleable.R0)?.let { maxLength ->
            editText.filters = editText.filters + InputFilter.LengthFilter(maxLength)
        }
    }

    private fun TypedArray.applyMaxLines() {
        getIntOrNull(R.styleable.O0)?.let(editText::setMaxLines)
    }

    private fun TypedArray.applyTouchListener() {
        if (getBoolean(R.styleable.Y0, false)) {
            editText.setOnTouchListener { view, event ->
                onEditTextTouch(view, event)
            }
        }
    }

    /**
     * scrollView is the inner field itself. When its text has more lines than maxLines, the parent
     * is asked not to steal the gesture so the field can scroll. The request is released on
     * ACTION_UP. It always returns false so the field still handles the touch normally.
     */
    private fun onEditTextTouch(
        scrollView: View,
        event: MotionEvent
    ): Boolean {
        if (editText.lineCount > editText.maxLines) {
            scrollView.parent.requestDisallowInterceptTouchEvent(true)
        } else {
            return false
        }
        // Masking drops the pointer index bits: a secondary pointer lifting as 0x0106 masks to 6,
        // not to ACTION_UP's 1.
        if ((event.action and ACTION_MASK) == MotionEvent.ACTION_UP) {
            scrollView.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    /**
     * The label becomes the inner field's hint, and the layout hint is set to a single space, so
     * the floating label stays non-empty but shows nothing.
     */
    private fun TypedArray.applyLabelHint() {
        getLabelOrNull(R.styleable.j1)?.let {
            editText.hint = it.asString(context)
            getColorOrNull(R.styleable.r1)?.let { color ->
                editText.setHintTextColor(color.toColorInt(context))
            }
            hint = " "
        }
    }

    /**
     * When required, the blank check is set and the regex is replaced: a null regex removes any
     * existing regex rule, while custom rules are kept. When not required, required, regex and
     * custom rules are all cleared. For example, (true, null, "\\d+") gives a required check plus
     * a digits pattern with the default error.
     */
    fun applyRequiredAndRegexIfNeeded(
        required: Boolean,
        errorMessage: Label? = null,
        regex: String? = null
    ) {
        validationParams =
            if (required) {
                val blankError = Label.fromRes(R.string.a0)
                val regexError = Label.fromRes(R.string.b0)
                validationParams.copy(
                    required = RequiredValidationParams(blankError),
                    regex = regex?.let { RegexpValidationParams(regex, errorMessage ?: regexError) }
                )
            } else {
                validationParams.copy(
                    required = null,
                    regex = null,
                    custom = emptyList()
                )
            }
    }

    /**
     * The global layout listener stays registered, so the prefix view's layout params, centering
     * and 6 dp margin are applied again after every layout pass.
     */
    private fun TypedArray.applyPrefixText() {
        getString(R.styleable.l1)?.let { prefix ->
            inputLayout.apply {
                prefixText = prefix
                viewTreeObserver.addOnGlobalLayoutListener {
                    prefixTextView.apply {
                        layoutParams =
                            (LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        gravity = Gravity.CENTER
                        setMarginsDp(rightMarginDp = 6)
                    }
                }
            }
        }
    }

    private fun TypedArray.applyTextMetrics() {
        applyTextSize()
        applyLineSpacing()
        applyEms()
    }

    private fun TypedArray.readValidationAttributes() {
        // Required and regex checks come only from their attributes. A blank regex string is
        // ignored, and each falls back to a default error label.
        if (getBoolean(R.styleable.p1, false)) {
            val defaultError = Label.fromRes(R.string.a0)
            val error = getLabelOrNull(R.styleable.q1) ?: defaultError
            validationParams = validationParams.copy(required = RequiredValidationParams(error))
        }

        getString(R.styleable.n1)?.takeIf { it.isNotBlank() }?.let { regex ->
            val defaultError = Label.fromRes(R.string.b0)
            val error = getLabelOrNull(R.styleable.o1) ?: defaultError
            validationParams = validationParams.copy(regex = RegexpValidationParams(regex, error))
        }

        // getStringOrThrow runs only after hasValue succeeds, so an absent attribute never throws
        // here.
        if (hasValue(R.styleable.m1)) {
            fieldValidationName = FieldValidationName.fromValue(getStringOrThrow(R.styleable.m1))
        }
    }

    /**
     * Replaces all existing custom rules with this single one rather than adding to the list.
     */
    fun addCustomValidation(errorMessage: Label, validation: (input: String) -> Boolean) {
        validationParams =
            validationParams.copy(custom = listOf(CustomValidationParams(validation, errorMessage)))
    }

    /**
     * The typeface is saved and restored because assigning a password input type can make the
     * field switch to a monospace font.
     */
    fun applyPasswordInputType() {
        val typeface = editText.typeface
        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editText.typeface = typeface
    }

    fun setValidationRegex(regex: Int, errorMessage: Label? = null) {
        setValidationRegex(context.getString(regex), errorMessage)
    }

    /**
     * If a regex rule already exists, only its pattern changes and its existing error is kept, so
     * errorMessage is used only when no rule exists yet.
     */
    fun setValidationRegex(regex: String, errorMessage: Label?) {
        val blankError = Label.fromRes(R.string.b0)
        val updatedParams = validationParams.regex?.copy(regex = regex)
        val params = updatedParams ?: RegexpValidationParams(regex, errorMessage ?: blankError)

        validationParams = validationParams.copy(regex = params)
    }

    /**
     * Only detaches the inner field's focus-change listener; the text, the validation params and
     * the input state stay as they are.
     */
    override fun reset() {
        editText.onFocusChangeListener = null
    }

    fun togglePasswordVisibility(): Boolean {
        // The name means the password mask is active. The mask is removed when present and added
        // when absent. The method returns true when the text is masked afterwards.
        val passwordVisible =
            editText.transformationMethod is PasswordTransformationMethod
        val selectionStart: Int = editText.selectionStart
        val selectionEnd: Int = editText.selectionEnd

        editText.transformationMethod =
            if (passwordVisible) null else PasswordTransformationMethod.getInstance()

        // Keep cursor at the same position.
        if (selectionStart >= 0 || selectionEnd >= 0) {
            editText.setSelection(selectionStart, selectionEnd)
        }

        return !passwordVisible
    }

    /**
     * The !! throws if the inflated layout holds no view with that id, so every accessor here
     * depends on that layout.
     */
    override fun getEditText(): VelvarenContentEditText = findViewById<VelvarenContentEditText>(R.id.M)!!

    /**
     * The children save into the array kept inside this state, not into the window-wide container.
     * Several instances inflating the same child ids therefore cannot overwrite each other's
     * states.
     */
    override fun onSaveInstanceState(): Parcelable {
        val savedSuperState = super.onSaveInstanceState()
        val styledInputSavedState = InputSavedState(savedSuperState, inputStateManager.state)
        children.forEach { child ->
            child.saveHierarchyState(styledInputSavedState.childrenStates)
        }
        return styledInputSavedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of any other type is ignored entirely, including the superclass part.
        if (state is InputSavedState) {
            super.onRestoreInstanceState(state.superState)
            children.forEach { child ->
                child.restoreHierarchyState(state.childrenStates)
            }
            inputStateManager.state = state.inputState
        }
    }

    /**
     * Freezing only this view stops the children from writing into the shared container;
     * onSaveInstanceState saves them instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    fun setText(value: String) {
        editText.setText(value)
    }

    fun setText(label: Label) {
        setText(label.asString(context))
    }

    /**
     * getResourceIdOrThrow makes the font attribute required outside edit mode. The font is set on
     * both the inner field and the layout, so the floating hint matches the typed text.
     */
    private fun TypedArray.applyTypeface() {
        val fontFamily = getResourceIdOrThrow(R.styleable.X0)
        val typeface = ResourcesCompat.getFont(context, fontFamily)

        editText.typeface = typeface
        this@VelvarenEditText.typeface = typeface
    }

    private fun TypedArray.applyKeepSelectionAtEnd() = getBoolean(
        R.styleable.Z0,
        false
    ).let(editText::setKeepSelectionAtEnd)

    private fun TypedArray.applyBoxBackgroundColor() {
        getColor(
            R.styleable.a1,
            ContextCompat.getColor(context, R.color.g0)
        ).let(inputLayout::setBoxBackgroundColor)
    }

    private fun TypedArray.applyTextColors() {
        // The end icon tint uses the color's resource id, so a color state list resource keeps its
        // per-state colors.
        getColorOrNull(R.styleable.k1)?.let {
            val textColor = ContextCompat.getColorStateList(context, it.resId)
            inputLayout.setEndIconTintList(textColor)
        }
        val textColorResId =
            getColorOrNull(R.styleable.W0)?.resId ?: defaultTextColor
        val textColor: ColorStateList? = ContextCompat.getColorStateList(
            context,
            textColorResId
        )
        editText.setTextColor(textColor)
    }

    private fun TypedArray.applyCounterEnabled() =
        getBoolean(R.styleable.b1, false).let(inputLayout::setCounterEnabled)

    private fun TypedArray.applyCounterMaxLength() =
        getIntOrNull(R.styleable.c1)?.let(inputLayout::setCounterMaxLength)

    private fun TypedArray.applyDefaultHintTextColor() =
        getColorStateList(R.styleable.d1)?.let(inputLayout::setDefaultHintTextColor)

    private fun TypedArray.applyBottomPadding() {
        // The field's current bottom padding is the fallback, so an absent attribute leaves the
        // padding as it was; the other three sides are never changed.
        val bottomPadding = getDimensionPixelSize(R.styleable.h1, editText.paddingBottom)
        editText.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomPadding
            )
        }
    }

    private fun TypedArray.applyEms() = getIntOrNull(R.styleable.Q0)?.let(editText::setEms)

    private fun TypedArray.applyEndIconDrawable() {
        getDrawable(R.styleable.e1)?.let(inputLayout::setEndIconDrawable)
    }

    private fun TypedArray.applyEndIconMode() {
        getIntOrNull(R.styleable.f1)?.let(inputLayout::setEndIconMode)
    }

    private fun TypedArray.applyNextFocusIds() {
        // An absent attribute gives -1, which equals View.NO_ID, so forward and down focus
        // navigation fall back to the default search.
        getResourceId(R.styleable.i1, -1).let { id ->
            editText.nextFocusForwardId = id
            editText.nextFocusDownId = id
        }
    }

    private fun TypedArray.applyShouldFocusParent() =
        getBoolean(R.styleable.g1, false).let(editText::setShouldFocusParent)

    private fun TypedArray.applyTextSize() {
        if (hasValue(R.styleable.L0)) {
            // The dimension is rounded to whole pixels and passed in pixel units, so no further
            // scaling is applied; 15.6px becomes 16px.
            getDimensionPixelSize(R.styleable.L0, 0)
                .toFloat()
                .let { editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        }
    }

    /**
     * Replaces every existing custom rule; an empty map removes them all. Rules follow the map's
     * iteration order.
     */
    fun setCustomValidation(customValidations: Map<Label, (input: String) -> Boolean>) {
        validationParams = validationParams.copy(
            custom = customValidations.map { (error, validation) ->
                CustomValidationParams(
                    validation = validation,
                    error = error
                )
            }
        )
    }

    override fun setOnFocusLostValidation(validate: () -> Unit) {
        editText.onFocusLost(validate)
    }

    fun setRequired(error: Label) {
        validationParams = validationParams.copy(required = RequiredValidationParams(error))
    }

    /**
     * The index must lie within the current text length, or the platform selection call throws.
     */
    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    /**
     * Replaces any editor action listener already set on the inner field.
     */
    fun setSubmitAction(submitAction: () -> Unit) {
        editText.setOnEditorActionListener { v, actionId, event ->
            handleImeAction(actionId, submitAction)
        }
    }

    /**
     * Only IME_ACTION_DONE runs the action. Returning false lets the editor's default action
     * handling continue.
     */
    private fun handleImeAction(actionId: Int, action: () -> Unit): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action.invoke()
        }
        return false
    }

    /**
     * Each call adds another watcher and never removes earlier ones. The callback runs only when
     * the text differs from what it was just before the edit, so setting "abc" over "abc" does not
     * fire.
     */
    fun addTextChangeAction(textChangedAction: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {

            private var previousText: String = ""

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // The previous text is recorded only while the field is shown, matching the shown
                // check in afterTextChanged.
                if (editText.isShown) {
                    previousText = charSequence.toString()
                }
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editText.isShown && editable.hasTextChanged()) {
                    textChangedAction.invoke(editable.toString())
                }
            }

            private fun Editable.hasTextChanged() = toString() != previousText
        })
    }

    /**
     * owner must be assigned before the watcher sees any text, or reading the lateinit property
     * throws. Non-empty text sets only the resting hint color; empty text also sets the focused
     * hint color.
     */
    class AdjustInputForVideoBackgroundTextWatcher : TextWatcher {
        lateinit var owner: VelvarenEditText
        @ColorInt var hintColor: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(text: Editable?) {
            text?.let {
                if (text.isNotEmpty()) {
                    owner.inputLayout.defaultHintTextColor = ColorStateList.valueOf(hintColor)
                } else {
                    owner.inputLayout.apply {
                        defaultHintTextColor = ColorStateList.valueOf(hintColor)
                        hintTextColor = ColorStateList.valueOf(hintColor)
                    }
                }
            }
        }
    }

    /**
     * Same value as MotionEvent.ACTION_MASK; it keeps the low byte that holds the action code.
     */
    private companion object {
        /* bit mask 0xFF */
        const val ACTION_MASK = 0xff
    }
}
