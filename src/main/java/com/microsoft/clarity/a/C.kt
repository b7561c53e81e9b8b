/*
 * Under the I.p lock, sets I.a.a.v to the string when I.a exists, otherwise keeps it in I.j.
 */
package com.microsoft.clarity.a

internal class C(private val a: String) : () -> Unit {
    override fun invoke() {
        synchronized(I.p) {
            val session = I.a
            if (session != null) {
                session.a.v = a
            } else {
                I.j = a
            }
        }
    }
}
