/*
 * A callback that takes no arguments and does nothing, with one shared instance.
 */
package ai.priledex.obfs.dialog

class NoOpCallback : () -> Unit{
    override fun invoke() {
        
    }

    companion object{
        /**
         * The class holds no state, so this single instance can be used wherever an empty callback
         * is needed.
         */
        val instance = NoOpCallback()
    }
}
