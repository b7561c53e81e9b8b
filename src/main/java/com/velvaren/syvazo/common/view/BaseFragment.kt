package com.velvaren.syvazo.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.model.Layout
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.KeyboardVisibilityManager
import com.velvaren.syvazo.common.view.navigation.SharedElementStateHolder
import com.velvaren.syvazo.common.view.navigation.TransitionStateHolder
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A null layoutId passes 0, so Fragment inflates nothing and onCreateView falls back to layout.
 */
abstract class BaseFragment(private val layoutId: Int? = null) : Fragment(layoutId ?: 0),
        KeyboardVisibilityManager, TransitionStateHolder, SharedElementStateHolder {

    @UiThread
    override fun requestKeyboard(keyboardRequest: KeyboardRequest) {
        // Writes to the activity's LiveData, which must be set on the main thread.
        visibilityLiveData.value = keyboardRequest
    }

    /**
     * Throws when the fragment is detached or the activity doesn't implement
     * KeyboardVisibilityManager. The same applies to transitionState.
     */
    override val visibilityLiveData: VelvarenLiveData<KeyboardRequest?>
        get() = (activity as KeyboardVisibilityManager).visibilityLiveData

    override val transitionState
        get() = (activity as TransitionStateHolder).transitionState

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a layoutId, layout must be overridden, or view creation throws
        // IllegalStateException.
        return layoutId.let { id ->
            if (id == null) {
                layout?.inflate(inflater, container)
                    ?: throw IllegalStateException(
                        "LayoutId is null. Pass it by constructor or the onCreateView() method!"
                    )
            } else {
                super.onCreateView(inflater, container, savedInstanceState)
            }
        }
    }

    /**
     * Final, so subclasses hook in through onContextAvailable, which runs after the view exists.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContextAvailable(requireContext())
    }

    open fun onContextAvailable(context: Context) {
        // Default implementation does nothing
    }

    /**
     * Registers [Observer] on [LiveData] with [getViewLifecycleOwner()][getViewLifecycleOwner]
     * as the [LifecycleOwner].
     *
     * @param observer the observer which will be called when the [LiveData] value changes
     * @param T the type of data in the [LiveData]
     */
    protected fun <T> LiveData<T>.observeLiveData(observer: (T) -> Unit) {
        // Bound to the view lifecycle, so observers are removed in onDestroyView and not
        // duplicated when the view is recreated.
        this.observe(viewLifecycleOwner, observer)
    }

    /**
     * A shorthand method which registers [Observer] on an [VelvarenLiveData]
     * with an appropriate [LifecycleOwner].
     *
     * @param observer the observer which will be called if an event occurs
     * @param T the type of data in the [VelvarenLiveData]
     */
    protected fun <T> VelvarenLiveData<T>.observeVelvarenLiveData(observer: (T) -> Unit) {
        this.observe(viewLifecycleOwner, observer)
    }

    protected fun <T : Any> VelvarenLiveEvent<T>.observeLiveEvent(observer: (T) -> Unit) {
        this.observe(viewLifecycleOwner, observer)
    }

    /**
     * A shorthand method which registers [Observer] on an [VelvarenMediatorLiveData]
     * with an appropriate [LifecycleOwner].
     *
     * @param observer the observer which will be called if an event occurs
     * @param T the type of data in the [VelvarenMediatorLiveData]
     */
    protected fun <T> VelvarenMediatorLiveData<T>.observeMediatorLiveData(observer: (T) -> Unit) {
        this.observe(viewLifecycleOwner, observer)
    }

    /** Collects [flow] while this screen is started, handing each value to [observer]. */
    protected fun <T> observe(flow: Flow<T>, observer: (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { observer(it) } }
        }
    }

    /** Like [observe], for a flow of one-off events. */
    protected fun <T> observeEvent(flow: Flow<T>, observer: (T) -> Unit) = observe(flow, observer)

    /** Runs [block] (a dialog or sheet to show) only while the screen's state is not yet saved. */
    protected fun runSafely(block: () -> Unit) {
        if (isAdded && !isStateSaved) block()
    }

    /**
     * Used only when no layoutId is passed to the constructor.
     */
    protected open val layout: Layout?
        get() = null

    fun showBottomSheet(bottomSheetDialogFragment: VelvarenBottomSheetDialogFragment) {
        // Activities that don't implement OnFragmentChangedListener are skipped silently.
        bottomSheetDialogFragment.show(childFragmentManager, bottomSheetDialogFragment.tag)
        (activity as? OnFragmentChangedListener)?.onFragmentChanged(bottomSheetDialogFragment)
    }
}
