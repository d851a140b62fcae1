// Stand-in for DivKit's ExpressionSubscriber: the holder of the subscriptions shared/SharedUtils
// adds and closes.
package subscribers;

import java.util.List;

import disposables.Subscription;

public interface SubscriptionHolder {
    List<Subscription> getSubscriptions();
}
