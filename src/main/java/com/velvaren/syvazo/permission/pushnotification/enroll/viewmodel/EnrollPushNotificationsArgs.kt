/*
 * Reads the prompt context argument from the saved state handle and maps it to a PushPromptContext
 * constant. It returns null when the argument is absent or matches no constant's name. The match
 * ignores case, so a stored value that differs from a constant's name only in letter case still
 * resolves.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.velvaren.syvazo.domain.permission.PushPromptContext

import org.koin.core.annotation.Factory

@Factory
internal class EnrollPushNotificationsArgs(
    private val savedStateHandle: SavedStateHandle,
) {

    val promptContext: PushPromptContext?
        get() {
            val value = savedStateHandle.get<String>(ARG_PROMPT_CONTEXT) ?: return null
            // The lookup runs on every read, so a later change to the saved state shows up on the
            // next access.
            return PushPromptContext.values().firstOrNull { context ->
                context.name.equals(value, ignoreCase = true)
            }
        }

    companion object {
        private const val ARG_PROMPT_CONTEXT = "promptContext"
    }
}
