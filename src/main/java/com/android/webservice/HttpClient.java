/*
 * Sends one multipart/form-data POST and reads the reply, sharing the connection and its output
 * stream across calls. The order is fixed: connectForMultipart, then any number of addFormPart and
 * addFilePart calls, then finishMultipart, then getResponse. Each part is written straight to the
 * stream as it is added, so parts reach the server in call order.
 */
package com.android.webservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A multipart/form-data POST over HttpURLConnection: form fields and files, then the reply text.
 */
public class HttpClient {
    private static final String CRLF = "\r\n";
    private final String url;
    /**
     * The boundary is fixed per instance from the current time; every part and the closing line
     * must use this same value that the Content-Type header announces.
     */
    private final String boundary = "----AsclepiusBoundary" + System.currentTimeMillis();
    private HttpURLConnection con;
    private OutputStream os;

    public HttpClient(String url) {
        this.url = url;
    }

    public void connectForMultipart() throws IOException {
        con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setRequestProperty("Connection", "Keep-Alive");
        con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The connection is opened here, so every part method needs this call first, or os is
        // still null.
        con.connect();
        os = con.getOutputStream();
    }

    public void addFormPart(String paramName, String value) throws IOException {
        // Each part is "--boundary", its headers, a blank line, the value and a CRLF. A null value
        // is sent as an empty field rather than the text "null".
        write("--" + boundary + CRLF
                + "Content-Disposition: form-data; name=\"" + paramName + "\"" + CRLF
                + "Content-Type: text/plain; charset=UTF-8" + CRLF + CRLF
                + (value == null ? "" : value) + CRLF);
    }

    public void addFilePart(String paramName, String fileName, InputStream data) throws IOException {
        write("--" + boundary + CRLF
                + "Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\"" + fileName + "\"" + CRLF
                + "Content-Type: application/octet-stream" + CRLF
                + "Content-Transfer-Encoding: binary" + CRLF + CRLF);
        byte[] buffer = new byte[4096];
        int read;
        // Copies the caller's stream in 4096-byte chunks until read returns -1; the stream is not
        // closed here.
        while ((read = data.read(buffer)) != -1) {
            os.write(buffer, 0, read);
        }
        // This CRLF ends the binary data so that the next boundary starts on its own line.
        write(CRLF);
    }

    public void finishMultipart() throws IOException {
        // The closing boundary carries a trailing "--". Closing os afterwards means no further
        // part can be added.
        write("--" + boundary + "--" + CRLF);
        os.flush();
        os.close();
    }

    public String getResponse() throws IOException {
        // A status of 400 or above is read from the error stream instead, which may be null; the
        // null check in the loop then yields an empty reply.
        InputStream is = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while (is != null && (read = is.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Disconnecting happens before decoding because the bytes are already buffered in out.
        con.disconnect();
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private void write(String text) throws IOException {
        os.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
