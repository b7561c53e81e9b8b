/*
 * Base screen for injector content. It routes deep-link and URL actions either to a registered
 * listener or to system handling, and it sends campaign tracking events. onCreate picks the
 * listener once: first the one held by InjectorActionHandler, otherwise the Application if it
 * implements OnInjectorListener, otherwise none. With a listener, the screen closes through
 * onBackPressed only when the listener reports the link as handled. Without one, SystemUtils opens
 * the link and the screen closes unless the source is WALKTHROUGH. Subclasses supply getSource,
 * which is both passed to the listener and used to decide that close.
 */
package com.ixlera.sdk.injector.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlera.sdk.core.utils.SystemUtils;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.callback.OnInjectorListener;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

public abstract class BaseInjectorActivity extends AppCompatActivity implements IInjectorContext {

    /**
     * Null when neither InjectorActionHandler nor the Application supplies a listener; links then
     * fall back to SystemUtils.
     */
    private OnInjectorListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnInjectorListener onInjectorListener = InjectorActionHandler.getOnInjectorListener();
        if (onInjectorListener != null) {
            listener = onInjectorListener;
        } else if (getApplication() instanceof OnInjectorListener) {
            listener = (OnInjectorListener) getApplication();
        }
    }

    public interface Args {

    }

    public interface CampaignKey {

    }

    public abstract InjectorSource getSource();

    /**
     * Sends nothing when the campaign or its title is null. The title becomes the event's second
     * argument and buildParams the third.
     */
    public void trackCampaign(Campaign campaign, String eventName) {
        if (campaign != null && campaign.getTitle() != null) {
            Tracker.send(new CustomEvent(eventName, campaign.getTitle(), campaign.buildParams()));
        }
    }

    /**
     * Same as trackCampaign, except the event parameters are built for the given option slot.
     */
    public void trackCampaignWithParams(Campaign campaign, String eventName, int optionSlot) {
        if (campaign != null && campaign.getTitle() != null) {
            Tracker.send(new CustomEvent(eventName, campaign.getTitle(), campaign.buildParams(optionSlot)));
        }
    }

    /**
     * Overrides must call super. With no listener, a null deep link does nothing. With a listener,
     * the value is handed over unchecked, even when null.
     */
    @Override
    @CallSuper
    public void openDeepLink(String deepLink) {
        if (listener != null) {
            boolean handled = listener.onDeepLink(getSource(), deepLink);
            if (handled) {
                onBackPressed();
            }
        } else if (deepLink != null) {
            SystemUtils.openDeepLink(getApplicationContext(), deepLink);
            if (getSource() != InjectorSource.WALKTHROUGH) {
                onBackPressed();
            }
        }
    }

    /**
     * Same routing as openDeepLink, but through onOpenUrl and SystemUtils.openURL.
     */
    @Override
    @CallSuper
    public void openUrl(String url) {
        if (listener != null) {
            boolean handled = listener.onOpenUrl(getSource(), url);
            if (handled) {
                onBackPressed();
            }
        } else if (url != null) {
            SystemUtils.openURL(getApplicationContext(), url);
            if (getSource() != InjectorSource.WALKTHROUGH) {
                onBackPressed();
            }
        }
    }

}
