/*
 * Declares the two actions the GDPR acceptance screen can send.
 */
package com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel

public sealed interface GdprAcceptanceAction {

    public object AcceptAll : GdprAcceptanceAction

    public object CustomizeConsents : GdprAcceptanceAction
}
