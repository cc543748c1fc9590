/*
 * Stand-in for the com.androidnetworking ("Fast Android Networking") client, which no registry
 * here serves. Only the members that the app calls: a form-encoded POST answered as a JSONObject.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
