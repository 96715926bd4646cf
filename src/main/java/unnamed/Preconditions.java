/*
 * checkNotNull throws NullPointerException for null only when BuildFlags.DEBUG_ENABLED is true;
 * otherwise it returns without checking.
 */
package unnamed;

public final class Preconditions {

    public static void checkNotNull(Object paramObject) {
        if (!BuildFlags.DEBUG_ENABLED || paramObject != null) {
            return;
        }
        throw new NullPointerException("Non-null object expected.");
    }
}
