// Stand-in for the web site that the source reads, which can't be reached from here: it serves
// the URLs of README.md's site contract on localhost from a catalog JSON file.
// Usage: Site PORT CATALOG.json
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jsoup.nodes.Entities;

public final class Site {
   private static final int PAGE_SIZE = 3;
   private final JsonObject catalog;

   private Site(JsonObject catalog) {
      this.catalog = catalog;
   }

   public static void main(String[] args) throws IOException {
      Site site = new Site(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(Files.readString(Path.of(args[1])))));
      HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
      server.createContext("/", site::handle);
      server.start();
      System.out.println("Stand-in site on http://localhost:" + args[0]);
   }

   private void handle(HttpExchange exchange) throws IOException {
      Map<String, List<String>> query = new LinkedHashMap<>();
      String rawQuery = exchange.getRequestURI().getRawQuery();
      for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
         String[] parts = pair.split("=", 2);
         query.computeIfAbsent(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
               .add(parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
      }
      String body;
      String type = "application/json";
      switch (exchange.getRequestURI().getPath()) {
         case "/filters":
            List<JsonElement> values = new ArrayList<>();
            for (JsonElement genre : array(catalog, "genres")) {
               values.add(object("id", field(genre, "id"), "value", field(genre, "name")));
            }
            body = object("filter_items", object("g", object("values", new JsonArray(values)))).toString();
            break;
         case "/search":
            body = search(query, rawQuery);
            type = "text/html; charset=utf-8";
            break;
         case "/chapters":
            JsonObject manga = find(array(catalog, "manga"), "news_id", query.get("news_id"));
            if (manga == null) {
               body = null;
               break;
            }
            List<JsonElement> chapters = new ArrayList<>();
            for (JsonElement chapter : array(manga, "chapters")) {
               Map<String, JsonElement> fields = new LinkedHashMap<>(JsonElementKt.getJsonObject(chapter));
               fields.remove("images");
               chapters.add(new JsonObject(fields));
            }
            body = object("news_id", field(manga, "news_id"), "chapters", new JsonArray(chapters)).toString();
            break;
         case "/pages":
            manga = find(array(catalog, "manga"), "news_id", query.get("news_id"));
            JsonObject chapter = manga == null ? null : find(array(manga, "chapters"), "id", query.get("id"));
            body = chapter == null ? null : object("images", field(chapter, "images")).toString();
            break;
         default:
            body = null;
      }
      byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : type);
      exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   /**
    * Keeps the entries whose title holds the story (ignoring case), that have every genre in g and
    * none in g_not, sorts them by the sort key (title A to Z, any other key highest first) and
    * returns the page asked for as an HTML list.
    */
   private String search(Map<String, List<String>> query, String rawQuery) {
      String story = query.getOrDefault("story", List.of("")).get(0).toLowerCase();
      List<String> included = query.getOrDefault("g", List.of());
      List<String> excluded = query.getOrDefault("g_not", List.of());
      List<JsonObject> found = new ArrayList<>();
      for (JsonElement entry : array(catalog, "manga")) {
         List<String> genres = array(entry, "genres").stream().map(Site::text).collect(Collectors.toList());
         if (text(field(entry, "title")).toLowerCase().contains(story) && genres.containsAll(included)
               && excluded.stream().noneMatch(genres::contains)) {
            found.add(JsonElementKt.getJsonObject(entry));
         }
      }
      String sort = query.getOrDefault("sort", List.of("")).get(0);
      if (!sort.isEmpty()) {
         Comparator<JsonObject> order = Comparator.comparing(entry -> text(field(entry, sort)), (a, b) -> {
            Double x = JsonElementKt.getDoubleOrNull(JsonElementKt.JsonPrimitive(a));
            Double y = JsonElementKt.getDoubleOrNull(JsonElementKt.JsonPrimitive(b));
            return x != null && y != null ? x.compareTo(y) : a.compareTo(b);
         });
         found.sort(sort.equals("title") ? order : order.reversed());
      }
      int page = Integer.parseInt(query.getOrDefault("page", List.of("1")).get(0));
      StringBuilder html = new StringBuilder("<html><body>\n");
      for (JsonObject entry : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
         html.append("<a class=\"entry\" href=\"/chapters?news_id=").append(text(field(entry, "news_id")))
               .append("\"><img src=\"").append(Entities.escape(text(field(entry, "cover")))).append("\">")
               .append(Entities.escape(text(field(entry, "title")))).append("</a>\n");
      }
      if (page * PAGE_SIZE < found.size()) {
         String others = rawQuery == null ? "" : List.of(rawQuery.split("&")).stream()
               .filter(pair -> !pair.startsWith("page=")).map(pair -> pair + "&").collect(Collectors.joining());
         html.append("<a class=\"next\" href=\"/search?").append(Entities.escape(others)).append("page=").append(page + 1).append("\">Next</a>\n");
      }
      return html.append("</body></html>\n").toString();
   }

   private static JsonObject find(List<JsonElement> entries, String key, List<String> value) {
      for (JsonElement entry : entries) {
         if (value != null && text(field(entry, key)).equals(value.get(0))) {
            return JsonElementKt.getJsonObject(entry);
         }
      }
      return null;
   }

   private static JsonObject object(String key, JsonElement value) {
      return new JsonObject(Map.of(key, value));
   }

   private static JsonObject object(String key1, JsonElement value1, String key2, JsonElement value2) {
      Map<String, JsonElement> fields = new LinkedHashMap<>();
      fields.put(key1, value1);
      fields.put(key2, value2);
      return new JsonObject(fields);
   }

   private static JsonElement field(JsonElement object, String key) {
      return JsonElementKt.getJsonObject(object).get(key);
   }

   private static JsonArray array(JsonElement object, String key) {
      return JsonElementKt.getJsonArray(field(object, key));
   }

   private static String text(JsonElement primitive) {
      return ((JsonPrimitive)primitive).getContent();
   }
}
