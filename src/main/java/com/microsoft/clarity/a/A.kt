/*
 * Under the I.p lock, hands the callback to I.a.a when I.a exists, otherwise stores it in I.k,
 * replacing any earlier one.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.SessionStartedCallback

internal class A(private val a: SessionStartedCallback) :
    () -> Unit {
    override fun invoke() {
        synchronized(I.p) {
            val session = I.a
            if (session != null) {
                session.a(a)
            } else {
                I.k = a
            }
        }
    }
}
