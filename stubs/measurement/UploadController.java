// Stand-in for GMS measurement's upload controller: handles the response to an upload.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadController {
    void handleResponse(String url, int status, IOException error, byte[] body, Map headers);
}
