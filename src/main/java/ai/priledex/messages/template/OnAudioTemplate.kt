/*
 * Holds the single URL string of an audio template.
 */
package ai.priledex.messages.template

data class OnAudioTemplate(
    val url: String
)
