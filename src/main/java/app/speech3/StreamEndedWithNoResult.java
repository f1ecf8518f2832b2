/*
 * The singleton outcome for a stream that ended with no result. Any instance of this type counts
 * as equal, and the hash code never changes.
 */
package app.speech3;


public final class StreamEndedWithNoResult extends RecognitionOutcome {
    public static final StreamEndedWithNoResult instance = new StreamEndedWithNoResult();

    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof StreamEndedWithNoResult;
    }

    public int hashCode() {
        return 181198932;
    }

    public String toString() {
        return "StreamEndedWithNoResult";
    }
}
