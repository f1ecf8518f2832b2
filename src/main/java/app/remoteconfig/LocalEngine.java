/*
 * Engine registered under the name local and shared as INSTANCE. Any two LocalEngine objects are
 * equal by type alone, and hashCode returns a constant consistent with that.
 */
package app.remoteconfig;

import com.zalvara.reverihealth.core.data.repository.config.Engine;

public final class LocalEngine extends Engine {
    public static final LocalEngine INSTANCE = new LocalEngine();

    public LocalEngine() {
        super("local");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof LocalEngine;
    }

    @Override
    public int hashCode() {
        return -612695306;
    }

    @Override
    public String toString() {
        return "LocalEngine";
    }
}
