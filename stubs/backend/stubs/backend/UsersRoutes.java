// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Users of the caller's commerce (protected): list, active roles, create (invitation link by
// e-mail), update, and set another user's password.
package stubs.backend;

final class UsersRoutes {
    static final String ROOT = SecurityRoutes.USER + "user/";

    private UsersRoutes() {
    }

    static void register(Router r, State s) {
        r.get(ROOT + "list", c -> list(s, c));
        r.get(ROOT + "roles/active", c -> s.roles.values().stream().filter(x -> x.active).map(Views::role).toList());
        r.post(ROOT + "create", c -> create(s, c));
        r.post(ROOT + "update", c -> update(s, c));
        r.post(ROOT + "resetPassword", c -> resetPassword(s, c));
    }

    private static Object list(State s, Call c) {
        boolean withInactive = "true".equalsIgnoreCase(c.query("withInactive"));
        return s.users.values().stream().filter(u -> u.nodeId == c.user.nodeId && (withInactive || u.active))
                .map(u -> Views.user(s, u)).toList();
    }

    private static State.Role activeRole(State s, Long roleId) {
        State.Role role = roleId == null ? null : s.roles.get(roleId);
        if (role == null || !role.active) {
            throw ApiError.notFound("el perfil");
        }
        return role;
    }

    private static void refuseTaken(boolean taken) {
        if (taken) {
            throw new ApiError(ApiError.ALREADY_REGISTERED, "error.already.registered", "El correo o teléfono ya está registrado");
        }
    }

    private static Object create(State s, Call c) {
        String email = SecurityRoutes.normalizeReference(c.required("userName"));
        Long msisdn = c.lng("msisdn");
        if (!email.contains("@") || msisdn == null) {
            throw ApiError.missing("userName (correo) y msisdn");
        }
        State.Role role = activeRole(s, c.lng("roleId"));
        refuseTaken(s.emailTaken(email, null) || s.phoneTaken(msisdn, null));
        // The new user has no password yet: the invitation is a password-reset link.
        s.newReset(s.newUser(c.user.nodeId, email, msisdn, null, role.id));
        return true;
    }

    private static State.User userOfMyNode(State s, Call c, Long id) {
        State.User u = id == null ? null : s.users.get(id);
        if (u == null || u.nodeId != c.user.nodeId) {
            throw ApiError.notFound("el usuario");
        }
        return u;
    }

    private static Object update(State s, Call c) {
        State.User u = userOfMyNode(s, c, c.lng("id"));
        String email = c.str("email");
        Long phone = c.lng("cellphone");
        Long profile = c.lng("profile");
        if (!Json.blank(email)) {
            email = email.trim().toLowerCase(java.util.Locale.ROOT);
            refuseTaken(s.emailTaken(email, u.id));
        }
        refuseTaken(s.phoneTaken(phone, u.id));
        State.Role role = profile == null ? null : activeRole(s, profile);
        if (!Json.blank(email)) {
            u.userName = email;
        }
        if (phone != null) {
            u.msisdn = phone;
        }
        if (role != null) {
            u.roleId = role.id;
        }
        Boolean ussd = c.bool("ussdEnabled");
        if (ussd != null) {
            u.ussdEnabled = ussd;
        }
        Boolean active = c.bool("active");
        if (active != null) {
            u.active = active;
            if (!active) {
                s.revokeSessions(u.id, null);
            }
        }
        return true;
    }

    private static Object resetPassword(State s, Call c) {
        String value = c.required("value");
        userOfMyNode(s, c, c.lng("userId")).password = value;
        return true;
    }
}
