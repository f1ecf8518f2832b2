/*
 * Measure scope for lazy items that forwards every density, unit-conversion and layout call to a
 * wrapped scope. It adds one operation: getCachedItems looks up an item's key and content type
 * from the item provider, gets its content from the factory, measures the result under the given
 * constraints and keeps the placeables per index. The item provider is fetched once, when the
 * scope is built.
 */
package ui.lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.i0_2;

public final class CachedMeasureScope implements LayoutScope, s0.L_2 {
   /**
    * Maps a boxed index to its placeable list; entries are added by getCachedItems and nothing in
    * this class removes them.
    */
   public final HashMap cache = new HashMap<>();
   /**
    * Delegate that every method other than getCachedItems forwards to with its arguments
    * unchanged.
    */
   public final i0_2 density;
   public final LazyItemProviderApi itemProvider;
   public final ItemContentFactory factory;

   public CachedMeasureScope(ItemContentFactory factory, i0_2 density) {
      this.factory = factory;
      this.density = density;
      // The provider function is invoked only here, so a provider supplied later through the
      // factory is not seen by this scope.
      this.itemProvider = (LazyItemProviderApi)this.factory.itemProvider.invoke();
   }

   // Results are cached by index only; later calls for the same index return the first result
   public final List getCachedItems(int index, long constraints) {
      HashMap cache = this.cache;
      List items = (List)cache.get(index);
      if (items == null) {
         LazyItemProviderApi itemProvider = this.itemProvider;
         Object itemKey = itemProvider.getKey(index);
         Object contentType = itemProvider.getContentType(index);
         Function2 content = this.factory.getContent(index, itemKey, contentType);
         List measurables = this.density.m(itemKey, content);
         // The number of measurables fixes how many entries the loop below must walk.
         int size = measurables.size();
         // Sized to the measurable count, so an item with three measurables allocates room for
         // three placeables up front.
         ArrayList placeables = new ArrayList<>(size);
         // The index advances only by what the helper returns, so that call must both fill
         // placeables and return a larger index, or the loop never ends.
         for (int i = 0; i < size; i = o5.M_2.d((s0.J_2)measurables.get(i), constraints, placeables, i, 1)) {}
         // An empty list is stored too, so an index whose content yields nothing is served from
         // the cache next time instead of being measured again.
         cache.put(index, placeables);
         items = placeables;
      }

      return items;
   }

   /**
    * Every method from here to the end passes its arguments straight to density and returns its
    * result without added logic.
    */
   @Override
   public int c0(float value) {
      return this.density.c0(value);
   }

   @Override
   public long H(float value) {
      return this.density.H(value);
   }

   @Override
   public float M(int value) {
      return this.density.M(value);
   }

   @Override
   public float O(float value) {
      return this.density.O(value);
   }

   @Override
   public float V() {
      return this.density.V();
   }

   @Override
   public boolean X() {
      return this.density.X();
   }

   @Override
   public float Y(float value) {
      return this.density.Y(value);
   }

   @Override
   public float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public O0.l_2 getLayoutDirection() {
      return this.density.getLayoutDirection();
   }

   @Override
   public long m0(long value) {
      return this.density.m0(value);
   }

   @Override
   public float p0(long value) {
      return this.density.p0(value);
   }

   @Override
   public long r(float value) {
      return this.density.r(value);
   }

   @Override
   public long s(long value) {
      return this.density.s(value);
   }

   @Override
   public s0.K_2 x(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.density.x(width, height, alignmentLines, placementBlock);
   }

   @Override
   public float y(long value) {
      return this.density.y(value);
   }
}
