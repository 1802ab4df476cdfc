// Stand-in for OkHttp's route database, under a renamed package (internal, not served).
package route;

import okhttp3.Route;

public interface RouteRemover {
    void removeRoute(Route route);
}
