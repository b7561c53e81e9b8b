package ai.priledex.chat.template

/**
 * A row of the chat list that is not a message (such as a section header), known by its list key.
 */
internal abstract class Named : ChatItem() {
    abstract val key: String

    override fun getName(): String = key
}
