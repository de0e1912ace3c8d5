// Stands for the HTTP client's DefaultHttpClient (Apache HttpClient 4 shape, not served): hands each request
// on to java.net.HttpURLConnection.
package a.a.a.g.b;

import a.a.a.c.a.a_2;
import a.a.a.c.b.h;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class g implements a.a.a.c.g {

    @Override
    public Response a(h request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.uri()).openConnection();
        try {
            // Always sends POST and leaves the body unread, keeping only the status line;
            // HttpClient uses each request's own method and returns the body.
            connection.setRequestMethod("POST");
            a_2 entity = request.entity();
            if (entity != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", entity.contentType());
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(entity.content());
                } finally {
                    out.close();
                }
            }
            connection.getResponseCode();
            return new Response(connection.getHeaderField(0));
        } finally {
            connection.disconnect();
        }
    }
}
