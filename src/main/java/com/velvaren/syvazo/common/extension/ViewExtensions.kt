/*
 * Extension functions for Android views that cover visibility, focus and touch listeners, click
 * handling, styled attribute reading, sizing and margins. Visibility changes go through show, hide
 * and makeInvisible, which set VISIBLE, GONE and INVISIBLE. Several functions are thin aliases
 * that delegate to another one here, such as setOnTouchAction to onTouchDownOrMove and
 * setOnDebouncedClickListener to onThrottledClick. Android keeps one focus, touch and click
 * listener per view, so calling two of the listener setters on the same view leaves only the last
 * one in effect.
 */
package com.velvaren.syvazo.common.extension

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.KeyboardVisibilityManager
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * This replaces any earlier focus listener, so combining it with onFocusGained on one view keeps
 * only whichever was set last.
 */
fun View.onFocusLost(action: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) action()
    }
}

fun View.onFocusGained(action: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) action()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showIfLabelNotBlank(label: Label?) {
    // A null label makes the safe call yield null, which counts as blank, so the view is hidden
    // with GONE.
    if (label?.resolve(context).isNullOrBlank()) {
        hide()
    } else {
        show()
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        makeInvisible()
    }
}

inline fun View.applyStyledAttributes(
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    applyAction: (TypedArray) -> Unit
) {
    // The default style resource is 0. The finally block recycles the TypedArray even if
    // applyAction throws.
    with(context.theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0)) {
        try {
            applyAction(this)
        } finally {
            recycle()
        }
    }
}

fun View.setWidthPercentOfScreen(percentage: Double) {
    // The width comes from the system display metrics, not the view's context. For example, a
    // percentage of 0.5 on a 1080 px wide screen gives 540.
    val displayMetrics = Resources.getSystem().displayMetrics
    val width = (displayMetrics.widthPixels * percentage).toInt()
    val params = layoutParams
    params.width = width
    // Assigning layoutParams back makes the view request a new layout with the new width. The view
    // must already have layout params.
    layoutParams = params
}


fun View.clearClickListener() {
    setOnClickListener(null)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideKeyboardOnTouch(keyboardVisibilityManager: KeyboardVisibilityManager) {
    onTouchDownOrMove {
        keyboardVisibilityManager.requestKeyboard(KeyboardRequest.HIDE)
    }
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.isFullyVisible(): Boolean {
    val rect = Rect()
    // getGlobalVisibleRect returns false when no part is on screen. Equal sizes mean nothing is
    // clipped, so a 200 px tall view showing only 150 px returns false.
    return this.getGlobalVisibleRect(rect)
            && this.height == rect.height()
            && this.width == rect.width()
}

fun View.isVisibleNow(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

// Clicks are throttled to one per second and delivered on the main thread.
fun View.onThrottledClick(action: () -> Unit) {
    clicks()
        .throttleFirst(1000L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { action() }
}

fun View.onTouchDownOrMove(action: () -> Unit) {
    setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE) action()
        // Returning false leaves the event unconsumed, so the view still scrolls and handles
        // clicks normally.
        false
    }
}

fun View.setBackgroundColorValue(color: Color) {
    setBackgroundColor(color.resolve(context))
}

fun View.setMarginsDp(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null,
) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.also { layoutParams ->
        leftMarginDp?.let { layoutParams.leftMargin = leftMarginDp.dpToPx().toInt() }
        topMarginDp?.let { layoutParams.topMargin = topMarginDp.dpToPx().toInt() }
        rightMarginDp?.let { layoutParams.rightMargin = rightMarginDp.dpToPx().toInt() }
        bottomMarginDp?.let { layoutParams.bottomMargin = bottomMarginDp.dpToPx().toInt() }
        requestLayout()
    }
}

fun View.setOnClickIfNotNull(runnable: (() -> Unit)?) {
    // A null runnable leaves any existing click listener in place rather than clearing it.
    runnable?.let { action -> setOnClickListener { action() } }
}

/**
 * Reads [attrs] from the theme, passes them to [applyAction] and recycles the array afterwards.
 */
fun View.withStyledAttributes(
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    applyAction: (TypedArray) -> Unit
) {
    context.theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0).apply {
        try {
            applyAction(this)
        } finally {
            recycle()
        }
    }
}

/**
 * False hides with GONE, not INVISIBLE.
 */
fun View.setVisible(visible: Boolean) = if (visible) show() else hide()

fun View.runIfFocusGained(action: () -> Unit) = setOnFocusChangeListener { _, hasFocus ->
    if (hasFocus) action()
}

fun View.runIfFocusLost(action: () -> Unit) = setOnFocusChangeListener { _, hasFocus ->
    if (!hasFocus) action()
}

fun View.setOnClickAction(runnable: (() -> Unit)?) {
    runnable?.let { setOnClickListener { runnable() } }
}

fun View.setOnTouchAction(action: () -> Unit) = onTouchDownOrMove(action)

fun View.isVisible() = visibility == View.VISIBLE

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

/** Runs [action] on a tap, at most once a second. */
fun View.setOnDebouncedClickListener(action: () -> Unit) = onThrottledClick(action)

fun View.bindLabelVisibility(label: Label?) =
    if (label?.text(context)?.isNotBlank() == true) show() else hide()
