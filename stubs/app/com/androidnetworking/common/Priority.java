/*
 * Stand-in for the com.androidnetworking client's request priority (see AndroidNetworking).
 */
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
