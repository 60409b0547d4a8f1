/*
 * Holds a content-personalisation response: two CpzRule lists, one kept as test rules, plus a flag
 * for whether list and segment data were present. Both lists start empty, not null, and the
 * getters hand out the live lists, so callers may change them in place.
 */
package com.pritanor.android.campaign;

import com.pritanor.android.network.models.SMTResponse;

import java.util.ArrayList;

public final class ContentPzResponse extends SMTResponse {

    private ArrayList<CpzRule> cpzRulesTest = new ArrayList<>();
    private ArrayList<CpzRule> cpzRules = new ArrayList<>();
    private boolean listAndSegmentPresent;

    public final boolean isListAndSegmentPresent() {
        return this.listAndSegmentPresent;
    }

    public final void setListAndSegmentPresent(boolean z) {
        this.listAndSegmentPresent = z;
    }

    public final ArrayList<CpzRule> getCpzRulesTest() {
        return this.cpzRulesTest;
    }

    public final ArrayList<CpzRule> getCpzRules() {
        return this.cpzRules;
    }

    @Override
    public String toString() {
        return "SMTContentPzResponse(cpzRulesTest=" + this.cpzRulesTest + ", cpzRules=" + this.cpzRules + ")";
    }
}
