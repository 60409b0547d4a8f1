/*
 * Forwards a Play services task failure to one of two static TaskFailureHandler methods, picked by
 * kind.
 */
package com.pritanor.android.init;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorForwardListener implements OnFailureListener {
    public final int kind;
    public final TaskFailureHandler handler;

    public ErrorForwardListener(TaskFailureHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kind 0 goes to onPrimaryFailure; any other value goes to onSecondaryFailure, with the
        // same handler and exception.
        switch (this.kind) {
            case 0:
                TaskFailureHandler.onPrimaryFailure(this.handler, exc);
                return;
            default:
                TaskFailureHandler.onSecondaryFailure(this.handler, exc);
                return;
        }
    }
}
