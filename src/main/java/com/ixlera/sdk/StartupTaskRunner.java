/*
 * Builds and starts the periodic SDK tasks: prepare creates them and runTasks starts each one.
 * Call prepare first, since tasks stays null until then.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.List;

public class StartupTaskRunner {
    private List<IntervalTask> tasks;
    private int flushInterval;
    private int batchSize;

    public StartupTaskRunner(int batchSize, int flushInterval) {
        this.flushInterval = flushInterval;
        this.batchSize = batchSize;
    }

    /**
     * Creates five tasks (events, client, injector, content and promotions), gives each the same
     * flush interval, and keeps them in the order they are started.
     */
    private List<IntervalTask> createTasks() {
        ArrayList<IntervalTask> list = new ArrayList<IntervalTask>();
        EventsIntervalTask eventsTask = new EventsIntervalTask(this.flushInterval);
        ClientIntervalTask clientTask = new ClientIntervalTask(this.flushInterval);
        InjectorIntervalTask injectorTask = new InjectorIntervalTask(this.flushInterval);
        ContentIntervalTask contentTask = new ContentIntervalTask(this.flushInterval);
        PromotionsIntervalTask promotionsTask = new PromotionsIntervalTask(this.flushInterval);
        list.add(eventsTask);
        list.add(clientTask);
        list.add(injectorTask);
        list.add(contentTask);
        list.add(promotionsTask);
        return list;
    }

    public boolean prepare() {
        this.tasks = this.createTasks();
        boolean noTasks = this.tasks.isEmpty();
        // True whenever the task list is not empty, which holds for the list that createTasks
        // builds.
        return !noTasks;
    }

    public void runTasks() {
        for(IntervalTask task: this.tasks) {
            task.start();
        }
    }
}
