/*
 * Answers GraphQL requests from the request's query, variables and operationName. It tokenises the
 * query, picks the named operation (or the first), binds each $variable, resolves every root field
 * against the shared Store and keeps only the selected fields of each result. Nothing is checked
 * against a schema, so a field the result lacks comes back as null inside a selection; a GraphQL
 * server with a schema would reject such a query. Only an unknown root field fails here.
 */
package backend;

import com.google.gson.*;

import backend.Store.Listing;
import backend.Store.Loc;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.*;
import static backend.Store.*;

/**
 * The GraphQL endpoint. It reads the operation's document, resolves each root field against the
 * model, and answers only the fields the document selects (with __typename wherever asked).
 * Errors come back as HTTP 200 with errors[0].message and, where the app reads it, a numeric
 * extensions.code.
 */
final class Graph {
    final Store st;

    Graph(Store st) { this.st = st; }

    static final class GqlError extends RuntimeException {
        final Integer code;

        GqlError(String message, Integer code) { super(message); this.code = code; }
    }

    /** One field of a selection set. */
    static final class Sel {
        String name, alias;
        Map<String, JsonElement> args = new LinkedHashMap<>();
        List<Sel> children;

        String key() { return alias != null ? alias : name; }
    }

    // ---- the document parser -------------------------------------------------------------------

    static final class Parser {
        final List<String> t = new ArrayList<>();
        int i;
        final Map<String, List<Sel>> fragments = new HashMap<>();

        Parser(String src) {
            for (int p = 0; p < src.length(); ) {
                char c = src.charAt(p);
                if (Character.isWhitespace(c) || c == ',') p++;
                else if (c == '#') while (p < src.length() && src.charAt(p) != '\n') p++;
                else if (c == '"') {
                    int q = p + 1;
                    while (q < src.length() && src.charAt(q) != '"') q += src.charAt(q) == '\\' ? 2 : 1;
                    t.add(src.substring(p, q + 1));
                    p = q + 1;
                } else if (src.startsWith("...", p)) { t.add("..."); p += 3; }
                else if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
                    int q = p;
                    while (q < src.length() && (Character.isLetterOrDigit(src.charAt(q)) || "_.-".indexOf(src.charAt(q)) >= 0)) q++;
                    t.add(src.substring(p, q));
                    p = q;
                } else { t.add(String.valueOf(c)); p++; }
            }
        }

        String peek() { return i < t.size() ? t.get(i) : ""; }

        String next() { return t.get(i++); }

        void expect(String s) { if (!next().equals(s)) throw new GqlError("Syntax error near '" + t.get(i - 1) + "'", null); }

        /** The root selection set of the named operation (or the only one). */
        List<Sel> operation(String opName) {
            List<Sel> chosen = null, first = null;
            while (i < t.size()) {
                String w = peek();
                if (w.equals("{")) { List<Sel> s = selections(); if (first == null) first = s; continue; }
                next();
                if (w.equals("fragment")) {
                    String name = next();
                    expect("on"); next();
                    // The type condition after on is read and thrown away. The fragment's fields
                    // are later applied to every object it is spread into, whatever that object's
                    // type.
                    fragments.put(name, selections());
                } else {
                    String name = peek().equals("(") || peek().equals("{") ? null : next();
                    // Variable definitions are skipped whole, so a default such as ($size: Int =
                    // 10) is never used. A variable missing from the request binds to null in
                    // bind, where a GraphQL server would supply the default.
                    if (peek().equals("(")) skipBalanced("(", ")");
                    while (peek().equals("@")) { next(); next(); if (peek().equals("(")) skipBalanced("(", ")"); }
                    List<Sel> s = selections();
                    if (first == null) first = s;
                    if (opName != null && opName.equals(name)) chosen = s;
                }
            }
            return chosen != null ? chosen : first;
        }

        void skipBalanced(String open, String close) {
            int depth = 0;
            do {
                String w = next();
                if (w.equals(open)) depth++;
                else if (w.equals(close)) depth--;
            } while (depth > 0);
        }

