// Example that does the reader app's (the host's) part and no more: it loads the source, gets the
// filter list, sets the sort and genres, searches, then fetches the chapters of the first result
// and the pages of its first chapter, printing each step.
// Usage: Example BASE_URL SORT QUERY [+GENRE | -GENRE]...
package standin;

import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.SiteSource;
import unnamed.TriStateFilter;

public final class Example {
   public static void main(String[] args) throws IOException {
      if (args.length < 3) {
         System.err.println("Usage: Example BASE_URL SORT QUERY [+GENRE | -GENRE]...");
         System.exit(2);
      }
      SiteSource source = new SiteSource(args[0]);
      FilterList filters = source.getFilterList();
      Filter.Select<?> sort = (Filter.Select<?>)filters.get(0);
      List<?> genres = ((Filter.Group<?>)filters.get(1)).getState();
      System.out.println("Sort options: " + Arrays.toString(sort.getValues()));
      sort.setState(Arrays.asList(sort.getValues()).indexOf(args[1]));
      if (sort.getState() < 0) {
         throw new IllegalArgumentException("No sort option " + args[1]);
      }
      List<String> wanted = Arrays.asList(args).subList(3, args.length);
      for (Object item : genres) {
         TriStateFilter genre = (TriStateFilter)item;
         System.out.println("Genre: " + genre.getName() + " (id " + genre.getIndex() + ")");
         genre.setState(wanted.contains("+" + genre.getName()) ? Filter.TriState.STATE_INCLUDE
               : wanted.contains("-" + genre.getName()) ? Filter.TriState.STATE_EXCLUDE : 0);
      }
      MangasPage found = source.fetchSearchManga(1, args[2], filters);
      System.out.println("Search, sorted by " + args[1] + ": " + found.getMangas().size() + " found, next page: " + found.getHasNextPage());
      for (SManga manga : found.getMangas()) {
         System.out.println("  " + manga.getTitle() + "  " + manga.getUrl() + "  cover " + manga.getThumbnail_url());
      }
      if (found.getMangas().isEmpty()) {
         return;
      }
      List<SChapter> chapters = source.fetchChapterList(found.getMangas().get(0));
      System.out.println("Chapters of " + found.getMangas().get(0).getTitle() + ":");
      for (SChapter chapter : chapters) {
         System.out.println("  " + chapter.getName() + "  " + chapter.getUrl() + "  uploaded " + chapter.getDate_upload());
      }
      if (chapters.isEmpty()) {
         return;
      }
      System.out.println("Pages of " + chapters.get(0).getName() + ":");
      for (Page page : source.fetchPageList(chapters.get(0))) {
         System.out.println("  " + page.getIndex() + "  " + page.getImageUrl());
      }
   }
}
