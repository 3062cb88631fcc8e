// Stand-in for Crashlytics' file helpers: read a stream to its end as text, and close quietly with
// a logged message on failure.
package shared;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class CrashFiles {
    public static String readFully(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
            output.write(buffer, 0, read);
        }
        return output.toString("UTF-8");
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
