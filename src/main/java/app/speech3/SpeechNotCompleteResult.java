/*
 * The singleton outcome whose text is SpeechNotComplete. Equality is by type alone, so every
 * instance matches, and the hash is a fixed constant.
 */
package app.speech3;


public final class SpeechNotCompleteResult extends RecognitionOutcome {
    public static final SpeechNotCompleteResult instance = new SpeechNotCompleteResult();

    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof SpeechNotCompleteResult;
    }

    public int hashCode() {
        return 1736021856;
    }

    public String toString() {
        return "SpeechNotComplete";
    }
}
