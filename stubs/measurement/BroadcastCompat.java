// Stand-in for GMS measurement's broadcast helpers (API 34 and above): a broadcast with options, and
// options that share the sender's identity.
package measurement;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BroadcastCompat {
    public static void sendWithOptions(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static BroadcastOptions withSharedIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
