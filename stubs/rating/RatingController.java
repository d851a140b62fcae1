// Stand-in for the rating prompt's controller (rating.RatingController; its library is not known,
// not served) that a finished in-app review reports to, as app/rules2/CallbackAdapter calls it. Plain.
package rating;

public class RatingController {
    public enum Result {
        SUCCESSFULLY_RATED
    }

    public void reportResult(Result result) {
    }
}
