/*
 * Shared event named "exercise_player_no_speech_recognition", passing an explicit
 * Collections.emptyMap() as params to the two-argument ShareEvent constructor.
 */
package app.analytics.events;

import java.util.Map;

import java.util.Collections;

public final class PlayerSpeechRecognitionUnauthorized extends ShareEvent {

    public static final PlayerSpeechRecognitionUnauthorized INSTANCE = new PlayerSpeechRecognitionUnauthorized("exercise_player_no_speech_recognition", Collections.emptyMap());

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality looks only at the class: params and name never take part, so an instance built
        // with a non-empty map still equals INSTANCE.
        if (!(other instanceof PlayerSpeechRecognitionUnauthorized)) {
            return false;
        }
        PlayerSpeechRecognitionUnauthorized that = (PlayerSpeechRecognitionUnauthorized) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, as equal objects must share a hash code.
        return 486251151;
    }

    @Override
    public final String toString() {
        return "PlayerSpeechRecognitionUnauthorized";
    }

    public PlayerSpeechRecognitionUnauthorized(String name, Map params) {
        super(name, params);
    }

}
