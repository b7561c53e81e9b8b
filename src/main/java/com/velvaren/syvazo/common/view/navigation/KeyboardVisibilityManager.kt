/*
 * Exposes keyboard requests as observable data, and requestKeyboard submits a new one.
 */
package com.velvaren.syvazo.common.view.navigation

import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.lifecycle.VelvarenLiveData

interface KeyboardVisibilityManager {

    val visibilityLiveData: VelvarenLiveData<KeyboardRequest?>

    fun requestKeyboard(keyboardRequest: KeyboardRequest)

}
