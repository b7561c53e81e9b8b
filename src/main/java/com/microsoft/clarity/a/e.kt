/*
 * Builds an API-sourced ConsentStatus from the two flags before locking; under I.p it goes to
 * I.a.b.a together with s(session), or waits in I.o when I.a is null.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.i.s
import com.microsoft.clarity.models.ConsentSource
import com.microsoft.clarity.models.ConsentStatus

internal class e(
    private val a: Boolean,
    private val b: Boolean
) : () -> Unit {
    override fun invoke() {
        val consentStatus = ConsentStatus(
            ConsentSource.API,
            a,
            b
        )
        synchronized(I.p) {
            val session = I.a
            if (session != null) {
                session.b.a(consentStatus, s(session))
            } else {
                // A later call made while I.a is still null overwrites the earlier pending status.
                I.o = consentStatus
            }
        }
    }
}
