// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Balance (protected): the node's account with an alert level that follows the balance, and
// the daily snapshot, summed by kind from today's ledger entries (so it always reconciles).
package stubs.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

final class BalanceRoutes {
    static final String BAL = "/prontipagos-pdv-balance-endopint-ws/ws/protected/v1/";
    static final String REP = "/prontipagos-pdv-report/ws/protected/v1/";

    private BalanceRoutes() {
    }

    static void register(Router r, State s) {
        r.get(BAL + "balance/current", c -> current(s, c.user.nodeId));
        r.get(REP + "client/accountSnapshot/balanceReport", c -> List.of(snapshot(s, c.user.nodeId)));
    }

    private static Object current(State s, long nodeId) {
        State.Account a = s.accountOf(nodeId);
        if (a == null) {
            throw ApiError.notFound("la cuenta del comercio");
        }
        return List.of(Json.map("accountId", a.id, "balance", Views.money(a.balance), "alertLevelTO", alert(a.balance)));
    }

    /** 1 red below 100, 2 orange below 500, 3 yellow below 1 000, 4 (default) otherwise. */
    static Map<String, Object> alert(BigDecimal balance) {
        int id = balance.compareTo(BigDecimal.valueOf(100)) < 0 ? 1 : balance.compareTo(BigDecimal.valueOf(500)) < 0 ? 2
                : balance.compareTo(BigDecimal.valueOf(1000)) < 0 ? 3 : 4;
        String[] colors = {"#E53935", "#FB8C00", "#FDD835", "#43A047"};
        return Json.map("id", id, "color", colors[id - 1]);
    }

    static long startOfDay(long millis) {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.ofInstant(java.time.Instant.ofEpochMilli(millis), zone).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** Sum of the entries of the given kinds from 'from' (inclusive), as a positive amount for debits. */
    static BigDecimal sum(State.Account a, long from, long to, boolean debit, String... kinds) {
        BigDecimal total = BigDecimal.ZERO;
        for (State.Entry e : a.entries) {
            if (e.date >= from && e.date < to && List.of(kinds).contains(e.kind)) {
                total = total.add(e.amount);
            }
        }
        return Views.money(debit ? total.negate() : total);
    }

    /** AccountSnapshotTO of today: startBalance + movements = currentBalance. */
    static Map<String, Object> snapshot(State s, long nodeId) {
        State.Account a = s.accountOf(nodeId);
        if (a == null) {
            throw ApiError.notFound("la cuenta del comercio");
        }
        long from = startOfDay(s.now());
        long to = Long.MAX_VALUE;
        BigDecimal today = BigDecimal.ZERO;
        for (State.Entry e : a.entries) {
            if (e.date >= from) {
                today = today.add(e.amount);
            }
        }
        return Json.map("accountId", a.id, "startBalance", Views.money(a.balance.subtract(today)),
                "currentBalance", Views.money(a.balance),
                "deposits", sum(a, from, to, false, State.K_DEPOSIT, State.K_TOPUP, State.K_PAYNET, State.K_QR, State.K_CREDIT),
                "withdrawals", sum(a, from, to, true, State.K_WITHDRAWAL),
                "cancelations", sum(a, from, to, false, State.K_CANCEL),
                "sells", sum(a, from, to, true, State.K_SELL),
                "reverses", sum(a, from, to, false, State.K_REVERSE),
                "nodeId", nodeId, "nodeName", s.nodes.get(nodeId).name,
                "utility", sum(a, from, to, false, State.K_UTILITY),
                "promotion", sum(a, from, to, false, State.K_PROMOTION),
                "platformFee", sum(a, from, to, true, State.K_FEE));
    }
}
