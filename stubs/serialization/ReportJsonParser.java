// Stand-in for Crashlytics' crash-report JSON parser (not served): its encoder, its parser type
// and the frame parser, which reads a frame object into a map of its plain values.
package serialization;

import android.util.JsonReader;
import android.util.JsonToken;

import encoding.DataEncoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReportJsonParser {
    public static final DataEncoder ENCODER = new DataEncoder();

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Object parseFrame(JsonReader reader) throws IOException {
        Map<String, String> frame = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            // Keeps all plain values as text; Crashlytics reads only its known frame keys, into
            // typed fields.
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY || token == JsonToken.NULL) {
                reader.skipValue();
            } else {
                frame.put(name, reader.nextString());
            }
        }
        reader.endObject();
        return frame;
    }
}
