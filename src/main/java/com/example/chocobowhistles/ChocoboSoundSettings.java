package com.example.chocobowhistles;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Both sounds are on unless the file says false, so a dedicated server, which never loads it,
 * keeps the kweh.
 */
public final class ChocoboSoundSettings {
    private static final Properties SETTINGS = new Properties();

    private ChocoboSoundSettings() {
    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve("chocobowhistles-sounds.properties");
    }

    public static void load() {
        SETTINGS.clear();
        try (Reader reader = Files.newBufferedReader(file())) {
            SETTINGS.load(reader);
        } catch (IOException ignored) {
            // A missing or unreadable file leaves the defaults.
        }
    }

    public static boolean isKwehEnabled() {
        return !"false".equals(SETTINGS.getProperty("kweh"));
    }

    public static boolean isMusicEnabled() {
        return !"false".equals(SETTINGS.getProperty("music"));
    }

    public static void setKwehEnabled(boolean enabled) {
        set("kweh", enabled);
    }

    public static void setMusicEnabled(boolean enabled) {
        set("music", enabled);
    }

    private static void set(String sound, boolean enabled) {
        SETTINGS.setProperty(sound, String.valueOf(enabled));
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                SETTINGS.store(writer, null);
            }
        } catch (IOException ignored) {
            // The choice still holds until the game closes; it just is not kept.
        }
    }
}
