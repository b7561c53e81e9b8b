/*
 * Modifier helpers for text fields: one calls back whenever focus is reported as not focused. The
 * other sets full width and a minimum height, and adds top padding only when a label exists.
 */
package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/**
 * The callback runs on each reported focus state that is not focused.
 */
internal fun Modifier.onFocusLost(onFocusLost: () -> Unit) = onFocusChanged {
    if (!it.isFocused) {
        onFocusLost()
    }
}

internal fun Modifier.applySizes(label: String?, sizes: TextFieldSizes) = this.fillMaxWidth()
    .defaultMinSize(minHeight = sizes.fieldHeight)
    .let { modifier ->
        label?.let {
            // A label of "Name", or even an empty string, adds 8dp of top padding. Only a null
            // label leaves the modifier unchanged.
            modifier.padding(top = sizes.labelSpacing)
        } ?: modifier
    }
