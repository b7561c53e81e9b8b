package com.velvaren.syvazo.common.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.velvaren.syvazo.common.model.Layout

/** Inflates [layout] with [parent]'s layout params, not attached to it. */
fun LayoutInflater.inflateView(@LayoutRes layout: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View =
    inflate(layout, parent, attachToRoot)

/** Inflates [layout] with [parent]'s layout params, not attached to it. */
fun LayoutInflater.inflateLayout(@LayoutRes layout: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View =
    inflate(layout, parent, attachToRoot)

/** Inflates [layout] with [parent]'s layout params, not attached to it. */
fun LayoutInflater.inflate(@LayoutRes layout: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View =
    inflate(layout, parent, attachToRoot)

/** Inflates [layout] with [parent]'s layout params, not attached to it. */
fun LayoutInflater.inflate(layout: Layout, parent: ViewGroup?): View = layout.inflate(this, parent)

/** Inflates the list item [layoutRes] with [parent]'s layout params, not attached to it. */
fun LayoutInflater.inflateItem(@LayoutRes layoutRes: Int, parent: ViewGroup?): View =
    inflate(layoutRes, parent, false)

/** The layout inflater of this view's context. */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
