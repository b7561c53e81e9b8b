/*
 * A shortcut that gives a view a `LayoutInflater` built from its own context.
 */
package ai.priledex.obfs.view

import android.view.LayoutInflater
import android.view.View

internal val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
