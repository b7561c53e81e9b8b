/*
 * Watches an input field and acts only after each edit: the text is copied into a String, the
 * view's button visibility is updated from it, then the view's afterTextChanged callback receives
 * the same String.
 */
package ai.priledex.chat.render;

import ai.priledex.ui.view.ChatInputView;

import android.text.Editable;

public final class ChatInputTextWatcher implements android.text.TextWatcher {

    public final ChatInputView chatInput;

    public ChatInputTextWatcher(ChatInputView chatInput) {
        this.chatInput = chatInput;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null editable into the text "null" rather than throwing.
        String text = String.valueOf(s);
        chatInput.updateButtonVisibility(text);
        chatInput.getAfterTextChanged().invoke(text);
    }
}
