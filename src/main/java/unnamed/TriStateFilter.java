/*
 * A tri-state filter created in state 0 that carries an integer index fixed at construction.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class TriStateFilter extends Filter.TriState {
   private final int index;

   public final int getIndex() {
      return this.index;
   }

   public TriStateFilter(String name, int index) {
      super(name, 0);
      this.index = index;
   }
}
