// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Reports (protected): sales with date / reference / outcome filters, balance purchases (totals
// and detail), dashboards (label, total, average), products and child nodes for the filters,
// users of a node, and the report export as a PDF, XLSX or HTML file built from the state.
package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class ReportRoutes {
    static final String REP = BalanceRoutes.REP;
    static final String APPREP = "/app-pdv-report/ws/protected/v1/";
    /** Balance purchases: approved bank deposits, card top-ups and Paynet cash payments. */
    static final List<String> BUY_KINDS = List.of(State.K_DEPOSIT, State.K_TOPUP, State.K_PAYNET);

    private ReportRoutes() {
    }

    static void register(Router r, State s) {
        r.get(REP + "client/sellReport", c -> sellReport(s, c));
        r.get(APPREP + "client/sellReport", c -> sellReport(s, c));
        r.get(REP + "dashboard/activity", c -> activity(s, c));
        r.getPrefix(REP + "dashboard/analisys/", c -> analysis(s, c));
        r.get(REP + "client/node/findProducts", c -> s.products.values().stream().filter(p -> p.active)
                .map(p -> Json.map("id", p.id, "description", p.name)).toList());
        r.get(REP + "client/node/findSons", c -> s.nodes.values().stream()
                .filter(n -> Long.valueOf(c.user.nodeId).equals(n.parentId)).map(Views::node).toList());
        r.get(REP + "client/buysReportTotal", c -> buysTotal(s, c));
        r.get(REP + "client/buysReportDetail", c -> buysDetail(s, c));
        r.get(REP + "client/report/jasper/export", c -> export(s, c));
        r.get(SecurityRoutes.USER + "client/user/list", c -> usersOfNode(s, c));
    }

    /** A day as yyyy-MM-dd, dd-MM-yyyy, dd-MM-yy or dd/MM/yyyy (a time after it is ignored); null if none. */
    static LocalDate day(String value) {
        if (Json.blank(value)) {
            return null;
        }
        String v = value.trim().split(" ")[0];
        for (String pattern : new String[] {"yyyy-MM-dd", "dd-MM-yyyy", "dd-MM-yy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(v, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException e) {
                // try the next pattern
            }
        }
        return null;
    }

    static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** [from, to) in millis for the inclusive days named by the two parameters; open ends when absent. */
    static long[] range(String start, String end) {
        LocalDate from = day(start);
        LocalDate to = day(end);
        return new long[] {from == null ? Long.MIN_VALUE : millis(from.atStartOfDay()),
                to == null ? Long.MAX_VALUE : millis(to.plusDays(1).atStartOfDay())};
    }

    static List<State.Sale> sales(State s, List<Long> nodes, long[] range) {
        return s.sales.values().stream().filter(x -> nodes.contains(x.nodeId) && x.created >= range[0] && x.created < range[1])
                .sorted(Comparator.comparingLong((State.Sale x) -> x.created).reversed()).toList();
    }

    private static Object sellReport(State s, Call c) {
        String reference = c.query("reference") == null ? "" : c.query("reference").trim();
        boolean failedToo = !"false".equalsIgnoreCase(c.query("withNotSuccessfulTx"));
        return sales(s, List.of(c.user.nodeId), range(c.query("startDate"), c.query("endDate"))).stream()
                .filter(x -> reference.isEmpty() || x.reference.contains(reference))
                .filter(x -> failedToo || "00".equals(x.code)).map(x -> SellRoutes.report(s, x)).toList();
    }

    private static Map<String, Object> row(String label, BigDecimal total, int count) {
        return Json.map("label", label, "total", Views.money(total),
                "average", count == 0 ? Views.money(BigDecimal.ZERO) : total.divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP));
    }

    /** Rows grouped by a label, each with the total and the average per item. */
    private static <T> List<Map<String, Object>> grouped(List<T> items, Function<T, String> label, Function<T, BigDecimal> value) {
        Map<String, List<BigDecimal>> groups = new LinkedHashMap<>();
        items.forEach(i -> groups.computeIfAbsent(label.apply(i), k -> new ArrayList<>()).add(value.apply(i)));
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((k, v) -> out.add(row(k, v.stream().reduce(BigDecimal.ZERO, BigDecimal::add), v.size())));
        return out;
    }

    private static List<State.Entry> entries(State s, long nodeId, long[] range, List<String> kinds) {
        return s.accountOf(nodeId).entries.stream().filter(e -> e.date >= range[0] && e.date < range[1] && kinds.contains(e.kind)).toList();
    }

    /** The month's activity: approved sales, balance purchases and utility. */
    private static Object activity(State s, Call c) {
        long[] range = range(c.query("startDate"), c.query("endDate"));
        List<State.Sale> ok = sales(s, List.of(c.user.nodeId), range).stream().filter(x -> "00".equals(x.code)).toList();
        List<State.Entry> buys = entries(s, c.user.nodeId, range, BUY_KINDS);
        List<State.Entry> utility = entries(s, c.user.nodeId, range, List.of(State.K_UTILITY));
        return List.of(row("Ventas", ok.stream().map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add), ok.size()),
                row("Compras", buys.stream().map(e -> e.amount).reduce(BigDecimal.ZERO, BigDecimal::add), buys.size()),
                row("Utilidades", utility.stream().map(e -> e.amount).reduce(BigDecimal.ZERO, BigDecimal::add), utility.size()));
    }

    private static String typeName(State s, State.Sale x) {
        return s.productTypes.get(s.categories.get(x.categoryId).typeId).name;
    }

    /** sells and utilities per product type, buys per source. */
    private static Object analysis(State s, Call c) {
        long[] range = range(c.query("startDate"), c.query("endDate"));
        List<State.Sale> ok = sales(s, List.of(c.user.nodeId), range).stream().filter(x -> "00".equals(x.code)).toList();
        return switch (c.tail) {
            case "sells" -> grouped(ok, x -> typeName(s, x), x -> x.amount);
            case "utilities" -> grouped(ok, x -> typeName(s, x), x -> x.utility);
            case "buys" -> grouped(entries(s, c.user.nodeId, range, BUY_KINDS), e -> source(s, e), e -> e.amount);
            default -> throw ApiError.notFound("el reporte " + c.tail);
        };
    }

    /** Where a balance purchase came from: the bank of a deposit, card or Paynet. */
    static String source(State s, State.Entry e) {
        return switch (e.kind) {
            case State.K_DEPOSIT -> {
                State.Deposit d = s.deposits.get(Long.parseLong(e.ref.substring(e.ref.indexOf(':') + 1)));
                yield Json.str(Views.catalogItem(s, "banks", d.bankId), "nombre");
            }
            case State.K_TOPUP -> "Tarjeta";
            default -> "Paynet";
        };
    }

    private static List<State.Entry> buys(State s, Call c) {
        String reference = c.query("reference") == null ? "" : c.query("reference").trim();
        return entries(s, c.user.nodeId, range(c.query("startDate"), c.query("endDate")), BUY_KINDS).stream()
                .filter(e -> reference.isEmpty() || e.ref.contains(reference)).toList();
    }

    /** BuyReportTO rows, one per purchase. */
    private static Object buysDetail(State s, Call c) {
        String node = s.nodes.get(c.user.nodeId).name;
        return buys(s, c).stream().map(e -> Json.map("id", e.id, "date", Json.date(e.date), "banco", source(s, e),
                "cantidad", e.amount, "name", node, "description", "Compra de saldo", "reference", e.ref)).toList();
    }

    /** BuyReportTO rows, one per source with the total. */
    private static Object buysTotal(State s, Call c) {
        Map<String, List<State.Entry>> bySource = new LinkedHashMap<>();
        buys(s, c).forEach(e -> bySource.computeIfAbsent(source(s, e), k -> new ArrayList<>()).add(e));
        List<Map<String, Object>> out = new ArrayList<>();
        long i = 1;
        for (Map.Entry<String, List<State.Entry>> g : bySource.entrySet()) {
            List<State.Entry> list = g.getValue();
            out.add(Json.map("id", i++, "date", Json.date(list.get(list.size() - 1).date), "banco", g.getKey(),
                    "cantidad", list.stream().map(e -> e.amount).reduce(BigDecimal.ZERO, BigDecimal::add),
                    "name", g.getKey(), "description", list.size() + " movimiento(s)", "reference", null));
        }
        return out;
    }

    private static Object usersOfNode(State s, Call c) {
        State.Node n = NodeRoutes.nodeInMyTree(s, c, c.query("nodeId"));
        boolean withInactive = "true".equalsIgnoreCase(c.query("withInactive"));
        return s.users.values().stream().filter(u -> u.nodeId == n.id && (withInactive || u.active)).map(u -> Views.user(s, u)).toList();
    }

    /** The nodes a report covers: NODE (repeated), NODE_ID or START_NODE within my tree, else my node. */
    private static List<Long> reportNodes(State s, Call c) {
        List<Long> mine = s.subtree(c.user.nodeId);
        List<String> asked = new ArrayList<>(c.queryAll("NODE"));
        asked.addAll(c.queryAll("NODE_ID"));
        asked.addAll(c.queryAll("START_NODE"));
        List<Long> out = new ArrayList<>();
        for (String a : asked) {
            try {
                long id = Long.parseLong(a.trim());
                if (!mine.contains(id)) {
                    throw ApiError.notFound("el comercio " + id);
                }
                out.add(id);
            } catch (NumberFormatException e) {
                // an empty NODE_ID means "mine"
            }
        }
        return out.isEmpty() ? List.of(c.user.nodeId) : out;
    }

    private static Object export(State s, Call c) {
        String path = c.query("urlPath") != null ? c.query("urlPath") : c.query("url_path");
        if (Json.blank(path)) {
            throw ApiError.missing("urlPath");
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String upper = path.toUpperCase(java.util.Locale.ROOT);
        String start = c.query("START_DATE") != null ? c.query("START_DATE") : c.query("START_DATETIME");
        String end = c.query("END_DATE") != null ? c.query("END_DATE") : c.query("END_DATETIME");
        long[] range = range(start, end);
        List<Long> nodes = reportNodes(s, c);
        List<String> notes = new ArrayList<>(List.of("Comercio(s): " + nodes.stream().map(id -> s.nodes.get(id).name).toList(),
                "Periodo: " + (start == null ? "inicio" : start) + " a " + (end == null ? "hoy" : end),
                "Generado: " + Json.date(s.now())));
        List<List<Object>> rows = new ArrayList<>();
        if (upper.contains("CONTRATO")) {
            return CreditRoutes.contract(s, c, name);
        } else if (upper.contains("ESQUEMA_COMERCIAL")) {
            State.Node n = s.nodes.get(nodes.get(0));
            notes.add("Esquema: " + (n.invoiceTypeId == 1 ? "al consumo" : "por adelantado"));
            s.productTypes.values().forEach(t -> rows.add(List.of(t.id, t.name, t.commission)));
            return Export.file(c.query("type"), name, notes, List.of("Tipo", "Producto", "Comisión %"), rows);
        } else if (upper.contains("ACCOUNT_STATEMENT") || upper.contains("ESTADO")) {
            for (long nodeId : nodes) {
                State.Account a = s.accountOf(nodeId);
                BigDecimal running = a.balance;
                List<List<Object>> own = new ArrayList<>();
                for (int i = a.entries.size() - 1; i >= 0; i--) {
                    State.Entry e = a.entries.get(i);
                    if (e.date >= range[0] && e.date < range[1]) {
                        own.add(0, List.of(Json.date(e.date), s.nodes.get(nodeId).name, e.kind, e.ref,
                                e.amount.signum() < 0 ? e.amount.negate() : Views.money(null),
                                e.amount.signum() > 0 ? e.amount : Views.money(null), running));
                    }
                    running = running.subtract(e.amount);
                }
                rows.addAll(own);
            }
            return Export.file(c.query("type"), name, notes,
                    List.of("Fecha", "Comercio", "Concepto", "Referencia", "Cargo", "Abono", "Saldo"), rows);
        }
        // PRODUCTO names products by the description findProducts gives them (the screens send it)
        List<String> products = c.queryAll("PRODUCTO");
        String user = c.query("USER_ID");
        for (State.Sale x : sales(s, nodes, range)) {
            if ((products.isEmpty() || products.contains(s.products.get(x.productId).name))
                    && (Json.blank(user) || user.trim().equals(String.valueOf(x.userId)))) {
                Map<String, Object> r = SellRoutes.report(s, x);
                rows.add(List.of(r.get("date"), s.nodes.get(x.nodeId).name, String.valueOf(r.get("userName")),
                        r.get("productName"), x.reference, x.folio, x.amount, r.get("realAmount"), r.get("responseCode")));
            }
        }
        return Export.file(c.query("type"), name, notes,
                List.of("Fecha", "Comercio", "Usuario", "Producto", "Referencia", "Folio", "Monto", "Costo", "Código"), rows);
    }
}
