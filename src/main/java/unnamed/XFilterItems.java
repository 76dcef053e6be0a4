/*
 * Wraps the genre group found under the g key of filter_items. The constructor demands that
 * element, and write hands it straight to XFilterItemSerializer, since a nested object needs no
 * lazy list serializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The "g" (genre) group of the site's filter list, decoded by {@link XFilterItemsSerializer}.
 */
public final class XFilterItems {
   private final XFilterItem g;

   public final XFilterItem getG() {
      return this.g;
   }

   public XFilterItems(int seen1, XFilterItem g, SerializationConstructorMarker marker) {
      // A filter_items object without g fails here, and JsonClassesTest expects the missing field
      // to be reported as g.
      if ((seen1 & 0x1) != 0x1) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0x1, XFilterItemsSerializer.INSTANCE.getDescriptor());
      }
      this.g = g;
   }

   public static final void write(@org.jetbrains.annotations.NotNull final XFilterItems self,
                         @org.jetbrains.annotations.NotNull final CompositeEncoder output,
                         @org.jetbrains.annotations.NotNull final SerialDescriptor desc) {
      output.encodeSerializableElement(desc, 0, XFilterItemSerializer.INSTANCE, self.g);
   }
}
