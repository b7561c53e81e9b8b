// Stand-in for the session analytics SDK's Compose masking modifier (the SDK is not served): leaves the modifier as it is.
package com.microsoft.clarity.modifiers

import androidx.compose.ui.Modifier

fun Modifier.clarityMask(): Modifier = this
