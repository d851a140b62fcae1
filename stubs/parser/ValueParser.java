// Stand-in for Lottie's com.airbnb.lottie.parser.ValueParser (lottie is in the build, but the
// interface is package-private there): reads one value from Lottie's JSON reader at a scale.
package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
