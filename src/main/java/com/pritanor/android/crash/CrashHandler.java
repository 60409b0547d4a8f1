/*
 * Callback for an uncaught throwable, together with the thread it was thrown on.
 */
package com.pritanor.android.crash;

public interface CrashHandler {
    void uncaughtException(Thread thread, Throwable throwable);
}
