/*
 * Holds one shared day.month.year date format built with Locale.ROOT, so parsing ignores the
 * device locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
   private static final SimpleDateFormat dateFormat = new SimpleDateFormat("d.M.yyyy", Locale.ROOT);

   public static final SimpleDateFormat getDateFormat() {
      return dateFormat;
   }
}
