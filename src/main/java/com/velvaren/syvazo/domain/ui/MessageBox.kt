package com.velvaren.syvazo.domain.ui

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A message box a screen shows from the backend: an optional title and its text. */
data class MessageBox(
    val title: String?,
    val message: MarkupString,
) : Serializable
