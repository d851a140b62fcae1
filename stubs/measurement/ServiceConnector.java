// Stand-in for the measurement service connector (Play services measurement internals, not served
// under this name): the ServiceConnection side, holding its MeasurementServiceBinder.
package measurement;

public class ServiceConnector {
    public final MeasurementServiceBinder binder;

    public ServiceConnector(MeasurementServiceBinder binder) {
        this.binder = binder;
    }
}
