/*
 * Under the I.p lock, hands the callback to I.a.a.a when I.a exists; otherwise stores it in I.m
 * and sets I.l to true.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.SessionStartedCallback

internal class E(private val a: SessionStartedCallback) : () -> Unit {
    override fun invoke() {
        synchronized(I.p) {
            val session = I.a
            if (session != null) {
                session.a.a(a)
            } else {
                I.m = a
                I.l = true
            }
        }
    }
}
