/*
 * Base for local InAppReviewService implementations, passing null to BinderStub where other stubs
 * pass a descriptor.
 */
package playcore.ipc;

public abstract class InAppReviewServiceStub extends BinderStub implements InAppReviewService {
    public static final int FLAG_NONE = 0;

    protected InAppReviewServiceStub() {
        super(null);
    }
}
