package com.velvaren.syvazo.common.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.KeyboardVisibilityManager
import com.velvaren.syvazo.common.view.navigation.TransitionStateHolder
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import org.koin.core.context.GlobalContext

/**
 * The base activity of the app's screens: it shows content fragments one over another in its
 * container (the first one named by its starting intent), hands the back press to the screen in
 * front, and carries the keyboard requests and the transition state that the screens share.
 */
open class PanelActivity : AppCompatActivity(), KeyboardVisibilityManager, TransitionStateHolder,
    OnFragmentChangedListener {

    override val visibilityLiveData = VelvarenLiveData<KeyboardRequest?>()

    override val transitionState = VelvarenLiveData<Boolean>()

    private var onFragmentChangedListener: OnFragmentChangedListener? = null

    /** The id of the container that holds the content fragments. */
    open val contentContainerId: Int = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = contentContainerId })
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
        if (savedInstanceState == null) startFragment()?.let { showFragment(it, NavigationParams(clearBackStack = true)) }
    }

    override fun onResume() {
        super.onResume()
        navigator()?.attach(this)
    }

    override fun onPause() {
        navigator()?.detach(this)
        super.onPause()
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
            .apply { if (manager.findFragmentById(contentContainerId) != null) addToBackStack(null) }
            .commit()
        if (params.keyboardRequest != KeyboardRequest.DO_NOT_CHANGE) requestKeyboard(params.keyboardRequest)
        onFragmentChanged(fragment)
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

    private fun navigator(): PanelActivityNavigator? =
        GlobalContext.getOrNull()?.getOrNull<PanelActivityNavigator>()

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "PANEL_FRAGMENT_CLASS"
        const val EXTRA_FRAGMENT_ARGS = "PANEL_FRAGMENT_ARGS"
        const val EXTRA_FRAGMENT_INTENT = "PANEL_FRAGMENT_INTENT"
        const val EXTRA_THEME = "PANEL_THEME"
    }
}
