package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One chapter of the site's chapter list, decoded by {@link ChapterDtoSerializer}.
 */
public final class ChapterDto {
   private final long id;
   private final String title;
   private final String date;

   public final long getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDate() {
      return this.date;
   }

   public ChapterDto(int seen1, long id, String title, String date, SerializationConstructorMarker marker) {
      // id and title are required (0x3); an absent date becomes the empty string.
      if ((seen1 & 0x3) != 0x3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0x3, ChapterDtoSerializer.INSTANCE.getDescriptor());
      }
      this.id = id;
      this.title = title;
      this.date = (seen1 & 0x4) == 0 ? "" : date;
   }

   public static final void write(@org.jetbrains.annotations.NotNull final ChapterDto self,
                         @org.jetbrains.annotations.NotNull final CompositeEncoder output,
                         @org.jetbrains.annotations.NotNull final SerialDescriptor desc) {
      output.encodeLongElement(desc, 0, self.id);
      output.encodeStringElement(desc, 1, self.title);
      // The date is left out while it holds its default, unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(desc, 2) || !self.date.equals("")) {
         output.encodeStringElement(desc, 2, self.date);
      }
   }
}
