/*
 * Analytics event push_prompt_view. Its Bundle holds two strings, the value of the prompt variant
 * and the value of the prompt context given to the constructor, each stored as it is without
 * truncation.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEPushPromptView(
    val promptVariant: AEPushPromptVariant,
    val promptContext: AEPushPromptContext
) : AnalyticsEvent {
    val maxLength: Int = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "push_prompt_view"
    override fun toBundle() = Bundle().apply {
        putString("prompt_variant", promptVariant.value)
        putString("prompt_context", promptContext.value)
    }
}
