/*
 * Matches a reflected Method against the signature of ValidityCheck.aa, captured once when the
 * class loads. If that lookup throws, ErrorHandler.handle is called and the empty signature is
 * kept, so matches then compares against MethodSignature.empty().
 */
package unnamed;

import java.lang.reflect.Method;

class CheckMethodMatcher implements MethodMatcher {

    private static final MethodSignature checkMethod;

    static {
        MethodSignature localMethodSignature = MethodSignature.empty();
        try {
            localMethodSignature = MethodSignature.of(ValidityCheck.class.getMethod("aa"));
        } catch (NoSuchMethodException localNoSuchMethodException) {
            ErrorHandler.handle(localNoSuchMethodException);
        }
        checkMethod = localMethodSignature;
    }

    @Override
    public boolean matches(Method paramMethod) {
        return checkMethod.equals(MethodSignature.of(paramMethod));
    }

    @Override
    public Class getTargetClass() {
        return ValidityCheck.class;
    }
}
