package backend;

import com.google.gson.*;

import java.util.*;

import static backend.BackendServer.*;
import static backend.Store.*;

/** The REST services: v2 and legacy auth, Zapier hooks, CMS banks, mortgage tools, short videos, Google's token exchange. */
final class Rest {
    final Store st;

    Rest(Store st) { this.st = st; }

    Res handle(Req r) {
        String p = r.path;
        if (p.startsWith("/auth/")) return auth(r, p.substring(6));
        if (p.startsWith("/api/banks")) return basic(r) ? Res.ok(banks()) : denied();
        if (p.startsWith("/api/public/")) return basic(r) ? videos(r, p.substring(12)) : denied();
        if (p.startsWith("/api/consumersiteauth/")) return legacyAuth(r, p.substring(22));
        if (p.startsWith("/legacy/oauth/v1/")) return legacy(r, p.substring(17));
        if (p.startsWith("/zapier/")) return hook(r, p.substring(8));
        if (p.startsWith("/consumer-tool-api/")) return basic(r) ? tools(r, p.substring(19)) : denied();
        if (p.equals("/oauth2/v4/token")) return googleToken(r);
        return new Res(404, obj("error", true, "message", "Not found: " + r.method + " " + p));
    }

    static boolean basic(Req r) { return Objects.toString(r.header("Authorization"), "").startsWith("Basic "); }

    static Res denied() { return new Res(401, obj("error", true, "message", "Unauthorized", "data", null)); }

    /** A phone number in one form, 62xxxxxxxx, whichever way it was typed. */
    static String phone(String s) {
        if (s == null) return null;
        String d = s.replaceAll("[^0-9]", "");
        if (d.startsWith("0")) d = "62" + d.substring(1);
        else if (d.startsWith("8")) d = "62" + d;
        return d.isEmpty() ? null : d;
    }

    // ---- v2 auth (BaseResponse: status / is_success, message, data) ---------------------------

    static Res base(int code, boolean ok, String message, JsonElement data) {
        return new Res(code, obj("status", ok, "is_success", ok, "message", message, "data", data));
    }

    JsonObject session(User u, boolean isNew) {
        String a = st.token(), f = st.token();
        st.access.put(a, u);
        st.refresh.put(f, u);
        return obj("access_token", a, "refresh_token", f, "is_new_user", isNew, "token_type", "Bearer", "expires_in", 86400);
    }

