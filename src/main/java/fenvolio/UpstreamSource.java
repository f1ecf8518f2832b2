/*
 * Base observable that keeps the source it wraps in a final upstream field, which subclasses
 * subscribe to.
 */
package fenvolio;

public abstract class UpstreamSource extends io.reactivex.Observable {
    public final io.reactivex.ObservableSource upstream;

    public UpstreamSource(io.reactivex.ObservableSource upstream) {
        this.upstream = upstream;
    }
}
