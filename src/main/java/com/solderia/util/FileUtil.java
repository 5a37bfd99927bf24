/*
 * Copies bytes from one file to another, or from an input stream into a new file, through a
 * 1024-byte buffer that loops until read returns no more data. Both methods close the streams they
 * opened in a finally block, and writeStreamToFile also closes the caller's input stream.
 */
package com.solderia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {

            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            if (in != null) in.close();
            if (out != null) out.close();
        }
    }

    /**
     * Creates outDir and any missing parents first, then writes to outDir/fileName, replacing an
     * existing file's contents, and returns that File.
     */
    public static File writeStreamToFile(InputStream in, File outDir, String fileName) throws IOException {

        // create the dir if not existing
        if(!outDir.exists()) outDir.mkdirs();

        File f = new File(outDir, fileName);
        OutputStream out = null;
        try {

            out = new FileOutputStream(f);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

        } finally {
            if (out != null) out.close();
            if (in != null) in.close();
        }

        return f;
    }

}
