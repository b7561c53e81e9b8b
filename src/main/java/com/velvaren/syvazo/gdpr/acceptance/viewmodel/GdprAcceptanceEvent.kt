/*
 * One-shot events that tell the screen to close, with or without a result code.
 */
package com.velvaren.syvazo.gdpr.acceptance.viewmodel

sealed interface GdprAcceptanceEvent {

    object CloseWithoutResult : GdprAcceptanceEvent

    class CloseWithResult(val resultCode: String) : GdprAcceptanceEvent
}
