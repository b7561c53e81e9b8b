package ai.priledex.chat.template

/**
 * Where a message stands in a run of messages from the same author: alone, first, in the middle
 * or last; the bubble's corners follow it.
 */
internal enum class GroupPosition {
    ONLY_ONE,
    FIRST,
    MIDDLE,
    LAST,
}
