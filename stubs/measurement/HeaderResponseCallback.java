// Stand-in for GMS measurement's network response callback that also receives the headers.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface HeaderResponseCallback {
    void onResponseWithHeaders(String url, int status, IOException error, byte[] body, Map headers);
}
