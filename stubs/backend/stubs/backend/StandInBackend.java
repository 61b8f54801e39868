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
import java.time.Duration;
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
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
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

    /** Runs the stand-in until the process is stopped; optional argument: the port. */
    public static void main(String[] args) throws InterruptedException {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stand-in backend] listening on " + backend.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }
}
