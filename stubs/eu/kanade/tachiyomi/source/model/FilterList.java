// Stand-in for the reader app's extension API (the host that loads this source): the filters
// that a source offers and the host hands back with a search.
package eu.kanade.tachiyomi.source.model;

import java.util.ArrayList;
import java.util.Arrays;

public final class FilterList extends ArrayList<Filter<?>> {
   public FilterList(Filter<?>... filters) {
      super(Arrays.asList(filters));
   }
}
