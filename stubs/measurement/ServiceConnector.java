// Stand-in for the measurement service connector (Play services measurement internals, not served
// under this name): the ServiceConnection side, holding its MeasurementServiceBinder and whether a
// connection is being made.
package measurement;

public class ServiceConnector {
    public final MeasurementServiceBinder binder;
    public boolean connecting;

    public ServiceConnector(MeasurementServiceBinder binder) {
        this.binder = binder;
    }
}
