// Stand-in for GMS measurement's network response callback.
package measurement;

import java.io.IOException;

public interface ResponseCallback {
    void onResponse(int status, IOException error, byte[] body);
}
