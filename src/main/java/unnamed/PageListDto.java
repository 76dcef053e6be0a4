/*
 * Holds the image URL list of one chapter's page response. Its single required element is a list
 * of strings whose serializer is made lazily and shared through lazySerializers. write encodes the
 * list at element 0 with that same serializer, and SiteSource.pageListParse turns each string into
 * a Page in list order.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * The image URLs of one chapter, decoded by {@link PageListDtoSerializer}.
 */
public final class PageListDto {
   /**
    * There is only slot 0, matching the one element: the list of image URL strings.
    */
   private static final Lazy[] lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
   private final List images;

   public static final Lazy[] lazySerializers() {
      return lazySerializers;
   }

   public final List getImages() {
      return this.images;
   }

   public PageListDto(int seen1, List images, SerializationConstructorMarker marker) {
      // A mask without bit 0 means the images were absent, which throws rather than leaving the
      // list null.
      if ((seen1 & 0x1) != 0x1) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0x1, PageListDtoSerializer.INSTANCE.getDescriptor());
      }
      this.images = images;
   }

   public static final void write(@org.jetbrains.annotations.NotNull final PageListDto self,
                         @org.jetbrains.annotations.NotNull final CompositeEncoder output,
                         @org.jetbrains.annotations.NotNull final SerialDescriptor desc) {
      // The lazy list serializer is created on its first use, either here or wherever else
      // lazySerializers() is read.
      output.encodeSerializableElement(desc, 0, (SerializationStrategy)lazySerializers[0].getValue(), self.images);
   }
}
