package stubserver;

/** One path of the backend replacement: computes the {@code result} of the answer from the request. */
@FunctionalInterface
public interface Handler {
    /**
     * Returns the {@code result} (a JsonElement, String, Number, Map, List or any Gson-able object),
     * or a {@link BackendServer.Answer} to set code/message/extra top-level keys;
     * throws {@link ApiError} for a failure answer.
     */
    Object handle(Req req);
}
