package com.velvaren.syvazo.categories

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.categories.view.ProductCategoryListFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
import com.velvaren.syvazo.start.RunningApp

/** A product's page reached as its user reaches it: the categories tab, the product's category, its row in the listing. */
object CategoryProducts {

    fun open(app: RunningApp, title: String, category: String = "Książki") {
        app.activity.requireViewById<View>(NavigationItem.CATEGORIES.menuItemId()).performClick()
        tap(app, category) { it is ProductCategoryListFragment }
        tap(app, title) { it is SearchResultsFragment }
        app.awaitOrFail("$title's page", 20_000) {
            (app.screen as? ProductFragment)?.view?.findViewById<TextView>(R.id.product_title)?.text?.toString() == title
        }
    }

    /** Taps the nearest clickable view around the text view that shows [text] once the screen on top is one that [screen] takes. */
    private fun tap(app: RunningApp, text: String, screen: (Fragment?) -> Boolean) {
        fun find(view: View): View? =
            if (view is TextView && view.text.toString() == text) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        fun lists(view: View): Sequence<RecyclerView> = if (view is RecyclerView) sequenceOf(view) else (view as? ViewGroup)?.children?.flatMap(::lists).orEmpty()
        // A row below the screen's end comes up as the user scrolls its list down.
        app.awaitOrFail(text, 20_000) {
            val view = app.screen.takeIf(screen)?.view
            view != null && (find(view) != null || false.also { lists(view).forEach { it.scrollBy(0, it.height / 2) } })
        }
        generateSequence(find(app.screen!!.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
