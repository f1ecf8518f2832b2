package ui.lazy;

import O.a1_2;
import O.m0_2;
import O.o0_2;
import O.r1_2;

/**
 * Counts pins on a keyed item. The first pin registers the item with its owner and pins the
 * parent held in childSlot; the last release unregisters it and releases that parent again.
 */
public final class SlotPin {
   public final Object key;
   public final IterableUtils pinOwner;
   public final m0_2 lastIndex = Eh.n_2.l(-1);
   public final m0_2 pinCount = Eh.n_2.l(0);
   public final o0_2 parentSlot = j5.s_2.E(null, r1_2.a);
   public final o0_2 childSlot = j5.s_2.E(null, r1_2.a);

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

      m0_2 count = this.pinCount;
      count.f(count.e() + 1);
      return this;
   }

   public final void unpin() {
      // Unpinning at count zero throws instead of letting the count go negative.
      if (!(this.pinCount.e() > 0)) {
         throw new IllegalStateException("Release should only be called once".toString());
      } else {
         m0_2 count = this.pinCount;
         count.f(count.e() - 1);
         if (this.pinCount.e() == 0) {
            this.pinOwner.items.remove(this);
            a1_2 pinnedParent = this.parentSlot;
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
