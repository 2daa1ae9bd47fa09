/*
 * URL prefixes, in lower and upper case, that count as already having a scheme.
 */
package com.brilezo.search.core.constant;

public interface UrlConstants {

    String[] SCHEMES = {
            "http://",
            "https://",
            "HTTP://",
            "HTTPS://",
            "file:///",
            "FILE:///"
    };
}
