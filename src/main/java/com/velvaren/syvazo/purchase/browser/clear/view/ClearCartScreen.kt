/*
 * Lays out the clear-cart question as a title, a message and two full-width buttons, holding no
 * state and only passing clicks to the callbacks.
 */
package com.velvaren.syvazo.purchase.browser.clear.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** The clear-cart question: clearing confirms through [onClearClick], cancelling closes through [onDismiss]. */
@Composable
fun ClearCartScreen(modifier: Modifier = Modifier, onClearClick: () -> Unit, onDismiss: () -> Unit) {
    // The caller's modifier gets 16dp padding, and the children are 8dp apart.
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.clear_cart_title), color = VelvarenTheme.colors.text, style = VelvarenTheme.typography.title)
        Text(stringResource(R.string.clear_cart_message), color = VelvarenTheme.colors.text)
        // Neither button closes anything itself; the caller's callbacks must confirm the clearing
        // and dismiss the sheet.
        Button(onClick = onClearClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.clear_cart_confirm)) }
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.clear_cart_cancel)) }
    }
}
