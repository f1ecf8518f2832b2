package app.exercise.model;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final kj.b_2 serializer() {
        // Every call returns the same shared INSTANCE.
        return IxvoBexSerializer.INSTANCE;
    }
}
