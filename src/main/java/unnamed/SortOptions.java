/*
 * Holds one fixed list of seven Pair entries, each with a readable label as first component and a
 * short key string as second, kept in declared order.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public abstract class SortOptions {
   private static final List sortOptions = CollectionsKt.listOf(new Pair[]{TuplesKt.to("Default", ""), TuplesKt.to("Date", "date"), TuplesKt.to("Date of change", "editdate"), TuplesKt.to("Rating", "rating"), TuplesKt.to("Read", "news_read"), TuplesKt.to("Comments", "comm_num"), TuplesKt.to("Title", "title")});

   public static final List getSortOptions() {
      return sortOptions;
   }
}
