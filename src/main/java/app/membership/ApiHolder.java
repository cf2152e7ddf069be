/*
 * Wraps one Ktor HttpClient, set at construction and never reassigned.
 */
package app.membership;

import io.ktor.client.HttpClient;

public final class ApiHolder {
    public final HttpClient client;

    public ApiHolder(HttpClient apiClient) {
        this.client = apiClient;
    }
}
