package com.velvaren.syvazo.main.view

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.store.view.StoreBottomBarView
import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewModel
import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.common.navigation.activity.StoreModeCartBrowserStoreActivityFragmentIntent
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.main.viewmodel.StoreViewModel
import com.velvaren.syvazo.systembar.SystemBarResources
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The store-mode screen with the store bottom bar: it opens the store screen its intent names
 * (the store cart when none).
 */
class StoreActivity : PanelActivity() {

    private val viewModel: StoreViewModel by viewModel()
    private val bottomBarViewModel: StoreBottomBarViewModel by viewModel()
    private val fragmentIntentConsumer: MainActivityFragmentIntentConsumer by inject()
    private val fragmentIntentResolver: MainActivityFragmentIntentResolver by inject()
    private val systemBarResources: SystemBarResources by inject()

    override val contentContainerId: Int = R.id.app_store_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_store)
        window.statusBarColor = resolveColor(systemBarResources.getSecondaryBackgroundColor())
        val bottomBar = ActivityCompat.requireViewById<StoreBottomBarView>(this, R.id.app_store_bottom_bar)
        bottomBarViewModel.entityLiveData.observe(this) { bottomBar.bindEntity(it) }
        viewModel.bottomBarVisible.observe(this) { bottomBarViewModel.setBottomBarVisible(it) }
    }

    override fun startFragment(): Fragment =
        fragmentIntentConsumer.consume(intent)?.let(fragmentIntentResolver::createFragment)
            ?: super.startFragment()
            ?: fragmentIntentResolver.createFragment(StoreModeCartBrowserStoreActivityFragmentIntent)
}
