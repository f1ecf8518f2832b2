/*
 * LoadingState that carries a single float progress value; equality, hashing and toString all
 * depend on that one field.
 */
package player2;

public final class LoadingWithProgress extends LoadingState {
    public final float progress;

    public LoadingWithProgress(float progress) {
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingWithProgress)) {
            return false;
        }
        LoadingWithProgress other = (LoadingWithProgress) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
        // keeps equals in line with Float.hashCode.
        return Float.compare(progress, other.progress) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(progress);
    }

    public final String toString() {
        return "LoadingWithProgress(progress=" + progress + ")";
    }
}
