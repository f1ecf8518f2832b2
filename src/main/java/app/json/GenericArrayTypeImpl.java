/*
 * Reflection array type for the JSON layer whose component type is canonicalized once in the
 * constructor, so the getter, hashCode and toString all use that stored form. Equality is decided
 * by ViewEvent.typesEqual against any GenericArrayType, not only this class.
 */
package app.json;

import speech.ViewEvent;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Array type whose component type is stored in canonical form.
 */
public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = JsonUtil.canonicalize(componentType);
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof GenericArrayType && ViewEvent.typesEqual(this, (GenericArrayType) object);
    }

    @Override
    public final int hashCode() {
        // Depends only on the component type.
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        // Appends "[]" to the component's string form from JsonUtil.typeToString.
        return JsonUtil.typeToString(componentType) + "[]";
    }
}
