// Stands for the HTTP client's HttpPost (Apache HttpClient 4 shape, not served): a POST to a URI with a body.
package a.a.a.c.b;

import a.a.a.c.a.a_2;

public final class h {
    private final String uri;
    private a_2 entity;

    public h(String uri) {
        this.uri = uri;
    }

    /** setEntity */
    public void a(a_2 entity) {
        this.entity = entity;
    }

    public String uri() {
        return uri;
    }

    public a_2 entity() {
        return entity;
    }
}
