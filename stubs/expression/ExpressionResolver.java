// Stand-in for DivKit's ExpressionResolver (inside Yandex Mobile Ads, not served), under the name
// app/dispatch/ServiceTask passes along; nothing here calls it.
package expression;

public interface ExpressionResolver {
}
