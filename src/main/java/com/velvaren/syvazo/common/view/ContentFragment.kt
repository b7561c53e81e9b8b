package com.velvaren.syvazo.common.view

import android.content.Context
import com.velvaren.syvazo.common.view.navigation.FragmentResult

/**
 * A full screen shown in the panel activity's content container: it gets the results of the
 * screens it opened and may consume the back press.
 */
abstract class ContentFragment(layoutId: Int? = null) : BaseFragment(layoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttached(context)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        setupView(context)
    }

    /** Called when the fragment is attached to its activity. */
    open fun onAttached(context: Context) = Unit

    /** Called once the view exists, to set it up. */
    open fun setupView(context: Context) = Unit

    /** Receives the result of a screen that this one opened. */
    open fun onFragmentResult(result: FragmentResult) = Unit

    /** Returns true when the screen handled the back press itself. */
    open fun onBackPressed(): Boolean = false
}
