/*
 * Hands out the kotlinx KSerializer that IxvoBex.Companion.serializer() returns.
 */
package app.exercise.model;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return IxvoBex.Companion.serializer();
    }
}
