// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Reads a multipart/form-data body into a JSON object: each text part under its name; a file
// part as base64 under its name, with "<name>.filename" and "<name>.contentType" beside it.
package stubs.backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static JsonObject parse(String contentType, byte[] body) {
        JsonObject out = new JsonObject();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps every byte to one char, so offsets in the text are offsets in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = FILENAME.matcher(headers);
            if (file.find()) {
                out.addProperty(name.group(1), Base64.getEncoder().encodeToString(bytes));
                out.addProperty(name.group(1) + ".filename", file.group(1));
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                out.addProperty(name.group(1) + ".contentType", type.find() ? type.group(1) : "application/octet-stream");
            } else {
                out.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
