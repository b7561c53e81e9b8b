/*
 * Renders a widget state into a fresh RemoteViews and pushes it to every placed instance of the
 * provider. The state chooses the title, the card number and which buttons show. Every button's
 * click intent is set whatever the state.
 */
package com.velvaren.syvazo.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.velvaren.syvazo.R
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent

/**
 * Draws a state on every placed premium widget: a signed-out user gets the sign-in and sign-up
 * buttons, a member the loyalty card number. Each button sends its action back to
 * [VelvarenWidgetProvider], whose plugins log it and open the screen.
 */
class VelvarenWidgetUpdater {

    fun update(context: Context, state: VelvarenWidgetState) {
        // A new RemoteViews is built on every call, so each branch sets both the visibility of the
        // card number and the visibility of the sign-in and sign-up buttons.
        val views = RemoteViews(context.packageName, R.layout.widget_premium_ui)
        when (state) {
            is VelvarenWidgetState.SignedOut -> {
                views.setTextViewText(R.id.widget_premium_title, context.getString(R.string.ui_core_widget_signed_out_title))
                views.setViewVisibility(R.id.widget_premium_card_number, View.GONE)
                views.setViewVisibility(R.id.widget_premium_sign_in, View.VISIBLE)
                views.setViewVisibility(R.id.widget_premium_sign_up, View.VISIBLE)
            }
            is VelvarenWidgetState.SignedIn -> {
                views.setTextViewText(R.id.widget_premium_title, context.getString(R.string.ui_core_widget_signed_in_title))
                // A signed-in member whose card number is still null sees an empty card number
                // text that is already visible.
                views.setTextViewText(R.id.widget_premium_card_number, state.loyaltyCardNumber.orEmpty())
                views.setViewVisibility(R.id.widget_premium_card_number, View.VISIBLE)
                views.setViewVisibility(R.id.widget_premium_sign_in, View.GONE)
                views.setViewVisibility(R.id.widget_premium_sign_up, View.GONE)
            }
        }
        // Intents are attached to the hidden buttons too, and the see-benefits button is never
        // hidden. Each intent has its own action and request code.
        views.setOnClickPendingIntent(R.id.widget_premium_sign_in, context.actionIntent(VelvarenWidgetIntent.Activity.Value.SIGN_IN, VelvarenWidgetIntent.Activity.Request.SIGN_IN))
        views.setOnClickPendingIntent(R.id.widget_premium_sign_up, context.actionIntent(VelvarenWidgetIntent.Activity.Value.SIGN_UP, VelvarenWidgetIntent.Activity.Request.SIGN_UP))
        views.setOnClickPendingIntent(R.id.widget_premium_see_benefits, context.actionIntent(VelvarenWidgetIntent.Activity.Value.SEE_BENEFITS, VelvarenWidgetIntent.Activity.Request.SEE_BENEFITS))
        val manager = AppWidgetManager.getInstance(context)
        // All instances of this provider get the same views.
        manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, VelvarenWidgetProvider::class.java)), views)
    }

    private fun Context.actionIntent(action: String, requestCode: Int) = VelvarenWidgetIntent.run {
        // The widget intent gets the button's action, and the pending intent is created with this
        // context and the given request code.
        getBroadcastPendingIntent(createWidgetIntent().setAction(action), this@actionIntent, requestCode)
    }
}
