/*
 * Selects the image URL for the current system dark or light theme during composition;
 * themeUrlString unwraps it to its string.
 */
package com.velvaren.syvazo.ui.compose.image

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls

@Composable
fun ImageUrls.themeUrl(): ImageUrl =
    forTheme(isSystemInDarkTheme())

@Composable
fun ImageUrls.themeUrlString(): String =
    themeUrl().value
