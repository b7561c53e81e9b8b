/*
 * Under the I.p lock, hands the view to I.a.b when I.a exists; otherwise it keeps a weak reference
 * to the view in I.e.
 */
package com.microsoft.clarity.a

import android.view.View
import java.lang.ref.WeakReference

internal class G(private val a: View) : () -> Unit {
    override fun invoke() {
        synchronized(I.p) {
            val session = I.a
            if (session != null) {
                session.b(a)
            } else {
                val viewList = I.e
                // Skips a view that is already referenced, so repeated calls add no duplicates.
                if (viewList.isNullOrEmpty() || viewList.none { it.get() == a }) {
                    I.e.add(WeakReference(a))
                }
            }
        }
    }
}
