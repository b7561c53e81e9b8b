package com.velvaren.syvazo.common.extension

import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] each time the screen's view is started, cancelling it when the view stops. */
fun Fragment.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/** Shows the child at [index] (the loading view is the first, the content the second). */
fun ViewAnimator.showChild(index: Int) {
    displayedChild = index
}
