package com.velvaren.syvazo.main.view

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarViewModel
import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.common.navigation.activity.HomeMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.main.model.MainActivityStartAction
import com.velvaren.syvazo.main.model.OpenShortcutAccountAction
import com.velvaren.syvazo.main.model.OpenShortcutCartBrowserAction
import com.velvaren.syvazo.main.model.OpenShortcutSearchAction
import com.velvaren.syvazo.main.model.OpenShortcutShoppingListAction
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.main.viewmodel.MainActivityStartActionResolver
import com.velvaren.syvazo.main.viewmodel.MainViewModel
import com.velvaren.syvazo.systembar.SystemBarResources
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's main screen with the standard bottom bar: it opens the screen its intent names (home
 * when none) and then the start action that its extras carry (a destination, a shortcut, a widget
 * button).
 */
open class MainActivity : PanelActivity() {

    private val viewModel: MainViewModel by viewModel()
    private val bottomBarViewModel: StandardBottomBarViewModel by viewModel()
    private val intentConsumer: MainActivityIntentConsumer by inject()
    private val startActionResolver: MainActivityStartActionResolver by inject()
    private val fragmentIntentConsumer: MainActivityFragmentIntentConsumer by inject()
    private val fragmentIntentResolver: MainActivityFragmentIntentResolver by inject()
    private val systemBarResources: SystemBarResources by inject()

    private var startActionPending = true

    override val contentContainerId: Int = R.id.app_main_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_main)
        window.statusBarColor = resolveColor(systemBarResources.getPrimaryBackgroundColor())
        window.navigationBarColor = resolveColor(systemBarResources.getPrimaryBackgroundColor())
        val bottomBar = ActivityCompat.requireViewById<BottomBarView>(this, R.id.app_main_bottom_bar)
        bottomBarViewModel.entityLiveData.observe(this) { bottomBar.bindEntity(it) }
    }

    override fun startFragment(): Fragment =
        fragmentIntentConsumer.consume(intent)?.let(fragmentIntentResolver::createFragment)
            ?: super.startFragment()
            ?: fragmentIntentResolver.createFragment(HomeMainActivityFragmentIntent)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        fragmentIntentConsumer.consume(intent)?.let(fragmentIntentResolver::createFragment)
            ?.let { showFragment(it, NavigationParams()) }
        startActionPending = true
    }

    /** The start action runs once the navigator has this activity in front. */
    override fun onResume() {
        super.onResume()
        if (startActionPending) {
            startActionPending = false
            intentConsumer.parseStartAction(intent)?.let(::handleStartAction)
        }
    }

    private fun handleStartAction(action: MainActivityStartAction) {
        if (action.isShortcut()) viewModel.onShortcutClick()
        startActionResolver.handleStartAction(
            startAction = action,
            backStackHasOnlyOneElement = supportFragmentManager.backStackEntryCount == 0,
        )
    }

    private fun MainActivityStartAction.isShortcut() =
        this == OpenShortcutAccountAction || this == OpenShortcutCartBrowserAction ||
            this == OpenShortcutSearchAction || this == OpenShortcutShoppingListAction

    /** The keyboard requests that the screens of this activity make. */
    fun keyboardRequests(): VelvarenLiveData<KeyboardRequest?> = visibilityLiveData
}