        List<Sel> selections() {
            expect("{");
            List<Sel> out = new ArrayList<>();
            while (!peek().equals("}")) {
                if (peek().equals("...")) {
                    next();
                    // The inline fragment's type condition is discarded, and its fields are merged
                    // into every object regardless of type. GraphQL applies them only to objects
                    // of the named type.
                    if (peek().equals("on")) { next(); next(); out.add(spread(selections())); }
                    else out.add(spread(fragmentRef(next())));
                    continue;
                }
                Sel s = new Sel();
                s.name = next();
                if (peek().equals(":")) { next(); s.alias = s.name; s.name = next(); }
                if (peek().equals("(")) {
                    next();
                    while (!peek().equals(")")) { String k = next(); expect(":"); s.args.put(k, value()); }
                    next();
                }
                // Directives are read and dropped. A field marked @skip(if: true) or @include(if:
                // false) is still returned, whereas GraphQL leaves it out.
                while (peek().equals("@")) { next(); next(); if (peek().equals("(")) skipBalanced("(", ")"); }
                if (peek().equals("{")) s.children = selections();
                out.add(s);
            }
            next();
            return out;
        }

        /** A fragment's fields, resolved when the answer is built (fragments may follow the operation). */
        List<Sel> fragmentRef(String name) {
            Sel ref = new Sel();
            ref.name = "...";
            ref.alias = name;
            return List.of(ref);
        }

        static Sel spread(List<Sel> fields) {
            Sel s = new Sel();
            s.name = "...";
            s.children = fields;
            return s;
        }

