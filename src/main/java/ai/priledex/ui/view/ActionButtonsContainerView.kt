/*
 * Shows up to three action buttons in a vertical column and reports clicks through a replaceable
 * callback. The three ActionButtonView children come from the inflated layout and are bound by id
 * at construction; setActionButtons fills them in order from a list of events, while clearButtons
 * hides them and swaps the callback for a no-op.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.chat.render.ActionEventNoOpA
import ai.priledex.chat.render.ActionEventNoOpB
import ai.priledex.obfs.binding.ActionButtonsContainerBinding
import ai.priledex.obfs.model.ActionEvent
import ai.priledex.obfs.view.setInvisible
import ai.priledex.obfs.view.setVisible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings

class ActionButtonsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * A callback that is invoked when a button in the container is clicked.
     * The [ActionEvent] of the clicked button is passed as a parameter.
     */
    var onActionButtonClick: (ActionEvent) -> Unit = ActionEventNoOpA

    private val binding: ActionButtonsContainerBinding
    /**
     * Rebuilt on each access, always ordered actionButton1 to actionButton3, so list index 0 is
     * the first button.
     */
    private val actionButtonViews
        get() = listOf(binding.actionButton1, binding.actionButton2, binding.actionButton3)

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.r, this)

        val button1: ActionButtonView? = ViewBindings.findChildViewById(this, R.id.a)
        val button2: ActionButtonView? = ViewBindings.findChildViewById(this, R.id.b)
        val button3: ActionButtonView? = ViewBindings.findChildViewById(this, R.id.c)

        // A missing child fails construction at once, naming the first absent id in the order a,
        // b, c.
        if (button1 == null || button2 == null || button3 == null) {
            val missingIdName = when {
                button1 == null -> resources.getResourceName(R.id.a)
                button2 == null -> resources.getResourceName(R.id.b)
                else -> resources.getResourceName(R.id.c)
            }
            throw NullPointerException("Missing required view with ID: $missingIdName")
        }

        binding = ActionButtonsContainerBinding(
            root = this,
            actionButton1 = button1,
            actionButton2 = button2,
            actionButton3 = button3
        )

        orientation = LinearLayout.VERTICAL
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
    }

    /**
     * Hides all the action buttons and resets the click callback.
     */
    fun clearButtons() {
        actionButtonViews.forEach { actionButton ->
            actionButton.setVisible(false)
        }
        // Click listeners set earlier stay attached but call through this property, so afterwards
        // they reach the no-op.
        onActionButtonClick = ActionEventNoOpB
    }

    /**
     * Configures the container to display up to three action buttons.
     */
    fun setActionButtons(actionButtons: List<ActionEvent>, animate: Boolean) {
        // Every button is reset first so slots a shorter list leaves unfilled keep no old
        // captions; animate only chooses setInvisible over setVisible for this reset.
        actionButtonViews.forEach { actionButtonView ->
            if (animate) {
                actionButtonView.setInvisible(false)
            } else {
                actionButtonView.setVisible(false)
            }
        }

        // Events past the third are ignored and an empty list leaves every button hidden; for
        // example, two events fill buttons 1 and 2 while button 3 stays hidden.
        actionButtons.take(3).forEachIndexed { index, buttonConfig ->
            val actionButtonView = actionButtonViews[index]
            actionButtonView.buttonText = buttonConfig.caption
            actionButtonView.setOnClickListener {
                onActionButtonClick(buttonConfig)
            }
            actionButtonView.setVisible(true)
        }
    }

}