    User byEmail(String email) {
        return email == null ? null : st.users.stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    User byPhone(String ph) {
        String n = phone(ph);
        return n == null ? null : st.users.stream().filter(u -> n.equals(u.phone)).findFirst().orElse(null);
    }

    /** The OTP request the body names, if it was verified for this phone number (it is then used up). */
    boolean otpOk(JsonObject b, String ph) {
        Otp o = st.otps.get(Objects.toString(str(b, "request_id", "requestId"), ""));
        if (o == null || !o.phone.equals(phone(ph))) return false;
        String code = str(b, "otp", "code");
        if (o.state.equals("SENT") && code != null && code.equals(o.code) && now() <= o.expiry) o.state = "VERIFIED";
        if (!o.state.equals("VERIFIED")) return false;
        o.state = "USED";
        return true;
    }

    JsonObject check(User u) {
        return obj("is_registered", u != null, "is_phone_number_verified", u != null && u.phoneVerified, "user_type", u == null ? "" : "consumer",
                "phone_number", u == null || u.phone == null ? "" : u.phone, "email", u == null || u.email == null ? "" : u.email,
                "has_password", u != null && u.password != null, "connect_with_facebook", u != null && u.facebook != null,
                "connect_with_google", u != null && u.google != null, "connect_with_apple", false);
    }

    JsonObject profile(User u) {
        return obj("uuid", u.uuid, "user_type", 0, "origin_id", u.originId, "name", u.name, "phonenumber", u.phone, "email", u.email,
                "is_phonenumber_verified", u.phoneVerified, "attributes", obj("address", null, "gender", null));
    }

    Res auth(Req r, String op) {
        JsonObject b = r.body;
        User me = st.userByToken(r.bearer());
        String email = blankToNull(str(b, "email")), ph = blankToNull(str(b, "phone_number", "phoneNumber", "phone", "phonenumber"));
        String password = blankToNull(str(b, "password"));
        String token = blankToNull(str(b, "access_token", "accessToken", "token"));
        switch (op) {
            case "profile":
                return me == null ? base(401, false, "Unauthenticated", null) : base(200, true, "OK", profile(me));
            case "refresh-token": {
                String t = r.bearer();
                User u = t == null ? null : st.refresh.containsKey(t) ? st.refresh.remove(t) : st.access.get(t);
                return u == null ? base(401, false, "Token tidak valid", null) : base(200, true, "OK", session(u, false));
            }
            case "check-email":
                return email == null ? base(400, false, "Email wajib diisi", null) : base(200, true, "OK", check(byEmail(email)));
            case "check-phonenumber":
                return phone(ph) == null ? base(400, false, "Nomor telepon wajib diisi", null) : base(200, true, "OK", check(byPhone(ph)));
            case "login": {
                User u = byEmail(email);
                if (u == null || u.password == null || !u.password.equals(password)) return base(401, false, "Email atau kata sandi salah", null);
                return base(200, true, "Login berhasil", session(u, false));
            }
            case "login-by-phonenumber": {
                User u = byPhone(ph);
                if (u == null) return base(404, false, "Nomor telepon belum terdaftar", null);
                if (!otpOk(b, ph)) return base(401, false, "Verifikasi OTP belum berhasil", null);
                u.phoneVerified = true;
                return base(200, true, "Login berhasil", session(u, false));
            }
            case "login-by-facebook": case "login-by-google": {
                boolean fb = op.endsWith("facebook");
                String key = fb ? token : st.google.getOrDefault(token, token);
                User u = key == null ? null : st.users.stream().filter(x -> key.equals(fb ? x.facebook : x.google)).findFirst().orElse(null);
                if (u == null) return base(200, false, "Akun belum terdaftar", null);
                return base(200, true, "Login berhasil", session(u, false));
            }
            case "register": case "register-by-phonenumber": case "register-by-facebook": case "register-by-google": {
                String name = blankToNull(str(b, "name"));
                if (name == null) return base(400, false, "Nama wajib diisi", null);
                if (email != null && byEmail(email) != null) return base(409, false, "Email sudah terdaftar", null);
                if (phone(ph) != null && byPhone(ph) != null) return base(409, false, "Nomor telepon sudah terdaftar", null);
                boolean byPhone = op.endsWith("phonenumber"), social = op.contains("-by-f") || op.contains("-by-g");
                if (op.equals("register") && (email == null || password == null || password.length() < 6))
                    return base(400, false, "Email dan kata sandi (minimal 6 karakter) wajib diisi", null);
                if (byPhone && (phone(ph) == null || !otpOk(b, ph))) return base(401, false, "Verifikasi OTP belum berhasil", null);
                if (social && token == null) return base(400, false, "Token wajib diisi", null);
                User u = new User();
                u.id = 10001 + st.users.size();
                u.uuid = UUID.randomUUID().toString();
                u.originId = "usr-" + u.id;
                u.name = name;
                u.email = email;
                u.phone = phone(ph);
                u.password = password;
                u.phoneVerified = byPhone;
                if (op.endsWith("facebook")) u.facebook = token;
                if (op.endsWith("google")) u.google = st.google.getOrDefault(token, token);
                st.users.add(u);
                System.out.println("registered " + u.uuid + " (" + op + ")");
                return base(200, true, "Registrasi berhasil", session(u, true));
            }
            case "forget-password": {
                User u = byEmail(email);
                if (u == null) return base(404, false, "Email belum terdaftar", null);
                System.out.println("password reset link for " + u.email + ": reset token " + st.token());
                return base(200, true, "Tautan atur ulang kata sandi telah dikirim ke " + u.email, null);
            }
            case "reset-password-by-phonenumber": {
                User u = ph != null ? byPhone(ph) : byEmail(email);
                String confirm = str(b, "password_confirmation", "passwordConfirmation");
                if (u == null) return base(404, false, "Akun tidak ditemukan", null);
                if (password == null || password.length() < 6 || !password.equals(confirm)) return base(400, false, "Kata sandi tidak cocok atau terlalu pendek", null);
                if (!otpOk(b, u.phone)) return base(401, false, "Verifikasi OTP belum berhasil", null);
                u.password = password;
                return base(200, true, "Kata sandi berhasil diubah", session(u, false));
            }
            case "delete-account": {
                if (me == null) return base(401, false, "Unauthenticated", null);
                st.users.remove(me);
                st.access.values().removeIf(x -> x == me);
                st.refresh.values().removeIf(x -> x == me);
                st.boxes.remove(me.uuid);
                st.seen.remove(me.uuid);
                System.out.println("deleted account " + me.uuid + ", reason: " + str(b, "reason"));
                return base(200, true, "Akun berhasil dihapus", new JsonPrimitive(me.uuid));
            }
            default:
                return base(404, false, "Not found", null);
        }
    }

    // ---- legacy auth ---------------------------------------------------------------------------

    Res legacyAuth(Req r, String op) {
        switch (op) {
            case "login/oauth/token": {
                User u = byEmail(r.form.get("username"));
                if (u == null || u.password == null || !u.password.equals(r.form.get("password")) || !"password".equals(r.form.get("grant_type")))
                    return new Res(401, obj("token", null, "legacy_code", 401, "is_success", false, "message", "Email atau kata sandi salah"));
                return Res.ok(obj("token", str(session(u, false), "access_token"), "legacy_code", 200, "is_success", true, "message", "OK"));
            }
            case "oauth/v1/login/facebook": {
                String t = r.form.get("accessToken");
                User u = st.users.stream().filter(x -> t != null && t.equals(x.facebook)).findFirst().orElse(null);
                if (u == null) return new Res(401, obj("token", null, "legacy_code", 404, "is_success", false, "message", "Akun belum terdaftar"));
                return Res.ok(obj("token", str(session(u, false), "access_token"), "legacy_code", 200, "is_success", true, "message", "OK"));
            }
            case "oauth/v1/token/info": {
                String t = r.header("token");
                User u = st.userByToken(t);
                if (u == null) return new Res(401, obj("isValid", false, "payload", null));
                return Res.ok(obj("isValid", true, "payload", obj("accessToken", t, "encryptedMarketAccessToken", b64(u.uuid),
                        "userId", u.id, "userRole", "consumer")));
            }
            default: return new Res(404, obj("is_success", false, "message", "Not found"));
        }
    }

    Res legacy(Req r, String op) {
        if (op.equals("profiles")) {
            User u = st.userByToken(r.query.get("token"));
            if (u == null) return new Res(401, obj("code", 401, "data", null, "message", "Unauthenticated"));
            String[] n = u.name.split(" ", 2);
            return Res.ok(obj("code", 200, "message", "OK", "data", obj("birthdate", null, "email", u.email, "email_alert", "1",
                    "first_name", n[0], "last_name", n.length > 1 ? n[1] : "", "languages", new JsonArray(), "newsletter", "0", "photo", null,
                    "profile_desc", null, "property_alert", "1", "sex", null, "updated_by", null, "user_id", String.valueOf(u.id),
                    "contact", obj("bb_pin", null, "handphone", u.phone, "phone", u.phone, "whatsapp", u.phone))));
        }
        JsonObject b = r.body;
        if (op.startsWith("register/consumer")) {
            String email = blankToNull(str(b, "username")), pw = str(b, "password");
            if (email == null || pw == null || pw.length() < 6 || !pw.equals(str(b, "repeat_password")))
                return new Res(400, obj("code", 400, "message", "Data pendaftaran tidak lengkap"));
            if (byEmail(email) != null) return new Res(409, obj("code", 409, "message", "Email sudah terdaftar"));
            User u = new User();
            u.id = 10001 + st.users.size();
            u.uuid = UUID.randomUUID().toString();
            u.originId = "usr-" + u.id;
            u.name = (Objects.toString(str(b, "first_name"), "") + " " + Objects.toString(str(b, "last_name"), "")).trim();
            u.email = email;
            u.phone = phone(str(b, "contact_no"));
            u.password = pw;
            st.users.add(u);
            return Res.ok(obj("code", 200, "message", "Registrasi berhasil"));
        }
        if (op.equals("password/forgot")) {
            User u = byEmail(str(b, "email"));
            if (u == null) return new Res(404, obj("code", 404, "message", "Email belum terdaftar"));
            System.out.println("password reset link for " + u.email + ": reset token " + st.token());
            return Res.ok(obj("code", 200, "message", "Tautan atur ulang kata sandi telah dikirim"));
        }
        return new Res(404, obj("code", 404, "message", "Not found"));
    }

    // ---- Google's token exchange (GOOGLE_TOKEN_URL) --------------------------------------------

    /** The server auth code Play services gave the app for the account picked, for an access token on that account. */
    Res googleToken(Req r) {
        // Google's real token endpoint answers invalid_grant for an authorization code it did not
        // issue and rejects requests without valid client credentials. This stub checks neither.
        // It accepts any non-blank code when grant_type is authorization_code and ignores any
        // client_id or client_secret. It returns a fresh random token and records the
        // token-to-code mapping in st.google. The Google login and register branches of auth then
        // resolve the token back to that code.
        String code = blankToNull(r.form.get("code"));
        if (code == null || !"authorization_code".equals(r.form.get("grant_type"))) return new Res(400, obj("error", "invalid_grant"));
        String t = st.token();
        st.google.put(t, code);
        return Res.ok(obj("access_token", t, "token_type", "Bearer", "expires_in", 3599));
    }

    // ---- Zapier, CMS, consumer tools, public ---------------------------------------------------

    Res hook(Req r, String path) {
        String name = path.replace("/", "");
        if (!List.of("bntbcas", "bnt3392", "bc74y0d", "bc74wom").contains(name)) return new Res(404, obj("status", "error"));
        JsonObject rec = r.body.deepCopy();
        String id = UUID.randomUUID().toString();
        rec.addProperty("hook", name);
        rec.addProperty("id", id);
        st.hooks.add(rec);
        System.out.println("zapier hook " + name + " lead " + str(r.body, "name") + " " + str(r.body, "phoneNumber"));
        return Res.ok(obj("attempt", UUID.randomUUID().toString(), "id", id, "request_id", UUID.randomUUID().toString(), "status", "success"));
    }

    JsonObject banks() {
        JsonArray out = new JsonArray();
        List<JsonObject> bs = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("banks")) bs.add(e.getAsJsonObject());
        bs.sort(Comparator.comparing(b -> !bool(b, "isPartnership")));
        for (JsonObject b : bs) {
            int id = b.get("id").getAsInt();
            String logo = Store.MEDIA + "/bank/200x100-fit/" + str(b, "slug") + ".png";
            out.add(obj("id", id, "attributes", obj("bankName", str(b, "name"), "slug", str(b, "slug"), "isPartnership", bool(b, "isPartnership"),
                    "isSyariah", bool(b, "isSyariah"), "imageLogo", obj("data", obj("id", 100 + id, "attributes",
                            obj("name", str(b, "slug") + ".png", "alternativeText", str(b, "name"), "caption", str(b, "name"), "url", logo))))));
        }
        return obj("data", out, "error", false, "meta", obj("pagination", obj("page", 1, "pageSize", 25, "pageCount", 1, "total", out.size())));
    }

