/*
 * Sends automatic tracking events when activities and fragments come into view and, in FINE mode,
 * attaches view trackers to their layouts. It registers activity lifecycle callbacks once at
 * construction, and only when auto-tracking is enabled in the settings. Each resumed
 * FragmentActivity also gets recursive fragment callbacks on its support FragmentManager. Views
 * are scanned into AutoTrackingComponent entries keyed by the hashCode of the activity or
 * fragment. Those entries are removed on stop so the next resume scans again, and each
 * FragmentManager is registered at most once until its activity is destroyed.
 */
package com.ixlera.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.TrackMode;
import com.ixlera.sdk.core.utils.Lh;
import com.ixlera.sdk.event.model.autotracking.AutoTrackingComponent;
import com.ixlera.sdk.event.model.autotracking.BaseAutoTrackingIncluder;
import com.ixlera.sdk.event.model.autotracking.ClickableViewAutoTrackingIncluder;
import com.ixlera.sdk.event.model.autotracking.RatingBarAutoTrackingIncluder;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

class AutoTrackerSDK {

    private final Application application;

    /**
     * Lists fragment managers that already have callbacks, so a repeated resume does not register
     * a second set; entries are removed when their activity is destroyed.
     */
    private final List<FragmentManager> trackedFragmentManagers = new ArrayList<>();

    /**
     * Each entry pairs a component id, the hashCode of an activity or fragment, with one includer;
     * one scan adds two entries under the same id.
     */
    private final ArrayList<AutoTrackingComponent> trackingComponents = new ArrayList<>();

    private final IAutoTrackerActivityFollower activityFollower = AutoTrackerActivityFollower.getInstance();

    public AutoTrackerSDK(Application application) {
        this.application = application;

        // The enabled flag is read only here, so changing it later does not register or unregister
        // the callbacks.
        if (Ixlera.settings.tracker.autoTracking.enabled) {
            registerAutoTracking();
        }
    }

    private void registerAutoTracking() {
        registerActivityCallbacks();
    }

