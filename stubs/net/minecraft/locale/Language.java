// Plain stand-in for Minecraft Forge 1.20.1's client language, not the real thing.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /** Adds assets/<namespace>/lang/<code>.json from the class path, where there is one. */
    public static void load(String namespace, String code) throws IOException {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/" + code + ".json")) {
            if (in != null) {
                TRANSLATIONS.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}));
            }
        }
    }

    public static String translate(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
