/*
 * Runs SiteSource against a MockWebServer. Each test enqueues canned responses in the order the
 * source will request them, calls a host-facing fetch or filter method, and then checks the
 * recorded request and the parsed result. The filters helper queues the filter JSON and builds a
 * FilterList, which the search tests adjust before searching. A server and source are started
 * before each test, and the server is shut down afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import kotlinx.serialization.MissingFieldException;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SiteSourceTest {
   /**
    * JUnit creates a new instance for each test method, so every test gets its own server.
    */
   private final MockWebServer server = new MockWebServer();
   private SiteSource source;

   @BeforeEach
   void start() throws IOException {
      server.start();
      // The base URL points at the mock server's host and port, so every request the source builds
      // goes there.
      source = new SiteSource("http://" + server.getHostName() + ":" + server.getPort());
   }

   @AfterEach
   void stop() throws IOException {
      server.shutdown();
   }

   private FilterList filters() throws IOException {
      // Genre ids 1, 2 and 4 differ from list positions 0 to 2, so the tests can tell positions
      // and ids apart.
      server.enqueue(new MockResponse().setBody("{\"filter_items\":{\"g\":{\"values\":[{\"id\":1,\"value\":\"Action\"},{\"id\":2,\"value\":\"Comedy\"},{\"id\":4,\"value\":\"Drama\"}]}}}"));
      return source.getFilterList();
   }

   private static List<?> genres(FilterList filters) {
      return ((Filter.Group<?>)filters.get(1)).getState();
   }

   @Test
   void filterListHasTheSortLabelsAndTheSiteGenres() throws Exception {
      FilterList filters = filters();
      // getFilterList consumed the queued response, so the first recorded request is the /filters
      // call.
      assertEquals("/filters", server.takeRequest().getPath());
      assertEquals(List.of("Default", "Date", "Date of change", "Rating", "Read", "Comments", "Title"),
            List.of(((Filter.Select<?>)filters.get(0)).getValues()));
      // Drama sits at position 2 but carries the site id 4 as its index.
      TriStateFilter drama = (TriStateFilter)genres(filters).get(2);
      assertEquals("Drama", drama.getName());
      assertEquals(4, drama.getIndex());
   }

   @Test
   void searchSendsQuerySortAndGenresAndReadsTheListPage() throws Exception {
      FilterList filters = filters();
      // Drops the /filters request, so the next takeRequest returns the search request.
      server.takeRequest();
      ((Filter.Select<?>)filters.get(0)).setState(3);
      ((TriStateFilter)genres(filters).get(0)).setState(Filter.TriState.STATE_INCLUDE);
      ((TriStateFilter)genres(filters).get(1)).setState(Filter.TriState.STATE_EXCLUDE);
      ((TriStateFilter)genres(filters).get(2)).setState(Filter.TriState.STATE_INCLUDE);
      // The list page has two entries and a next link, and the search request takes this response.
      server.enqueue(new MockResponse().setBody("<html><body>"
            + "<a class=\"entry\" href=\"/chapters?news_id=7\"><img src=\"https://img.example/7.jpg\">Iron Harbor</a>"
            + "<a class=\"entry\" href=\"/chapters?news_id=9\"><img src=\"https://img.example/9.jpg\">Harbor Light</a>"
            + "<a class=\"next\" href=\"/search?page=3\">Next</a></body></html>"));
      // Page 2 is searched with the query harbor, using sort index 3, with Action and Drama
      // included and Comedy excluded as set above.
      MangasPage found = source.fetchSearchManga(2, "harbor", filters);
      HttpUrl url = server.takeRequest().getRequestUrl();
      assertEquals("/search", url.encodedPath());
      assertEquals("harbor", url.queryParameter("story"));
      // Index 3 of SortOptions is Rating, whose key is sent as rating.
      assertEquals("rating", url.queryParameter("sort"));
      // Genre ids are sent, not list positions: positions 0 and 2 give 1 and 4, and position 1
      // gives 2 for g_not.
      assertEquals(List.of("1", "4"), url.queryParameterValues("g"));
      assertEquals(List.of("2"), url.queryParameterValues("g_not"));
      assertEquals("2", url.queryParameter("page"));
      // This is true because the page holds an a.next link.
      assertTrue(found.getHasNextPage());
      SManga second = found.getMangas().get(1);
      assertEquals(2, found.getMangas().size());
      assertEquals("/chapters?news_id=9", second.getUrl());
      assertEquals("Harbor Light", second.getTitle());
      assertEquals("https://img.example/9.jpg", second.getThumbnail_url());
   }

   @Test
   void anEmptyQueryWithDefaultSortIsThePlainListing() throws Exception {
      FilterList filters = filters();
      // searchMangaRequest is called directly, so no response is used; untouched filters add
      // nothing, and the URL holds only page=1.
      assertEquals(source.getBaseUrl() + "/search?page=1", source.searchMangaRequest(1, "", filters).url().toString());
      server.enqueue(new MockResponse().setBody("<html><body></body></html>"));
      // Without an a.next link, hasNextPage is false and the result list is empty.
      assertFalse(source.fetchSearchManga(1, "", filters).getHasNextPage());
   }

   private static SManga manga() {
      SManga manga = SManga.create();
      // This is the path a search entry would have set, and chapterListRequest appends it to the
      // base URL.
      manga.setUrl("/chapters?news_id=7");
      return manga;
   }

   @Test
   void chapterListHasNamesUrlsAndDates() throws Exception {
      // There are three chapters: one with a readable date, one without a date and one with an
      // unreadable date.
      server.enqueue(new MockResponse().setBody("{\"news_id\":7,\"chapters\":[{\"id\":1,\"title\":\"Chapter 1\",\"date\":\"3.4.2024\"},"
            + "{\"id\":2,\"title\":\"Chapter 2\"},{\"id\":3,\"title\":\"Chapter 3\",\"date\":\"soon\"}]}"));
      List<SChapter> chapters = source.fetchChapterList(manga());
      assertEquals("/chapters?news_id=7", server.takeRequest().getPath());
      assertEquals("Chapter 1", chapters.get(0).getName());
      assertEquals("/pages?news_id=7&id=1", chapters.get(0).getUrl());
      // The expected value is midnight of 3 April 2024 in the system default zone, reading the
      // string as day.month.year.
      assertEquals(LocalDate.of(2024, 4, 3).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), chapters.get(0).getDate_upload());
      assertEquals("/pages?news_id=7&id=2", chapters.get(1).getUrl());
      // The missing date decodes as empty, fails to parse and leaves date_upload at 0.
      assertEquals(0, chapters.get(1).getDate_upload());
      // The string soon also fails to parse, with the same result of 0.
      assertEquals(0, chapters.get(2).getDate_upload());
   }

   @Test
   void aChapterWithoutTitleFails() {
      server.enqueue(new MockResponse().setBody("{\"news_id\":7,\"chapters\":[{\"id\":1,\"date\":\"3.4.2024\"}]}"));
      // The chapter lacks a title, so decoding throws and no chapter list is returned.
      assertThrows(MissingFieldException.class, () -> source.fetchChapterList(manga()));
   }

   @Test
   void pageListHasOnePagePerImageInOrder() throws Exception {
      server.enqueue(new MockResponse().setBody("{\"images\":[\"https://img.example/1.jpg\",\"https://img.example/2.jpg\"]}"));
      SChapter chapter = SChapter.create();
      chapter.setUrl("/pages?news_id=7&id=1");
      // fetchPageList requests the chapter's url on the base URL and maps each image to a Page.
      List<Page> pages = source.fetchPageList(chapter);
      assertEquals("/pages?news_id=7&id=1", server.takeRequest().getPath());
      assertEquals(2, pages.size());
      // Page indexes follow the image order, starting from 0.
      assertEquals(1, pages.get(1).getIndex());
      assertEquals("https://img.example/2.jpg", pages.get(1).getImageUrl());
   }
}
