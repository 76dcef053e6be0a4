/*
 * Adapts one manga site to the host's HttpSource contract: each request method builds an OkHttp
 * request from baseUrl, and each parse method turns the response into host models. Filters come
 * from the site's /filters JSON plus the SortOptions labels. searchMangaRequest reads the user's
 * settings back from that same FilterList, so the Select's index must line up with SortOptions and
 * each genre's index with the site's genre id. Search results are HTML read with Jsoup, while
 * chapters and pages are JSON decoded through the DTO serializers by decode.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;
import eu.kanade.tachiyomi.source.online.HttpSource;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The source that the reader app loads: it reads the site at the base URL that it is given. The
 * URLs that it asks for are listed in README.md.
 */
public final class SiteSource extends HttpSource {
   private final String baseUrl;

   public SiteSource(String baseUrl) {
      this.baseUrl = baseUrl;
   }

   @java.lang.Override
   public final String getBaseUrl() {
      return this.baseUrl;
   }

   /**
    * A sort choice labelled as in {@link SortOptions}, and the site's genres, each a
    * {@link TriStateFilter} whose index is the genre's id.
    */
   @java.lang.Override
   public final FilterList getFilterList() throws IOException {
      XFilters filters;
      // This call runs here rather than through a fetch method, so try-with-resources closes the
      // response after decode has read its body.
      try (Response response = getClient().newCall(new Request.Builder().url(baseUrl + "/filters").build()).execute()) {
         filters = (XFilters)decode(XFiltersSerializer.INSTANCE, response);
      }
      List<TriStateFilter> genres = new ArrayList<>();
      // Genres keep the site's order. For example, values Action (1), Comedy (2) and Drama (4)
      // give filters at positions 0 to 2 with indexes 1, 2 and 4.
      for (Object value : filters.getFilterItems().getG().getValues()) {
         genres.add(new TriStateFilter(((FilterValue)value).getValue(), ((FilterValue)value).getId()));
      }
      // Labels are copied in SortOptions order, so the Select's state index later picks the same
      // pair in searchMangaRequest.
      String[] labels = new String[SortOptions.getSortOptions().size()];
      for (int i = 0; i < labels.length; i++) {
         labels[i] = (String)((Pair)SortOptions.getSortOptions().get(i)).getFirst();
      }
      return new FilterList(new Filter.Select<>("Sort", labels), new Filter.Group<>("Genres", genres));
   }

   @java.lang.Override
   protected final Request searchMangaRequest(int page, String query, FilterList filters) {
      HttpUrl.Builder url = HttpUrl.get(baseUrl + "/search").newBuilder();
      // An empty query sends no story parameter, so with the default sort and no genres set, the
      // URL is just /search?page=N.
      if (!query.isEmpty()) {
         url.addQueryParameter("story", query);
      }
      // Filters are matched by kind, not by position: the Select supplies the sort, and each Group
      // supplies genre parameters.
      for (Filter<?> filter : filters) {
         if (filter instanceof Filter.Select) {
            // The second of the chosen pair is the site's key; Default's is empty and is not sent.
            String key = (String)((Pair)SortOptions.getSortOptions().get(((Filter.Select<?>)filter).getState())).getSecond();
            if (!key.isEmpty()) {
               url.addQueryParameter("sort", key);
            }
         } else if (filter instanceof Filter.Group) {
            for (Object genre : ((Filter.Group<?>)filter).getState()) {
               TriStateFilter triState = (TriStateFilter)genre;
               // The g and g_not parameters may each repeat. For example, Action and Drama
               // included with Comedy excluded give g=1&g=4&g_not=2; ignored genres add nothing.
               if (triState.isIncluded()) {
                  url.addQueryParameter("g", String.valueOf(triState.getIndex()));
               } else if (triState.isExcluded()) {
                  url.addQueryParameter("g_not", String.valueOf(triState.getIndex()));
               }
            }
         }
      }
      // The page parameter is always added last, after the query, sort and genres.
      url.addQueryParameter("page", String.valueOf(page));
      return new Request.Builder().url(url.build()).build();
   }

   /**
    * Each entry of the site's list page links to its chapter list; a "next" link means another
    * page follows.
    */
   @java.lang.Override
   protected final MangasPage searchMangaParse(Response response) throws IOException {
      // The whole body is read as one string and parsed, and the a.entry anchors give the results
      // in page order.
      Document document = Jsoup.parse(response.body().string());
      List<SManga> mangas = new ArrayList<>();
      for (Element entry : document.select("a.entry")) {
         SManga manga = SManga.create();
         manga.setUrl(entry.attr("href"));
         manga.setTitle(entry.text());
         // attr takes the src of the first matching img inside the entry, so an entry without an
         // image gets an empty thumbnail.
         manga.setThumbnail_url(entry.select("img").attr("src"));
         mangas.add(manga);
      }
      return new MangasPage(mangas, document.selectFirst("a.next") != null);
   }

   @java.lang.Override
   protected final Request chapterListRequest(SManga manga) {
      // The manga url stored from a list link's href is a path, such as /chapters?news_id=7, so it
      // is appended to baseUrl.
      return new Request.Builder().url(baseUrl + manga.getUrl()).build();
   }

   @java.lang.Override
   protected final List<SChapter> chapterListParse(Response response) throws IOException {
      // Decoding throws MissingFieldException if any chapter lacks an id or a title, and then no
      // list is returned.
      ChapterListDto list = (ChapterListDto)decode(ChapterListDtoSerializer.INSTANCE, response);
      List<SChapter> chapters = new ArrayList<>();
      for (Object item : list.getChapters()) {
         ChapterDto dto = (ChapterDto)item;
         SChapter chapter = SChapter.create();
         chapter.setName(dto.getTitle());
         // The page path joins the list's news id with the chapter id; for example, news id 7 and
         // id 2 give /pages?news_id=7&id=2, which pageListRequest appends to baseUrl.
         chapter.setUrl("/pages?news_id=" + list.getNewsId() + "&id=" + dto.getId());
         try {
            // The parsed Date's epoch milliseconds become date_upload; in the tests, 3.4.2024
            // gives 3 April 2024 at local midnight.
            chapter.setDate_upload(DateFormats.getDateFormat().parse(dto.getDate()).getTime());
         } catch (ParseException e) {
            // An empty or unreadable date leaves date_upload at 0.
         }
         chapters.add(chapter);
      }
      return chapters;
   }

   @java.lang.Override
   protected final Request pageListRequest(SChapter chapter) {
      return new Request.Builder().url(baseUrl + chapter.getUrl()).build();
   }

   @java.lang.Override
   protected final List<Page> pageListParse(Response response) throws IOException {
      List<Page> pages = new ArrayList<>();
      for (Object image : ((PageListDto)decode(PageListDtoSerializer.INSTANCE, response)).getImages()) {
         // Each page's index is the list size before the add, so indexes run 0, 1, 2 in image
         // order.
         pages.add(new Page(pages.size(), (String)image));
      }
      return pages;
   }

   private static Object decode(DeserializationStrategy serializer, Response response) throws IOException {
      // The body is consumed as one string, and closing the response is left to the caller's
      // try-with-resources.
      return Json.Default.decodeFromString(serializer, response.body().string());
   }
}
