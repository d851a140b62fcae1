// Stand-in for Play services measurement's front end (internals, not served under this name), the
// part app/dispatch's jobs run on.
package measurement;

public class MeasurementFrontend extends Component {
    public MeasurementFrontend(AppContextHolder holder) {
        super(holder);
    }
}
