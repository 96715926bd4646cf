/*
 * Value key for a method: its name plus its parameter types, compared by content. Signatures taken
 * from different Method objects of the same shape are therefore equal. The return type and
 * declaring class play no part.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

final class MethodSignature {

    /**
     * Shared instance with an empty name and no parameters, returned by empty().
     */
    private static final MethodSignature EMPTY = new MethodSignature("", new Class[0]);

    private final String name;
    private final Class[] parameterTypes;

    private MethodSignature(String name, Class[] parameterTypes) {
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    static MethodSignature empty() {
        return EMPTY;
    }

    static MethodSignature of(Method method) {
        return new MethodSignature(method.getName(), method.getParameterTypes());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MethodSignature)) {
            return false;
        }
        MethodSignature other = (MethodSignature) o;
        // Arrays.equals compares the parameter types element by element, in order.
        return name.equals(other.name) && Arrays.equals(parameterTypes, other.parameterTypes);
    }

    @Override
    public int hashCode() {
        // Matches equals: an equal name and equal arrays always give an equal hash.
        return name.hashCode() * 31 + Arrays.hashCode(parameterTypes);
    }
}
