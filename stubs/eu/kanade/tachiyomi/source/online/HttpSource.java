// Stand-in for the reader app's extension API (the host that loads this source): the base of a
// source that reads a web site. Each fetch method runs its request through the client and hands
// the response to its parse method, as the host does.
package eu.kanade.tachiyomi.source.online;

import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpSource {
   private final OkHttpClient client = new OkHttpClient();

   public abstract String getBaseUrl();

   public OkHttpClient getClient() {
      return this.client;
   }

   public abstract FilterList getFilterList() throws IOException;

   protected abstract Request searchMangaRequest(int page, String query, FilterList filters);

   protected abstract MangasPage searchMangaParse(Response response) throws IOException;

   protected abstract Request chapterListRequest(SManga manga);

   protected abstract List<SChapter> chapterListParse(Response response) throws IOException;

   protected abstract Request pageListRequest(SChapter chapter);

   protected abstract List<Page> pageListParse(Response response) throws IOException;

   public MangasPage fetchSearchManga(int page, String query, FilterList filters) throws IOException {
      try (Response response = client.newCall(searchMangaRequest(page, query, filters)).execute()) {
         return searchMangaParse(response);
      }
   }

   public List<SChapter> fetchChapterList(SManga manga) throws IOException {
      try (Response response = client.newCall(chapterListRequest(manga)).execute()) {
         return chapterListParse(response);
      }
   }

   public List<Page> fetchPageList(SChapter chapter) throws IOException {
      try (Response response = client.newCall(pageListRequest(chapter)).execute()) {
         return pageListParse(response);
      }
   }
}
