// Stand-in for the Play-services protobuf writer's error (out of space or write failure).
package com.google.android.gms.internal;

import java.io.IOException;

public class acz extends IOException {
    public acz(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
