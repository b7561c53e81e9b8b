/*
 * Base for auto-tracking includers. It reads a view's current touch listener through reflection on
 * the platform View class, and it turns a clicked element into an interaction event for the
 * tracker. getOnTouchListener returns null instead of throwing when the hidden fields can't be
 * reached, so callers must handle null. sendInteractionEvent builds the event first and checks the
 * configured excluded classes only afterwards, so events for excluded elements are built but never
 * sent.
 */
package com.ixlera.sdk.event.model.autotracking;

import android.util.Log;
import android.view.View;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;

import java.lang.reflect.Field;

public abstract class BaseAutoTrackingIncluder {

    public interface BaseTrackParams {
    }

    public View.OnTouchListener getOnTouchListener(View view) {
        View.OnTouchListener onTouchListener = null;
        try {
            // mListenerInfo is null on a view that has never had a listener set, which leaves obj
            // null and makes the method return null.
            Field field = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
            Object obj = null;
            if (field != null) {
                field.setAccessible(true);
                obj = field.get(view);
            }

            // Reads mOnTouchListener from the nested ListenerInfo class, using the holder object
            // fetched above.
            field = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnTouchListener");
            if (field != null)
                field.setAccessible(true);

            if (field != null && obj != null) {
                onTouchListener = (View.OnTouchListener) field.get(obj);
            }
        } catch (NoSuchFieldException e) {
            Log.e("Reflection", "No Such Field.");
        } catch (IllegalAccessException e) {
            Log.e("Reflection", "Illegal Access.");
        } catch (ClassNotFoundException e) {
            Log.e("Reflection", "Class Not Found.");
        }

        return onTouchListener;

    }

    /**
     * @param customClass              Class of the clicked element, checked against the excluded classes.
     * @param viewInteractionLabel     Description of the clicked element.
     * @param autoTrackingEventBuilder Params of the clicked element.
     */
    public void sendInteractionEvent(Class customClass,
                                     String viewInteractionLabel,
                                     TrackerParams.Builder autoTrackingEventBuilder) {

        // The label is added to the caller's builder, so the builder is changed even when the
        // class is excluded and nothing is sent.
        autoTrackingEventBuilder.add("viewInteraction", viewInteractionLabel);

        AutoTrackingEvent autoTrackingEvent = AutoTrackingEvent.create(
                AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeInteraction,
                viewInteractionLabel,
                autoTrackingEventBuilder.build());

        // contains compares the exact Class object, so a subclass of an excluded class is still
        // sent.
        if (!Ixlera.settings.tracker.autoTracking.excludedClasses.contains(customClass)) {

            Tracker.send(autoTrackingEvent);
        }

    }
}
