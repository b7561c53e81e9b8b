/*
 * Holds a markup title with an ordered list of markup descriptions; as a plain class, equality is
 * by identity.
 */
package com.velvaren.syvazo.domain.infodetails

import com.velvaren.syvazo.domain.MarkupString

class InfoDetails(
    val title: MarkupString,
    val descriptions: List<MarkupString>
)
