package fenvolio;

/**
 * Holds the upstream source that subclasses subscribe their observers to.
 */
public abstract class UpstreamSource extends ug.l_2 {
    public final ug.m_2 upstream;

    public UpstreamSource(ug.m_2 upstream) {
        this.upstream = upstream;
    }
}
