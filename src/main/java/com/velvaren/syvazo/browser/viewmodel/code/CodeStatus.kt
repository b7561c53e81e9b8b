/*
 * Loading, loaded or failed state of the client code section.
 */
package com.velvaren.syvazo.browser.viewmodel.code

internal sealed interface CodeStatus {
    data object Loading : CodeStatus
    data object Content : CodeStatus
    data object Error : CodeStatus
}
