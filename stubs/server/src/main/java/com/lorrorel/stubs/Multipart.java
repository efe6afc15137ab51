package com.lorrorel.stubs;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Part of the backend stand-in: reads the text fields of a multipart/form-data body (files are left out). */
final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private Multipart() {}

    static Map<String, String> fields(byte[] body, String contentType) {
        Map<String, String> fields = new LinkedHashMap<>();
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps one char per byte, so each value's bytes come back intact.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            Matcher name = NAME.matcher(head);
            if (!name.find() || head.contains("filename=")) continue;
            String value = part.substring(end + 4).replaceFirst("\r\n$", "");
            fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
