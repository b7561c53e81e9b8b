package com.velvaren.syvazo.domain.accountremoval

/** A request to remove the account automatically, confirmed by its token. */
data class AutomaticAccountRemovalRequest(val token: String)
