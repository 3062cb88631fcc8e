// Stand-in for Google Mobile Ads' JSON log entry: writes its parameters into the log.
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {
    void writeTo(JsonWriter writer) throws IOException;
}
