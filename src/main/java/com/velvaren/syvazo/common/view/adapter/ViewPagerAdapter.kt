/*
 * A base PagerAdapter that builds each page by inflating one layout, lets subclasses adjust the
 * page once after inflation, and then binds it by position. The inflated view itself is the page
 * key, so isViewFromObject compares by identity and destroyItem simply removes that view.
 */
package com.velvaren.syvazo.common.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.velvaren.syvazo.common.extension.inflateView

abstract class ViewPagerAdapter(
    private val context: Context,
    @LayoutRes
    private val layoutResId: Int,
    private val count: Int
) : PagerAdapter() {

    override fun getCount() = count

    final override fun isViewFromObject(view: View, item: Any) = view === item

    final override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast means the layout at layoutResId must have a ViewGroup root, or this throws.
        val layout = LayoutInflater.from(context).inflateView(layoutResId, container) as ViewGroup
        onPageInflated(layout)

        bindPage(position, layout)
        container.addView(layout)

        return layout
    }

    final override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val layout = item as ViewGroup

        container.removeView(layout)
    }

    /**
     * Runs on each new page before bindPage; the default does nothing.
     */
    protected open fun onPageInflated(inflatedView: ViewGroup) {}

    abstract fun bindPage(position: Int, layout: ViewGroup)
}
