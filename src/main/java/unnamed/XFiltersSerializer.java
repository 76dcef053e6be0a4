/*
 * Converts XFilters, the outer object of the filter chain, to and from kotlinx.serialization
 * formats through a singleton. Its one element, filter_items, is an XFilterItems decoded and
 * encoded by XFilterItemsSerializer.INSTANCE. That serializer in turn uses XFilterItemSerializer
 * for its g element, so reading an XFilters walks three nested structures. Decoding returns the
 * nested object and a one-bit mask to the XFilters constructor, and encoding wraps XFilters.write
 * in beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link XFilters}.
 */
public final class XFiltersSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final XFiltersSerializer INSTANCE = new XFiltersSerializer();
   private static final SerialDescriptor descriptor;

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public XFilters deserialize(@org.jetbrains.annotations.NotNull final Decoder decoder) {
      // bit mask of the elements that were present in the input
      int seen1 = 0;
      XFilterItems filterItems;
      final SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
      // Sequential formats supply filter_items directly, with no previous value, and the mask is
      // set to 0x1.
      if (dec.decodeSequentially()) {
         filterItems = (XFilterItems)dec.decodeSerializableElement(desc, 0, XFilterItemsSerializer.INSTANCE, null);
         seen1 = 0x1;
      } else {
         // Defaults in case filter_items is absent: a null object and mask 0.
         filterItems = null;
         boolean done = false;
         while (!done) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
               case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                  done = true;
                  break;
               case 0:
                  // Passes the earlier object as the previous value if the element repeats.
                  filterItems = (XFilterItems)dec.decodeSerializableElement(desc, 0, XFilterItemsSerializer.INSTANCE, filterItems);
                  seen1 |= 0x1;
                  break;
               default:
                  // Any index other than 0 is undeclared and aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }
      // Ends this structure only after the nested one has been fully read.
      dec.endStructure(desc);
      return new XFilters(seen1, filterItems, null);
   }

   public final void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder,
                         @org.jetbrains.annotations.NotNull final XFilters value) {
      final SerialDescriptor desc = descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      XFilters.write(value, output, desc);
      output.endStructure(desc);
   }

   @java.lang.Override
   public void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder, final Object value) {
      serialize(encoder, (XFilters) value);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] childSerializers() {
      return new KSerializer[]{XFilterItemsSerializer.INSTANCE};
   }

   private XFiltersSerializer() {
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangabay.XFilters", INSTANCE, 1);
      // The serial name filter_items maps to index 0 and is declared required.
      serialDescriptor.addElement("filter_items", false);
      descriptor = serialDescriptor;
   }
}
