package pl.p24.sdk.card.charge

/** Told when the 3-D Secure browser of a charge is to be hidden. */
fun interface HideBrowserEventListener {
    fun onHideBrowser()
}
