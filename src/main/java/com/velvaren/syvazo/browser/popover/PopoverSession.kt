/*
 * Walks a list of candidate popover actions with a cursor and guards showing with a one-shot flag;
 * replaceCandidates and reset both rewind the cursor and clear that flag.
 */
package com.velvaren.syvazo.browser.popover

import com.velvaren.syvazo.common.popover.PopoverAction

class PopoverSession {
    private var candidates: List<PopoverAction> = emptyList()
    private var index = 0
    private var consumed = false

    fun replaceCandidates(candidates: List<PopoverAction>) {
        this.candidates = candidates
        index = 0
        consumed = false
    }

    fun getCurrentAction(): PopoverAction? = candidates.getOrNull(index)

    /**
     * Unbounded, so stepping past the last candidate makes getCurrentAction return null.
     */
    fun advance() {
        index++
    }

    // Succeeds only once until the candidates are replaced or the session is reset.
    fun tryAcquire(): Boolean {
        if (consumed) return false
        consumed = true
        return true
    }

    fun reset() {
        candidates = emptyList()
        index = 0
        consumed = false
    }
}
