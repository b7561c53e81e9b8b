/*
 * Base fragment that renders a page described by a server model and wires its clicks back to the
 * hosting screen. bindPage looks up the root, close_button and button views by id. It applies the
 * background colour, the close button's visibility and placement, and the button's styling, then
 * attaches the page action. The host is captured in onAttach by casting the Context to
 * IInjectorContext, and reset to IInjectorContext.EMPTY in onDetach. Click handlers fetch the host
 * at click time, so clicks after detach reach EMPTY. Colours go through Color.parseColor, which
 * throws IllegalArgumentException on strings it cannot parse.
 */
package com.ixlera.sdk.injector.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import com.ixlera.sdk.R;
import com.ixlera.sdk.core.utils.ViewUtils;
import com.ixlera.sdk.injector.net.model.Action;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.inject.model.Background;
import com.ixlera.sdk.injector.net.model.inject.model.CloseButton;
import com.ixlera.sdk.injector.net.model.inject.model.Text;
import com.ixlera.sdk.injector.net.model.inject.page.Alignment;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;

public abstract class BaseInjectorFragment extends Fragment {

    /**
     * Starts as EMPTY, so calls made before attach or after detach reach EMPTY rather than null.
     */
    private IInjectorContext context = IInjectorContext.EMPTY;

    public interface Args {

    }

    /**
     * Static accessor the click listeners use; it reads the field on every call, so the host it
     * returns follows attach and detach.
     */
    public static IInjectorContext getInjectorContext(BaseInjectorFragment fragment) {
        return fragment.context;
    }

    /**
     * Size is applied in scaled pixels and alpha through View.setAlpha, which expects 0 to 1. The
     * colour must be a string Color.parseColor accepts, or this throws.
     */
    public void applyText(TextView textView, Text text) {
        textView.setText(text.getText());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.getSize());
        textView.setTextColor(Color.parseColor(text.getColor()));
        textView.setAlpha(text.getAlpha());
    }

    /**
     * Overrides must call super. The view must contain the root, close_button and button ids. The
     * action is attached to the button when it is enabled, otherwise to the whole root, so a page
     * with a hidden button responds to a tap anywhere on the root.
     */
    @CallSuper
    public void bindPage(View view, BasePage basePage) {
        ViewGroup root = view.findViewById(R.id.root);
        ImageView closeButtonView = view.findViewById(R.id.close_button);
        Button button = view.findViewById(R.id.button);

        applyBackground(root, basePage.getBackground());
        applyCloseButton(closeButtonView, basePage.getCloseButton());
        applyButton(button, basePage.getButton());

        View actionView = basePage.getButton().isEnabled() ? button : root;

        bindAction(actionView, basePage.getAction());
    }

    /**
     * Only DEEP_LINK and OPEN_URL do anything; any other action type makes the click a no-op. The
     * action's item is passed as the link or URL.
     */
    private void bindAction(View view, Action action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action.getType() == ActionType.DEEP_LINK) {
                    getInjectorContext(BaseInjectorFragment.this).openDeepLink(action.getItem());
                } else if(action.getType() == ActionType.OPEN_URL) {
                    getInjectorContext(BaseInjectorFragment.this).openUrl(action.getItem());
                }
            }
        });
    }

    private void applyBackground(ViewGroup root, Background background) {
        // ViewUtils.addAlpha merges the colour and alpha into a single string, which must then be
        // valid for Color.parseColor.
        root.setBackgroundColor(Color.parseColor(ViewUtils.addAlpha(background.getColor(), background.getAlpha())));
    }

    /**
     * The parameter is the model Button, written out in full because android.widget.Button is also
     * imported. When disabled, the view is set to GONE so it takes no layout space. The corner
     * radius is converted from dp to px before the background is drawn.
     */
    private void applyButton(Button button, com.ixlera.sdk.injector.net.model.inject.model.Button buttonDefinition) {
        if (buttonDefinition.isEnabled()) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonDefinition.getText());
            button.setTextColor(Color.parseColor(buttonDefinition.getTextColor()));
            GradientDrawable buttonBackgroundDrawable = new GradientDrawable();
            buttonBackgroundDrawable.setCornerRadius(ViewUtils.dp2px(buttonDefinition.getCornerRadius(), getContext()));
            buttonBackgroundDrawable.setColor(Color.parseColor(buttonDefinition.getButtonColor()));
            button.setBackground(buttonBackgroundDrawable);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    private void applyCloseButton(ImageView closeButton, CloseButton closeButtonDefinition) {
        if (closeButtonDefinition.isEnabled()) {
            closeButton.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Only LEFT maps to START; any other alignment gives END.
            layoutParams.gravity = closeButtonDefinition.getAlignment() == Alignment.LEFT ? Gravity.START : Gravity.END;
            // getDimension returns pixels, and dividing by density turns that back into dp before
            // dp2px converts it again. For example, a 32px dimension on a density-2 screen passes
            // 16 to dp2px. The final cast truncates any fraction.
            int margin = (int) (ViewUtils.dp2px(getResources().getDimension(R.dimen.ixlera_space_medium) / getResources().getDisplayMetrics().density, getContext()));
            // Applies the same margin on all four sides, replacing any layout parameters the view
            // had before.
            layoutParams.setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getInjectorContext(BaseInjectorFragment.this).close();
                }
            });
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Throws ClassCastException if the host context does not implement IInjectorContext.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (IInjectorContext) context;
    }

    @Override
    public void onDetach() {
        // Resetting to EMPTY stops later clicks from reaching the detached host.
        super.onDetach();
        this.context = IInjectorContext.EMPTY;
    }
}
