// Stands for the HTTP client's HttpClient interface (Apache HttpClient 4 shape, not served): a(request)
// executes it; the response's a() is its status line.
package a.a.a.c;

import a.a.a.c.b.h;

import java.io.IOException;

public interface g {

    Response a(h request) throws IOException;

    /** HttpResponse: what came back. */
    final class Response {
        private final String statusLine;

        public Response(String statusLine) {
            this.statusLine = statusLine;
        }

        /** getStatusLine, e.g. "HTTP/1.1 200 OK". */
        public String a() {
            return statusLine;
        }
    }
}
