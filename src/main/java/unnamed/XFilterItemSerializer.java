/*
 * Converts XFilterItem, which holds one values list, to and from kotlinx.serialization formats
 * through a singleton. XFilterItemsSerializer uses this INSTANCE for its g element, so this class
 * is the innermost step of the XFilters to XFilterItems to XFilterItem chain. The list's
 * serializer comes from slot 0 of XFilterItem.lazySerializers. Decoding returns the list and a
 * one-bit mask to the XFilterItem constructor, and encoding delegates to XFilterItem.write inside
 * one structure.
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
 * Serializer for {@link XFilterItem}.
 */
public final class XFilterItemSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final XFilterItemSerializer INSTANCE = new XFilterItemSerializer();
   private static final SerialDescriptor descriptor;

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public XFilterItem deserialize(@org.jetbrains.annotations.NotNull final Decoder decoder) {
      // bit mask of the elements that were present in the input
      int seen1 = 0;
      List values;
      final SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
      // Slot 0 matches element index 0, values.
      Lazy[] lazySerializers = XFilterItem.lazySerializers();
      // In sequential formats the element is read once with no previous value and the mask is set
      // to 0x1.
      if (dec.decodeSequentially()) {
         values = (List)dec.decodeSerializableElement(desc, 0, (KSerializer)lazySerializers[0].getValue(), null);
         seen1 = 0x1;
      } else {
         // Missing input leaves values null and the mask 0.
         values = null;
         boolean done = false;
         while (!done) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
               case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                  done = true;
                  break;
               case 0:
                  // Reusing values as the previous value lets a repeated element be decoded with
                  // the earlier list available to the decoder.
                  values = (List)dec.decodeSerializableElement(desc, 0, (KSerializer)lazySerializers[0].getValue(), values);
                  seen1 |= 0x1;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }
      // Called after the loop so the whole structure is consumed before the result is built.
      dec.endStructure(desc);
      return new XFilterItem(seen1, values, null);
   }

   public final void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder,
                         @org.jetbrains.annotations.NotNull final XFilterItem value) {
      final SerialDescriptor desc = descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      XFilterItem.write(value, output, desc);
      output.endStructure(desc);
   }

   @java.lang.Override
   public void serialize(@org.jetbrains.annotations.NotNull final Encoder encoder, final Object value) {
      serialize(encoder, (XFilterItem) value);
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public kotlinx.serialization.KSerializer[] childSerializers() {
      Lazy[] lazySerializers = XFilterItem.lazySerializers();
      return new KSerializer[]{(KSerializer)lazySerializers[0].getValue()};
   }

   private XFilterItemSerializer() {
   }

   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangabay.XFilterItem", INSTANCE, 1);
      // values is declared required and takes index 0.
      serialDescriptor.addElement("values", false);
      descriptor = serialDescriptor;
   }
}
