package com.velvaren.syvazo.common.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.systembar.ResolveSystemBarColor
import com.velvaren.syvazo.common.systembar.SystemBarColor
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.KeyboardVisibilityManager
import com.velvaren.syvazo.common.view.navigation.TransitionStateHolder
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.R
import org.koin.core.context.GlobalContext

/**
 * The base activity of the app's screens: it shows content fragments one over another in its
 * container (the first one named by its starting intent) with the toolbar panel of the screen in
 * front above them, hands the back press to that screen, and carries the keyboard requests and the
 * transition state that the screens share.
 */
open class PanelActivity : AppCompatActivity(), KeyboardVisibilityManager, TransitionStateHolder,
    OnFragmentChangedListener {

    override val visibilityLiveData = VelvarenLiveData<KeyboardRequest?>()

    override val transitionState = VelvarenLiveData<Boolean>()

    private var onFragmentChangedListener: OnFragmentChangedListener? = null

    /** The id of the container that holds the content fragments. */
    open val contentContainerId: Int get() = containerId

    private var containerId: Int = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let(::setTheme)
        savedInstanceState?.getInt(STATE_CONTAINER_ID, 0)?.takeIf { it != 0 }?.let { containerId = it }
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = contentContainerId }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if ((currentFragment() as? ContentFragment)?.onBackPressed() == true) return
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        })
        // The screen that back brings forward is announced, as one shown is.
        supportFragmentManager.addOnBackStackChangedListener { currentFragment()?.let(::onFragmentChanged) }
        if (savedInstanceState == null) startFragment()?.let { showFragment(it, NavigationParams(clearBackStack = true)) }
    }

    override fun onResume() {
        super.onResume()
        navigator()?.attach(this)
        // The screen in front shows again when this activity comes back to the front.
        currentFragment()?.let(::onFragmentChanged)
    }

    override fun onPause() {
        navigator()?.detach(this)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    /**
     * A result that a screen of an activity started from here sent goes to the screen in front; it
     * comes before this activity resumes, so the navigator is attached here already for what that
     * screen opens.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SCREEN_RESULT_REQUEST || resultCode != RESULT_OK || data == null) return
        navigator()?.attach(this)
        IntentCompat.getParcelableExtra(data, "FRAGMENT_RESULT_KEY", FragmentResult::class.java)
            ?.let { (currentFragment() as? ContentFragment)?.onFragmentResult(it) }
    }

    /** The screen that the starting intent names, or null. */
    protected open fun startFragment(): Fragment? {
        val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: return null
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, className).apply {
            arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
        }
    }

    /** Shows [fragment] in the container, over the current one unless [params] clear the stack. */
    fun showFragment(fragment: Fragment, params: NavigationParams) {
        val manager = supportFragmentManager
        manager.executePendingTransactions()
        if (params.clearBackStack || params.clearBackStackImmediate) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if (params.removeCurrentFragment ||
            (params.removeCurrentFragmentIfSameClass && currentFragment()?.javaClass == fragment.javaClass)
        ) {
            manager.popBackStackImmediate()
        }
        manager.beginTransaction()
            .replace(contentContainerId, fragment)
            .apply {
                if (!params.clearBackStack && !params.clearBackStackImmediate &&
                    manager.findFragmentById(contentContainerId) != null
                ) addToBackStack(fragment.javaClass.name)
            }
            .commit()
        if (params.keyboardRequest != KeyboardRequest.DO_NOT_CHANGE) requestKeyboard(params.keyboardRequest)
        onFragmentChanged(fragment)
    }

    /**
     * Shows the panel that [controller] builds above the content, or none; a panel of the same
     * class as the one shown stays.
     */
    fun showPanel(controller: PanelController) {
        if (panelContainer() == null) return
        val panel = controller.createPanel()
        val current = supportFragmentManager.findFragmentById(R.id.common_panel_container)
        if (panel?.javaClass == current?.javaClass) return
        supportFragmentManager.beginTransaction().apply {
            if (panel != null) replace(R.id.common_panel_container, panel) else current?.let(::remove)
        }.commit()
    }

    override fun onContentChanged() {
        super.onContentChanged()
        panelContainer()
    }

    /** The panel's container, put above the content container when its parent is a column. */
    private fun panelContainer(): ViewGroup? {
        findViewById<ViewGroup>(R.id.common_panel_container)?.let { return it }
        val content = findViewById<View>(contentContainerId) ?: return null
        val column = (content.parent as? LinearLayout)?.takeIf { it.orientation == LinearLayout.VERTICAL } ?: return null
        val container = FrameLayout(this).apply { id = R.id.common_panel_container }
        column.addView(container, column.indexOfChild(content), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        return container
    }

    fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(contentContainerId)

    fun setOnFragmentChangedListener(listener: OnFragmentChangedListener?) {
        onFragmentChangedListener = listener
    }

    override fun onFragmentChanged(fragment: Fragment) {
        onFragmentChangedListener?.onFragmentChanged(fragment)
    }

    override fun requestKeyboard(keyboardRequest: KeyboardRequest) {
        visibilityLiveData.value = keyboardRequest
    }

    /** Whether the soft keyboard shows over this activity now. */
    fun isKeyboardOpened(): Boolean =
        ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

    /** Colours the status and navigation bars with [color]; [light] asks for dark icons on them. */
    fun setLightBars(light: Boolean, color: SystemBarColor) {
        val resolved = ResolveSystemBarColor.resolveColor(this, color)
        window.statusBarColor = resolved
        window.navigationBarColor = resolved
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = light
            isAppearanceLightNavigationBars = light
        }
    }

    /** Offers the store mode of the store at [location] in a sheet over the current screen. */
    fun showStoreModeSheet(location: StoreLocation) {
        GlobalContext.get().get<AppNavigator>().showStoreModeSheet(location, supportFragmentManager)
    }

    private fun navigator(): PanelActivityNavigator? =
        GlobalContext.getOrNull()?.getOrNull<PanelActivityNavigator>()

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "PANEL_FRAGMENT_CLASS"
        const val EXTRA_FRAGMENT_ARGS = "PANEL_FRAGMENT_ARGS"
        const val EXTRA_FRAGMENT_INTENT = "PANEL_FRAGMENT_INTENT"
        const val EXTRA_THEME = "PANEL_THEME"
        const val SCREEN_RESULT_REQUEST = 0x5C
        private const val STATE_CONTAINER_ID = "PANEL_CONTENT_CONTAINER_ID"
    }
}
