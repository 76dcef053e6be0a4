/*
 * Converts PageListDto, whose only element is the images list, to and from kotlinx.serialization
 * formats via a singleton. The list serializer is not built here but taken from slot 0 of
 * PageListDto.lazySerializers, both when decoding and in childSerializers. Decoding yields the
 * list and a one-bit mask for the PageListDto constructor. Encoding hands the field to
 * PageListDto.write between beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link PageListDto}.
 */
public final class PageListDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final PageListDtoSerializer INSTANCE = new PageListDtoSerializer();
   private static final SerialDescriptor descriptor;

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public PageListDto deserialize(@org.jetbrains.annotations.NotNull final Decoder decoder) {
      // bit mask of the elements that were present in the input
      int seen1 = 0;
      List images;
      final SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
      // Resolved per call; slot 0 lines up with element index 0, images.
      Lazy[] lazySerializers = PageListDto.lazySerializers();
      if (dec.decodeSequentially()) {
         // Sequential formats give the single element directly, so the mask becomes 0x1 with no
         // previous value.
         images = (List)dec.decodeSerializableElement(desc, 0, (KSerializer)lazySerializers[0].getValue(), null);
         seen1 = 0x1;
      } else {
         // If images never appears, the loop ends with images null and mask 0, and both go to the
         // constructor unchanged.
         images = null;
         boolean done = false;
         while (!done) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
               case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                  done = true;
                  break;
               case 0:
                  // The current list is passed as the previous value, so a repeated images element
                  // reaches the decoder together with the earlier result.
                  images = (List)dec.decodeSerializableElement(desc, 0, (KSerializer)lazySerializers[0].getValue(), images);
                  seen1 |= 0x1;
                  break;
               default:
                  // Only index 0 is declared; anything else raises UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }
      }
      dec.endStructure(desc);
      return new PageListDto(seen1, images, null);
   }

   public final void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder,
                         @org.jetbrains.annotations.NotNull final PageListDto value) {
      final SerialDescriptor desc = descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      PageListDto.write(value, output, desc);
      output.endStructure(desc);
   }

   @java.lang.Override
   public void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder, final Object value) {
      serialize(encoder, (PageListDto) value);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] childSerializers() {
      Lazy[] lazySerializers = PageListDto.lazySerializers();
      return new KSerializer[]{(KSerializer)lazySerializers[0].getValue()};
   }

   private PageListDtoSerializer() {
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangabay.PageListDto", INSTANCE, 1);
      // The one element is declared required.
      serialDescriptor.addElement("images", false);
      descriptor = serialDescriptor;
   }
}
