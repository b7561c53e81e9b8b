/*
 * Builds and shows a MaterialDialog from optional settings collected on a Builder. Setters only
 * store values, and nothing appears until show() runs. show() resolves each Label against the
 * context and adds only the parts that were set. Setter calls made after show() do not change the
 * dialog already on screen.
 */
package com.velvaren.syvazo.common.dialog

import android.content.Context
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Label
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.input.input

class VelvarenMaterialDialog private constructor() {

  class Builder(private val context: Context) {

    private var title: Label? = null
    private var content: Label? = null
    private var inputInfo: MaterialDialogInputInfo? = null
    private var positiveLabel: Label? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeLabel: Label? = null
    private var negativeAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    fun setTitle(title: Label) = apply { this.title = title }
    fun setContent(content: Label) = apply { this.content = content }

    fun setPositiveButton(label: Label, action: () -> Unit) = apply {
      positiveLabel = label
      positiveAction = action
    }

    fun setNegativeButton(label: Label, action: () -> Unit) = apply {
      negativeLabel = label
      negativeAction = action
    }

    /**
     * Sets only the label. An action passed earlier through setPositiveButton is kept; without
     * one, the button runs no action of its own.
     */
    fun useDefaultPositiveButton() = apply {
      positiveLabel = Label.label(R.string.small_positive_button_text)
    }

    fun useDefaultNegativeButton() = apply {
      negativeLabel = Label.label(R.string.small_negative_button_text)
    }

    fun setCancelListener(action: () -> Unit) = apply {
      cancelAction = action
    }

    fun show(): Unit = MaterialDialog(context)
      .apply {
        val localTitle = title
        if (localTitle != null)
          title(text = localTitle.resolve(context))
        val localContent = content
        if (localContent != null)
          message(text = localContent.resolve(context)) {
            lineSpacing(1.3F)
          }
        val localInputInfo = inputInfo
        if (localInputInfo != null)
          input(
            localInputInfo.title.resolve(context),
            null,
            localInputInfo.hint.resolve(context)
          ) { _, input ->
            localInputInfo.onSubmit(input.toString())
          }

        val localNegativeLabel = negativeLabel
        if (localNegativeLabel != null) {
          negativeButton(text = localNegativeLabel.resolve(context)) {
            // With no action set, invoke yields null and the elvis falls back to dismiss(). A set
            // action returns Unit, so dismiss is not called here.
            negativeAction?.invoke() ?: dismiss()
          }
        }

        // The cancel listener is registered only when an action was given.
        if (cancelAction != null) {
          onCancel {
            cancelAction?.invoke()
          }
        }

        val localPositiveLabel = positiveLabel
        if (localPositiveLabel != null)
          positiveButton(text = localPositiveLabel.resolve(context)) {
            positiveAction?.invoke()
          }
      }
      .show()
  }

  /**
   * All three fields are lateinit, so each must be assigned before show() reads it, or an
   * UninitializedPropertyAccessException is thrown.
   */
  class MaterialDialogInputInfo {
    lateinit var title: Label
    lateinit var hint: Label
    lateinit var onSubmit: (String) -> Unit
  }
}
