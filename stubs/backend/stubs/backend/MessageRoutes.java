// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Messages: the user's notifications (paged, read flags), push device registration,
// advertisements by page (promotion / tutorial / news, open), and support tickets of the
// user with their conversation (the back office answers through StandInBackend).
package stubs.backend;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MessageRoutes {
    static final String RTN = "/prontipagos-pdv-rtn-endpoint-ws/ws/protected/v1/";
    static final String ADV = "/prontipagos-pdv-advertisement-endpoint-ws/ws/v1/";
    static final String SUP = "/prontipagos-pdv-support-endpoint-ws/ws/protected/v1/objects/ticket/";
    static final String FD = "/prontipagos-pdv-freshdesk-endpoint-ws/ws/protected/v1/";
    static final String[] STATUS = {"", "", "Nuevo", "Pendiente", "Resuelto", "Cerrado"};

    private MessageRoutes() {
    }

    static void register(Router r, State s) {
        r.get(RTN + "notification/findUserNotifications", c -> notifications(s, c));
        r.post(RTN + "notification/readNotification", c -> read(s, c));
        r.post(RTN + "devices/register", c -> registerDevice(s, c));
        r.get(ADV + "advertisement/list", c -> advertisements(s, c.query("page")));
        r.get(SUP + "listTickets/ByExternalId", c -> s.tickets.values().stream().filter(t -> t.userId == c.user.id)
                .sorted(Comparator.comparingLong((State.Ticket t) -> t.created).reversed()).map(t -> ticket(t, false)).toList());
        r.get(SUP + "listTickets/id", c -> ticket(myTicket(s, c, c.query("ticketId")), true));
        r.post(SUP + "create/ticket", c -> createTicket(s, c));
        r.get(FD + "listTickets/conversation", c -> myTicket(s, c, c.query("ticketId")).conversation.stream()
                .map(MessageRoutes::reply).toList());
        r.post(FD + "reply/ticket", c -> replyTicket(s, c));
    }

    private static int number(String v, int fallback) {
        try {
            return Json.blank(v) ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** PaginatedNotificationResponseTO, newest first; a page past the end is answered with an error code. */
    private static Object notifications(State s, Call c) {
        int size = Math.max(1, number(c.query("page_size"), 5));
        int page = Math.max(0, number(c.query("page"), 0));
        List<State.Notice> mine = s.notices.values().stream().filter(n -> n.userId == c.user.id)
                .sorted(Comparator.comparingLong((State.Notice n) -> n.created).thenComparingLong(n -> n.id).reversed()).toList();
        int from = page * size;
        if (page > 0 && from >= mine.size()) {
            throw new ApiError(ApiError.NOT_FOUND, "error.notifications.end", "No hay más notificaciones");
        }
        List<Map<String, Object>> rows = mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())).stream()
                .map(n -> Json.map("id", n.id, "payload", Json.map("type", n.type, "notification", n.text), "nodeId", n.nodeId,
                        "userId", n.userId, "read", n.read, "dateRead", n.read ? Json.date(n.readAt) : null, "active", true,
                        "dateCreated", Json.date(n.created), "dateAltered", Json.date(n.read ? n.readAt : n.created),
                        "createUser", 1, "alterUser", 1)).toList();
        return Json.map("totalNotifications", mine.size(), "pageSize", size, "page", page, "notifications", rows);
    }

    private static Object read(State s, Call c) {
        Long id = c.lng("notificationId");
        State.Notice n = id == null ? null : s.notices.get(id);
        if (n == null || n.userId != c.user.id) {
            throw ApiError.notFound("la notificación");
        }
        n.read = !Boolean.FALSE.equals(c.bool("read"));
        n.readAt = n.read ? s.now() : 0;
        return true;
    }

    private static Object registerDevice(State s, Call c) {
        String token = c.required("tokenDevice");
        State.PushDevice d = s.pushDevices.computeIfAbsent(token, k -> new State.PushDevice());
        d.token = token;
        d.userId = c.user.id;
        Long app = c.lng("appId");
        d.appId = app == null ? 3 : app;
        d.registered = s.now();
        return true;
    }

    /** The active advertisements of a page whose date window includes now (CampaignsTO / AdvertisementTO). */
    private static Object advertisements(State s, String page) {
        if (Json.blank(page)) {
            throw ApiError.missing("page");
        }
        String now = Json.date(s.now());
        return Views.catalog(s, "advertisements").stream()
                .filter(a -> page.trim().equalsIgnoreCase(Json.str(a, "page")) && a.get("active").getAsBoolean())
                .filter(a -> Json.str(a, "startDate").compareTo(now) <= 0 && Json.str(a, "endDate").compareTo(now) >= 0)
                .map(a -> {
                    a.add("typeId", named(a.has("link") ? 2 : 1, a.has("link") ? "video" : "imagen"));
                    a.add("pageId", named(1, page.trim()));
                    return a;
                }).toList();
    }

    private static JsonObject named(long id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return Views.audited(o);
    }

    static String iso(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(millis));
    }

    private static State.Ticket myTicket(State s, Call c, String id) {
        State.Ticket t = id == null ? null : s.tickets.get(id.trim());
        if (t == null || t.userId != c.user.id) {
            throw ApiError.notFound("el ticket");
        }
        return t;
    }

    /** TicketResponseTO (with attachmentUrl: TicketDetailResponseTO). */
    private static Map<String, Object> ticket(State.Ticket t, boolean detail) {
        Map<String, Object> m = Json.map("id", t.id, "propertiesRequest", Json.map("subject", t.subject, "content", t.content,
                        "hsTicketPriority", "LOW", "hsPipeline", "0", "hsPipelineStage", String.valueOf(t.status),
                        "hsCreatedate", iso(t.created), "canalContacto", "APP", "departamentoResponsable", "Soporte",
                        "tipoSolicitud", "Aclaración"),
                "createdAt", iso(t.created), "updatedAt", iso(t.updated), "archived", t.status == 5,
                "statusParsed", STATUS[t.status]);
        if (detail) {
            m.put("attachmentUrl", t.attachmentUrl == null ? "" : t.attachmentUrl);
        }
        return m;
    }

    /** TicketConversationTO. */
    private static Map<String, Object> reply(State.Reply r) {
        return Json.map("user_id", r.userId, "body_text", r.body, "created_at", iso(r.created), "agent_name", r.agent,
                "attachments", r.attachmentUrl == null ? List.of() : List.of(Json.map("id", r.created, "attachmentUrl", r.attachmentUrl,
                        "size", 0, "name", r.attachmentUrl.substring(r.attachmentUrl.lastIndexOf('/') + 1),
                        "createdAt", iso(r.created), "updatedAt", iso(r.created))),
                "source", r.agent == null ? 2 : 0);
    }

    /** The URL of the file part of a multipart body, stored like an upload; null if none. */
    private static String attachment(State s, Call c, String part) {
        String data = c.str(part);
        if (Json.blank(data)) {
            return null;
        }
        return DepositRoutes.store(s, c.origin, c.str(part + ".filename"), c.str(part + ".contentType"), "SUPPORT",
                Base64.getDecoder().decode(data)).url;
    }

    private static Object createTicket(State s, Call c) {
        String subject = c.str("subject");
        String description = c.str("description");
        String email = c.str("email");
        if (Json.blank(subject) || Json.blank(description) || Json.blank(email) || !email.contains("@")) {
            throw ApiError.missing("subject, description y email");
        }
        State.Ticket t = new State.Ticket();
        t.id = String.valueOf(s.nextId());
        t.userId = c.user.id;
        t.subject = subject.trim();
        t.content = description.trim();
        t.email = email.trim();
        t.attachmentUrl = attachment(s, c, "attachments[]");
        t.created = s.now();
        t.updated = t.created;
        s.tickets.put(t.id, t);
        return true;
    }

    /** The user's reply to a ticket; the ticket opens again. */
    private static Object replyTicket(State s, Call c) {
        State.Ticket t = myTicket(s, c, c.str("ticketId", "ticket_id", "id"));
        String body = c.str("body", "body_text", "message", "description");
        if (Json.blank(body)) {
            throw ApiError.missing("body");
        }
        State.Reply r = new State.Reply();
        r.userId = c.user.id;
        r.body = body.trim();
        r.attachmentUrl = attachment(s, c, "file");
        r.created = s.now();
        t.conversation.add(r);
        t.status = 2;
        t.updated = r.created;
        return Json.map("success", true, "source", 2);
    }

    /** Back office: an agent's answer, leaving the ticket in the given status (2..5). */
    static void answer(State s, String ticketId, String agent, String text, int status) {
        State.Ticket t = s.tickets.get(ticketId);
        if (t == null || status < 2 || status > 5) {
            throw new IllegalArgumentException("no ticket " + ticketId + " or bad status " + status);
        }
        State.Reply r = new State.Reply();
        r.agent = agent;
        r.body = text;
        r.created = s.now();
        t.conversation.add(r);
        t.status = status;
        t.updated = r.created;
        s.notify(t.userId, "support", "Tu ticket \"" + t.subject + "\" tiene una respuesta.");
    }
}
