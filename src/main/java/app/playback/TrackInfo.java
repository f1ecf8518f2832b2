/*
 * Immutable value holding a playback position, duration and progress, compared field by field with
 * a hash that uses all three fields.
 */
package app.playback;

import app.util.HashUtils;

public final class TrackInfo {

    public final long position;

    public final long duration;

    public final float progress;

    /**
     * Argument order differs from field order: progress comes first, then position and duration.
     */
    public TrackInfo(float progress, long position, long duration) {
        this.position = position;
        this.duration = duration;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo that = (TrackInfo) other;
        long position = that.position;
        if (this.position != position) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(progress, that.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: position 5 gives Long.hashCode 5, so hash is 155 before duration is mixed in.
        int hash = Long.hashCode(position) * 31;
        int result = HashUtils.combine(duration, hash, 31);
        // Float.hashCode agrees with Float.compare equality, so progress values judged equal above
        // hash alike.
        return Float.hashCode(this.progress) + result;
    }

    @Override
    public final String toString() {
        return "TrackInfo(position=" + position + ", duration=" + duration + ", progress=" + progress + ")";
    }

}
