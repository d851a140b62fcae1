// Stand-in for the float read of Lottie's package-private com.airbnb.lottie.parser.JsonUtils
// (lottie is in the build): a number, or the first number of an array.
package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class JsonValues {
    private JsonValues() {}

    public static float readFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float first = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return first;
        }
        throw new IllegalArgumentException("Not a number or an array of numbers: " + token);
    }
}
