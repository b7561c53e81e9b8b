/*
 * Inflates layout R.layout.s into a ChatInputView and collects its send icon, attach icon, text
 * field and divider, with the ChatInputView itself as root. The static inflate runs six lookups in
 * a fixed order and returns only if each one finds its view. Otherwise it throws, naming the first
 * id that was not found. The constructor can also be called directly, and then nothing is checked.
 */
package ai.priledex.obfs.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputBinding implements ViewBinding {
    public final PriledexVectorView attachIcon;

    public final View divider;

    public final EditText inputText;

    public final ViewGroup rootView;

    public final PriledexVectorView sendIcon;

    /**
     * sendIcon comes before attachIcon, and both are PriledexVectorViews, so swapping them still
     * compiles but binds the icons the wrong way round.
     */
    public ChatInputBinding(ViewGroup rootView,
            PriledexVectorView sendIcon,
            PriledexVectorView attachIcon,
            EditText inputText,
            View divider) {
        this.rootView = rootView;
        this.sendIcon = sendIcon;
        this.attachIcon = attachIcon;
        this.inputText = inputText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ChatInputBinding inflate(LayoutInflater inflater,
            ChatInputView parent) {
        // The two-argument inflate attaches the new views to parent, which is why every lookup
        // below searches parent.
        inflater.inflate(R.layout.s, parent);
        int id = R.id.k;
        // The Barrier and the Space checked next only have to exist; neither is stored.
        Barrier inputBarrier = ViewBindings.findChildViewById(parent, id);
        if (inputBarrier != null) {
            id = R.id.o;
            Space space = ViewBindings.findChildViewById(parent, id);
            if (space != null) {
                id = R.id.S;
                PriledexVectorView sendIcon = ViewBindings.findChildViewById(parent, id);
                if (sendIcon != null) {
                    id = R.id.Z;
                    PriledexVectorView attachIcon = ViewBindings.findChildViewById(parent, id);
                    if (attachIcon != null) {
                        id = R.id.b0;
                        EditText inputText = ViewBindings.findChildViewById(parent, id);
                        if (inputText != null) {
                            id = R.id.f0;
                            View divider = ViewBindings.findChildViewById(parent, id);
                            if (divider != null) {
                                return new ChatInputBinding(parent, sendIcon, attachIcon, inputText, divider);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the send icon is absent, id was last set to R.id.S, so the message names
        // that resource.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
