// Stand-in for the app's backend, for local runs and tests only (not the real server).
// The in-memory state shared by all route groups: entities seeded from /seed.json, one-time
// codes (kept in an outbox instead of going out by SMS or e-mail), sessions and tokens; the
// balance ledger; the catalogue, sales, deposits, card top-ups, messages, network, referrals,
// credits, CM Pagos and QR charges of the later groups.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class State {
    static final int MAX_CODE_ATTEMPTS = 5;
    static final String LINK_BASE = "https://app.paymentsapp.example/reset-password";

    static final class Node {
        long id, nodeTypeId = 1, invoiceTypeId = 1, created;
        Long parentId, companyTypeId, zipCodeId;
        String name, code, rfc, street, interiorNumber, exteriorNumber, neighborhood;
        boolean firstDeposit, canOperate = true;
        /** On the legacy cardless product: charges (links, reports, tap to phone) with no CM account of its own. */
        boolean cardlessLegacy;
    }

    static final class User {
        long id, nodeId, roleId, created;
        Long msisdn, phone, genderId, channelId;
        String userName, password, name, firstLastName, secondLastName, birthdate, facebookId;
        boolean active = true, security2FA, ussdEnabled, rcsEnabled;
        /** A new e-mail waiting for its link to be followed (the account's e-mail is unconfirmed meanwhile). */
        String pendingEmail, emailToken;
    }

    static final class Account {
        long id, nodeId;
        BigDecimal balance = BigDecimal.ZERO;
        final List<Entry> entries = new ArrayList<>();
    }

    /** One movement of an account (amount signed: credits > 0); kind is one of the K_ constants. */
    static final class Entry {
        long id, accountId, date;
        String kind, ref;
        BigDecimal amount;
    }

    static final String K_DEPOSIT = "deposit", K_TOPUP = "topup", K_PAYNET = "paynet", K_QR = "qr",
            K_CREDIT = "credit", K_SELL = "sell", K_FEE = "fee", K_REVERSE = "reverse", K_UTILITY = "utility",
            K_WITHDRAWAL = "withdrawal", K_CANCEL = "cancel", K_PROMOTION = "promotion";

    static final class ProductType {
        long id, commissionId;
        String name;
        /** The general commission, a percentage of each approved sale credited as utility. */
        BigDecimal commission = BigDecimal.ZERO;
    }

    static final class Category {
        long id, typeId;
        Long parentId;
        String name, description, color, image, selectProduct = "1";
        int sort;
        boolean visible = true, newCategory;
        List<Field> references = new ArrayList<>();
    }

    /** An input field of a category's sale form (e.g. the phone number), checked by its regex. */
    static final class Field {
        long id;
        // type: the input kind (N numeric, A text) and its maximum length, as the sale form reads it ("N10").
        String reference, regex, type = "N10";
        boolean confirmation;
    }

    static final class Product {
        long id, categoryId;
        String name, description, sku, image, color, urlExample;
        /** price 0 = the customer's amount, up to upperLimit. */
        BigDecimal price = BigDecimal.ZERO, upperLimit = BigDecimal.ZERO, fee;
        boolean fixedFee = true, tae, barcode, newProduct, showTicketCommission, active = true;
        /** balanceSku: the product that tells this one's amount due; balanceCheck: such a product (charges nothing). */
        String balanceSku;
        boolean balanceCheck;
        int sort;
    }

    static final class NodeCommission {
        long id, nodeId, commissionId, created, altered;
        boolean showTicket, active = true;
    }

    static final class Sale {
        long id, nodeId, userId, productId, categoryId, created, settledAt;
        int polls;
        String sku, reference, code = "N/A", folio = "", description = "En proceso", additionalInfo;
        BigDecimal amount, fee = BigDecimal.ZERO, utility = BigDecimal.ZERO;
    }

    /** A bank-deposit report (ShoppingLog): status 0 pending, 1 approved, 2 rejected. */
    static final class Deposit {
        long id, nodeId, userId, bankId, created, reviewed;
        int status, channel;
        String fileUrl, ip, note, auth;
        BigDecimal amount;
    }

    static final class StoredFile {
        long id, created;
        String name, mimeType, kind, url;
        byte[] data;
    }

    static final class Wallet {
        long id, nodeId;
        String accountHolderName, standardizedBankCode;
    }

    static final class Pack {
        long id;
        BigDecimal chargeAmount, sysparAmount;
        String description, brand = "visa";
        boolean active = true;
    }

    /** A MercadoPago card token: from a new card (number) or from a saved card (cardId). */
    static final class CardToken {
        String id, cardId, first6, last4, brand, publicKey;
        int month, year;
        long created;
        boolean used;
    }

    static final class Card {
        String id, first6, last4, brand;
        long nodeId, created;
        int month, year;
    }

    static final class CardPayment {
        long id, nodeId, packageId, created;
        String cardId;
        BigDecimal charge, credit;
    }

    static final class Notice {
        long id, userId, nodeId, created, readAt;
        String type, text;
        boolean read;
    }

    static final class PushDevice {
        long userId, appId, registered;
        String token;
    }

    /** A support ticket; status as Freshdesk numbers it (2 open, 3 pending, 4 resolved, 5 closed). */
    static final class Ticket {
        String id, subject, content, email, attachmentUrl;
        long userId, created, updated;
        int status = 2;
        final List<Reply> conversation = new ArrayList<>();
    }

    static final class Reply {
        long userId, created;
        String agent, body, attachmentUrl;
    }

    /** A document of a network or credit file: status 1 received, 2 approved, 3 to be sent again. */
    static final class DocFile {
        long id, documentId, fileId;
        int statusId = 1;
    }

    /** The node's "my network" programme record: status 1 no docs, 2 docs not sent, 3 denied, 4 active, 5 inactive, 6 in review. */
    static final class Network {
        long id, nodeId, statusId = 1;
        Long paymentTypeId, bankId;
        String accountHolderName, standardizedBankCode, accountNumber;
        final Map<Long, DocFile> files = new LinkedHashMap<>();
    }

    static final class NetworkPayment {
        long id, nodeId, paidAt;
        String period;
        BigDecimal total;
    }

    /** A commerce pre-registered by a node: kind "affiliate" (my network) or "recommended" (referral). */
    static final class Referral {
        long id, nodeId, created;
        Long msisdn;
        String kind, name, email, recommender;
    }

    /** A credit of a node and type (1 advance balance, 2 personal loan): status 1..9 as the app reads it. */
    static final class Credit {
        long id, nodeId, typeId, created, arranged, signed;
        int statusId = 1;
        Long authFolio;
        BigDecimal amount = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        JsonObject form;
        final Map<Long, DocFile> files = new LinkedHashMap<>();
    }

    /** A CM Pagos sign-up and, once created, the node's CM account. */
    static final class CmAccount {
        long id, nodeId;
        String email, phone, name, password, merchantName;
        boolean emailChecked, phoneChecked, created, loggedIn;
    }

    static final class PayLink {
        long id, nodeId, created;
        String code, concept, registrationId;
        BigDecimal amount;
    }

    /** A card payment taken through CM (a paid link or a tap-to-phone charge). */
    static final class CmTransaction {
        long id, nodeId, created;
        String linkCode, concept, product, pan, cardType, email, status = "PENDING";
        BigDecimal amount, tip = BigDecimal.ZERO;
    }

    static final class TtpDevice {
        long nodeId;
        String serialNumber, enrollmentResponse;
    }

    /** An Elektra QR charge: status -1 pending, 1 paid, -2 expired, 2 rejected. */
    static final class QrPayment {
        long id, nodeId, userId, created, paidAt, ttl;
        int status = -1;
        String reference, authFolio;
        BigDecimal buy, withdrawal, fee;
    }

    static final class Role {
        long id;
        String description;
        boolean active = true, visible = true;
    }

    static final class Device {
        long id, userId, channelId = 32, loginDate;
        String deviceId, name;
        boolean trusted, active = true;
    }

    static final class Session {
        String id, deviceId, refreshToken, ip, userAgent, clientId = "prontipagos-pdv-api";
        long userId, refreshExpires, start, lastAccess;
        boolean revoked;
    }

    /** A one-time code sent for a purpose (login, stepup, credential, reset, signup). */
    static final class Challenge {
        long trackingId, expiresAt;
        String token, purpose, deviceId, code;
        /** A pending value the code confirms (e.g. the new e-mail or phone). */
        String value;
        Long userId;
        List<String> destinations;
        /** The notification channel the code went by (1 SMS, 4 e-mail), null when by every destination. */
        Long channelId;
        int attempts;
        boolean used;
    }

    static final class ResetRequest {
        long userId, expiresAt;
        String email, token, pendingPassword;
        boolean spent;
        Challenge challenge;
    }

    static final class Registration {
        long id, msisdn, carrier, landingId, expiresAt;
        String token, name, firstLastName, secondLastName, email, pwd;
        Long referrerNodeId;
        int status = 1;
        Challenge challenge;
    }

    long clockOffsetMillis, codeTtlSeconds = 120, preTokenTtlSeconds = 600, accessTtlSeconds = 900;
    long refreshTtlSeconds = 30L * 24 * 3600, resetLinkTtlSeconds = 1800, signUpTtlSeconds = 24 * 3600;
    String minimumVersion = "0";
    JsonObject app = new JsonObject();
    /** The whole seed, for the catalogues the route groups serve as they are. */
    JsonObject seed = new JsonObject();
    /** This server's base URL, for the URLs it hands out (the catalogue's pictures). */
    String origin;
    /** Sales settle on the second status poll unless a test turns this off (then settleSale does). */
    boolean autoSettleSales = true;

    final SecureRandom random = new SecureRandom();
    final Jwt jwt;
    final Map<Long, Node> nodes = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<Long, Role> roles = new LinkedHashMap<>();
    final Map<Long, Device> devices = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<Long, Challenge> challenges = new LinkedHashMap<>();
    final Map<String, ResetRequest> resets = new HashMap<>();
    final Map<String, Registration> registrations = new HashMap<>();
    final Map<Long, ProductType> productTypes = new LinkedHashMap<>();
    final Map<Long, Category> categories = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<Long, NodeCommission> nodeCommissions = new LinkedHashMap<>();
    final Map<Long, Sale> sales = new LinkedHashMap<>();
    final Map<Long, Deposit> deposits = new LinkedHashMap<>();
    final Map<Long, StoredFile> files = new LinkedHashMap<>();
    final Map<Long, Wallet> wallets = new LinkedHashMap<>();
    final Map<Long, String> paynetReferences = new HashMap<>();
    final Map<Long, Pack> packs = new LinkedHashMap<>();
    final Map<Long, String> publicKeys = new HashMap<>();
    final Map<String, CardToken> cardTokens = new HashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<Long, CardPayment> cardPayments = new LinkedHashMap<>();
    final Map<Long, Notice> notices = new LinkedHashMap<>();
    final Map<String, PushDevice> pushDevices = new LinkedHashMap<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final Map<Long, Network> networks = new LinkedHashMap<>();
    final Map<Long, NetworkPayment> networkPayments = new LinkedHashMap<>();
    final Map<Long, Referral> referrals = new LinkedHashMap<>();
    final Map<Long, Credit> credits = new LinkedHashMap<>();
    final Map<Long, CmAccount> cmAccounts = new LinkedHashMap<>();
    final Map<Long, PayLink> payLinks = new LinkedHashMap<>();
    final Map<Long, CmTransaction> cmTransactions = new LinkedHashMap<>();
    final Map<String, TtpDevice> ttpDevices = new LinkedHashMap<>();
    final Map<Long, QrPayment> qrPayments = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> lastLinks = new HashMap<>();
    private final Map<String, String> lastMails = new HashMap<>();
    private long nextId = 1;

    private State() {
        byte[] key = new byte[32];
        random.nextBytes(key);
        jwt = new Jwt(key);
    }

    static State seeded() {
        State s = new State();
        try (InputStream in = StandInBackend.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not found on the classpath");
            }
            s.load(Json.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return s;
    }

    private void load(JsonObject seed) {
        this.seed = seed;
        app = seed.has("app") ? seed.getAsJsonObject("app") : new JsonObject();
        String min = Json.str(app, "minVersion");
        minimumVersion = min == null ? "0" : min;
        for (Role r : list(seed, "roles", Role[].class)) {
            roles.put(r.id, r);
        }
        for (Node n : list(seed, "nodes", Node[].class)) {
            n.created = n.created == 0 ? now() : n.created;
            nodes.put(n.id, n);
        }
        for (User u : list(seed, "users", User[].class)) {
            u.created = u.created == 0 ? now() : u.created;
            users.put(u.id, u);
        }
        for (Account a : list(seed, "accounts", Account[].class)) {
            accounts.put(a.id, a);
        }
        for (ProductType pt : list(seed, "productTypes", ProductType[].class)) {
            productTypes.put(pt.id, pt);
        }
        for (Category c : list(seed, "categories", Category[].class)) {
            categories.put(c.id, c);
        }
        for (Product p : list(seed, "products", Product[].class)) {
            products.put(p.id, p);
        }
        for (Pack p : list(seed, "packages", Pack[].class)) {
            packs.put(p.id, p);
        }
        for (Notice n : list(seed, "notifications", Notice[].class)) {
            n.created = n.created == 0 ? now() : n.created;
            notices.put(n.id, n);
        }
        for (Network n : list(seed, "networks", Network[].class)) {
            networks.put(n.nodeId, n);
        }
        for (Referral r : list(seed, "referrals", Referral[].class)) {
            r.created = r.created == 0 ? now() : r.created;
            referrals.put(r.id, r);
        }
        long max = 0;
        for (Map<Long, ?> m : List.of(roles, nodes, users, accounts, productTypes, categories, products, packs, notices, referrals)) {
            for (Long id : m.keySet()) {
                max = Math.max(max, id);
            }
        }
        for (ProductType pt : productTypes.values()) {
            max = Math.max(max, pt.commissionId);
        }
        for (Network n : networks.values()) {
            max = Math.max(max, n.id);
        }
        for (Category c : categories.values()) {
            for (Field f : c.references) {
                max = Math.max(max, f.id);
            }
        }
        nextId = max + 1;
    }

    private static <T> List<T> list(JsonObject seed, String key, Class<T[]> type) {
        JsonArray a = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        return List.of(Json.GSON.fromJson(a, type));
    }


    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    long nextId() {
        return nextId++;
    }

    String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String key(String destination) {
        return destination == null ? "" : destination.trim().toLowerCase(Locale.ROOT);
    }


    /** A user by e-mail (case-insensitive) or by phone number (digits). */
    User findUserByLogin(String login) {
        if (Json.blank(login)) {
            return null;
        }
        String s = key(login);
        for (User u : users.values()) {
            if (s.equals(key(u.userName)) || (u.msisdn != null && s.equals(String.valueOf(u.msisdn)))) {
                return u;
            }
        }
        return null;
    }

    boolean emailTaken(String email, Long exceptUserId) {
        return users.values().stream().anyMatch(u -> key(email).equals(key(u.userName)) && !Objects.equals(u.id, exceptUserId));
    }

    boolean phoneTaken(Long msisdn, Long exceptUserId) {
        return msisdn != null && users.values().stream().anyMatch(u -> msisdn.equals(u.msisdn) && !Objects.equals(u.id, exceptUserId));
    }

    User newUser(long nodeId, String email, Long msisdn, String password, long roleId) {
        User u = new User();
        u.id = nextId();
        u.nodeId = nodeId;
        u.userName = email;
        u.msisdn = msisdn;
        u.password = password;
        u.roleId = roleId;
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    Node nodeOf(User u) {
        return nodes.get(u.nodeId);
    }

    Account accountOf(long nodeId) {
        return accounts.values().stream().filter(a -> a.nodeId == nodeId).findFirst().orElse(null);
    }

    /** Books a movement on the node's account: the balance changes only through here. */
    Entry post(long nodeId, String kind, BigDecimal amount, String ref) {
        Account a = accountOf(nodeId);
        if (a == null) {
            throw ApiError.notFound("la cuenta del comercio");
        }
        Entry e = new Entry();
        e.id = nextId();
        e.accountId = a.id;
        e.date = now();
        e.kind = kind;
        e.ref = ref;
        e.amount = amount.setScale(2, java.math.RoundingMode.HALF_UP);
        a.balance = a.balance.add(e.amount).setScale(2, java.math.RoundingMode.HALF_UP);
        a.entries.add(e);
        return e;
    }

    /** The node and the nodes below it in the tree. */
    List<Long> subtree(long nodeId) {
        List<Long> out = new ArrayList<>(List.of(nodeId));
        for (int i = 0; i < out.size(); i++) {
            long parent = out.get(i);
            nodes.values().stream().filter(n -> Objects.equals(n.parentId, parent)).forEach(n -> out.add(n.id));
        }
        return out;
    }

    /** A notification for the user (shown in the app's notification centre). */
    Notice notify(long userId, String type, String text) {
        User u = users.get(userId);
        Notice n = new Notice();
        n.id = nextId();
        n.userId = userId;
        n.nodeId = u == null ? 0 : u.nodeId;
        n.type = type;
        n.text = text;
        n.created = now();
        notices.put(n.id, n);
        return n;
    }

    /** The owner (first user) of a node, for notifications about the node. */
    User ownerOf(long nodeId) {
        return users.values().stream().filter(u -> u.nodeId == nodeId).findFirst().orElse(null);
    }

    List<String> destinations(User u) {
        List<String> d = new ArrayList<>();
        if (u.msisdn != null) {
            d.add(String.valueOf(u.msisdn));
        }
        if (u.userName != null) {
            d.add(u.userName);
        }
        return d;
    }


    Challenge newChallenge(String purpose, Long userId, String deviceId, List<String> destinations) {
        Challenge c = new Challenge();
        c.trackingId = nextId();
        c.token = randomToken();
        c.purpose = purpose;
        c.userId = userId;
        c.deviceId = deviceId;
        c.destinations = new ArrayList<>(destinations);
        challenges.put(c.trackingId, c);
        sendCode(c);
        return c;
    }

    /** Issues a fresh code for the challenge and "sends" it to its destinations. */
    void sendCode(Challenge c) {
        // The sign-up code screens (the app's and the legacy one) take five digits; the other codes have six.
        c.code = "signup".equals(c.purpose) ? String.format("%05d", random.nextInt(100_000))
                : String.format("%06d", random.nextInt(1_000_000));
        c.expiresAt = now() + codeTtlSeconds * 1000;
        c.attempts = 0;
        c.used = false;
        for (String d : c.destinations) {
            lastCodes.put(key(d), c.code);
        }
        System.out.println("[stand-in backend] " + c.purpose + " code " + c.code + " sent to " + c.destinations);
    }

    /** Accepts the code once; a wrong, expired, spent or over-tried code is refused. */
    void checkCode(Challenge c, String code) {
        if (c == null || c.used) {
            throw ApiError.invalidToken();
        }
        if (c.attempts >= MAX_CODE_ATTEMPTS) {
            throw new ApiError(ApiError.TOO_MANY_ATTEMPTS, "error.code.attempts", "Demasiados intentos; solicita un código nuevo");
        }
        if (now() > c.expiresAt) {
            throw new ApiError(ApiError.CODE_EXPIRED, "error.code.expired", "El código ha expirado; solicita uno nuevo");
        }
        if (code == null || !c.code.equals(code.trim())) {
            c.attempts++;
            throw new ApiError(ApiError.WRONG_CODE, "error.code.invalid", "El código es incorrecto");
        }
        c.used = true;
    }

    Challenge challenge(Long trackingId, String purpose, Long userId) {
        Challenge c = trackingId == null ? null : challenges.get(trackingId);
        return c != null && c.purpose.equals(purpose) && Objects.equals(c.userId, userId) ? c : null;
    }

    Challenge challengeByToken(String token, String purpose, Long userId) {
        for (Challenge c : challenges.values()) {
            if (c.token.equals(token) && c.purpose.equals(purpose) && Objects.equals(c.userId, userId)) {
                return c;
            }
        }
        return null;
    }

    /** The newest challenge of that purpose for the user that is not used yet. */
    Challenge latestChallenge(String purpose, long userId) {
        Challenge found = null;
        for (Challenge c : challenges.values()) {
            if (c.purpose.equals(purpose) && Objects.equals(c.userId, userId) && !c.used) {
                found = c;
            }
        }
        return found;
    }

    void sendLink(String link, List<String> destinations) {
        for (String d : destinations) {
            lastLinks.put(key(d), link);
        }
        System.out.println("[stand-in backend] link " + link + " sent to " + destinations);
    }

    String lastCode(String destination) {
        return lastCodes.get(key(destination));
    }

    /** "Sends" a sale's ticket by e-mail: kept as the destination's last mail (the sale's folio). */
    void sendTicketMail(String email, String folio) {
        lastMails.put(key(email), folio);
        System.out.println("[stand-in backend] ticket " + folio + " sent to " + email);
    }

    String lastMail(String destination) {
        return lastMails.get(key(destination));
    }

    String lastLink(String destination) {
        return lastLinks.get(key(destination));
    }


    Device touchDevice(User u, String deviceId, String userAgent) {
        String id = Json.blank(deviceId) ? "unknown" : deviceId.trim();
        Device d = devices.values().stream().filter(x -> x.userId == u.id && x.deviceId.equals(id)).findFirst().orElse(null);
        if (d == null) {
            d = new Device();
            d.id = nextId();
            d.userId = u.id;
            d.deviceId = id;
            devices.put(d.id, d);
        }
        d.name = Json.blank(userAgent) ? "Dispositivo " + id : userAgent;
        d.loginDate = now();
        d.active = true;
        return d;
    }

    boolean trusted(User u, String deviceId) {
        return devices.values().stream().anyMatch(d -> d.userId == u.id && d.deviceId.equals(deviceId) && d.trusted && d.active);
    }

    Session openSession(User u, String deviceId, Call call) {
        touchDevice(u, deviceId, call.userAgent);
        Session s = new Session();
        s.id = UUID.randomUUID().toString();
        s.userId = u.id;
        s.deviceId = Json.blank(deviceId) ? "unknown" : deviceId.trim();
        s.ip = call.ip;
        s.userAgent = call.userAgent;
        s.start = now();
        s.lastAccess = s.start;
        rotate(s);
        sessions.put(s.id, s);
        return s;
    }

    /** Gives the session a new refresh token; the previous one stops working. */
    void rotate(Session s) {
        s.refreshToken = randomToken() + randomToken();
        s.refreshExpires = now() + refreshTtlSeconds * 1000;
    }

    Session sessionByRefresh(String refreshToken) {
        if (Json.blank(refreshToken)) {
            return null;
        }
        for (Session s : sessions.values()) {
            if (!s.revoked && refreshToken.trim().equals(s.refreshToken) && s.refreshExpires > now()) {
                return s;
            }
        }
        return null;
    }

    void revokeSessions(long userId, String deviceId) {
        for (Session s : sessions.values()) {
            if (s.userId == userId && (deviceId == null || deviceId.equals(s.deviceId))) {
                s.revoked = true;
            }
        }
    }

    String accessToken(Session s) {
        User u = users.get(s.userId);
        long now = now() / 1000;
        return jwt.sign(Json.map("sub", String.valueOf(u.id), "userId", u.id, "preferred_username", u.userName,
                "email", u.userName, "msisdn", u.msisdn, "nodeId", u.nodeId, "sid", s.id, "typ", "access",
                "iat", now, "exp", now + accessTtlSeconds, "jti", randomToken()));
    }

    /**
     * The short-lived token of the 2-step login; its ttl claim drives the app's code timer, and its msisdn and
     * email claims are the channels the legacy code screens offer.
     */
    String preToken(User u, Challenge c) {
        long now = now() / 1000;
        return jwt.sign(Json.map("sub", String.valueOf(u.id), "userId", u.id, "preferred_username", u.userName,
                "msisdn", u.msisdn == null ? null : String.valueOf(u.msisdn), "email", u.userName,
                "typ", "mfa", "trackingId", c.trackingId, "ttl", codeTtlSeconds, "iat", now,
                "reference", String.join(", ", c.destinations), "notificationChannelId", c.channelId,
                "exp", now + preTokenTtlSeconds, "jti", randomToken()));
    }

    /** Verified claims of a token of the given type ("access" or "mfa"), else null. */
    JsonObject claims(String token, String type) {
        JsonObject c = jwt.verify(token, now());
        return c != null && type.equals(Json.str(c, "typ")) ? c : null;
    }

    /** The live session an access token belongs to, else null. */
    Session sessionOfAccessToken(String token) {
        JsonObject c = claims(token, "access");
        Session s = c == null ? null : sessions.get(Json.str(c, "sid"));
        if (s == null || s.revoked || s.refreshExpires <= now()) {
            return null;
        }
        User u = users.get(s.userId);
        return u != null && u.active ? s : null;
    }

    /** Checks "Authorization: Bearer <access token>" and fills the call's user and session. */
    boolean authenticate(Call call, String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return false;
        }
        Session s = sessionOfAccessToken(authorization.substring(7).trim());
        if (s == null) {
            return false;
        }
        s.lastAccess = now();
        call.session = s;
        call.user = users.get(s.userId);
        return true;
    }


    ResetRequest newReset(User u) {
        for (ResetRequest old : resets.values()) {
            if (old.userId == u.id) {
                old.spent = true;
            }
        }
        ResetRequest r = new ResetRequest();
        r.userId = u.id;
        r.email = u.userName;
        r.token = randomToken();
        r.expiresAt = now() + resetLinkTtlSeconds * 1000;
        resets.put(r.token, r);
        String link = LINK_BASE + "?email=" + URLEncoder.encode(r.email, StandardCharsets.UTF_8)
                + "&token=" + r.token + "&id=" + u.id;
        sendLink(link, destinations(u));
        return r;
    }
}
