package pl.p24.sdk.card.tokenize.ui

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/**
 * The view is looked up on first access and then cached, so read it only after setContentView.
 */
fun <T : View> Activity.lazyFindView(@IdRes id: Int): Lazy<T> =
    lazy { findViewById<T>(id)!! }
