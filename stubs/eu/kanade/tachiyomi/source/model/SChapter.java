// Stand-in for the reader app's extension API (the host that loads this source): one chapter.
package eu.kanade.tachiyomi.source.model;

public final class SChapter {
   private String url;
   private String name;
   private long date_upload;

   public static SChapter create() {
      return new SChapter();
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public long getDate_upload() {
      return this.date_upload;
   }

   public void setDate_upload(long date_upload) {
      this.date_upload = date_upload;
   }
}
