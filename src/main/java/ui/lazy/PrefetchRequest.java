package ui.lazy;

import s0.f0_2;

public final class PrefetchRequest implements PrefetchHandle {
   public final int index;
   public final long deadline;
   public boolean cancelled;
   public f0_2 handle;

   public PrefetchRequest(int index, long deadline) {
      this.index = index;
      this.deadline = deadline;
   }

   @Override
   public final void cancel() {
      if (!this.cancelled) {
         this.cancelled = true;
         f0_2 handle = this.handle;
         if (handle != null) {
            handle.dispose();
         }

         this.handle = null;
      }

   }
}
