/*
 * Top level of the filter JSON, holding filter_items. SiteSource.getFilterList decodes it and
 * walks filterItems.g.values to build the genres, and both the constructor check and write deal
 * with that one required element.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The site's filter list, decoded by {@link XFiltersSerializer}.
 */
public final class XFilters {
   private final XFilterItems filterItems;

   public final XFilterItems getFilterItems() {
      return this.filterItems;
   }

   public XFilters(int seen1, XFilterItems filterItems, SerializationConstructorMarker marker) {
      // Bit 0 stands for filter_items; without it, decoding stops before any genre is read.
      if ((seen1 & 0x1) != 0x1) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0x1, XFiltersSerializer.INSTANCE.getDescriptor());
      }
      this.filterItems = filterItems;
   }

   public static final void write(@org.jetbrains.annotations.NotNull final XFilters self,
                         @org.jetbrains.annotations.NotNull final CompositeEncoder output,
                         @org.jetbrains.annotations.NotNull final SerialDescriptor desc) {
      // The nested object is written through XFilterItemsSerializer, which in turn writes g and
      // its values.
      output.encodeSerializableElement(desc, 0, XFilterItemsSerializer.INSTANCE, self.filterItems);
   }
}
