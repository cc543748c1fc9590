/*
 * Stand-in for the com.androidnetworking client's error (see AndroidNetworking): a failed
 * connection, an HTTP error status or a body that is no JSON object.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
