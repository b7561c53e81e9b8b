/*
 * Binds the refund block, a ConstraintLayout root with buttons, a checkbox, text views, two plain
 * views, a frame, an image, a ViewAnimator and two hand-over option rows. bind looks up fourteen
 * ids in a fixed order inside nested null checks. It turns the two option row views into
 * MeaOrderCommonLayoutReturnMethodHandOverItemBinding instances as soon as each is found. The
 * first missing id ends the chain and is named in the thrown NullPointerException, and the root is
 * cast and the binding built only when every lookup succeeds.
 */
package com.velvaren.syvazo.order.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenCheckbox;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.common.R;

public final class MeaOrderCommonLayoutOnlineOrderRefundLayoutBinding implements ViewBinding {
    public final VelvarenTextView amountText;
    public final ViewAnimator animator;
    public final Button button;
    public final VelvarenCheckbox checkbox;
    /**
     * Held as a plain View, so bind does no cast on it and any view type found under this id is
     * accepted; the same holds for separatorView.
     */
    public final View dividerView;
    public final FrameLayout frameLayout;
    /**
     * Both option fields use the same binding type; each is bound from the view found under its
     * own id, f for this one and p for secondHandOverOption.
     */
    public final MeaOrderCommonLayoutReturnMethodHandOverItemBinding handOverOption;
    public final ImageView imageView;
    public final VelvarenTextView noteText;
    public final Button secondaryButton;
    public final MeaOrderCommonLayoutReturnMethodHandOverItemBinding secondHandOverOption;
    public final View separatorView;
    public final VelvarenTextView subtitleText;
    public final VelvarenTextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field declaration order. Callers must pass views in the order
     * bind uses, frame first and note text last, because several parameters share a type and a
     * swap would still compile.
     */
    public MeaOrderCommonLayoutOnlineOrderRefundLayoutBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, Button button, VelvarenCheckbox checkbox, ImageView imageView, MeaOrderCommonLayoutReturnMethodHandOverItemBinding handOverOption, VelvarenTextView titleText, Button secondaryButton, VelvarenTextView subtitleText, View dividerView, ViewAnimator animator, VelvarenTextView amountText, MeaOrderCommonLayoutReturnMethodHandOverItemBinding secondHandOverOption, View separatorView, VelvarenTextView noteText) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.button = button;
        this.checkbox = checkbox;
        this.imageView = imageView;
        this.handOverOption = handOverOption;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.animator = animator;
        this.amountText = amountText;
        this.secondHandOverOption = secondHandOverOption;
        this.separatorView = separatorView;
        this.noteText = noteText;
    }

    /**
     * id always holds the id of the lookup in progress, so when a check fails the throw below
     * reports exactly that id. Each found view is cast on the spot, so a view of the wrong type
     * throws ClassCastException instead.
     */
    public static MeaOrderCommonLayoutOnlineOrderRefundLayoutBinding bind(View view) {
        int id = R.id.a;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.b;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.c;
                VelvarenCheckbox velvarenCheckbox = (VelvarenCheckbox) ViewBindings.findChildViewById(view, id);
                if (velvarenCheckbox != null) {
                    id = R.id.e;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.f;
                        View handOverOptionView = ViewBindings.findChildViewById(view, id);
                        if (handOverOptionView != null) {
                            // The first option row is bound before the title is looked up. A
                            // missing radio button or text inside that row makes the nested bind
                            // throw with its own id, and that error comes before any missing id
                            // later in this chain.
                            MeaOrderCommonLayoutReturnMethodHandOverItemBinding bind = MeaOrderCommonLayoutReturnMethodHandOverItemBinding.bind(handOverOptionView);
                            id = R.id.g;
                            VelvarenTextView titleText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = R.id.i;
                                Button secondaryButton = (Button) ViewBindings.findChildViewById(view, id);
                                if (secondaryButton != null) {
                                    id = R.id.j;
                                    VelvarenTextView subtitleText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        id = R.id.l;
                                        View dividerView = ViewBindings.findChildViewById(view, id);
                                        if (dividerView != null) {
                                            id = R.id.n;
                                            ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(view, id);
                                            if (viewAnimator != null) {
                                                id = R.id.o;
                                                VelvarenTextView amountText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                                                if (amountText != null) {
                                                    id = R.id.p;
                                                    View secondHandOverOptionView = ViewBindings.findChildViewById(view, id);
                                                    if (secondHandOverOptionView != null) {
                                                        // As with the first row, it is bound at once, so its
                                                        // inner failures surface before the separator and
                                                        // note checks.
                                                        MeaOrderCommonLayoutReturnMethodHandOverItemBinding secondBind = MeaOrderCommonLayoutReturnMethodHandOverItemBinding.bind(secondHandOverOptionView);
                                                        id = R.id.q;
                                                        View separatorView = ViewBindings.findChildViewById(view, id);
                                                        if (separatorView != null) {
                                                            // R.id.u is also looked up by the funds-info
                                                            // binding. Each search stays under the view passed
                                                            // in, so here it resolves the note text of this
                                                            // block.
                                                            id = R.id.u;
                                                            VelvarenTextView noteText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                                                            if (noteText != null) {
                                                                // The root cast happens only here, after every child
                                                                // was found; arguments follow the constructor's
                                                                // parameter order.
                                                                return new MeaOrderCommonLayoutOnlineOrderRefundLayoutBinding((ConstraintLayout) view, frameLayout, button, velvarenCheckbox, imageView, bind, titleText, secondaryButton, subtitleText, dividerView, viewAnimator, amountText, secondBind, separatorView, noteText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. The message uses the resource name of the id still
        // stored, for example the name of R.id.e when the image view is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
