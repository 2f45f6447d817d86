/*
 * Records one legal prompt outcome as a MetricPayload, made of the prompt id, its
 * LegalPromptResult and the timestamp that getTimestamp returns. Equality, hashing and the text
 * form cover all three fields.
 */
package com.belrorix.camerakit.internal;

public final class LegalPrompt extends MetricPayload {
    public final String legalPromptId;
    public final LegalPromptResult legalPromptResult;
    public final long timestamp;

    public LegalPrompt(String legalPromptId, LegalPromptResult legalPromptResult, long timestamp) {
        super();
        en2.d(legalPromptId, "legalPromptId");
        en2.d(legalPromptResult, "legalPromptResult");
        this.legalPromptId = legalPromptId;
        this.legalPromptResult = legalPromptResult;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalPrompt)) {
            return false;
        }
        LegalPrompt legalPrompt = (LegalPrompt) other;
        // The result is compared by reference with ==, the id through en2.a, and the timestamp by
        // value.
        return en2.a((Object) this.legalPromptId, (Object) legalPrompt.legalPromptId) && this.legalPromptResult == legalPrompt.legalPromptResult && this.timestamp == legalPrompt.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int hashCode() {
        // With id hash 1, result hash 2 and timestamp 3 this gives (1*31 + 2)*31 + 3 = 1026.
        return Long.hashCode(this.timestamp) + ((this.legalPromptResult.hashCode() + (this.legalPromptId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LegalPrompt(legalPromptId=");
        sb.append(this.legalPromptId);
        sb.append(", legalPromptResult=");
        sb.append(this.legalPromptResult);
        sb.append(", timestamp=");
        return StringBuilders.appendLast(sb, this.timestamp, ')');
    }
}
