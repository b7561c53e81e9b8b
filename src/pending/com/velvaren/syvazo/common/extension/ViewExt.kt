/*
 * View extension helpers for reading styled attributes, switching visibility, attaching focus and
 * touch listeners, sizing a view against the screen, setting margins from dp values, and showing a
 * view only when its label has text. The focus and touch helpers each set the view's single
 * listener of that kind, replacing any earlier one.
 */
package com.velvaren.syvazo.common.extension

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleableRes
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.KeyboardVisibilityManager
import com.jakewharton.rxbinding3.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Reads [attrs] from the theme, passes them to [applyAction] and recycles the array afterwards.
 */
fun View.withStyledAttributes(
    attributeSet: AttributeSet?,
    vararg attrs: Int,
    @AttrRes @StyleableRes defStyleAttr: Int,
    applyAction: TypedArray.() -> Unit
) {
    // The finally block recycles the array even if applyAction throws, so the array must not be
    // kept after the call. defStyleRes is fixed at 0.
    context.theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0).apply {
        try {
            applyAction()
        } finally {
            recycle()
        }
    }
}

fun View.setVisible(visible: Boolean) = if (visible) show() else hide()

/**
 * Unlike setVisible, false here keeps the view's space in the layout, because it uses INVISIBLE
 * rather than GONE.
 */
fun View.setVisibleOrInvisible(visible: Boolean) = if (visible) show() else makeInvisible()

/**
 * Each call replaces the focus listener, so using this and runIfFocusLost on the same view keeps
 * only the later one.
 */
fun View.runIfFocusGained(action: () -> Unit) = setOnFocusChangeListener { _, hasFocus ->
    if (hasFocus) action()
}

fun View.runIfFocusLost(action: () -> Unit) = setOnFocusChangeListener { _, hasFocus ->
    if (!hasFocus) action()
}

fun View.setOnClickAction(runnable: (() -> Unit)?) {
    runnable?.let { setOnClickListener { runnable() } }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setWidthPercentOfScreen(percentage: Double) {
    // Width comes from the whole display, not the parent. For example, 0.8 on a 1080-pixel screen
    // gives 864.
    val newWidth = (Resources.getSystem().displayMetrics.widthPixels * percentage).toInt()
    val layout = this.layoutParams
    layout.width = newWidth
    this.layoutParams = layout
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

@SuppressLint("ClickableViewAccessibility")
fun View.setOnTouchAction(action: () -> Unit) = setOnTouchListener { _, event ->
    if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
        action()
    }
    // Returning false leaves the event unconsumed, so normal touch handling continues. The action
    // runs on the down event and on every move, often many times per gesture.
    false
}

fun View.hideKeyboardOnTouch(keyboardVisibilityManager: KeyboardVisibilityManager) =
    setOnTouchAction {
        keyboardVisibilityManager.requestKeyboard(KeyboardRequest.HIDE)
    }

fun View.isVisible() = visibility == View.VISIBLE

fun View.isFullyVisible(): Boolean {
    val globalRect = Rect()
    // This is false when any part of the view is clipped or off screen.
    return getGlobalVisibleRect(globalRect) &&
            height == globalRect.height() &&
            width == globalRect.width()
}

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    RxView.a(this)
        .L0(1000L, TimeUnit.MILLISECONDS)
        .m0(AndroidSchedulers.mainThread())
        .a {
            action()
        }
}

/**
 * Set the margins of a view using DP values.
 */
fun View.setMarginsDp(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Only MarginLayoutParams are changed; with any other type nothing is set and no layout is
        // requested. Null arguments keep their current margin.
        leftMarginDp?.let { leftMargin = it.dpToPx().toInt() }
        topMarginDp?.let { topMargin = it.dpToPx().toInt() }
        rightMarginDp?.let { rightMargin = it.dpToPx().toInt() }
        bottomMarginDp?.let { bottomMargin = it.dpToPx().toInt() }
    }?.also { requestLayout() }
}

/**
 * The view is shown only when the label's text is non-null and not blank. A null label, null text
 * or blank text hides it.
 */
fun View.bindLabelVisibility(label: Label?) =
    label?.text(context)?.takeIf { it.isNotBlank() }?.run { this@bindLabelVisibility.show() }
        ?: run { this@bindLabelVisibility.hide() }
