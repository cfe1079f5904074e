/*
 * ErrorReader turns a finished HttpURLConnection into an error message. checkError returns null
 * for any 2xx status. For any other status it returns text with the URL, the code and the error
 * body, and if the status can't be read it returns the exception's message, which may be null.
 * close disconnects the connection.
 */
package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import app.core.Logger;
import java.io.InputStream;

public final class ErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * When the connection has no error stream, the method returns an empty string. Otherwise every
     * line, including the last, ends with '\n', and the bytes are decoded with the platform's
     * default charset. Read errors are rethrown, while a failure to close the reader is ignored.
     */
    public static String readErrorStream(HttpURLConnection urlConnection) throws IOException {
        InputStream errorStream = urlConnection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder builder = new StringBuilder();

        try {
            String currentLine;
            while ((currentLine = reader.readLine()) != null) {
                builder.append(currentLine).append('\n');
            }
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
            }

        }

        return builder.toString();
    }

    public final String checkError() {
        boolean success;
        try {
            // Integer division maps 200 to 299 onto 2. For example, 404 / 100 gives 4, so a 404
            // counts as a failure.
            success = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            success = false;
        }

        try {
            if (success) {
                return null;
            }

            int responseCode = this.connection.getResponseCode();
            return "Unable to fetch " + this.connection.getURL() + ". Failed with " + responseCode + '\n' + readErrorStream(this.connection);
        } catch (IOException e) {
            Logger.warn("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
