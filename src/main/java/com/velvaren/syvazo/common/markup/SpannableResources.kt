package com.velvaren.syvazo.common.markup

import com.velvaren.syvazo.common.accessibility.AccessibilityResolver
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.view.navigation.panel.model.MarkupTextHighlighter

/** What spanned markup text is drawn with: the app's resources, the highlighter and the accessibility settings. */
class SpannableResources(
    private val appContextWrapper: ApplicationContextWrapper,
    private val markupTextHighlighter: MarkupTextHighlighter,
    private val accessibilityResolver: AccessibilityResolver,
)
