// Stands for the HTTP client's UrlEncodedFormEntity (Apache HttpClient 4 shape, not served): the fields as
// an application/x-www-form-urlencoded body.
package a.a.a.c.a;

import a.a.a.i.k;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class a_2 {
    private final byte[] content;

    /**
     * Fields are always encoded as UTF-8 here, while Apache's UrlEncodedFormEntity built from a
     * list alone uses ISO-8859-1 by default.
     */
    public a_2(List<k> params) throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (k param : params) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.name(), "UTF-8")).append('=');
            if (param.value() != null) {
                body.append(URLEncoder.encode(param.value(), "UTF-8"));
            }
        }
        content = body.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * This value is fixed to UTF-8, whereas the library class built from a list alone reports
     * charset=ISO-8859-1.
     */
    public String contentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] content() {
        return content.clone();
    }
}
