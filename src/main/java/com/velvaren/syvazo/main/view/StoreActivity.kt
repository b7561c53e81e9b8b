package com.velvaren.syvazo.main.view

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewModel
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackItem
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackState
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The store-mode screen: the store screens it shows stand above the store bottom bar, whose tab
 * follows the store screen in front. It opens the screen that its intent names, or the one of the
 * fragment intent that the navigator started it for.
 */
class StoreActivity : PanelActivity() {

    override val contentContainerId: Int = R.id.app_store_container

    private val bottomBarViewModel: StoreBottomBarViewModel by viewModel()
    private val fragmentIntentConsumer: MainActivityFragmentIntentConsumer by inject()
    private val fragmentIntentResolver: MainActivityFragmentIntentResolver by inject()
    /** The screens of the back stack, oldest first: a screen replaced by the one above it is no fragment of the manager any more. */
    private val screens = mutableListOf<NavigationBackStackItem?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_store)
        val bottomBar = ActivityCompat.requireViewById<BottomBarView>(this, R.id.app_store_bottom_bar)
        bottomBarViewModel.entityLiveData.observe(this, bottomBar::bindEntity)
        supportFragmentManager.addOnBackStackChangedListener { updateBottomBar() }
    }

    /** The store bar marks this activity's screen: its first one, which no back stack entry announces, or the one it comes back with. */
    override fun onResume() {
        super.onResume()
        updateBottomBar()
    }

    override fun startFragment(): Fragment? =
        super.startFragment() ?: fragmentIntentConsumer.consume(intent)?.let(fragmentIntentResolver::createFragment)

    private fun updateBottomBar() {
        while (screens.size > supportFragmentManager.backStackEntryCount) screens.removeAt(screens.lastIndex)
        screens += (currentFragment() as? ContentFragment)?.let(::NavigationBackStackItem)
        bottomBarViewModel.updatePreviousItem(NavigationBackStackState(screens.filterNotNull()))
    }
}
