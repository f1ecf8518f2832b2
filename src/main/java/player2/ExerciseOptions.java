/*
 * Stateless singleton AppFilesDirs subtype; because the constructor is private, INSTANCE is the
 * only value and equality depends only on the type.
 */
package player2;

import app.files.AppFilesDirs;

public final class ExerciseOptions extends AppFilesDirs {

    public static final ExerciseOptions INSTANCE = new ExerciseOptions();

    private ExerciseOptions() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseOptions)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash matches equals, since all ExerciseOptions values are equal.
     */
    public final int hashCode() {
        return 2020048023;
    }

    public final String toString() {
        return "ExerciseOptions";
    }
}
