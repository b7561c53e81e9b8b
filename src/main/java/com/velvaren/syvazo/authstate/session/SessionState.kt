/*
 * Sealed base for the NoSession, SessionValid and SessionExpired states.
 */
package com.velvaren.syvazo.authstate.session

sealed class SessionState
