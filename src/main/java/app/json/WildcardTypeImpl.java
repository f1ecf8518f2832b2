/*
 * Reflection wildcard type for the JSON layer, holding one upper bound and an optional lower
 * bound. The constructor validates the two bound arrays and canonicalizes whichever bound applies.
 * A null lowerBound means there is no lower bound, and the getters, hashCode and toString all
 * branch on it. Equality is decided by ViewEvent.typesEqual against any WildcardType.
 */
package app.json;

import speech.ViewEvent;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Wildcard type with exactly one upper bound and at most one lower bound.
 */
public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Checked in order: more than one lower bound, then anything but exactly one upper bound,
        // each throwing IllegalArgumentException; an empty upper-bound array fails even when a
        // lower bound is given.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }

        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }

        // A lower bound ("? super T") is accepted only with an upper bound of exactly
        // Object.class, and the stored upper bound is then forced to Object.
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) {
                throw new NullPointerException();
            }
            JsonUtil.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = JsonUtil.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            // Without a lower bound the single upper bound must be non-null; it is then checked
            // with checkNotPrimitive and canonicalized.
            if (upperBounds[0] == null) {
                throw new NullPointerException();
            }
            JsonUtil.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = JsonUtil.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public final Type[] getLowerBounds() {
        // With no lower bound the shared JsonUtil.EMPTY_TYPE_ARRAY is returned instead of a new
        // array.
        return lowerBound != null
                ? new Type[]{lowerBound}
                : JsonUtil.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType
                && ViewEvent.typesEqual(this, (WildcardType) other);
    }

    @Override
    public final int hashCode() {
        // A missing lower bound contributes 1, so a plain "?" hashes as 1 ^ (31 +
        // Object.class.hashCode()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override
    public final String toString() {
        if (lowerBound != null) {
            return "? super " + JsonUtil.typeToString(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + JsonUtil.typeToString(upperBound);
        }
    }
}
