/*
 * Measures a view with the given specs and returns its measured height, so it can be used with
 * map.
 */
package ai.priledex.chat.holder

import android.view.View

internal class MeasureHeightFunction(
    private val widthSpec: Int,
    private val heightSpec: Int
) : (View) -> Int {

    override fun invoke(view: View): Int {
        view.measure(widthSpec, heightSpec)

        return view.measuredHeight
    }
}
