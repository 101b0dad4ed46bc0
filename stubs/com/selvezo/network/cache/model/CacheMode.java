// Stand-in for the Selvezo HTTP library (not served by any registry): request cache modes.
package com.selvezo.network.cache.model;

public enum CacheMode {
    /** Always go to the network; no cached answer is used or stored. */
    NO_CACHE
}
