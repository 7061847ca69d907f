/*
 * Copies the body returned by a URL into a local file using a blocking HttpURLConnection, so on
 * Android it has to run off the main thread. The stream is read in chunks of up to one megabyte,
 * and each chunk is written straight to the output file. Every exception is caught and only
 * printed, so the caller gets no return value or exception to tell success from failure.
 */
package com.fenlezo.asclepiuswellness;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
    /**
     * 1024 * 1024 = 1,048,576 bytes, the most that one read can fill.
     */
    private static final int MEGABYTE = 1024 * 1024;

    public static void downloadFile(String fileUrl, File outputFile) {
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();

            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            // The returned length is not stored, so the copy below runs until the stream ends,
            // whatever size the server reports.
            urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            // read returns -1 at end of stream, which ends the loop. Only the bytes actually read
            // in each pass are written, so a final partial chunk is not padded.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            fileOutputStream.close();
            inputStream.close();
            urlConnection.disconnect();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
