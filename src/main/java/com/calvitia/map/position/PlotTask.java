/*
 * Holds a runnable plus a mutable attempt counter, starting at zero, which PropertyPlotter raises
 * after each failed run and compares with its limit.
 */
package com.calvitia.map.position;

public final class PlotTask {
    private final Runnable task;
    private int attempts = 0;

    PlotTask(Runnable task) {
        this.task = task;
    }

    public final Runnable getTask() {
        return task;
    }

    public final int getAttempts() {
        return attempts;
    }

    public final void setAttempts(int attempts) {
        this.attempts = attempts;
    }
}
