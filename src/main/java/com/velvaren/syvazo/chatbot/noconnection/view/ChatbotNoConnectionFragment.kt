/*
 * Builds the no-connection screen in code as a vertical, centred column. It holds a title, a
 * message with tappable phone numbers and a back button. The view model marks the phone numbers in
 * the message and handles leaving the chat. The view is rebuilt, message included, on each
 * `onCreateView`.
 */
package com.velvaren.syvazo.chatbot.noconnection.view

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.chatbot.R
import com.velvaren.syvazo.chatbot.noconnection.viewmodel.ChatbotNoConnectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown when the chat cannot connect: a message whose phone number dials the hotline, and a
 * button that leaves the chat.
 */
class ChatbotNoConnectionFragment : Fragment() {

    private val viewModel by viewModel<ChatbotNoConnectionViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A `SpannableString` lets the view model add link spans to this same object, which is
        // then shown as is.
        val message = SpannableString(getString(R.string.chatbot_no_connection_message))
        viewModel.linkPhoneNumbers(message)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { setText(R.string.chatbot_no_connection_title) })
            addView(TextView(context).apply {
                text = message
                // Without `LinkMovementMethod` the link spans would be drawn but would not respond
                // to taps.
                movementMethod = LinkMovementMethod.getInstance()
            })
            addView(Button(context).apply {
                setText(R.string.common_back_label)
                // Leaving is left to the view model's navigation.
                setOnClickListener { viewModel.navigateBack() }
            })
        }
    }
}
