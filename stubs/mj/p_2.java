// Stand-in for a Kotlin function type under its obfuscated name mj.p_2 (mj is kotlin.jvm
// .functions, but which FunctionN p_2 is can't be told from its one caller): an observer
// app/disposables' ObserverRemover removes from its host.
package mj;

public interface p_2 extends kotlin.Function<Object> {
}
