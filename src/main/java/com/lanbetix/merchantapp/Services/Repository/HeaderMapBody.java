/*
 * Builds the HTTP headers for a request as a string map: JSON accept and content types, a fixed
 * Origin, an optional Authorization value and a content-language code.
 */
package com.lanbetix.merchantapp.Services.Repository;

import java.util.HashMap;
import java.util.Map;

public class HeaderMapBody {

    public Map<String, String> createHeader(String accesstoken, String lang) {
        HashMap<String, String> headermap = new HashMap<>();
        headermap.put("Accept", "application/json");
        headermap.put("Content-Type", "application/json");
        // With a null token the Authorization header is left out; otherwise the token goes in as
        // given, with no scheme prefix added.
        if (accesstoken != null)
            headermap.put("Authorization", accesstoken);
        headermap.put("Origin", "CR-ADMIN-MERCHANT");
        headermap.put("content-language", getLang(lang));
        return headermap;
    }

    private String getLang(String lang) {
        // Unknown values fall back to en, but a null lang throws NullPointerException because a
        // String switch dereferences its argument.
        switch (lang) {
            case "English":
            case "en":
                return "en";
            case "my":
                return "my-z";
            case "mm":
                return "my-u";
            default:
                return "en";
        }
    }
}
