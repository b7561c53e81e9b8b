package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import com.velvaren.syvazo.domain.permission.PushPromptContext
import com.velvaren.syvazo.domain.permission.PushPromptVariant
import com.velvaren.syvazo.event.AEPushPromptContext
import com.velvaren.syvazo.event.AEPushPromptVariant

/** The prompt's form as the push prompt event logs it. */
internal fun PushPromptVariant.pushPromptVariantName() = AEPushPromptVariant.valueOf(name)

/** Why the prompt was shown, as the push prompt event logs it (each context under its own name). */
internal fun PushPromptContext.pushPromptContextName() = AEPushPromptContext.valueOf(name)
