/*
 * Contract for setting up reporting from an Android Context and an ErrorLogger.
 */
package app.reporting;

import android.content.Context;

public interface ReportingInitializer {
  void initialize(Context context, ErrorLogger logger);
}
