/*
 * Writes and reads whole text files as UTF-8, opening the file afresh on every call.
 */
package com.lannerio.sent.basic.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text kept in a file; loadLocal answers null when there is none.
 */
public class CacheFile {
    public static void saveLocal(String content, String path) {
        try {
            // Creates the file or truncates it. An IOException, such as one caused by a missing
            // parent directory, is printed and not rethrown.
            Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String loadLocal(String path) {
        File file = new File(path);
        // A directory or a path that does not exist gives null without any read being tried.
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
