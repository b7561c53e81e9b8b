/*
 * Pins the cursor after the last character and hands focus up to the parent view; both switches
 * start off and only change through the two setters.
 */
package com.velvaren.syvazo.common.view.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText

/**
 * The text field inside [VelvarenEditText]. It can keep the cursor after the last character and
 * hand the focus it gets to its parent.
 */
class VelvarenContentEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private var keepSelectionAtEnd = false

    private var shouldFocusParent = false

    fun setKeepSelectionAtEnd(keep: Boolean) {
        keepSelectionAtEnd = keep
    }

    fun setShouldFocusParent(focusParent: Boolean) {
        shouldFocusParent = focusParent
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val length = text?.length ?: 0
        // A selection anywhere else, say a cursor at 2 in a 5-character text, is replaced by
        // setSelection(5). The change that call makes comes back here as 5,5 and goes on to super.
        if (keepSelectionAtEnd && (selStart != length || selEnd != length)) {
            setSelection(length)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && shouldFocusParent) (parent as? View)?.requestFocus()
    }
}
