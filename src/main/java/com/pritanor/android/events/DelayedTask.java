/*
 * Runnable that defers one in-app message to one of three static handlers on InAppEventProcessor,
 * chosen by the kind fixed at construction.
 */
package com.pritanor.android.events;

import com.pritanor.android.inapp.InAppMessage;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final InAppEventProcessor processor;
    public final InAppMessage message;

    public DelayedTask(InAppEventProcessor processor, InAppMessage message, int kind) {
        this.kind = kind;
        this.processor = processor;
        this.message = message;
    }

    @Override
    public final void run() {
        // Kind 0 runs handlePrimary and kind 1 runs handleSecondary; every other value, negatives
        // included, goes to handleFallback with the same processor and message.
        switch (this.kind) {
            case 0:
                InAppEventProcessor.handlePrimary(this.processor, this.message);
                return;
            case 1:
                InAppEventProcessor.handleSecondary(this.processor, this.message);
                return;
            default:
                InAppEventProcessor.handleFallback(this.processor, this.message);
                return;
        }
    }
}
