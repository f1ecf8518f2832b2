/*
 * Holds one Waiter in a final field and prints it as WaiterEB(waiter) in toString.
 */
package app.flow2;

import jobs.Waiter;

public final class WaiterHolder {
    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
