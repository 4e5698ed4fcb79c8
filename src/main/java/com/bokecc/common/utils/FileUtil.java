package com.bokecc.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /**
     * Writes data to the file name in dir under the storage root, appending or replacing, with the
     * file made first when create is set.
     */
    public static void writeDataToSdcard(byte[] data, String dir, String name, boolean append, boolean create) throws IOException {
        // Plain concatenation, so dir must begin with "/", because the root path has none at its
        // end.
        File folder = new File(Tools.getSdcardRootPath() + dir);
        File file = new File(folder, name);
        // Folders are made only for a missing file. An existing file is written in place.
        if (!file.exists()) {
            // With create unset, a missing file is skipped silently and nothing is thrown.
            if (!create) {
                return;
            }
            // The result is ignored. If the folder still can't be made, the stream below throws
            // FileNotFoundException.
            folder.mkdirs();
        }
        // The stream makes the file. Try-with-resources closes it even when write throws.
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
        }
    }
}
