/*
 * Thread pool whose workers can be held back before each task starts. One ReentrantLock guards a
 * paused flag; pause, or a finished PausingTask that asks for it, sets the flag. Resume clears it
 * and signals the shared condition. In beforeExecute each worker waits on that condition while the
 * flag is set, so a running task finishes but the next one waits.
 */
package com.pritanor.android.executor;

import com.pritanor.android.logger.SMTLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PausableThreadPool extends ThreadPoolExecutor {
    private ReentrantLock lock;

    private Condition condition;

    private boolean paused;

    /**
     * Task that, once it has run, can ask the pool to pause before the next task.
     */
    public interface PausingTask extends Runnable {
        boolean shouldPause();
    }

    public PausableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue);
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }

    public void pause() {
        this.lock.lock();
        try {
            this.paused = true;
        } catch (Throwable th) {
            SMTLogger.INSTANCE.printStackTrace(th);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Clears the flag and wakes every worker waiting in beforeExecute.
     */
    public void resume() {
        this.lock.lock();
        try {
            this.paused = false;
            this.condition.signalAll();
        } catch (Throwable th) {
            SMTLogger.INSTANCE.printStackTrace(th);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        // This runs even if the task threw, because afterExecute gets the throwable separately; an
        // exception from shouldPause is only logged and the pause state stays as it was.
        if (runnable instanceof PausingTask) {
            try {
                if (((PausingTask) runnable).shouldPause()) {
                    pause();
                }
            } catch (Throwable th2) {
                SMTLogger.INSTANCE.printStackTrace(th2);
            }
        }
    }

    // Blocks the worker thread while the pool is paused.
    @Override
    public void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        this.lock.lock();
        try {
            // The loop checks the flag again after each wake, so a spurious wakeup, or a pause set
            // again before the lock is regained, keeps the worker waiting.
            while (this.paused) {
                this.condition.await();
            }
        } catch (InterruptedException e) {
            SMTLogger.INSTANCE.printStackTrace(e);
            // Restores the interrupt status that the wait cleared; the task then runs even if the
            // pool is still paused.
            thread.interrupt();
        } catch (Throwable th) {
            SMTLogger.INSTANCE.printStackTrace(th);
            thread.interrupt();
        } finally {
            this.lock.unlock();
        }
    }
}
