/*
 * The state when no stored session with a non-empty auth token exists.
 */
package com.velvaren.syvazo.authstate.session

data object NoSession : SessionState() {

    override fun toString(): String {
        return "NoSession"
    }

}
