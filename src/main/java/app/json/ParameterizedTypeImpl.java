/*
 * Reflection type for a generic type applied to arguments, such as a List of String, built for the
 * JSON layer. The constructor checks the owner against the raw class's enclosing class, then
 * canonicalizes the owner, raw type and every argument, so equality through ViewEvent.typesEqual,
 * hashCode and toString all work on stored canonical forms. The argument array is copied on the
 * way in and again by getActualTypeArguments, so no caller can change the stored arguments.
 */
package app.json;

import speech.ViewEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Parameterized type with an optional owner type, a raw type and its type arguments,
 * all stored in canonical form.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        if (rawType instanceof Class) {
            Class<?> enclosingClass = ((Class<?>) rawType).getEnclosingClass();

            if (ownerType != null) {
                // For a Class raw type an owner is required exactly when the class has an
                // enclosing class, and the owner's raw type must be that class: raw Map.Entry
                // needs an owner whose raw type is Map, while raw List needs a null owner. Raw
                // types that are not a Class skip this check.
                if (enclosingClass == null || ViewEvent.getRawType(ownerType) != enclosingClass) {
                    throw new IllegalArgumentException(
                            "unexpected owner type for " + rawType + ": " + ownerType);
                }
            } else if (enclosingClass != null) {
                throw new IllegalArgumentException("unexpected owner type for " + rawType + ": null");
            }
        }

        this.ownerType = ownerType == null ? null : JsonUtil.canonicalize(ownerType);
        this.rawType = JsonUtil.canonicalize(rawType);
        // Copied first so the in-place canonicalization below never rewrites the caller's array.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // A null argument throws NullPointerException; otherwise it goes through
            // checkNotPrimitive and is replaced in the copy by its canonical form.
            if (this.typeArguments[t] == null) throw new NullPointerException();
            JsonUtil.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = JsonUtil.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType
                && ViewEvent.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // XOR of the arguments' array hash, the raw type's hash and the owner's hash, with 0
        // standing in for a missing owner.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Capacity guess of 30 characters per type: two arguments give (1 + 2) * 30 = 90.
        StringBuilder stringBuilder = new StringBuilder((1 + typeArguments.length) * 30);
        stringBuilder.append(JsonUtil.typeToString(rawType));

        // With no arguments only the raw type is printed, with no angle brackets.
        if (typeArguments.length == 0) {
            return stringBuilder.toString();
        }

        // Raw type Map with arguments String and Integer prints as Map<String, Integer>, each part
        // in typeToString form.
        stringBuilder.append("<").append(JsonUtil.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(JsonUtil.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
