// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Starts a loopback HTTP server on a free port with in-memory state seeded from /seed.json.
// Route groups live in one class each (AuthRoutes, SecurityRoutes, ...); a new group adds a
// class with a static register(Router, State) and one line in the constructor below.
package stubs.backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {
    private final State state;
    private final HttpServer server;
    private final ExecutorService executor;

    private StandInBackend(int port) throws IOException {
        state = State.seeded();
        Router router = new Router(state);
        AuthRoutes.register(router, state);
        SecurityRoutes.register(router, state);
        UsersRoutes.register(router, state);
        SignUpRoutes.register(router, state);
        PasswordResetRoutes.register(router, state);
        NodeRoutes.register(router, state);
        BalanceRoutes.register(router, state);
        CatalogueRoutes.register(router, state);
        SellRoutes.register(router, state);
        ReportRoutes.register(router, state);
        DepositRoutes.register(router, state);
        CardRoutes.register(router, state);
        MessageRoutes.register(router, state);
        NetworkRoutes.register(router, state);
        CreditRoutes.register(router, state);
        CmRoutes.register(router, state);
        QrRoutes.register(router, state);
        // legacy screens
        LegacySignUpRoutes.register(router, state);
        LegacyQrChargeRoutes.register(router, state);
        LegacyCatalogueRoutes.register(router, state);
        LegacyProfileRoutes.register(router, state);
        LegacyDepositReportRoutes.register(router, state);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        state.origin = baseUrl();
    }

    /** Starts the stand-in on 127.0.0.1 on a free port. */
    public static StandInBackend start() {
        return start(0);
    }

    /** Starts the stand-in on 127.0.0.1 on the given port (0 = a free one). */
    public static StandInBackend start(int port) {
        try {
            return new StandInBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** For example "http://127.0.0.1:41234/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** For the app's MercadoPago base URL: card_tokens is answered here, e.g. "http://127.0.0.1:41234/v1/". */
    public String mercadoPagoBaseUrl() {
        return baseUrl() + "v1/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time code "sent" by SMS or e-mail to that phone, e-mail or user name; null if none. */
    public String lastCode(String destination) {
        synchronized (state) { return state.lastCode(destination); }
    }

    /**
     * The last link "e-mailed" to that e-mail, phone or user name (password reset or invitation):
     * https://app.paymentsapp.example/reset-password?email=..&token=..&id=<user id>; null if none.
     */
    /** The folio of the last sale ticket e-mailed to the destination, null when none was. */
    public String lastMail(String destination) {
        synchronized (state) { return state.lastMail(destination); }
    }

    public String lastLink(String destination) {
        synchronized (state) { return state.lastLink(destination); }
    }

    /** The version check answers mandatoryUpdate=true when the sent version is below this one. */
    public void setMinimumVersion(String version) {
        synchronized (state) { state.minimumVersion = version; }
    }

    /** How long a one-time code stays valid (default 120 s); also the pre-token's ttl claim. */
    public void setCodeTtlSeconds(long seconds) {
        synchronized (state) { state.codeTtlSeconds = seconds; }
    }

    /** Lifetime of access tokens issued from now on (default 900 s). */
    public void setAccessTokenTtlSeconds(long seconds) {
        synchronized (state) { state.accessTtlSeconds = seconds; }
    }

    /** Moves the stand-in's clock forward (codes, tokens and links expire by this clock). */
    public void advanceTime(Duration duration) {
        synchronized (state) { state.clockOffsetMillis += duration.toMillis(); }
    }

    /** The node's current balance. */
    public BigDecimal balance(long nodeId) {
        synchronized (state) { return state.accountOf(nodeId).balance; }
    }

    /** Ids of the deposit reports waiting for review, oldest first. */
    public List<Long> pendingDepositIds() {
        synchronized (state) { return state.deposits.values().stream().filter(d -> d.status == 0).map(d -> d.id).toList(); }
    }

    /** Back office: approves a deposit for the amount seen on the slip (credits it, sets firstDeposit). */
    public void approveDeposit(long depositId, BigDecimal amount) {
        synchronized (state) { DepositRoutes.review(state, depositId, amount, null); }
    }

    /** Back office: rejects a deposit with a reason shown to the user. */
    public void rejectDeposit(long depositId, String reason) {
        synchronized (state) { DepositRoutes.review(state, depositId, null, reason); }
    }

    /** Ids of the sales not settled yet, oldest first. */
    public List<Long> pendingSaleIds() {
        synchronized (state) { return state.sales.values().stream().filter(x -> x.settledAt == 0).map(x -> x.id).toList(); }
    }

    /** By default a sale settles (approved) on its second status poll; off, sales wait for settleSale. */
    public void setAutoSettleSales(boolean auto) {
        synchronized (state) { state.autoSettleSales = auto; }
    }

    /** Back office / provider: approves a pending sale ("00" and a folio) or fails it (debit reversed). */
    public void settleSale(long transactionId, boolean approved) {
        synchronized (state) { SellRoutes.settle(state, state.sales.get(transactionId), approved); }
    }

    /** The node's Paynet reference (the one the app shows). */
    public String paynetReference(long nodeId) {
        synchronized (state) { return DepositRoutes.paynetReference(state, nodeId); }
    }

    /** A cash payment at a store against a Paynet reference: credits that node's balance. */
    public void payPaynet(String reference, BigDecimal amount) {
        synchronized (state) { DepositRoutes.payPaynet(state, reference, amount); }
    }

    /** Sends a notification to the user with that e-mail; returns its id. */
    public long notify(String userName, String type, String text) {
        synchronized (state) { return state.notify(state.findUserByLogin(userName).id, type, text).id; }
    }

    /** Ids of all support tickets, oldest first. */
    public List<String> ticketIds() {
        synchronized (state) { return List.copyOf(state.tickets.keySet()); }
    }

    /** Back office: an agent answers a ticket and leaves it in a status (2 open, 3 pending, 4 resolved, 5 closed). */
    public void answerTicket(String ticketId, String agent, String text, int status) {
        synchronized (state) { MessageRoutes.answer(state, ticketId, agent, text, status); }
    }

    /** Back office: sets the node's "my network" status (e.g. 4 approves, 3 denies a record in review 6). */
    public void setNetworkStatus(long nodeId, int status) {
        synchronized (state) {
            if (status < 1 || status > 6 || !state.networks.containsKey(nodeId)) {
                throw new IllegalArgumentException("no network record of node " + nodeId + " or bad status " + status);
            }
            state.networks.get(nodeId).statusId = status;
        }
    }

    /** Back office: pays the node's network commission for a month ("yyyy-MM"); returns the amount. */
    public BigDecimal payNetwork(long nodeId, String month) {
        synchronized (state) { return NetworkRoutes.payNetwork(state, nodeId, java.time.YearMonth.parse(month)).total; }
    }

    /** Back office: approves (sets the folio; the user can sign) or rejects the node's credit in analysis (type 1 or 2). */
    public void reviewCredit(long nodeId, long typeId, boolean approved) {
        synchronized (state) { CreditRoutes.review(state, CreditRoutes.find(state, nodeId, typeId), approved); }
    }

    /** Back office: asks for a credit document again (the app shows it as pending). */
    public void rejectCreditDocument(long nodeId, long typeId, long documentId) {
        synchronized (state) { CreditRoutes.rejectDocument(state, CreditRoutes.find(state, nodeId, typeId), documentId); }
    }

    /** A payment on the node's active credit (an advance is taken from the balance). */
    public void payCredit(long nodeId, long typeId, BigDecimal amount) {
        synchronized (state) { CreditRoutes.pay(state, CreditRoutes.find(state, nodeId, typeId), amount); }
    }

    /** Back office: puts the node on (or off) the legacy cardless product, which charges with no CM account. */
    public void setCardlessLegacy(long nodeId, boolean legacy) {
        synchronized (state) { state.nodes.get(nodeId).cardlessLegacy = legacy; }
    }

    /** A CM Pagos account opened at CM Pagos itself for the node, not linked until the app logs in to it; returns its id. */
    public long openCmAccount(long nodeId, String email, String password) {
        synchronized (state) { return CmRoutes.openAccount(state, nodeId, email, password); }
    }

    /** A customer pays a payment link (by its code or link) with a card number; returns the CM transaction id. */
    public long payPaymentLink(String link, String cardNumber, String payerEmail) {
        synchronized (state) { return CmRoutes.payLink(state, link, cardNumber, payerEmail); }
    }

    /** Ids of the QR charges still pending, oldest first. */
    public List<Long> pendingQrIds() {
        synchronized (state) {
            state.qrPayments.values().forEach(q -> QrRoutes.expire(state, q));
            return state.qrPayments.values().stream().filter(q -> q.status == -1).map(q -> q.id).toList();
        }
    }

    /** The customer's bank pays (credits the node less the fee) or rejects a pending QR charge. */
    public void payQr(long qrId, boolean approved) {
        synchronized (state) { QrRoutes.pay(state, state.qrPayments.get(qrId), approved); }
    }

    /** Runs the stand-in until the process is stopped; optional argument: the port. */
    public static void main(String[] args) throws InterruptedException {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stand-in backend] listening on " + backend.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }
}
