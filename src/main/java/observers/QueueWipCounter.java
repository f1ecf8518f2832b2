/*
 * Base for queues that also act as an atomic integer counter. offer always throws, so items can
 * only be added by the subclass's own means.
 */
package observers;

import queue.ObservableQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueWipCounter extends AtomicInteger implements ObservableQueue {
   @Override
   public final boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called");
   }
}
