package stubserver;

/** Part of the backend replacement: a failure answer {code, message, result}; result null means the route's empty result. */
public class ApiError extends RuntimeException {
    public final int code;
    public final Object result;

    public ApiError(String message) {
        this(BackendServer.FAIL, message, null);
    }

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, Object result) {
        super(message);
        this.code = code;
        this.result = result;
    }
}
