/*
 * The singleton outcome whose text is NotRecognized. Equality is by type alone, so any instance
 * matches, and the hash is a fixed constant.
 */
package app.speech3;

public final class NotRecognizedResult extends RecognitionOutcome {
    public static final NotRecognizedResult instance = new NotRecognizedResult();

    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof NotRecognizedResult;
    }

    public int hashCode() {
        return -1527034817;
    }

    public String toString() {
        return "NotRecognized";
    }
}
