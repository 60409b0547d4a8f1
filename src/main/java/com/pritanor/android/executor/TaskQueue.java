/*
 * Runs submitted tasks one at a time, in submission order, on the single worker of a
 * PausableThreadPool fed by an unbounded queue.
 */
package com.pritanor.android.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskQueue {
    private BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private PausableThreadPool pool = new PausableThreadPool(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);

    public void execute(Runnable runnable) {
        this.pool.execute(runnable);
    }
}
