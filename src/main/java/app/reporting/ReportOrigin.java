/*
 * Possible origins of a report, each carrying a fixed label string.
 */
package app.reporting;

public enum ReportOrigin {
  UNKNOWN(""),
  APP("app"),
  DEVELOPER("developer");
  public final String label;
  
  ReportOrigin(
      String label
  ) {
    this.label = label;
  }
}
