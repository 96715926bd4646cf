package unnamed;

public final class BuildFlags {

    // This is a debug build: Preconditions checks are on.
    public static final boolean DEBUG_ENABLED = true;
}
