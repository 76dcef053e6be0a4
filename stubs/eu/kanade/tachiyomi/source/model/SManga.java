// Stand-in for the reader app's extension API (the host that loads this source): one manga.
package eu.kanade.tachiyomi.source.model;

public final class SManga {
   private String url;
   private String title;
   private String thumbnail_url;

   public static SManga create() {
      return new SManga();
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getThumbnail_url() {
      return this.thumbnail_url;
   }

   public void setThumbnail_url(String thumbnail_url) {
      this.thumbnail_url = thumbnail_url;
   }
}
