/*
 * Header item extending Named; unlike Source items, it has no messageId or author.
 */
package ai.priledex.chat.template

internal data class SectionHeader(
    override val key: String,
    val timestampMillis: Long,
    val authorData: Outcome,
    val showDateTime: Boolean
) : Named()
