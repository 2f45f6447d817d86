/*
 * Filename filter whose rule is fixed by filterKind at construction: kinds 0 and 1 defer to two
 * CrashlyticsReportPersistence checks, and every other value uses
 * CachedConfigurationProvider.isConfigFile.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
   public final int filterKind;

   public ReportFileFilter(int filterKind) {
      this.filterKind = filterKind;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch (this.filterKind) {
         case 0:
            return CrashlyticsReportPersistence.a(dir, name);
         case 1:
            return CrashlyticsReportPersistence.b(dir, name);
         // Negative values and anything above 1 land here.
         default:
            return com.belrorix.camerakit.internal.CachedConfigurationProvider.isConfigFile(dir, name);
      }
   }
}
