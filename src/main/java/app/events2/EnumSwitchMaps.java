/*
 * Builds two int tables, sized to the SpeechEngine and Environment value counts, that map a
 * constant's position to a switch case number counting from 1.
 */
package app.events2;

import audio.SpeechEngine;

import app.exercise2.Environment;

// Ordinal lookup tables used by switches over SpeechEngine and Environment.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$audio$SpeechEngine;
    public static final int[] $SwitchMap$app$exercise2$Environment;

    static {
        // Each slot is written inside its own try, so a NoSuchFieldError leaves that slot at 0,
        // which matches no case; for example, speechEngineMap[1] becomes 2 once
        // SpeechEngine.LocalAndroid resolves.
        int[] speechEngineMap = new int[SpeechEngine.values().length];
        try {
            speechEngineMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SpeechEngine engine = SpeechEngine.LocalAndroid;
            speechEngineMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$audio$SpeechEngine = speechEngineMap;
        int[] environmentMap = new int[Environment.values().length];
        try {
            environmentMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Environment environment = Environment.Staging;
            environmentMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Environment environment = Environment.Staging;
            environmentMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$exercise2$Environment = environmentMap;
    }
}
