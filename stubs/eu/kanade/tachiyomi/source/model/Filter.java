// Stand-in for the reader app's extension API (the host that loads this source): a filter the
// host shows and the user sets. Only the members that this project calls.
package eu.kanade.tachiyomi.source.model;

import java.util.List;

public abstract class Filter<T> {
   private final String name;
   private T state;

   protected Filter(String name, T state) {
      this.name = name;
      this.state = state;
   }

   public final String getName() {
      return this.name;
   }

   public final T getState() {
      return this.state;
   }

   public final void setState(T state) {
      this.state = state;
   }

   /**
    * A choice of one of values; the state is the chosen index.
    */
   public static class Select<V> extends Filter<Integer> {
      private final V[] values;

      public Select(String name, V[] values) {
         super(name, 0);
         this.values = values;
      }

      public final V[] getValues() {
         return this.values;
      }
   }

   /**
    * Ignored (0), included (1) or excluded (2).
    */
   public abstract static class TriState extends Filter<Integer> {
      public static final int STATE_INCLUDE = 1;
      public static final int STATE_EXCLUDE = 2;

      protected TriState(String name, int state) {
         super(name, state);
      }

      public final boolean isIncluded() {
         return getState() == STATE_INCLUDE;
      }

      public final boolean isExcluded() {
         return getState() == STATE_EXCLUDE;
      }
   }

   /**
    * A titled group of filters.
    */
   public static class Group<V> extends Filter<List<V>> {
      public Group(String name, List<V> state) {
         super(name, state);
      }
   }
}
