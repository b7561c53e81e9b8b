package com.velvaren.syvazo.domain

import java.io.Serializable

/** A text that shows its short part and expands to the long one, with the labels to toggle it. */
data class ReadMore(
    val shortText: MarkupString,
    val longText: MarkupString,
    val expandLabel: MarkupString,
    val collapseLabel: MarkupString,
    val isExpanded: Boolean,
) : Serializable
