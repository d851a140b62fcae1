// Stand-in for the library base class app/support/AppHost extends (origin not known, not served);
// AppHost adds nothing to it and nothing calls a member of it.
package host;

public class BaseHost {
}
