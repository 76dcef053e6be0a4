/*
 * Converts FilterValue, an int id plus a string value, to and from kotlinx.serialization formats
 * via a singleton. Both elements are read and written with primitive decoder and encoder calls, so
 * childSerializers holds only IntSerializer and StringSerializer, in descriptor order. Decoding
 * builds a two-bit presence mask and passes it with the values to the FilterValue constructor.
 * Encoding delegates the fields to FilterValue.write inside one structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link FilterValue}.
 */
public final class FilterValueSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final FilterValueSerializer INSTANCE = new FilterValueSerializer();
   private static final SerialDescriptor descriptor;

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public FilterValue deserialize(@org.jetbrains.annotations.NotNull final Decoder decoder) {
      // bit mask of the elements that were present in the input
      int seen1 = 0;
      int id;
      String value;
      final SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
      // Sequential formats deliver both elements in order, so each is read by index and the mask
      // is set to 0x3.
      if (dec.decodeSequentially()) {
         id = dec.decodeIntElement(desc, 0);
         value = dec.decodeStringElement(desc, 1);
         seen1 = 0x3;
      } else {
         // Unseen fields stay at 0 and null; reading only value, for example, leaves id at 0 and
         // the mask at 0x2.
         id = 0;
         value = null;
         boolean done = false;
         while (!done) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
               case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                  done = true;
                  break;
               case 0:
                  id = dec.decodeIntElement(desc, 0);
                  seen1 |= 0x1;
                  break;
               case 1:
                  value = dec.decodeStringElement(desc, 1);
                  seen1 |= 0x2;
                  break;
               default:
                  // Indices beyond 1 are not declared and abort decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }
      // Must follow the last element read so the decoder can finish the object.
      dec.endStructure(desc);
      return new FilterValue(seen1, id, value, null);
   }

   public final void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder,
                         @org.jetbrains.annotations.NotNull final FilterValue value) {
      final SerialDescriptor desc = descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      FilterValue.write(value, output, desc);
      output.endStructure(desc);
   }

   @java.lang.Override
   public void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder, final Object value) {
      // Interface overload that casts and forwards to the typed version.
      serialize(encoder, (FilterValue) value);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   private FilterValueSerializer() {
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangabay.FilterValue", INSTANCE, 2);
      // Both id and value are declared required; the addElement order fixes indices 0 and 1.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("value", false);
      descriptor = serialDescriptor;
   }
}
