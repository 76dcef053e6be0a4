// Stand-in for the reader app's extension API (the host that loads this source): one page of
// search results.
package eu.kanade.tachiyomi.source.model;

import java.util.List;

public final class MangasPage {
   private final List<SManga> mangas;
   private final boolean hasNextPage;

   public MangasPage(List<SManga> mangas, boolean hasNextPage) {
      this.mangas = mangas;
      this.hasNextPage = hasNextPage;
   }

   public List<SManga> getMangas() {
      return this.mangas;
   }

   public boolean getHasNextPage() {
      return this.hasNextPage;
   }
}
