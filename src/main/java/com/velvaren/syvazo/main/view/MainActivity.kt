package com.velvaren.syvazo.main.view

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarViewModel
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.common.systembar.SystemBarsController
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackItem
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackState
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.main.viewmodel.MainActivityStartActionResolver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's main screen: the screens it shows stand above the standard bottom bar. It opens the
 * screen that its intent names (home when none) and performs the intent's start action. Its
 * [SystemBarsController] gives the status and navigation bars the colours of the screen in front
 * and their insets to the content and the bottom bar.
 */
open class MainActivity : PanelActivity() {

    override val contentContainerId: Int = R.id.app_main_container

    private val bottomBarViewModel: StandardBottomBarViewModel by viewModel()
    private val fragmentIntentConsumer: MainActivityFragmentIntentConsumer by inject()
    private val fragmentIntentResolver: MainActivityFragmentIntentResolver by inject()
    private val intentConsumer: MainActivityIntentConsumer by inject()
    private val startActionResolver: MainActivityStartActionResolver by inject()
    private lateinit var systemBarsController: SystemBarsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_main)
        val bottomBar = ActivityCompat.requireViewById<BottomBarView>(this, R.id.app_main_bottom_bar)
        bottomBarViewModel.entityLiveData.observe(this, bottomBar::bindEntity)
        systemBarsController = SystemBarsController(window, ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content), bottomBar, get(), get(), contentContainerId)
        systemBarsController.attach()
        supportFragmentManager.addOnBackStackChangedListener { updateBottomBar() }
        if (savedInstanceState == null) handleStartAction(intent)
    }

    /** The app-wide bar marks this activity's screen: its first one, which no back stack entry announces, or the one it comes back with. */
    override fun onResume() {
        super.onResume()
        updateBottomBar()
    }

    override fun onDestroy() {
        systemBarsController.detach()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleStartAction(intent)
    }

    override fun startFragment(): Fragment =
        super.startFragment()
            ?: fragmentIntentConsumer.consume(intent)?.let(fragmentIntentResolver::createFragment)
            ?: HomeFragment()

    /** The keyboard requests that the screens of this activity make. */
    fun keyboardRequests(): VelvarenLiveData<KeyboardRequest?> = visibilityLiveData

    private fun handleStartAction(intent: Intent) {
        val action = intentConsumer.parseStartAction(intent) ?: return
        // Before its resume this activity is not yet the navigator's, and the screen would be lost.
        get<PanelActivityNavigator>().attach(this)
        startActionResolver.handleStartAction(action, supportFragmentManager.backStackEntryCount == 0)
    }

    private fun updateBottomBar() {
        val screens = supportFragmentManager.fragments.filterIsInstance<ContentFragment>()
        bottomBarViewModel.updatePreviousItem(NavigationBackStackState(screens.map(::NavigationBackStackItem)))
    }
}