        /** An argument value: a $variable (kept as {"$var": name}) or a literal. */
        JsonElement value() {
            String w = next();
            switch (w) {
                case "$": return obj("$var", next());
                case "{": {
                    JsonObject o = new JsonObject();
                    while (!peek().equals("}")) { String k = next(); expect(":"); o.add(k, value()); }
                    next();
                    return o;
                }
                case "[": {
                    JsonArray a = new JsonArray();
                    while (!peek().equals("]")) a.add(value());
                    next();
                    return a;
                }
                case "true": case "false": return new JsonPrimitive(Boolean.parseBoolean(w));
                case "null": return JsonNull.INSTANCE;
                default:
                    if (w.startsWith("\"")) return JsonParser.parseString(w);
                    if (w.matches("-?[0-9.eE+-]+")) return JsonParser.parseString(w);
                    return new JsonPrimitive(w);
            }
        }
    }

    static JsonElement bind(JsonElement v, JsonObject vars) {
        if (v.isJsonObject() && v.getAsJsonObject().has("$var")) {
            JsonElement x = vars.get(v.getAsJsonObject().get("$var").getAsString());
            return x == null ? JsonNull.INSTANCE : x;
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            v.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), bind(e.getValue(), vars)));
            return o;
        }
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            v.getAsJsonArray().forEach(x -> a.add(bind(x, vars)));
            return a;
        }
        return v;
    }

    /** Keeps only what the selection asks for, adding __typename. */
    static JsonElement project(JsonElement v, List<Sel> sels, String type, Map<String, List<Sel>> frags) {
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) a.add(project(x, sels, type, frags));
            return a;
        }
        if (!v.isJsonObject()) return v;
        JsonObject in = v.getAsJsonObject(), out = new JsonObject();
        fill(in, out, sels, type, frags);
        return out;
    }

    static void fill(JsonObject in, JsonObject out, List<Sel> sels, String type, Map<String, List<Sel>> frags) {
        for (Sel s : sels) {
            if (s.name.equals("...")) {
                fill(in, out, s.children != null ? s.children : frags.getOrDefault(s.alias, List.of()), type, frags);
            } else if (s.name.equals("__typename")) {
                out.addProperty(s.key(), in.has("__typename") ? in.get("__typename").getAsString() : type);
            } else if (s.children != null) {
                JsonElement prev = out.get(s.key()), next = project(in.get(s.name), s.children, cap(s.name), frags);
                out.add(s.key(), prev != null && prev.isJsonObject() && next.isJsonObject() ? merge(prev.getAsJsonObject(), next.getAsJsonObject()) : next);
            } else {
                JsonElement x = in.get(s.name);
                out.add(s.key(), x == null ? JsonNull.INSTANCE : x);
            }
        }
    }

    static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    static String cap(String s) { return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1); }

    // ---- the endpoint --------------------------------------------------------------------------

    Res handle(Req r) {
        String query = str(r.body, "query");
        JsonObject vars = o(r.body, "variables");
        if (vars == null) vars = new JsonObject();
        if (query == null) return Res.ok(errors("Must provide query string.", null));
        Parser p = new Parser(query);
        List<Sel> root;
        try { root = p.operation(str(r.body, "operationName")); }
        catch (RuntimeException e) { return Res.ok(errors("Syntax error: " + e.getMessage(), null)); }
        User user = st.userByToken(r.bearer());
        JsonObject data = new JsonObject();
        for (Sel s : root) {
            if (s.name.equals("__typename")) { data.addProperty(s.key(), "Query"); continue; }
            JsonObject args = new JsonObject();
            for (Map.Entry<String, JsonElement> a : s.args.entrySet()) args.add(a.getKey(), bind(a.getValue(), vars));
            try {
                JsonElement v = resolve(s.name, args, user);
                data.add(s.key(), s.children == null ? v : project(v, s.children, cap(s.name), p.fragments));
            } catch (GqlError e) {
                // The first failing root field ends the whole answer with data null, and any root
                // fields already resolved are dropped. GraphQL would instead return those fields'
                // data beside the error, with only the failed field set to null.
                return Res.ok(errors(e.getMessage(), e.code));
            }
        }
        return Res.ok(obj("data", data));
    }

    static JsonObject errors(String message, Integer code) {
        JsonObject e = obj("message", message);
        if (code != null) e.add("extensions", obj("code", code));
        JsonArray a = new JsonArray();
        a.add(e);
        return obj("data", null, "errors", a);
    }

    /** The request argument (named "request", else the only one). */
    static JsonObject req(JsonObject args) {
        JsonObject q = o(args, "request");
        if (q != null) return q;
        for (Map.Entry<String, JsonElement> e : args.entrySet()) if (e.getValue().isJsonObject()) return e.getValue().getAsJsonObject();
        return new JsonObject();
    }

    JsonElement resolve(String field, JsonObject args, User user) {
        JsonObject q = req(args);
        String owner = user != null ? user.uuid : "guest";
        switch (field) {
            case "GetProperty": {
                String id = null;
                for (Map.Entry<String, JsonElement> e : args.entrySet()) if (e.getValue().isJsonPrimitive()) id = e.getValue().getAsString();
                Listing l = id == null ? null : st.byUuid.get(id);
                if (l == null) throw new GqlError("Property not found", 404);
                return obj("property", st.listingJson(l, owner, true));
            }
            case "GetPropertyByOriginID": {
                Listing l = st.byOrigin.get(Objects.toString(str(q, "id"), ""));
                if (l == null) throw new GqlError("Property not found", 404);
                return obj("property", st.listingJson(l, owner, true));
            }
            case "FindPropertiesByFilters": {
                List<Listing> all = st.search(q);
                JsonObject pr = o(q, "paginationRequest");
                String unique = blankToNull(str(q, "uniqueId"));
                return obj("properties", cards(page(all, pr, 20), owner), "paginationResponse", pagination(all.size(), pr, 20),
                        "parsedRequest", obj("filterEncoded", encodeFilter(q), "uniqueId", unique != null ? unique : st.token()));
            }
            case "GetPropertyCount": {
                JsonObject c = q.deepCopy();
                if (list(c, "propertyTypes").isEmpty() && c.has("propertyType")) c.add("propertyTypes", arr(List.of(c.get("propertyType"))));
                if (list(c, "priceTypes").isEmpty() && c.has("priceType")) c.add("priceTypes", arr(List.of(c.get("priceType"))));
                int n = st.search(c).size();
                return obj("count", obj("name", "count", "label", "Properti", "value", String.valueOf(n),
                        "formattedValue", String.format(Locale.GERMANY, "%,d", n)));
            }
            case "ProjectSearch": return obj("properties", cards(projectSearch(q), owner));
            case "GetRecommendation": return obj("properties", cards(recommend(q, (int) num(q, "size", 10)), owner));
            case "GetSimilarProperties": {
                List<Listing> all = recommend(q, Integer.MAX_VALUE);
                return obj("properties", cards(page(all, o(q, "paginationRequest"), 10), owner));
            }
            case "FindRecommendation": return findRecommendation(q, owner);
            case "GetFavoriteProperties": {
                List<Listing> ls = st.box(owner).favorites.stream().map(st.byOrigin::get).filter(Objects::nonNull).collect(Collectors.toList());
                Collections.reverse(ls);
                return obj("properties", cards(ls, owner));
            }
            case "saveFavorite": case "deleteFavorite": {
                String id = Objects.toString(str(q, "originId"), "");
                if (!st.byOrigin.containsKey(id)) return obj("statusCode", 404, "statusMessage", "Properti tidak ditemukan", "isSuccess", false);
                boolean save = field.equals("saveFavorite");
                boolean changed = save ? st.box(owner).favorites.add(id) : st.box(owner).favorites.remove(id);
                return obj("statusCode", 200, "statusMessage", save ? (changed ? "Properti disimpan ke favorit" : "Properti sudah ada di favorit")
                        : (changed ? "Properti dihapus dari favorit" : "Properti tidak ada di favorit"), "isSuccess", true);
            }
            case "GetShortLists": return shortlists(q, owner);
            case "saveShortlist": {
                JsonArray props = q.has("properties") && q.get("properties").isJsonArray() ? q.getAsJsonArray("properties") : new JsonArray();
                for (JsonElement e : props) {
                    JsonObject p = e.getAsJsonObject();
                    String id = str(p, "propertyUuid");
                    if (id == null || !st.byUuid.containsKey(id)) return obj("isSuccess", false);
                }
                for (JsonElement e : props) {
                    JsonObject p = e.getAsJsonObject();
                    st.box(owner).shortlist.put(str(p, "propertyUuid"), obj("notes", str(p, "notes"), "isRead", bool(p, "isRead"),
                            "createdTime", p.has("createdTime") && !p.get("createdTime").isJsonNull() ? p.get("createdTime").getAsInt() : now()));
                }
                return obj("isSuccess", true);
            }
            case "deleteShortlist": {
                boolean any = false;
                for (String id : list(q, "propertyUuids")) any |= st.box(owner).shortlist.remove(id) != null;
                return obj("isSuccess", any);
            }
            case "saveSearch": {
                JsonArray ss = q.has("searches") && q.get("searches").isJsonArray() ? q.getAsJsonArray("searches") : new JsonArray();
                for (JsonElement e : ss) if (decodeFilter(str(e.getAsJsonObject(), "filtersEncoded")) == null) return obj("isSuccess", false);
                for (JsonElement e : ss) {
                    JsonObject s = e.getAsJsonObject();
                    JsonObject f = decodeFilter(str(s, "filtersEncoded"));
                    st.box(owner).saved.values().removeIf(x -> f.equals(decodeFilter(str(x, "filterEncoded"))));
                    String id = UUID.randomUUID().toString();
                    st.box(owner).saved.put(id, obj("uuid", id, "title", str(s, "title"), "filterEncoded", str(s, "filtersEncoded"),
                            "isRead", bool(s, "isRead"), "lastVisit", (int) num(s, "lastVisit", now()), "createdTime", (int) num(s, "createdTime", now())));
                }
                return obj("isSuccess", !ss.isEmpty());
            }
            case "deleteSavedSearch": return obj("isSuccess", st.box(owner).saved.remove(Objects.toString(str(q, "uuid"), "")) != null);
            case "GetSavedSearch": return savedSearches(q, user, owner);
            case "GetSavedSearchByFiltersEncoded": {
                List<JsonObject> wanted = list(q, "filterEncoded").stream().map(Store::decodeFilter).filter(Objects::nonNull).toList();
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : st.box(owner).saved.values())
                    if (wanted.contains(decodeFilter(str(s, "filterEncoded")))) out.add(savedJson(s, user, false));
                return obj("savedSearches", arr(out));
            }
            case "seenListing": {
                String unique = blankToNull(str(q, "uniqueId"));
                if (unique == null) return obj("status", false);
                for (String id : list(q, "originIds")) if (st.byOrigin.containsKey(id)) addSeen(unique, id, Objects.toString(str(q, "type"), "VISITED"), str(q, "savedSearchId"));
                return obj("status", true);
            }
            case "GetSeenListings": {
                String type = Objects.toString(str(q, "type"), "ALL"), saved = blankToNull(str(q, "savedSearchId"));
                Map<String, JsonObject> latest = new LinkedHashMap<>();
                for (JsonObject s : st.seen.getOrDefault(Objects.toString(str(q, "uniqueId"), ""), List.of()))
                    if ((type.equals("ALL") || type.equals(str(s, "type"))) && (saved == null || saved.equals(str(s, "savedSearchId"))))
                        latest.put(str(s, "originId"), s);
                List<JsonObject> entries = new ArrayList<>(latest.values());
                String sort = Objects.toString(str(q, "sortBy"), "LATEST");
                entries.sort(Comparator.comparingInt(s -> s.get("time").getAsInt()));
                if (!sort.equals("OLDEST")) Collections.reverse(entries);
                List<Listing> ls = entries.stream().map(s -> st.byOrigin.get(str(s, "originId"))).collect(Collectors.toList());
                if (sort.endsWith("PRICE")) st.sort(ls, sort);
                JsonObject pr = o(q, "paginationRequest");
                return obj("properties", cards(page(ls, pr, 20), owner), "paginationResponse", pagination(ls.size(), pr, 20));
            }
            case "GetAllActivity": return activity(q);
            case "GetSearchSuggestionByQuery": return obj("suggestionResult", arr(Suggest.byQuery(st, q)));
            case "GetSearchSuggestionLocationByURL": return obj("suggestionResult", arr(Suggest.byUrl(st, q)));
            case "GetSearchSuggestionByNearest": return obj("suggestionsNearest", arr(Suggest.nearest(st, q)));
            case "GetVersion": return st.seed.getAsJsonObject("version");
            case "OtpTypeAvailability": return st.seed.getAsJsonObject("otp");
            case "requestOtp": return requestOtp(q);
            case "verifyOtp": return verifyOtp(q);
            case "enquire": return enquire(q, user);
            case "bulkEnquire": {
                List<String> ids = new ArrayList<>(list(q, "propertyUuids"));
                for (String o : list(q, "originIds")) if (st.byOrigin.containsKey(o)) ids.add(st.byOrigin.get(o).uuid);
                if (ids.isEmpty() || blankToNull(str(q, "phoneNumber")) == null) return obj("isSucceeded", false);
                for (String id : new LinkedHashSet<>(ids)) {
                    JsonObject one = q.deepCopy();
                    one.addProperty("propertyUuid", id);
                    one.remove("originIds");
                    if (!bool(enquire(one, user), "isSucceeded")) return obj("isSucceeded", false);
                }
                return obj("isSucceeded", true);
            }
            case "mortgageEnquire": {
                if (blankToNull(str(q, "name")) == null || blankToNull(str(q, "phoneNumber")) == null) return obj("isSucceeded", false);
                JsonObject lead = q.deepCopy();
                lead.addProperty("time", now());
                st.mortgageLeads.add(lead);
                System.out.println("mortgage enquiry from " + str(q, "name") + " " + str(q, "phoneNumber"));
                return obj("isSucceeded", true);
            }
            case "CheckMortgageByPhonenumber": {
                String phone = Rest.phone(str(q, "phoneNumber"));
                return obj("isExist", st.mortgageLeads.stream().anyMatch(m -> Objects.equals(Rest.phone(str(m, "phoneNumber")), phone)));
            }
            default: throw new GqlError("Cannot query field \"" + field + "\" on type \"Query\".", null);
        }
    }

    JsonArray cards(List<Listing> ls, String owner) {
        JsonArray a = new JsonArray();
        for (Listing l : ls) a.add(st.listingJson(l, owner, true));
        return a;
    }

    void addSeen(String unique, String originId, String type, String savedSearchId) {
        st.seen.computeIfAbsent(unique, k -> new ArrayList<>())
                .add(obj("originId", originId, "type", type, "savedSearchId", savedSearchId, "time", now()));
    }

    /** Primary projects (card PDP) or their units (card UDP) that match the request. */
    List<Listing> projectSearch(JsonObject q) {
        JsonObject f = q.deepCopy();
        f.remove("subChannel");
        boolean units = "UDP".equals(str(q, "cardTypes"));
        List<Listing> out = st.byUuid.values().stream().filter(l -> units ? l.parent != null : l.project()).filter(st.filter(f)).collect(Collectors.toList());
        st.sort(out, "PAID".equals(str(q, "sort")) || "PAIDv2".equals(str(q, "sort")) ? "DEFAULT" : "NEWEST");
        int size = (int) num(q, "size", 10);
        return out.subList(0, Math.min(size, out.size()));
    }

    /**
     * Listings like the request's (same type, price type and city, in the price range), nearest
     * first: same district, then the closest price. With too few in the city, the province and
     * then anywhere fill up the list.
     */
    List<Listing> recommend(JsonObject q, int size) {
        Set<String> excluded = new HashSet<>(list(q, "excludedOriginIds"));
        String type = str(q, "propertyType"), district = blankToNull(str(q, "districtUuid")), city = blankToNull(str(q, "cityUuid"));
        Integer priceType = str(q, "priceType") == null ? null : priceTypeOf(str(q, "priceType"));
        JsonObject range = o(q, "priceRange");
        double from = num(range, "from", 0), to = num(range, "to", 0), mid = to > 0 ? (from + to) / 2 : from;
        boolean units = bool(q, "isSubunit");
        String rent = str(q, "rentTypes"), building = blankToNull(str(q, "buildingName"));
        List<Listing> pool = st.byUuid.values().stream().filter(l -> !excluded.contains(l.originId) && (units ? l.parent != null : l.parent == null)
                && (type == null || type.equals(String.valueOf(l.type))) && (priceType == null || priceType == l.priceType)
                && (rent == null || l.priceType == 0 || rent.equals(RENT_TYPES.get(l.rentType)))
                && (building == null || l.title.toLowerCase().contains(building.toLowerCase()))).collect(Collectors.toList());
        Loc c = city != null ? st.locs.get(city) : district != null && st.locs.get(district) != null ? st.locs.get(district).at(2) : null;
        Comparator<Listing> order = Comparator.comparingInt((Listing l) -> district != null && l.loc.within(district) ? 0 : 1)
                .thenComparingDouble(l -> Math.abs(l.price()[0] - mid));
        List<Listing> out = new ArrayList<>();
        List<Predicate<Listing>> rings = List.of(
                l -> c != null && l.loc.within(c.uuid) && inRange(l.price(), from, to),
                l -> c != null && l.loc.within(c.at(1).uuid),
                l -> true);
        for (Predicate<Listing> ring : rings) {
            pool.stream().filter(l -> !out.contains(l)).filter(ring).sorted(order).forEach(out::add);
            if (out.size() >= Math.min(size, 6)) break;
        }
        return out.subList(0, Math.min(size, out.size()));
    }

    /** For a user: listings in the cities they looked at (or the request's), their types first. */
    JsonObject findRecommendation(JsonObject q, String owner) {
        String user = blankToNull(str(q, "userUuid"));
        List<JsonObject> acts = user == null ? List.of() : st.seen.getOrDefault(user, List.of());
        Set<String> cities = new LinkedHashSet<>(list(q, "cityUuids")), types = new HashSet<>();
        for (JsonObject a : acts) {
            Listing l = st.byOrigin.get(str(a, "originId"));
            if (list(q, "cityUuids").isEmpty()) cities.add(l.loc.at(2).uuid);
            types.add(String.valueOf(l.type));
        }
        Set<String> seenIds = acts.stream().map(a -> str(a, "originId")).collect(Collectors.toSet());
        List<String> included = list(q, "includedOriginIds"), priceTypes = list(q, "priceTypes"), rentTypes = list(q, "rentTypes");
        List<Listing> base = st.byUuid.values().stream().filter(l -> l.parent == null && (cities.isEmpty() || cities.stream().anyMatch(l.loc::within)))
                .filter(l -> included.contains(l.originId) || !seenIds.contains(l.originId)).collect(Collectors.toList());
        List<Listing> pool = base.stream().filter(l -> priceTypes.isEmpty() || priceTypes.stream().anyMatch(t -> priceTypeOf(t) == l.priceType))
                .filter(l -> l.priceType == 0 || rentTypes.isEmpty() || rentTypes.contains(RENT_TYPES.get(l.rentType))).collect(Collectors.toList());
        String sort = Objects.toString(str(q, "sort"), "RECOMMENDATION");
        st.sort(pool, sort.equals("RECOMMENDATION") ? "NEWEST" : sort);
        if (sort.equals("RECOMMENDATION")) pool.sort(Comparator.comparingInt(l -> types.contains(String.valueOf(l.type)) ? 0 : 1));
        pool.sort(Comparator.comparingInt(l -> included.contains(l.originId) ? 0 : 1));
        int from = 0, size = (int) num(q, "size", 10);
        try { from = Integer.parseInt(Objects.toString(str(q, "searchAfter"), "0")); } catch (NumberFormatException ignored) { }
        from = Math.min(Math.max(0, from), pool.size());
        int to = Math.min(pool.size(), from + size);
        long sell = base.stream().filter(l -> l.priceType == 0).count();
        return obj("properties", cards(pool.subList(from, to), owner), "searchAfter", to < pool.size() ? String.valueOf(to) : null,
                "count", obj("total", base.size(), "sell", sell, "rent", base.size() - sell));
    }

    JsonObject shortlists(JsonObject q, String owner) {
        List<Map.Entry<String, JsonObject>> es = new ArrayList<>(st.box(owner).shortlist.entrySet());
        String sort = Objects.toString(str(q, "sort"), "RECENT_ADDED");
        if (sort.equals("RECENT_ADDED")) es.sort(Comparator.comparingInt((Map.Entry<String, JsonObject> e) -> e.getValue().get("createdTime").getAsInt()).reversed());
        else {
            List<Listing> ls = es.stream().map(e -> st.byUuid.get(e.getKey())).collect(Collectors.toList());
            st.sort(ls, sort);
            es.sort(Comparator.comparingInt(e -> ls.indexOf(st.byUuid.get(e.getKey()))));
        }
        JsonObject pr = o(q, "paginationRequest");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : page(es, pr, 20)) {
            JsonObject s = e.getValue().deepCopy();
            s.addProperty("propertyUuid", e.getKey());
            s.add("property", st.listingJson(st.byUuid.get(e.getKey()), owner, true));
            out.add(s);
        }
        return obj("shortlist", out, "paginationResponse", pagination(es.size(), pr, 20));
    }

    JsonObject savedJson(JsonObject s, User user, boolean derived) {
        JsonObject j = s.deepCopy();
        int t = s.get("createdTime").getAsInt();
        j.addProperty("portalId", 1);
        j.addProperty("userUuid", user != null ? user.uuid : null);
        j.addProperty("userOriginId", user != null ? user.originId : null);
        j.add("time", obj("created", t, "posted", t, "published", t, "updated", s.get("lastVisit").getAsInt()));
        if (derived) {
            JsonObject f = decodeFilter(str(s, "filterEncoded"));
            List<Listing> hits = st.search(f);
            List<String> images = hits.stream().limit(3).map(l -> MEDIA + "/listing/640x480-fit/" + l.originId + "-1.jpg").toList();
            j.add("attribute", obj("images", arr(images), "totalCount", hits.size()));
            JsonArray locs = new JsonArray();
            for (String id : list(f, "locations")) {
                Loc l = st.locs.get(id);
                if (l != null) { JsonObject lj = st.location(l); lj.addProperty("kind", "LOCATION"); locs.add(lj); }
            }
            j.add("locations", locs);
        }
        return j;
    }

    JsonObject savedSearches(JsonObject q, User user, String owner) {
        List<JsonObject> all = new ArrayList<>(st.box(owner).saved.values());
        String key = "LAST_VISITED".equals(str(q, "sort")) ? "lastVisit" : "createdTime";
        all.sort(Comparator.comparingInt((JsonObject s) -> s.get(key).getAsInt()).reversed());
        JsonObject pr = o(q, "paginationRequest");
        JsonArray out = new JsonArray();
        for (JsonObject s : page(all, pr, 20)) out.add(savedJson(s, user, true));
        return obj("savedSearches", out, "paginationResponse", pagination(all.size(), pr, 20),
                "unreadCount", (int) all.stream().filter(s -> !bool(s, "isRead")).count());
    }

    JsonObject activity(JsonObject q) {
        String user = Objects.toString(str(q, "userUuid"), "");
        List<JsonObject> acts = new ArrayList<>(st.seen.getOrDefault(user, List.of()));
        if (!"OLDEST".equals(str(q, "sortBy"))) Collections.reverse(acts);
        JsonArray out = new JsonArray();
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        JsonObject pr = o(q, "paginationRequest");
        for (JsonObject a : pr == null ? acts : page(acts, pr, 20)) {
            Listing l = st.byOrigin.get(str(a, "originId"));
            Loc c = l.loc.at(2);
            out.add(obj("userUuid", user, "originId", l.originId, "priceType", l.priceType, "propertyType", l.type, "cityUUID", c.uuid));
            cities.putIfAbsent(c.uuid, obj("name", c.name, "uuid", c.uuid));
        }
        return obj("activites", out, "activityLocations", arr(cities.values()));
    }

    // ---- OTP and enquiries ---------------------------------------------------------------------

    JsonObject requestOtp(JsonObject q) {
        String phone = Rest.phone(str(q, "phoneNumber"));
        if (phone == null || phone.length() < 9) throw new GqlError("Nomor telepon tidak valid", 3);
        String cancelled = blankToNull(str(q, "cancelledRequestId"));
        for (Otp x : st.otps.values()) if (x.phone.equals(phone) && x.state.equals("SENT")) x.state = "SUPERSEDED";
        if (cancelled != null && st.otps.containsKey(cancelled)) st.otps.get(cancelled).state = "CANCELLED";
        Otp o = new Otp();
        o.id = UUID.randomUUID().toString();
        o.phone = phone;
        o.code = String.format("%06d", st.random.nextInt(1_000_000));
        o.expiry = now() + 300;
        st.otps.put(o.id, o);
        System.out.println("OTP " + o.code + " for " + phone + " via " + Objects.toString(str(q, "type"), "SMS") + " (requestId " + o.id + ")");
        return obj("requestId", o.id, "pinExpiry", o.expiry, "nextEventWait", 30);
    }

    /** Errors carry extensions.code: 6 expired, 16 wrong code, 17 workflow ended, 19 cancelled, 10 superseded by a newer request. */
    JsonObject verifyOtp(JsonObject q) {
        Otp o = st.otps.get(Objects.toString(str(q, "requestId"), ""));
        if (o == null) throw new GqlError("Permintaan OTP tidak ditemukan", 17);
        if (o.state.equals("CANCELLED")) throw new GqlError("Permintaan OTP dibatalkan", 19);
        if (o.state.equals("SUPERSEDED")) throw new GqlError("Ada permintaan OTP yang lebih baru", 10);
        if (!o.state.equals("SENT")) throw new GqlError("Permintaan OTP sudah selesai", 17);
        if (now() > o.expiry) throw new GqlError("Kode OTP sudah kedaluwarsa", 6);
        if (!o.code.equals(str(q, "code"))) {
            if (++o.tries >= 5) o.state = "TERMINATED";
            throw new GqlError("Kode OTP salah", 16);
        }
        o.state = "VERIFIED";
        return obj("isSuccess", true, "requestId", o.id);
    }

    JsonObject enquire(JsonObject q, User user) {
        Listing l = st.byUuid.get(Objects.toString(str(q, "propertyUuid"), ""));
        if (l == null) l = st.byOrigin.get(Objects.toString(str(q, "originId"), ""));
        String name = blankToNull(str(q, "name")), phone = blankToNull(str(q, "phoneNumber"));
        if (l == null) return obj("enquiry", null, "isSucceeded", false, "statusCode", 404, "statusMessage", "Properti tidak ditemukan");
        if (name == null || phone == null) return obj("enquiry", null, "isSucceeded", false, "statusCode", 400, "statusMessage", "Nama dan nomor telepon wajib diisi");
        String userUuid = user != null ? user.uuid : Objects.toString(str(q, "userUuid"), "");
        JsonObject e = obj("userUuid", userUuid, "agentUuid", l.agent.uuid, "propertyUuid", l.uuid, "name", name, "phoneNumber", phone,
                "messages", Objects.toString(str(q, "messages"), ""));
        JsonObject rec = e.deepCopy();
        rec.addProperty("originId", l.originId);
        rec.addProperty("email", str(q, "email"));
        rec.addProperty("buttonLabel", str(q, "buttonLabel"));
        rec.addProperty("time", now());
        st.enquiries.add(rec);
        if (!userUuid.isEmpty()) addSeen(userUuid, l.originId, "VISITED", null);
        System.out.println("enquiry for " + l.originId + " to agent " + l.agent.name + " from " + name);
        return obj("enquiry", e, "isSucceeded", true, "statusCode", 200, "statusMessage", "Pesan terkirim ke " + l.agent.name);
    }
}
