package com.microsoft.clarity.a

import com.microsoft.clarity.g.O

internal object K : (O?, O) -> O {
    // FORCE_MASK on either side wins, otherwise the child's value applies
    override fun invoke(parentValue: O?, childValue: O): O =
        if (parentValue == O.FORCE_MASK || childValue == O.FORCE_MASK) O.FORCE_MASK else childValue
}
