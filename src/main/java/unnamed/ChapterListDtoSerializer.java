/*
 * Converts ChapterListDto to and from kotlinx.serialization formats using a singleton whose
 * descriptor declares news_id at index 0 and chapters at index 1. The int element is read with the
 * decoder's primitive call. The chapters list goes through a serializer fetched from
 * ChapterListDto.lazySerializers, using slot 1 so the slot number matches the element index.
 * Decoding gathers both values and a presence mask for the ChapterListDto constructor, and
 * encoding wraps ChapterListDto.write in beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link ChapterListDto}.
 */
public final class ChapterListDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final ChapterListDtoSerializer INSTANCE = new ChapterListDtoSerializer();
   private static final SerialDescriptor descriptor;

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public ChapterListDto deserialize(@org.jetbrains.annotations.NotNull final Decoder decoder) {
      // bit mask of the elements that were present in the input
      int seen1 = 0;
      int newsId;
      List chapters;
      final SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
      // Fetched once per call; only slot 1 is used here because news_id needs no nested
      // serializer.
      Lazy[] lazySerializers = ChapterListDto.lazySerializers();
      if (dec.decodeSequentially()) {
         newsId = dec.decodeIntElement(desc, 0);
         // Sequential mode has no previous value, hence null, and both bits are set, giving 0x3.
         chapters = (List)dec.decodeSerializableElement(desc, 1, (KSerializer)lazySerializers[1].getValue(), null);
         seen1 = 0x3;
      } else {
         newsId = 0;
         chapters = null;
         boolean done = false;
         while (!done) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
               case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                  done = true;
                  break;
               case 0:
                  newsId = dec.decodeIntElement(desc, 0);
                  seen1 |= 0x1;
                  break;
               case 1:
                  // Passes the current list as the previous value, so if chapters shows up twice
                  // the decoder receives the first result when reading the second.
                  chapters = (List)dec.decodeSerializableElement(desc, 1, (KSerializer)lazySerializers[1].getValue(), chapters);
                  seen1 |= 0x2;
                  break;
               default:
                  // Any index other than 0 or 1 is not in the descriptor and aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }
      dec.endStructure(desc);
      // The mask tells the constructor which of the two fields were actually read; reading only
      // news_id, for example, gives 0x1 with chapters null.
      return new ChapterListDto(seen1, newsId, chapters, null);
   }

   public final void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder,
                         @org.jetbrains.annotations.NotNull final ChapterListDto value) {
      final SerialDescriptor desc = descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      ChapterListDto.write(value, output, desc);
      output.endStructure(desc);
   }

   @java.lang.Override
   public void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder, final Object value) {
      serialize(encoder, (ChapterListDto) value);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] childSerializers() {
      Lazy[] lazySerializers = ChapterListDto.lazySerializers();
      // Order matches the descriptor: IntSerializer for news_id, then the lazily resolved list
      // serializer for chapters.
      return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue()};
   }

   private ChapterListDtoSerializer() {
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangabay.ChapterListDto", INSTANCE, 2);
      serialDescriptor.addElement("news_id", false);
      // Both elements are declared required, and this addElement order fixes their indices.
      serialDescriptor.addElement("chapters", false);
      descriptor = serialDescriptor;
   }
}
