// Stand-in for the Selvezo HTTP library (not served by any registry): the error a request reports.
package com.selvezo.network.exception;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    /** Unclassified failure, e.g. an invalid URL. */
    public static final int UNKNOWN = 1000;
    /** The body could not be parsed into the expected type. */
    public static final int PARSE_ERROR = 1001;
    /** Connection or I/O failure. */
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    /** code: an HTTP status for non-2xx answers, else one of the constants above. */
    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
