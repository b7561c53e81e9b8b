/*
 * Turns activity and fragment lifecycle callbacks into auto-tracking events and per-screen view
 * watchers. When auto tracking is enabled at construction, activity callbacks are registered on
 * the application, and each resumed activity's support fragment manager then gets fragment
 * callbacks once. Starting an activity or resuming a fragment with a view sends a visited event
 * for its class; in FINE track mode, resuming also starts a hierarchy watcher and a content
 * watcher on its view. Watchers are stored under the owner's hashCode and dropped from the list
 * when that activity or fragment stops.
 */
package com.ixlera.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixlera.sdk.ForegroundMonitor;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.IxleraCore;
import com.ixlera.sdk.ViewContentWatcher;
import com.ixlera.sdk.ViewHierarchyWatcher;
import com.ixlera.sdk.ViewWatcher;
import com.ixlera.sdk.WatchedView;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.TrackMode;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AutoTrackingLifecycle {
    private final Application application;
    /**
     * Managers that already carry the fragment callbacks; prevents duplicate registration on each
     * resume and is pruned when the owning activity is destroyed.
     */
    private final List<FragmentManager> registeredFragmentManagers = new ArrayList();
    private final ForegroundMonitor trackingHelper = IxleraCore.getForegroundMonitor();
    /**
     * Each entry pairs a watcher with the hashCode of the activity or fragment that owns it; one
     * FINE-mode resume adds two entries for the same owner.
     */
    private final ArrayList<WatchedView> trackedViews = new ArrayList<>();

    public AutoTrackingLifecycle(Application application) {
        this.application = application;
        // The setting is read only here, so enabling auto tracking later does not register
        // callbacks for this instance.
        if (Ixlera.settings.tracker.autoTracking.enabled) {
            registerCallbacks();
        }
    }

    private void addTrackedView(int ownerHash, ViewWatcher viewWatcher) {
        this.trackedViews.add(new WatchedView(ownerHash, viewWatcher));
    }

    private void addViewTracker(View view, int ownerHash) {
        ViewHierarchyWatcher hierarchyWatcher = new ViewHierarchyWatcher(view);
        // The watcher is started before it is recorded under its owner.
        hierarchyWatcher.start();
        addTrackedView(ownerHash, hierarchyWatcher);
    }

    private boolean hasFragmentView(Fragment fragment) {
        return fragment.getView() != null;
    }

    private boolean hasRootView(Activity activity) {
        return activity.findViewById(android.R.id.content).getRootView() != null;
    }

    private void registerActivityCallbacks() {
        this.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
                try {
                    // Casting a plain Activity throws ClassCastException, which is caught and
                    // logged like any other runtime failure.
                    AutoTrackingLifecycle.this.registeredFragmentManagers.remove(((FragmentActivity) activity).getSupportFragmentManager());
                } catch (RuntimeException e) {
                    Logger.error("IxleraAutotracking", e.toString());
                }
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                try {
                    // Activities that are not FragmentActivity fail the cast and are logged, but
                    // view tracking below still runs for them.
                    AutoTrackingLifecycle.this.registerFragmentCallbacks(((FragmentActivity) activity).getSupportFragmentManager());
                } catch (RuntimeException e) {
                    Logger.error("IxleraAutotracking", e.toString());
                }
                // The track mode is read on every resume, so a change takes effect at the next
                // resume.
                if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE) {
                    AutoTrackingLifecycle.this.trackActivityView(activity);
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
                if (AutoTrackingLifecycle.this.hasRootView(activity)) {
                    AutoTrackingLifecycle.this.trackClassVisit(activity.getClass());
                }
            }

            public void onActivityStopped(Activity activity) {
                // Drops every watcher recorded for this activity; fragment watchers are removed by
                // their own stop callback.
                AutoTrackingLifecycle.this.removeTrackedView(activity.hashCode());
            }
        });
    }

    private void registerCallbacks() {
        registerActivityCallbacks();
    }

    // Each fragment manager gets the lifecycle callbacks only once.
    private void registerFragmentCallbacks(FragmentManager fragmentManager) {
        if (!this.registeredFragmentManagers.contains(fragmentManager)) {
            // The true flag registers recursively, so fragments nested inside this manager's
            // fragments are reported too.
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                public void onFragmentDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
                    super.onFragmentDestroyed(fragmentManager, fragment);
                }

                public void onFragmentResumed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
                    super.onFragmentResumed(fragmentManager, fragment);
                    // A fragment without a view sends no visit event.
                    if (AutoTrackingLifecycle.this.hasFragmentView(fragment)) {
                        AutoTrackingLifecycle.this.trackClassVisit(fragment.getClass());
                    }
                    if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE) {
                        AutoTrackingLifecycle.this.trackFragmentView(fragment);
                    }
                }

                public void onFragmentStarted(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
                    super.onFragmentStarted(fragmentManager, fragment);
                }

                public void onFragmentStopped(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
                    super.onFragmentStopped(fragmentManager, fragment);
                    // Keyed by the fragment's hashCode, matching the key used when its watchers
                    // were added in trackFragmentView.
                    AutoTrackingLifecycle.this.removeTrackedView(fragment.hashCode());
                }
            }, true);
            this.registeredFragmentManagers.add(fragmentManager);
        }
    }

    private void trackActivityView(Activity activity) {
        // The decor view covers the whole window, so both watchers observe the activity's full
        // view tree.
        View decorView = activity.getWindow().getDecorView();
        int hashCode = activity.hashCode();
        addViewTracker(decorView, hashCode);
        trackView(decorView, hashCode);
    }

    /**
     * Sends a visited event labelled with the fully qualified class name, which is also the
     * autotrackValue param; Tracker.send can still drop it when auto tracking is disabled.
     */
    private void trackClassVisit(Class cls) {
        TrackerParams.Builder builder = new TrackerParams.Builder();
        String name = cls.getName();
        builder.add("autotrackValue", name);
        AutoTrackingEvent event = AutoTrackingEvent.create(AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeVisited, name, builder.build());
        // The event is built before this check, but classes in the excluded set are never sent.
        if (!Ixlera.settings.tracker.autoTracking.excludedClasses.contains(cls)) {
            Tracker.send(event);
        }
    }

    private void trackFragmentView(Fragment fragment) {
        View view = fragment.getView();
        int hashCode = fragment.hashCode();
        addViewTracker(view, hashCode);
        trackView(view, hashCode);
    }

    private void trackView(View view, int ownerHash) {
        ViewContentWatcher contentWatcher = new ViewContentWatcher(view);
        contentWatcher.start();
        addTrackedView(ownerHash, contentWatcher);
    }

    private void removeTrackedView(int ownerHash) {
        // Matches are collected first and removed afterwards so the list is not changed while
        // being iterated; with no match the list stays as it was.
        ArrayList matches = new ArrayList();
        Iterator<WatchedView> it = this.trackedViews.iterator();
        while (it.hasNext()) {
            WatchedView next = it.next();
            if (next.getOwnerHash() == ownerHash) {
                matches.add(next);
            }
        }
        this.trackedViews.removeAll(matches);
    }
}