    private void registerActivityCallbacks() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // UNUSED
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A visited event with the activity's class name is sent on every start that
                // passes this check, including returns from the background.
                if (isActivityReady(activity)) {
                    trackActivityClass(activity.getClass());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

                try {
                    // Activities that are not a FragmentActivity throw ClassCastException here; it
                    // is a RuntimeException, so it is logged and the FINE-mode scan below still
                    // runs.
                    FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    registerFragmentManager(supportFragmentManager);
                } catch (RuntimeException e) {
                    Lh.log("IxleraAutotracking", e.toString());
                }

                // In FINE mode views are scanned on resume unless the activity is still tracked
                // from an earlier resume. The components added here are removed on stop.
                if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE
                        && !hasComponents(activity.hashCode())) {
                    trackActivity(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // UNUSED
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Dropping the components on stop lets hasComponents return false on the next
                // resume, so the views are scanned again.
                removeComponents(activity.hashCode());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // UNUSED
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    // Removing the manager lets a later activity register callbacks again if it
                    // shares the same manager; a ClassCastException is logged as on resume.
                    trackedFragmentManagers.remove(supportFragmentManager);
                } catch (RuntimeException e) {
                    Lh.log("IxleraAutotracking", e.toString());
                }
            }
        });
    }

    private void registerFragmentManager(FragmentManager supportFragmentManager) {
        registerFragmentCallbacks(supportFragmentManager);
    }

    private void registerFragmentCallbacks(FragmentManager supportFragmentManager) {

        // The check works on the manager object itself, so a second resume of the same activity
        // returns here without adding callbacks.
        if (trackedFragmentManagers.contains(supportFragmentManager)){
            return;
        }

        // Passing true registers the callbacks for child fragment managers as well, so nested
        // fragments are tracked too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {


            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStarted(fm, f);
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);

                // Fragments send their visited event on resume, and only once their view exists,
                // unlike activities, which send on start.
                if (isFragmentReady(f)) {
                    trackActivityClass(f.getClass());
                }

                if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE
                        && !hasComponents(f.hashCode())){
                    trackFragment(f);
                }
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStopped(fm, f);
                // Removes both entries added for this fragment, so the next resume scans its view
                // again.
                removeComponents(f.hashCode());
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDestroyed(fm, f);
            }
        }, true);

        trackedFragmentManagers.add(supportFragmentManager);
    }

    private boolean isActivityReady(Activity activity) {
        // Looks up the content view and checks the root of its hierarchy, and the start event is
        // sent only when that root exists.
        final View rootView = activity.findViewById(android.R.id.content).getRootView();
        return  rootView != null;
    }

    private boolean isFragmentReady(Fragment fragment) {
        return fragment.getView() != null;
    }

    private void trackActivity(Activity activity) {
        // Scans from the window's decor view, the top of the whole window hierarchy, while
        // fragments scan only their own view.
        final View rootView = activity.getWindow().getDecorView();

        int componentId = activity.hashCode();
        trackRatingBar(rootView, componentId);
        trackClickableView(rootView, componentId);
    }

    private void trackFragment(Fragment fragment) {
        final View rootView = fragment.getView();

        int componentId = fragment.hashCode();
        trackRatingBar(rootView, componentId);
        trackClickableView(rootView, componentId);
    }

    private void trackRatingBar(View rootView, int componentId) {
        final RatingBarAutoTrackingIncluder ratingBarAutoTrackingIncluder = new RatingBarAutoTrackingIncluder(rootView);
        ratingBarAutoTrackingIncluder.includeRatingBars();

        addComponent(componentId, ratingBarAutoTrackingIncluder);
    }

    private void trackClickableView(View rootView, int componentId) {
        final ClickableViewAutoTrackingIncluder clickableViewAutoTrackingIncluder = new ClickableViewAutoTrackingIncluder(rootView);
        clickableViewAutoTrackingIncluder.includeClickableViews();

        addComponent(componentId, clickableViewAutoTrackingIncluder);
    }

    /**
     * The parameter accepts any includer, both rating bar and clickable view, despite its name.
     */
    private void addComponent(int componentId, BaseAutoTrackingIncluder clickableViewAutoTrackingIncluder) {
        trackingComponents.add(new AutoTrackingComponent(componentId, clickableViewAutoTrackingIncluder));
    }

    private void removeComponents(int activityHash) {
        removeComponentsById(activityHash);
    }

    /**
     * Linear scan over all entries; it returns true if any entry has the id, so an id counts as
     * tracked while at least one component remains.
     */
    private boolean hasComponents(int componentId) {
        for (AutoTrackingComponent t : trackingComponents) {
            if (t.getId() == componentId) {
                return true;
            }
        }
        return false;
    }

    private void removeComponentsById(int activityHash) {
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException.
        List<AutoTrackingComponent> toRemove = new ArrayList<>();
        for (AutoTrackingComponent t : trackingComponents) {
            if (t.getId() == activityHash) {
                toRemove.add(t);
            }
        }
        trackingComponents.removeAll(toRemove);
    }

    /**
     * Used for both activity and fragment classes; the full class name goes into the event name
     * and the autotrackValue parameter.
     */
    private void trackActivityClass(Class aClass) {
        TrackerParams.Builder trackerParamsBuilder = new TrackerParams.Builder();

        String className = aClass.getName();
        trackerParamsBuilder.add("autotrackValue", className);

        AutoTrackingEvent autoTrackingEvent = AutoTrackingEvent.create(
                AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeVisited,
                className,
                trackerParamsBuilder.build());

        // The event is built first and only sent when the class is not in the settings' exclusion
        // list; the match is on the exact Class, so subclasses are not excluded.
        if (!Ixlera.settings.tracker.autoTracking.excludedClasses.contains(aClass)) {
            Tracker.send(autoTrackingEvent);
        }
    }
}
