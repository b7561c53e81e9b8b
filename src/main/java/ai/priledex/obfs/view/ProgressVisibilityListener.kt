/*
 * Turns a boolean into progress-bar visibility, in the form of a one-argument lambda.
 */
package ai.priledex.obfs.view

import android.widget.ProgressBar

class ProgressVisibilityListener(
    private val progressBar: ProgressBar,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // False sets the bar to `GONE` rather than `INVISIBLE`, so it takes up no layout space.
        progressBar.setVisible(value)
    }
}