    Res tools(Req r, String op) {
        String[] seg = op.split("/");
        if (seg.length == 3 && seg[0].equals("rate")) return Res.ok(Mortgage.rates(st.seed, seg[1], seg[2]));
        return switch (op) {
            case "calculation/konvensional" -> Res.ok(Mortgage.conventional(r.body));
            case "calculation/syariah" -> Res.ok(Mortgage.sharia(r.body));
            case "calculation/berjenjang" -> Res.ok(Mortgage.tiered(r.body));
            default -> new Res(404, obj("error", true, "message", "Not found"));
        };
    }

    Res videos(Req r, String op) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("videos")) all.add(e.getAsJsonObject());
        if (op.equals("short-video/cities")) {
            LinkedHashSet<String> cities = new LinkedHashSet<>();
            all.forEach(v -> cities.add(str(v, "city")));
            return Res.ok(obj("response", arr(new ArrayList<>(cities).subList(0, Math.min(cities.size(), (int) num(r.body, "size", 99))))));
        }
        if (!op.equals("short-video")) return new Res(404, obj("response", null));
        String city = blankToNull(str(r.body, "city"));
        List<JsonObject> hits = all.stream().filter(v -> city == null || city.equalsIgnoreCase(str(v, "city"))).toList();
        JsonObject pr = obj("page", (int) num(r.body, "page", 1), "pageSize", (int) num(r.body, "pageSize", 5));
        JsonArray data = new JsonArray();
        for (JsonObject v : page(hits, pr, 5))
            data.add(obj("id", v.get("id").getAsInt(), "originId", str(v, "originId"), "city", str(v, "city"), "caption", str(v, "caption"),
                    "thubmnailImageUrl", str(v, "thumb"), "videoUrl", str(v, "video")));
        JsonObject pg = pagination(hits.size(), pr, 5);
        return Res.ok(obj("response", obj("data", data, "pagination", obj("page", pg.get("page"), "pageCount", pg.get("pageCount"), "totalCount", hits.size()))));
    }
}
