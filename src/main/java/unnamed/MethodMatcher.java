/*
 * Predicate over reflected methods that also names the class it targets.
 */
package unnamed;

import java.lang.reflect.Method;

interface MethodMatcher {

    boolean matches(Method paramMethod);

    Class getTargetClass();
}
