/*
 * Holds the current session state in a single observable flow that starts at NoSession. setState
 * replaces the value, and getStateFlow exposes a read-only view for collectors.
 */
package com.velvaren.syvazo.authstate.runtime

import com.velvaren.syvazo.authstate.session.NoSession
import com.velvaren.syvazo.authstate.session.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UserSessionState {

    private val stateFlow = MutableStateFlow<SessionState>(NoSession)

    fun setState(value: SessionState) {
        // As a StateFlow, setting a value equal to the current one does not notify collectors
        // again.
        stateFlow.update { value }
    }

    fun getStateFlow(): Flow<SessionState> = stateFlow.asStateFlow()

}
