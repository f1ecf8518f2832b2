/*
 * Supplies the KSerializer for users.
 */
package app.alarms.sync;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        // The same UserSerializer instance is returned on every call.
        return UserSerializer.INSTANCE;
    }
}
