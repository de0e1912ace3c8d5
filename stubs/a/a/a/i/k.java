// Stands for the HTTP client's BasicNameValuePair (Apache HttpClient 4 shape, not served): one form field.
package a.a.a.i;

public final class k {
    private final String name;
    private final String value;

    public k(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String name() {
        return name;
    }

    public String value() {
        return value;
    }
}
