package com.velvaren.syvazo.main.view

import android.os.Bundle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.lifecycle.VelvarenLiveData

/**
 * The app's main screen: the screens it shows stand above the standard bottom bar.
 */
open class MainActivity : PanelActivity() {

    override val contentContainerId: Int = R.id.app_main_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_main)
    }

    /** The keyboard requests that the screens of this activity make. */
    fun keyboardRequests(): VelvarenLiveData<KeyboardRequest?> = visibilityLiveData
}
