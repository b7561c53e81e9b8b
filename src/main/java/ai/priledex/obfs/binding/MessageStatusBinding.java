/*
 * Holds a message row's label, delivery status view and rounded text frame, rooted at a
 * ConstraintLayout. It only stores the constructor's references and does no lookup or null check.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.TextRoundedFrameLayout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MessageStatusBinding implements ViewBinding {
    public final MessageDeliveryStatusView deliveryStatus;

    public final TextRoundedFrameLayout frameLayout;

    public final AppCompatTextView labelText;

    public final ConstraintLayout rootView;

    /**
     * The parameter order (labelText, deliveryStatus, frameLayout) differs from the order the
     * fields are declared in, so callers must follow this signature.
     */
    public MessageStatusBinding(ConstraintLayout rootView,
            AppCompatTextView labelText,
            MessageDeliveryStatusView deliveryStatus,
            TextRoundedFrameLayout frameLayout) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.deliveryStatus = deliveryStatus;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
