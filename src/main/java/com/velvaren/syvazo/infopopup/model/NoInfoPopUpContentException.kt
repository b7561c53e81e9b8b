package com.velvaren.syvazo.infopopup.model

/**
 * Indicates that there was an attempt to display Info Pop-Up and unexpectedly the content response was empty.
 */
class NoInfoPopUpContentException(cause: Throwable) :
    Exception("Failed to load Info Pop-Up's content", cause)
