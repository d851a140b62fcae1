// Stand-in for androidx.privacysandbox.ads' DeletionRequest as measurement/MeasurementApi takes
// it: deleteRegistrations accepts one and reads nothing from it.
package measurement

class DeletionRequestParams
