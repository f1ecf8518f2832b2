/*
 * Queues a new PrefetchRequest on the target and posts the target to its handler only if it is not
 * already scheduled; without a target it returns AuthProvider.INSTANCE.
 */
package ui.lazy;

public final class PrefetchRequester {
   public MomentKey target;

   public final PrefetchHandle requestItem(int index, long deadlineTimeNanos) {
      MomentKey target = this.target;
      PrefetchHandle handle;
      if (target != null) {
         // The cast requires every target to be a PracticeKey; any other MomentKey throws
         // ClassCastException.
         PracticeKey prefetcher = (PracticeKey)target;
         handle = new PrefetchRequest(index, deadlineTimeNanos);
         prefetcher.requests.add(handle);
         if (!prefetcher.scheduled) {
            prefetcher.scheduled = true;
            prefetcher.handler.post(prefetcher);
         }
      } else {
         handle = AuthProvider.INSTANCE;
      }

      return handle;
   }
}
