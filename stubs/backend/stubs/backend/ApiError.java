// Stand-in for the app's backend, for local runs and tests only (not the real server).
// A business error: answered as HTTP 200 with code != 0 and a message the app shows as is.
package stubs.backend;

final class ApiError extends RuntimeException {
    static final int GENERIC = 1;
    static final int BAD_CREDENTIALS = 1001;
    static final int INACTIVE = 1002;
    static final int WRONG_CODE = 1003;
    static final int CODE_EXPIRED = 1004;
    static final int INVALID_TOKEN = 1005;
    static final int TOO_MANY_ATTEMPTS = 1006;
    static final int ALREADY_REGISTERED = 1007;
    static final int NOT_FOUND = 1008;
    static final int MISSING_DATA = 1009;
    static final int PRODUCT_UNAVAILABLE = 2001;
    static final int INVALID_AMOUNT = 2002;
    static final int INVALID_REFERENCE = 2003;
    static final int INSUFFICIENT_BALANCE = 2004;
    static final int CANNOT_OPERATE = 2005;
    static final int LIMIT_EXCEEDED = 2006;
    static final int CARD_REFUSED = 2007;
    static final int UNKNOWN_REFERRAL = 8071;
    static final int SIGN_UP_REFUSED = 8072;

    private static final long serialVersionUID = 1L;
    final int code;
    final String messageKey;
    final transient Object payload;

    ApiError(int code, String messageKey, String message) {
        this(code, messageKey, message, null);
    }

    ApiError(int code, String messageKey, String message, Object payload) {
        super(message, null, false, false);
        this.code = code;
        this.messageKey = messageKey;
        this.payload = payload;
    }

    static ApiError missing(String what) {
        return new ApiError(MISSING_DATA, "error.missing.data", "Falta un dato obligatorio: " + what);
    }

    static ApiError invalidToken() {
        return new ApiError(INVALID_TOKEN, "error.invalid.token", "La solicitud ya no es válida o ha expirado");
    }

    static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, "error.not.found", "No se encontró " + what);
    }
}
