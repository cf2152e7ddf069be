// Stand-in for the app-measurement network callback under its minified name g6.N_2: f(...) receives
// the outcome of an upload: the name it was made for, the HTTP status, the failure if any, the
// response body and headers.
package g6;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface N_2 {
    void f(String name, int code, IOException error, byte[] body, Map<String, List<String>> headers);
}
