package com.velvaren.syvazo.common.viewbinding

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A delegate that holds the view binding of its owner [R]. */
interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T> {
    /** Forgets the binding, so the next read binds again. */
    fun clear()
}

/**
 * A view binding made on first read by [viewBinder] from the owner, and kept; [clear] hands it to
 * onViewDestroyed first.
 */
open class LazyViewBindingProperty<R : Any, T : ViewBinding>(
    private val viewBinder: (R) -> T,
) : ViewBindingProperty<R, T> {

    private var binding: T? = null
    private var onViewDestroyed: (T) -> Unit = {}

    constructor(onViewDestroyed: (T) -> Unit, viewBinder: (R) -> T) : this(viewBinder) {
        this.onViewDestroyed = onViewDestroyed
    }

    override fun getValue(thisRef: R, property: KProperty<*>): T =
        binding ?: viewBinder(thisRef).also { binding = it }

    override fun clear() {
        binding?.let(onViewDestroyed)
        binding = null
    }
}

/** A view binding that, once made, stays for the owner's whole life: [clear] keeps it. */
class EagerViewBindingProperty<R : Any, T : ViewBinding>(
    viewBinder: (R) -> T,
) : LazyViewBindingProperty<R, T>(viewBinder) {
    override fun clear() = Unit
}

/** A callback that does nothing with the binding. */
fun <T : ViewBinding> emptyCallback(): (T) -> Unit = {}

/**
 * A fragment's view binding, bound to its current view on first read and forgotten when the view
 * is destroyed ([onDestroy] runs first).
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val onDestroy: (T) -> Unit,
    viewBinder: (Fragment) -> T,
) : LazyViewBindingProperty<Fragment, T>(viewBinder) {

    private var last: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val known = last
        if (known != null) return known
        return super.getValue(thisRef, property).also { binding ->
            last = binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    onDestroy(binding)
                    last = null
                    clear()
                }
            })
        }
    }
}

/** Does nothing with the binding when the fragment's view goes. */
fun <T : ViewBinding> defaultOnDestroy(): (T) -> Unit = {}

fun <T : ViewBinding> Fragment.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(defaultOnDestroy()) { fragment -> vbFactory(fragment.requireView()) }

fun <T : ViewBinding> Fragment.viewBindingFragment(
    vbFactory: (View) -> T,
    onDestroy: (T) -> Unit = defaultOnDestroy(),
): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(onDestroy) { fragment -> vbFactory(fragment.requireView()) }

fun <T : ViewBinding> ViewGroup.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<ViewGroup, T> =
    LazyViewBindingProperty { viewGroup: ViewGroup -> vbFactory(viewGroup) }

fun <T : ViewBinding> RecyclerView.ViewHolder.viewBinding(
    vbFactory: (View) -> T,
): ReadOnlyProperty<RecyclerView.ViewHolder, T> =
    LazyViewBindingProperty { holder: RecyclerView.ViewHolder -> vbFactory(holder.itemView) }
