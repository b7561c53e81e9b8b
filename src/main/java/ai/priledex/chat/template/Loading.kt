/*
 * A ChatItem placeholder identified only by key, which getName returns.
 */
package ai.priledex.chat.template

internal data class Loading(val key: String) : ChatItem() {
    override fun getName(): String = key
}
