/*
 * User actions the 'What's new' view model handles; for now, only the close click.
 */
package com.velvaren.syvazo.welcome.whatsnew.viewmodel

internal sealed interface WhatsNewAction {
    data object CloseClick : WhatsNewAction
}
