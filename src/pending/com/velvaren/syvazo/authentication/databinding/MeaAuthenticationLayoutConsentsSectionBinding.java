/*
 * Binds a section rooted in a ConstraintLayout that holds two VelvarenConsentViews. The static
 * bind factory finds both views by id and passes them with the cast root to the constructor.
 * getRoot returns that root.
 */
package com.velvaren.syvazo.authentication.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.authentication.R;
import com.velvaren.syvazo.common.consent.VelvarenConsentView;

public final class MeaAuthenticationLayoutConsentsSectionBinding implements ViewBinding {
    public final VelvarenConsentView firstConsent;
    public final VelvarenConsentView secondConsent;
    public final ConstraintLayout rootView;

    public MeaAuthenticationLayoutConsentsSectionBinding(ConstraintLayout rootView2, VelvarenConsentView velvarenConsentView, VelvarenConsentView velvarenConsentView2) {
        this.rootView = rootView2;
        this.firstConsent = velvarenConsentView;
        this.secondConsent = velvarenConsentView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view found first becomes firstConsent and the one found second becomes secondConsent. If
     * the first lookup succeeds but the second fails, i holds the second id, so the exception
     * names it.
     */
    public static MeaAuthenticationLayoutConsentsSectionBinding bind(View view) {
        int i = R.id.a;
        VelvarenConsentView velvarenConsentView = (VelvarenConsentView) ViewBindings.findChildViewById(view, i);
        if (velvarenConsentView != null) {
            i = R.id.b;
            VelvarenConsentView velvarenConsentView2 = (VelvarenConsentView) ViewBindings.findChildViewById(view, i);
            if (velvarenConsentView2 != null) {
                return new MeaAuthenticationLayoutConsentsSectionBinding((ConstraintLayout) view, velvarenConsentView, velvarenConsentView2);
            }
        }
        // This is reached when either lookup returns null. The root is cast only once both views
        // are found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
