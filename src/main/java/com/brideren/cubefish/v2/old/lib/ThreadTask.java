/*
 * Runs delayed tasks on one shared thread, so a task that is due can wait behind one that is
 * running.
 */
package com.brideren.cubefish.v2.old.lib;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One background thread; tasks run one after another.
 */
public class ThreadTask {
    private static final ThreadTask INSTANCE = new ThreadTask();

    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();

    public static ThreadTask getInstance() {
        return INSTANCE;
    }

    /**
     * A zero or negative delay runs the task as soon as the thread is free.
     */
    public void executorDBThread(Runnable task, int delayMillis) {
        mExecutor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
