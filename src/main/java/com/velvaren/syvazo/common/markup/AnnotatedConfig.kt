package com.velvaren.syvazo.common.markup

import android.content.Context
import com.velvaren.syvazo.domain.destination.CMSSource

/**
 * What a label's markup is turned into styled text with: the Context its text and colours are read
 * from, the CMS source its links report, and whether it is drawn in a preview.
 */
data class AnnotatedConfig(
    val cmsSource: CMSSource,
    val context: Context,
    val isPreview: Boolean,
)
