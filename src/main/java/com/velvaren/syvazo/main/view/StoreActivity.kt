package com.velvaren.syvazo.main.view

import android.os.Bundle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.PanelActivity

/**
 * The store-mode screen: the store screens it shows stand above the store bottom bar.
 */
class StoreActivity : PanelActivity() {

    override val contentContainerId: Int = R.id.app_store_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_store)
    }
}
