/*
 * Stand-in for the Play services API client, which no registry here serves: connecting stands
 * for signing in, and nothing leaves this process.
 */
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
