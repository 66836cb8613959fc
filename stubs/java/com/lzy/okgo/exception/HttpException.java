// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.exception;

import com.lzy.okgo.model.Response;

/** A response the server answered with an error status. */
public class HttpException extends RuntimeException {
    public HttpException(Response<?> response) {
        super(response.getRawResponse() == null ? "HTTP error"
                : "HTTP " + response.getRawResponse().code() + " " + response.getRawResponse().message());
    }
}
