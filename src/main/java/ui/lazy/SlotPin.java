package ui.lazy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import O.r1_2;

/**
 * Counts pins on a keyed item. The first pin registers the item with its owner and pins the
 * parent held in childSlot; the last release unregisters it and releases that parent again.
 */
public final class SlotPin {
   public final Object key;
   public final IterableUtils pinOwner;
   public final MutableIntState lastIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
   public final MutableIntState pinCount = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
   public final MutableState parentSlot = j5.s_2.E(null, r1_2.a);
   public final MutableState childSlot = j5.s_2.E(null, r1_2.a);

   public SlotPin(Object key, IterableUtils pinOwner) {
      this.key = key;
      this.pinOwner = pinOwner;
   }

   public final SlotPin pin() {
      // Only the first pin registers the item and pins the parent; further pins just raise the
      // count.
      if (this.pinCount.e() == 0) {
         this.pinOwner.items.add(this);
         SlotPin parent = (SlotPin)this.childSlot.getValue();
         if (parent != null) {
            parent.pin();
         } else {
            parent = null;
         }

         // Records the parent actually pinned, so unpin releases that one even if childSlot has
         // changed since.
         this.parentSlot.setValue(parent);
      }

      MutableIntState count = this.pinCount;
      count.f(count.e() + 1);
      return this;
   }

   public final void unpin() {
      // Unpinning at count zero throws instead of letting the count go negative.
      if (!(this.pinCount.e() > 0)) {
         throw new IllegalStateException("Release should only be called once".toString());
      } else {
         MutableIntState count = this.pinCount;
         count.f(count.e() - 1);
         if (this.pinCount.e() == 0) {
            this.pinOwner.items.remove(this);
            MutableState pinnedParent = this.parentSlot;
            SlotPin parent = (SlotPin)pinnedParent.getValue();
            if (parent != null) {
               parent.unpin();
            }

            // Cleared so a later pin cycle starts without a stale parent.
            pinnedParent.setValue(null);
         }

      }
   }
}
