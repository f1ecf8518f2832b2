/*
 * Handle for one prefetch of the item at index, due by deadline. cancel marks it cancelled and
 * disposes any precomposed slot attached so far.
 */
package ui.lazy;

import androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle;

public final class PrefetchRequest implements PrefetchHandle {
   public final int index;
   public final long deadline;
   public boolean cancelled;
   public PrecomposedSlotHandle handle;

   public PrefetchRequest(int index, long deadline) {
      this.index = index;
      this.deadline = deadline;
   }

   @Override
   public final void cancel() {
      // Second and later calls do nothing, and handle is cleared after dispose.
      if (!this.cancelled) {
         this.cancelled = true;
         PrecomposedSlotHandle handle = this.handle;
         if (handle != null) {
            handle.dispose();
         }

         this.handle = null;
      }

   }
}
