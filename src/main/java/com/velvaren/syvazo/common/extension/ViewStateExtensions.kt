package com.velvaren.syvazo.common.extension

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.common.model.Label

/** Shows the view when [visible], else removes it from the layout. */
fun View.toggleVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets [action] as the click listener; null clears it. */
fun View.setClickListener(action: (() -> Unit)?) {
    if (action == null) setOnClickListener(null) else setOnClickListener { action() }
}

/** Shows [label]'s text, or hides the view when there is none or it is blank. */
fun TextView.setTextOrHide(label: Label?) {
    val text = label?.resolve(context)
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

/** Same as [setTextOrHide]. */
fun TextView.showText(label: Label?) = setTextOrHide(label)

/** The fragment on top of this manager: the last one added that is visible. */
fun FragmentManager.currentFragment(): Fragment? = fragments.lastOrNull { it.isVisible }

/** Whether [predicate] holds for a fragment of [fragmentManager] or of their child managers. */
fun anyFragmentMatches(fragmentManager: FragmentManager, predicate: (Fragment) -> Boolean): Boolean =
    fragmentManager.fragments.any { predicate(it) || anyFragmentMatches(it.childFragmentManager, predicate) }

/** Whether the context's configuration is in night (dark) mode. */
fun Context.isNightModeActive(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Whether the app is shown in dark mode: the same as [isNightModeActive]. */
fun Context.isDarkModeEnabled(): Boolean = isNightModeActive()

/** A label holding [text] as it is. */
fun labelOf(text: String): Label = Label.of(text)

/** The label's text in upper case, in the context's locale. */
fun Label.uppercased(context: Context): Label =
    Label.of(resolve(context).uppercase(context.resources.configuration.locales[0]))
