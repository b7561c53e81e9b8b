/*
 * One-off events the view model sends to the screen; for now, only a request to close it.
 */
package com.velvaren.syvazo.welcome.whatsnew.viewmodel

internal sealed interface WhatsNewEvent {
    data object CloseScreen : WhatsNewEvent
}
