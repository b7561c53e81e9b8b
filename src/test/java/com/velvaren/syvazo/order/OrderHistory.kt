package com.velvaren.syvazo.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.start.RunningApp

/** An order's details reached as its user reaches them, signed in: the account tab, its orders, the order's row in the history. */
object OrderHistory {

    fun openOrder(app: RunningApp, number: String) {
        app.activity.requireViewById<View>(NavigationItem.ACCOUNT.menuItemId()).performClick()
        val allOrders = app.app.getString(com.velvaren.syvazo.feature.account.R.string.p)
        app.awaitOrFail("the account's orders", 30_000) { allOrders in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, allOrders)
        app.awaitOrFail("the order in the history", 30_000) { row(app, number) != null }
        row(app, number)!!.performClick()
    }

    /** The order history's row of [number], once the list has laid it out (Robolectric draws no frame, so its layout pass runs here). */
    private fun row(app: RunningApp, number: String): View? {
        val list = app.activity.findViewById<View>(R.id.order_history_list) as? RecyclerView ?: return null
        list.apply {
            forceLayout()
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        return (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.x0)?.text == number }
    }
}
