package com.velvaren.syvazo.webview.common

/**
 * Whether the web view model took care of a URL the web view is about to load (and whether the
 * web view must then skip loading it), or left it to the web view.
 */
sealed interface OverrideUrlLoadingHandleState {

    data class UrlLoadingHandledState(val shouldOverride: Boolean) : OverrideUrlLoadingHandleState

    data object UrlLoadingNotHandledState : OverrideUrlLoadingHandleState
}
