/*
 * Holds one genre entry, an int id and its display string, and both are required. The constructor
 * rejects a seen mask that lacks either bit, and write emits the id and then the value in element
 * order. SiteSource turns each entry into a TriStateFilter whose index is this id.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One genre of the site's filter list, decoded by {@link FilterValueSerializer}.
 */
public final class FilterValue {
   private final int id;
   private final String value;

   public final int getId() {
      return this.id;
   }

   public final String getValue() {
      return this.value;
   }

   public FilterValue(int seen1, int id, String value, SerializationConstructorMarker marker) {
      // Both 0x1 (the id) and 0x2 (the value) must be set, so a mask of 0x2 alone fails.
      if ((seen1 & 0x3) != 0x3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0x3, FilterValueSerializer.INSTANCE.getDescriptor());
      }
      this.id = id;
      this.value = value;
   }

   public static final void write(@org.jetbrains.annotations.NotNull final FilterValue self,
                         @org.jetbrains.annotations.NotNull final CompositeEncoder output,
                         @org.jetbrains.annotations.NotNull final SerialDescriptor desc) {
      // Elements go out at indexes 0 and 1, the same order that the constructor's mask bits use.
      output.encodeIntElement(desc, 0, self.id);
      output.encodeStringElement(desc, 1, self.value);
   }
}
