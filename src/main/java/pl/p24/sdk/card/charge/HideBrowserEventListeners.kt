package pl.p24.sdk.card.charge

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners of one charge that hear when its browser is hidden. */
class HideBrowserEventListeners {
    private val listeners = CopyOnWriteArrayList<HideBrowserEventListener>()

    fun add(listener: HideBrowserEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: HideBrowserEventListener) {
        listeners.remove(listener)
    }

    fun notifyHide() {
        listeners.forEach { it.onHideBrowser() }
    }
}
