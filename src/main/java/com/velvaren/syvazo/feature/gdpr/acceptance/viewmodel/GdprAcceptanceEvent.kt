/*
 * Declares the one-shot events that tell the GDPR acceptance screen to close.
 */
package com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel

public sealed interface GdprAcceptanceEvent {

    public object CloseWithoutResult : GdprAcceptanceEvent

    public class CloseWithResult(public val resultCode: String) : GdprAcceptanceEvent
}
