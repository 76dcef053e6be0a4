/*
 * Converts ChapterDto to and from any kotlinx.serialization format through one shared singleton.
 * The static block builds a descriptor with three elements, id, title and date. Their indices 0 to
 * 2 are the ones deserialize switches on and childSerializers lists in the same order, so all
 * three places must change together. Reading collects the values plus a bit mask of which elements
 * appeared and hands both to the ChapterDto constructor. Writing opens a structure, lets
 * ChapterDto.write emit the fields, then closes it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link ChapterDto}.
 */
public final class ChapterDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   /**
    * Created before the static block runs, so it is already set when it is passed to the
    * descriptor constructor.
    */
   public static final ChapterDtoSerializer INSTANCE = new ChapterDtoSerializer();
   private static final SerialDescriptor descriptor;

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public ChapterDto deserialize(@org.jetbrains.annotations.NotNull final Decoder decoder) {
      // bit mask of the elements that were present in the input
      int seen1 = 0;
      long id;
      String title;
      String date;
      final SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
      // Formats that guarantee every element in declared order allow reading by index with no
      // lookup, so all three bits are set at once, giving 0x7.
      if (dec.decodeSequentially()) {
         id = dec.decodeLongElement(desc, 0);
         title = dec.decodeStringElement(desc, 1);
         date = dec.decodeStringElement(desc, 2);
         seen1 = 0x7;
      } else {
         // On the keyed path the fields start at defaults and each element read ORs in its bit, so
         // input holding only id and title ends with mask 0x1 | 0x2 = 0x3 and date still null.
         id = 0;
         title = null;
         date = null;
         boolean done = false;
         while (!done) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
               case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                  done = true;
                  break;
               case 0:
                  id = dec.decodeLongElement(desc, 0);
                  seen1 |= 0x1;
                  break;
               case 1:
                  title = dec.decodeStringElement(desc, 1);
                  seen1 |= 0x2;
                  break;
               case 2:
                  date = dec.decodeStringElement(desc, 2);
                  seen1 |= 0x4;
                  break;
               default:
                  // An index outside 0 to 2 means the decoder reported an element this descriptor
                  // does not declare.
                  throw new UnknownFieldException(index);
            }
         }
      }
      // Closes the structure only after all elements are consumed, matching the beginStructure
      // call above.
      dec.endStructure(desc);
      return new ChapterDto(seen1, id, title, date, null);
   }

   public final void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder,
                         @org.jetbrains.annotations.NotNull final ChapterDto value) {
      final SerialDescriptor desc = descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      ChapterDto.write(value, output, desc);
      output.endStructure(desc);
   }

   @java.lang.Override
   public void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder, final Object value) {
      // Untyped entry point from the KSerializer interface; a value of another type fails the cast
      // with ClassCastException.
      serialize(encoder, (ChapterDto) value);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   private ChapterDtoSerializer() {
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangabay.ChapterDto", INSTANCE, 3);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("title", false);
      // Only date is flagged optional; id and title are declared required.
      serialDescriptor.addElement("date", true);
      descriptor = serialDescriptor;
   }
}
