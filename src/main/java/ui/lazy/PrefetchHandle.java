package ui.lazy;

/**
 * A prefetch request handed out by PrefetchRequester.requestItem; cancel drops it.
 */
public interface PrefetchHandle {
   void cancel();
}
