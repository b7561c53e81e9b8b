package com.velvaren.syvazo.common.extension

import com.velvaren.syvazo.common.model.Label

/** This text as a [Label]. */
fun String.asLabel(): Label = Label.of(this)

/** This text as a [Label]. */
val String.asLabel: Label
    get() = Label.of(this)

/** This text as a [Label]. */
val String.labelResource: Label
    get() = Label.of(this)

/** This text without its leading and trailing whitespace, as a [Label]. */
fun String.trimmed(): Label = Label.of(trim())

/** A message from the backend as the text of a snackbar. */
fun String.toSnackbarText(): Label = Label.of(this)

/** A message from the backend as a [Label] to show. */
fun String.toMessage(): Label = Label.of(this)

/** This text trimmed, or null when nothing is left. */
fun String.trimmedOrNull(): String? = trim().takeIf { it.isNotEmpty() }

/** The messages joined one a line, or an empty text when there are none. */
fun String.Companion.emptyIfNull(messages: Array<String>?): String = messages?.joinToString("\n").orEmpty()
