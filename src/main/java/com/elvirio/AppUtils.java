/*
 * Thin java.io.File helpers: one lists a folder's entries, one deletes a file and returns whether
 * it went.
 */
package com.elvirio;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppUtils {

    // Null when the path is no folder.
    public static List<File> listFilesInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // The ArrayList copy lets callers remove entries.
        return files == null ? null : new ArrayList<>(Arrays.asList(files));
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
