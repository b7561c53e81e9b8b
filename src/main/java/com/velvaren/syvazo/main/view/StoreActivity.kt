package com.velvaren.syvazo.main.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import org.koin.android.ext.android.inject

/**
 * The store-mode screen: the store screens it shows stand above the store bottom bar. It opens the
 * screen that its intent names, or the one of the fragment intent that the navigator started it for.
 */
class StoreActivity : PanelActivity() {

    override val contentContainerId: Int = R.id.app_store_container

    private val fragmentIntentConsumer: MainActivityFragmentIntentConsumer by inject()
    private val fragmentIntentResolver: MainActivityFragmentIntentResolver by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_store)
    }

    override fun startFragment(): Fragment? =
        super.startFragment() ?: fragmentIntentConsumer.consume(intent)?.let(fragmentIntentResolver::createFragment)
}
