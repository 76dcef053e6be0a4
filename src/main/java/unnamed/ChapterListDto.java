/*
 * Holds a decoded chapter list: an int news id and a list of chapter DTOs, built through the
 * seen-mask constructor and written back by write. The serializer for the chapter list is made
 * lazily on first use and exposed through lazySerializers(), and write takes it from slot 1.
 * SiteSource.chapterListParse combines the news id with each chapter's id to build chapter URLs.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The chapters of one manga, decoded by {@link ChapterListDtoSerializer}.
 */
public final class ChapterListDto {
   /**
    * Slot 1 is the serializer of the chapter list; slot 0, the int news id, needs none.
    */
   private static final Lazy[] lazySerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ChapterDtoSerializer.INSTANCE))};
   private final int newsId;
   private final List chapters;

   public static final Lazy[] lazySerializers() {
      return lazySerializers;
   }

   public final int getNewsId() {
      return this.newsId;
   }

   public final List getChapters() {
      return this.chapters;
   }

   public ChapterListDto(int seen1, int newsId, List chapters, SerializationConstructorMarker marker) {
      // Bit 0 marks the news id and bit 1 the chapter list as seen, and both are required. A mask
      // of 0x1, where the chapters are absent, throws MissingFieldException instead of building an
      // object with a null list.
      if ((seen1 & 0x3) != 0x3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0x3, ChapterListDtoSerializer.INSTANCE.getDescriptor());
      }
      this.newsId = newsId;
      this.chapters = chapters;
   }

   public static final void write(@org.jetbrains.annotations.NotNull final ChapterListDto self,
                         @org.jetbrains.annotations.NotNull final CompositeEncoder output,
                         @org.jetbrains.annotations.NotNull final SerialDescriptor desc) {
      output.encodeIntElement(desc, 0, self.newsId);
      // Elements are written in descriptor order, index 0 and then 1. getValue builds the
      // ListSerializer on its first call, and PUBLICATION mode lets concurrent first calls race
      // while keeping one result.
      output.encodeSerializableElement(desc, 1, (SerializationStrategy)lazySerializers[1].getValue(), self.chapters);
   }
}
