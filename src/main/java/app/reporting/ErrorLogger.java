/*
 * Logging contract that takes either a tag with its ReportOrigin or a Throwable.
 */
package app.reporting;

public interface ErrorLogger {
  void log(String tag, ReportOrigin origin);
  void log(Throwable exception);
}
