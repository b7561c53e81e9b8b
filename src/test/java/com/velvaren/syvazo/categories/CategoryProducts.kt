package com.velvaren.syvazo.categories

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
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
        val categoryRow = {
            ((app.screen as? ProductCategoryListFragment)?.view as? ViewGroup)?.descendants?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == category }
        }
        app.awaitOrFail("$category in the categories tab", 20_000) { categoryRow() != null }
        categoryRow()!!.performClick()
        val productRow = {
            (app.screen as? SearchResultsFragment)?.view?.findViewById<ViewGroup>(R.id.search_results_list)?.children
                ?.firstOrNull { it.findViewById<TextView>(R.id.search_results_product_title)?.text?.toString() == title }
        }
        app.awaitOrFail("$title in $category", 20_000) { productRow() != null }
        productRow()!!.performClick()
        app.awaitOrFail("$title's page", 20_000) {
            (app.screen as? ProductFragment)?.view?.findViewById<TextView>(R.id.product_title)?.text?.toString() == title
        }
    }
}
