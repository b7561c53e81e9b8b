/*
 * Holds the popover's current step index and visibility in Compose state, so composables that read
 * currentStep or isVisible recompose on change. The next and previous methods move the index one
 * step at a time. When next is called on the last step, it invokes the close and finish callbacks
 * instead of advancing. The rememberPopoverStateChanger function keeps one instance across
 * recompositions.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Stable
internal class PopoverStateChanger(
    private val stepsCount: Int,
    private val onCloseClick: () -> Unit,
    private val onFinishClick: () -> Unit,
) {

    private val currentStepState: MutableIntState = mutableIntStateOf(0)
    private val visibleState: MutableState<Boolean> = mutableStateOf(false)

    val currentStep: Int
        get() = currentStepState.intValue

    val isVisible: Boolean
        get() = visibleState.value


    fun show() {
        setVisible(true)
    }

    fun close() {
        setVisible(visible = false)
        onCloseClick()
    }

    fun next() {
        // With stepsCount 3, indices 0 and 1 advance to 1 and 2. At index 2, the callbacks fire
        // and the index stays 2.
        if (currentStep < stepsCount - 1) {
            setCurrentStep(currentStep + 1)
        } else {
            // Close runs before finish. Visibility is left to the callbacks, unlike close(), which
            // hides the popover first.
            onCloseClick()
            onFinishClick()
        }
    }

    fun previous() {
        if (currentStep > 0) {
            setCurrentStep(currentStep - 1)
        }
    }

    fun setCurrentStep(value: Int) {
        currentStepState.intValue = value
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }
}

@Composable
internal fun rememberPopoverStateChanger(
    stepsCount: Int,
    onCloseClick: () -> Unit,
    onFinishClick: () -> Unit,
): PopoverStateChanger {
    // With no keys, stepsCount and both callbacks are captured at first composition, and values
    // passed later are ignored.
    return remember {
        PopoverStateChanger(
            stepsCount = stepsCount,
            onCloseClick = onCloseClick,
            onFinishClick = onFinishClick,
        )
    }
}
