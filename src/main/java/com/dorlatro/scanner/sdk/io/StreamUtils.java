/*
 * Byte-stream helpers: one copies an InputStream into a file inside a given directory, creating
 * the directory first if it is absent; the other reads a whole stream into a UTF-8 string and logs
 * through Timber.
 */
package com.dorlatro.scanner.sdk.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public final class StreamUtils {

    public static File copyStreamToFile(InputStream is, File directory, String fileName) throws IOException {
        if (!directory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            directory.mkdirs();
        }

        File outputFile = new File(directory, fileName);

        try (OutputStream out = new FileOutputStream(outputFile)) {
            // The caller's stream is wrapped in try-with-resources, so it is closed after copying
            // and must not be reused by the caller.
            try (InputStream input = is) {
                byte[] buffer = new byte[1024];
                int read;

                // Copies in 1024-byte chunks until read reports no more bytes.
                while ((read = input.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
        }

        return outputFile;
    }

    /**
     * Unlike copyStreamToFile, this leaves the stream open; on IOException it logs and returns
     * null instead of throwing.
     */
    public static String readStreamToString(InputStream inputStream) {
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            int bytesRead = 0;

            while ((count = inputStream.read(buffer)) > 0) {
                result.write(buffer, 0, count);
                bytesRead += count;
            }

            Timber.v("Total bytes were read %s", bytesRead);

            return new String(result.toByteArray(), StandardCharsets.UTF_8);

        } catch (IOException e) {
            Timber.i(e, "Could not load String");
        }

        return null;
    }
}
