/*
 * A recognition outcome that carries one audio level float. Equality and hashing go by that float
 * through Float.compare and Float.hashCode, so NaN equals NaN and 0.0f differs from -0.0f.
 */
package app.speech3;

public final class AudioLevelChange extends RecognitionOutcome {
    public final float level;

    public AudioLevelChange(float level) {
        this.level = level;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioLevelChange)) return false;
        AudioLevelChange other = (AudioLevelChange) obj;
        return Float.compare(level, other.level) == 0;
    }

    public int hashCode() {
        return Float.hashCode(level);
    }

    public String toString() {
        return "AudioLevelChange(value=" + level + ")";
    }
}
