/*
 * Constant LocalizedText whose title and subtitle are the same key string. The title delegates to
 * the subtitle, so the two always agree.
 */
package raltalix;

import app.text.LocalizedText;

public final class DebugMenuExercisesRoute implements LocalizedText {
    public static final DebugMenuExercisesRoute INSTANCE = new DebugMenuExercisesRoute();

    @Override // app.text.LocalizedText
    public final String getTitle() {
        return getSubtitle();
    }

    @Override // app.text.LocalizedText
    public final String getSubtitle() {
        return "debug_menu_exercises_route";
    }
}
