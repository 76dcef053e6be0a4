/*
 * Holds the list of genre entries found under the g key. Its one required element is a list of
 * FilterValue, whose serializer is created lazily and shared through lazySerializers. The
 * constructor rejects a mask that lacks the element, and write encodes the list at index 0 with
 * the same serializer.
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
 * The genre values of the site's filter list, decoded by {@link XFilterItemSerializer}.
 */
public final class XFilterItem {
   /**
    * Slot 0 wraps FilterValueSerializer in a ListSerializer, so each array item is checked for
    * both its id and its value.
    */
   private static final Lazy[] lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(FilterValueSerializer.INSTANCE))};
   private final List values;

   public static final Lazy[] lazySerializers() {
      return lazySerializers;
   }

   public final List getValues() {
      return this.values;
   }

   public XFilterItem(int seen1, List values, SerializationConstructorMarker marker) {
      // Without bit 0 the values list was absent, and MissingFieldException is thrown.
      if ((seen1 & 0x1) != 0x1) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0x1, XFilterItemSerializer.INSTANCE.getDescriptor());
      }
      this.values = values;
   }

   public static final void write(@org.jetbrains.annotations.NotNull final XFilterItem self,
                         @org.jetbrains.annotations.NotNull final CompositeEncoder output,
                         @org.jetbrains.annotations.NotNull final SerialDescriptor desc) {
      // The list is written with the same lazily built serializer that slot 0 holds.
      output.encodeSerializableElement(desc, 0, (SerializationStrategy)lazySerializers[0].getValue(), self.values);
   }
}
