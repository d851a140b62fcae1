// Stand-in for the DivKit object app/ui/ObjectProvider (a Dagger provider) builds on each get
// (not served); it holds nothing.
package app.ui;

public final class ProvidedObject {
}
