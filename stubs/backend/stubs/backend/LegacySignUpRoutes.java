// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Legacy sign-up screens: the carriers a phone can belong to, and the carrier of a
// number, known once a sign-up gave it (an unknown number is answered "not found").
package stubs.backend;

import java.util.List;
import java.util.Map;

final class LegacySignUpRoutes {
    static final String AREG = "/prontipagos-pdv-automatic-register/ws/v1/client/";
    static final List<Map<String, Object>> CARRIERS = List.of(
            Json.map("id", 1L, "name", "Telcel"),
            Json.map("id", 2L, "name", "Movistar"),
            Json.map("id", 3L, "name", "AT&T"),
            Json.map("id", 4L, "name", "Unefon"),
            Json.map("id", 5L, "name", "Virgin Mobile"));

    private LegacySignUpRoutes() {
    }

    static void register(Router r, State s) {
        r.get(AREG + "carrier/list", c -> CARRIERS);
        r.getPrefix(AREG + "carrier/msisdn/", c -> carrierOf(s, c.tail));
    }

    private static Object carrierOf(State s, String number) {
        Long msisdn;
        try {
            msisdn = Long.valueOf(number.trim());
        } catch (NumberFormatException e) {
            throw ApiError.missing("msisdn");
        }
        long carrier = s.registrations.values().stream()
                .filter(reg -> reg.msisdn == msisdn && reg.carrier > 0)
                .mapToLong(reg -> reg.carrier).findFirst().orElse(0);
        return CARRIERS.stream().filter(m -> m.get("id").equals(carrier)).findFirst()
                .orElseThrow(() -> ApiError.notFound("la compañía del número"));
    }
}
