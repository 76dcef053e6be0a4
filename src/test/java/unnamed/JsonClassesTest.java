/*
 * Checks the DTO serializers against sample site JSON. Decoding yields the expected fields, and
 * re-encoding with Json.Default reproduces the input text exactly. An absent chapter date is
 * written only when defaults are encoded, and a missing required field raises
 * MissingFieldException naming that field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.jupiter.api.Test;

class JsonClassesTest {
   /**
    * Decodes, re-encodes and compares the strings, so the key order and the omission of default
    * values must match the input exactly.
    */
   private static Object roundTrip(KSerializer serializer, String json) {
      Object value = Json.Default.decodeFromString(serializer, json);
      assertEquals(json, Json.Default.encodeToString(serializer, value));
      return value;
   }

   @Test
   void decodesTheSiteJsonAndEncodesItBack() {
      ChapterListDto list = (ChapterListDto)roundTrip(ChapterListDtoSerializer.INSTANCE,
            "{\"news_id\":7,\"chapters\":[{\"id\":1,\"title\":\"Chapter 1\",\"date\":\"3.4.2024\"},{\"id\":2,\"title\":\"Chapter 2\"}]}");
      assertEquals(7, list.getNewsId());
      assertEquals("3.4.2024", ((ChapterDto)list.getChapters().get(0)).getDate());
      // The second chapter has no date, so it decodes as the empty string and, being the default,
      // is left out again on encoding; the round trip therefore still matches.
      assertEquals("", ((ChapterDto)list.getChapters().get(1)).getDate());
      PageListDto pages = (PageListDto)roundTrip(PageListDtoSerializer.INSTANCE, "{\"images\":[\"https://img.example/1.jpg\",\"https://img.example/2.jpg\"]}");
      assertEquals("https://img.example/2.jpg", pages.getImages().get(1));
      XFilters filters = (XFilters)roundTrip(XFiltersSerializer.INSTANCE,
            "{\"filter_items\":{\"g\":{\"values\":[{\"id\":1,\"value\":\"Action\"},{\"id\":4,\"value\":\"Drama\"}]}}}");
      // Position 1 holds Drama with id 4, so the decoded list keeps the JSON order.
      FilterValue drama = (FilterValue)filters.getFilterItems().getG().getValues().get(1);
      assertEquals(4, drama.getId());
      assertEquals("Drama", drama.getValue());
   }

   @Test
   void theAbsentDateIsWrittenOnlyWhenDefaultsAre() {
      // Builds a copy of Json.Default with encodeDefaults on, so shouldEncodeElementDefault
      // returns true for the date.
      Json withDefaults = JsonKt.Json(Json.Default, builder -> {
         builder.setEncodeDefaults(true);
         return Unit.INSTANCE;
      });
      Object chapter = withDefaults.decodeFromString(ChapterDtoSerializer.INSTANCE, "{\"id\":2,\"title\":\"Chapter 2\"}");
      assertEquals("{\"id\":2,\"title\":\"Chapter 2\",\"date\":\"\"}", withDefaults.encodeToString(ChapterDtoSerializer.INSTANCE, chapter));
   }

   @Test
   void aMissingRequiredFieldFails() {
      // filter_items is present but empty, so the g element of XFilterItems is never seen.
      MissingFieldException missing = assertThrows(MissingFieldException.class,
            () -> Json.Default.decodeFromString(XFiltersSerializer.INSTANCE, "{\"filter_items\":{}}"));
      assertEquals(java.util.List.of("g"), missing.getMissingFields());
   }
}
