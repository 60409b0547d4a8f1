/*
 * Runnable that calls one of three static PartnerManager routines on the given manager, chosen by
 * kind.
 */
package com.pritanor.android.partner;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final PartnerManager manager;

    public DeferredTask(PartnerManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Kind 0 runs runPrimary and kind 1 runs runSecondary; any other value runs runFallback.
        switch (this.kind) {
            case 0:
                PartnerManager.runPrimary(this.manager);
                return;
            case 1:
                PartnerManager.runSecondary(this.manager);
                return;
            default:
                PartnerManager.runFallback(this.manager);
                return;
        }
    }
}
