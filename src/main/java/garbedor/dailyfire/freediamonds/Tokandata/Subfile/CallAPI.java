/*
 * Builds a URL from a host, or the shared base address, plus a path, performs one blocking GET,
 * reads the whole body as UTF-8 text and reports the outcome through a ResultCallBack method. The
 * connection is disconnected only after the callback has run.
 */
package garbedor.dailyfire.freediamonds.Tokandata.Subfile;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET against the more-apps server. It blocks, so callers run it off the UI thread, and
 * it answers on the calling thread.
 */
public class CallAPI {

    public interface ResultCallBack {
        void onSuccess(int code, String response);

        void onFailure(int status, String errorResponse);

        void onCancelled();
    }

    /**
     * Gets host + path, where an empty host means Glob.baseUrl. An error status gives onFailure
     * with that status, and an I/O error gives onFailure with -1.
     */
    public static void callGet(String host, String path, boolean useCaches, ResultCallBack callBack) {
        HttpURLConnection connection = null;
        try {
            // With an empty host and the path "a.json", the URL is Glob.baseUrl followed by
            // a.json; baseUrl already ends in a slash, so a path starting with one gives a doubled
            // slash.
            URL url = new URL((TextUtils.isEmpty(host) ? Glob.baseUrl : host) + path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(useCaches);
            connection.setConnectTimeout(15000);
            // Connecting and each read may take up to 15 seconds, so a stalled server holds the
            // caller at least that long before it gets onFailure(-1, ...).
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                callBack.onSuccess(code, read(connection.getInputStream()));
            } else {
                InputStream error = connection.getErrorStream();
                // A 4xx or 5xx reply with no body has no error stream, so the message from the
                // status line is passed instead.
                callBack.onFailure(code, error != null ? read(error) : connection.getResponseMessage());
            }
        } catch (IOException e) {
            // This is also reached when reading a body fails; String.valueOf turns a null message
            // into the text "null".
            callBack.onFailure(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
