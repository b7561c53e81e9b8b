/*
 * Checks that the dispatcher runs its startup actions in set order, carries on past one that
 * throws, and runs nothing on a second initialize.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.entrypoint.RunOnStartup
import org.junit.Assert.assertEquals
import org.junit.Test

class VelvarenDispatcherTest {

    @Test
    fun runsEachStartupActionOnceInOrderPastOneThatFails() {
        val ran = mutableListOf<String>()
        val dispatcher = VelvarenDispatcher(
            linkedSetOf(
                RunOnStartup { ran += "session" },
                RunOnStartup { error("consents unavailable") },
                RunOnStartup { ran += "shortcuts" },
            )
        )

        dispatcher.initialize()
        // The second call must add nothing, so each name appears once.
        dispatcher.initialize()

        assertEquals(listOf("session", "shortcuts"), ran)
    }
}
