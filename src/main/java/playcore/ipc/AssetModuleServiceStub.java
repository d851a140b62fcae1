/*
 * Base for local AssetModuleService implementations; it passes null to BinderStub where other
 * stubs pass a descriptor.
 */
package playcore.ipc;

public abstract class AssetModuleServiceStub extends BinderStub implements AssetModuleService {
    public static final int FLAG_NONE = 0;

    protected AssetModuleServiceStub() {
        super(null);
    }
}
