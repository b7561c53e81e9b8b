/*
 * Provides markup strings for Compose previews, along with helpers that wrap text in color tags.
 * The values property exposes the shared examples list as a sequence.
 */
package com.velvaren.syvazo.ui.compose.text

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The class is open, so a subclass can override values with its own preview strings.
 */
public open class MarkupExample : PreviewParameterProvider<String> {
    override val values: Sequence<String> = examples.asSequence()

    public companion object {
        // Each helper puts the same tag before and after the text; for example,
        // contentPrimary("Hi") returns "[CONTENT_PRIMARY]Hi[CONTENT_PRIMARY]".
        public fun contentPrimary(text: String): String = "[CONTENT_PRIMARY]$text[CONTENT_PRIMARY]"

        public fun contentSecondary(text: String): String = "[CONTENT_SECONDARY]$text[CONTENT_SECONDARY]"

        public fun contentAccent(text: String): String = "[CONTENT_ACCENT]$text[CONTENT_ACCENT]"

        public fun contentPositive(text: String): String = "[CONTENT_POSITIVE]$text[CONTENT_POSITIVE]"

        public fun contentNegative(text: String): String = "[CONTENT_NEGATIVE]$text[CONTENT_NEGATIVE]"

        public fun contentInfo(text: String): String = "[CONTENT_INFO]$text[CONTENT_INFO]"

        public fun contentPremium(text: String): String = "[CONTENT_PREMIUM]$text[CONTENT_PREMIUM]"

        public fun contentPremiumAdaptive(text: String): String = "[CONTENT_PREMIUM_ADAPTIVE]$text[CONTENT_PREMIUM_ADAPTIVE]"

        public fun contentPremiumPrice(text: String): String = "[CONTENT_PREMIUM_PRICE]$text[CONTENT_PREMIUM_PRICE]"
    }
}
