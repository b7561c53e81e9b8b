package com.velvaren.syvazo.common.model

/** True for a label that shows something: not null and not an empty plain text. */
val Label?.isNotEmpty: Boolean
    get() = this != null && !(this is Label.Text && value.isEmpty())
