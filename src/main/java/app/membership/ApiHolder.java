package app.membership;

import app.util3.ApiClient;

/**
 * Holds one API client reference, set once at construction.
 */
public final class ApiHolder {
    public final ApiClient client;

    public ApiHolder(ApiClient apiClient) {
        this.client = apiClient;
    }
}
