/*
 * Converts XFilterItems, whose single element g is a nested XFilterItem, to and from
 * kotlinx.serialization formats through a singleton. Unlike the list-based serializers, it names
 * XFilterItemSerializer.INSTANCE directly rather than a lazy slot, both in deserialize and in
 * childSerializers. Decoding returns g and a one-bit presence mask to the XFilterItems
 * constructor. Encoding hands the field to XFilterItems.write between beginStructure and
 * endStructure, and XFiltersSerializer in turn uses this INSTANCE for its filter_items element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link XFilterItems}.
 */
public final class XFilterItemsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final XFilterItemsSerializer INSTANCE = new XFilterItemsSerializer();
   private static final SerialDescriptor descriptor;

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public XFilterItems deserialize(@org.jetbrains.annotations.NotNull final Decoder decoder) {
      // bit mask of the elements that were present in the input
      int seen1 = 0;
      XFilterItem g;
      final SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
      if (dec.decodeSequentially()) {
         // The nested object is decoded by XFilterItemSerializer in its own structure, and the
         // mask becomes 0x1.
         g = (XFilterItem)dec.decodeSerializableElement(desc, 0, XFilterItemSerializer.INSTANCE, null);
         seen1 = 0x1;
      } else {
         // g stays null and the mask stays 0 if the input carries no g element.
         g = null;
         boolean done = false;
         while (!done) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
               case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                  done = true;
                  break;
               case 0:
                  // The earlier g is passed as the previous value in case the element repeats.
                  g = (XFilterItem)dec.decodeSerializableElement(desc, 0, XFilterItemSerializer.INSTANCE, g);
                  seen1 |= 0x1;
                  break;
               default:
                  // Only index 0 exists in the descriptor.
                  throw new UnknownFieldException(index);
            }
         }
      }
      dec.endStructure(desc);
      return new XFilterItems(seen1, g, null);
   }

   public final void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder,
                         @org.jetbrains.annotations.NotNull final XFilterItems value) {
      final SerialDescriptor desc = descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      XFilterItems.write(value, output, desc);
      output.endStructure(desc);
   }

   @java.lang.Override
   public void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder, final Object value) {
      // Casts the untyped value and forwards to the typed overload.
      serialize(encoder, (XFilterItems) value);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] childSerializers() {
      return new KSerializer[]{XFilterItemSerializer.INSTANCE};
   }

   private XFilterItemsSerializer() {
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangabay.XFilterItems", INSTANCE, 1);
      // Element name g takes index 0 and is declared required.
      serialDescriptor.addElement("g", false);
      descriptor = serialDescriptor;
   }
}
