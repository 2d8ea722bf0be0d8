/*
 * Constants only; abstract, so it is extended, as BaseModel does, rather than instantiated.
 */
package com.calvera.yitai.base;

public abstract class HttpStatus {

    public final static int HTTP_OK = 200;

    public final static int HTTP_NOT_FOUND = 404;
    public final static int HTTP_SERVER_ERROR = 500;
    public final static int HTTP_UNAVAILABLE = 503;
}
