/*
 * Builds in-memory maps of places, agents and listings from a seed JSON object and keeps what
 * users add at run time (accounts, tokens, OTPs, favourites, shortlists, saved searches,
 * enquiries). Each location's or listing's parent is looked up while reading, so a parent must
 * come earlier in its seed array than its children. Listings are turned into nested JSON with
 * Indonesian labels and rupiah amounts, and a project's JSON also contains its units. Search
 * builds a predicate from the request fields, keeps top-level listings only, sorts them by the
 * requested order, and pages the result with 1-based page numbers.
 */
package backend;

import com.google.gson.*;

import java.security.SecureRandom;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.*;

/** The stand-in's model: seed data (places, agents, listings, banks, videos) and what users add. */
final class Store {
    static final String MEDIA = "https://images.example";
    static final Map<Integer, String> TYPE_NAMES = Map.of(0, "Rumah", 1, "Apartemen", 2, "Ruko", 4, "Ruang Usaha",
            5, "Tanah", 7, "Kantor", 8, "Gudang", 11, "Pabrik", 15, "Perumahan", 16, "Proyek Baru");
    static final List<String> RENT_TYPES = List.of("", "DAILY", "WEEKLY", "MONTHLY", "ANNUAL");
    static final Map<Integer, String> TIERS = Map.of(1, "Top", 3, "LGP", 4, "LGP Plus", 5, "Pasti", 6, "Basic",
            7, "Featured", 8, "Premier");
    static final List<Integer> TIER_RANK = List.of(8, 7, 1, 4, 3, 5, 6);

    final JsonObject seed;
    final SecureRandom random = new SecureRandom();

    final class Loc {
        String uuid, name, slug;
        int level;
        double lat, lng;
        Loc parent;

        Loc at(int lvl) { return level == lvl ? this : level > lvl && parent != null ? parent.at(lvl) : null; }

        boolean within(String id) { return uuid.equals(id) || parent != null && parent.within(id); }

        String text() { return parent == null ? name : name + ", " + parent.text(); }

        String path() { return parent == null ? slug : parent.path() + "/" + slug; }
    }

    static final class Agent {
        JsonObject s;
        String uuid, originId, name, org;
        int tier;
    }

    final class Listing {
        JsonObject s;
        String uuid, originId, title;
        int type, priceType, rentType, posted;
        Loc loc;
        Agent agent;
        Listing parent;
        List<Listing> units = new ArrayList<>();

        boolean project() { return s.has("project"); }

        /** Low and high of a numeric attribute (over the units for a project), or null. */
        double[] range(String key) {
            if (!project()) return s.has(key) ? new double[]{s.get(key).getAsDouble(), s.get(key).getAsDouble()} : null;
            double lo = Double.MAX_VALUE, hi = -1;
            for (Listing u : units) {
                double[] r = u.range(key);
                if (r != null) { lo = Math.min(lo, r[0]); hi = Math.max(hi, r[1]); }
            }
            return hi < 0 ? null : new double[]{lo, hi};
        }

        double[] price() { return range("price"); }

        String text() {
            return (title + " " + s.get("desc").getAsString() + " " + loc.text() + " " + TYPE_NAMES.get(type) + " "
                    + agent.name + " " + org(agent.org).get("name").getAsString()).toLowerCase();
        }

        String url() { return "/properti/" + loc.at(2).slug + "/" + loc.slug + "/" + originId; }

        String slug() { return title.toLowerCase().replaceAll("[^a-z0-9]+", "-") + "-" + originId; }
    }

    final Map<String, Loc> locs = new LinkedHashMap<>();
    final Map<String, Agent> agents = new LinkedHashMap<>();
    final Map<String, Listing> byUuid = new LinkedHashMap<>(), byOrigin = new LinkedHashMap<>();

    // ---- what users add while it runs ----
    static final class User {
        int id;
        String uuid, originId, name, email, phone, password, facebook, google;
        boolean phoneVerified;
    }

    static final class Otp {
        String id, phone, code, state = "SENT";
        int expiry, tries;
    }

    /** Per owner (user uuid, or "guest"): favourites, shortlist and saved searches. */
    static final class Box {
        final Set<String> favorites = new LinkedHashSet<>();
        final Map<String, JsonObject> shortlist = new LinkedHashMap<>();
        final Map<String, JsonObject> saved = new LinkedHashMap<>();
    }

    final List<User> users = new ArrayList<>();
    final Map<String, User> access = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** Google access tokens from the token exchange, each to the code it answered, which stands for the Google account. */
    final Map<String, String> google = new HashMap<>();
    final Map<String, Box> boxes = new HashMap<>();
    final Map<String, List<JsonObject>> seen = new HashMap<>();
    final List<JsonObject> enquiries = new ArrayList<>(), mortgageLeads = new ArrayList<>(), hooks = new ArrayList<>();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("locations")) {
            JsonObject j = e.getAsJsonObject();
            Loc l = new Loc();
            l.uuid = j.get("uuid").getAsString();
            l.name = j.get("name").getAsString();
            l.slug = j.get("slug").getAsString();
            l.level = j.get("level").getAsInt();
            l.lat = j.get("lat").getAsDouble();
            l.lng = j.get("lng").getAsDouble();
            l.parent = j.has("parent") ? locs.get(j.get("parent").getAsString()) : null;
            locs.put(l.uuid, l);
        }
        for (JsonElement e : seed.getAsJsonArray("agents")) {
            Agent a = new Agent();
            a.s = e.getAsJsonObject();
            a.uuid = str(a.s, "uuid");
            a.originId = str(a.s, "originId");
            a.name = str(a.s, "name");
            a.org = str(a.s, "org");
            a.tier = a.s.get("tier").getAsInt();
            agents.put(a.uuid, a);
        }
        for (JsonElement e : seed.getAsJsonArray("listings")) {
            Listing l = new Listing();
            l.s = e.getAsJsonObject();
            l.uuid = str(l.s, "uuid");
            l.originId = str(l.s, "originId");
            l.title = str(l.s, "title");
            l.type = l.s.get("type").getAsInt();
            l.priceType = l.s.get("priceType").getAsInt();
            l.rentType = l.s.get("rentType").getAsInt();
            l.posted = l.s.get("posted").getAsInt();
            l.loc = locs.get(str(l.s, "district"));
            l.agent = agents.get(str(l.s, "agent"));
            if (l.s.has("parent")) (l.parent = byOrigin.get(str(l.s, "parent"))).units.add(l);
            byUuid.put(l.uuid, l);
            byOrigin.put(l.originId, l);
        }
    }

    JsonObject org(String originId) {
        for (JsonElement e : seed.getAsJsonArray("organizations"))
            if (originId.equals(str(e.getAsJsonObject(), "originId"))) return e.getAsJsonObject();
        throw new IllegalStateException("no organization " + originId);
    }

    Box box(String owner) { return boxes.computeIfAbsent(owner, k -> new Box()); }

    String token() { return new java.math.BigInteger(130, random).toString(32); }

    // ---- formatting ----------------------------------------------------------------------------

    static String money(double v) {
        if (v >= 1e9) return "Rp " + trim(v / 1e9) + " Miliar";
        if (v >= 1e6) return "Rp " + trim(v / 1e6) + " Juta";
        return "Rp " + String.format(Locale.GERMANY, "%,d", (long) v);
    }

    static String trim(double v) {
        String s = String.format(Locale.ROOT, "%.2f", v).replaceAll("0+$", "").replaceAll("\\.$", "");
        return s.replace('.', ',');
    }

    static String pretty(String enumName) {
        StringBuilder b = new StringBuilder();
        for (String w : enumName.split("_"))
            b.append(b.length() > 0 ? " " : "").append(w.length() <= 3 ? w : w.charAt(0) + w.substring(1).toLowerCase());
        return b.toString();
    }

    static JsonObject ba(String name, String label, Object value, String formatted) {
        return obj("name", name, "label", label, "value", value == null ? null : String.valueOf(value), "formattedValue", formatted);
    }

    static JsonObject area(Loc l) { return l == null ? null : obj("id", l.uuid, "name", l.name, "label", l.name); }

    static JsonObject time(int t, int life) {
        return obj("created", t, "posted", t, "published", t, "updated", t, "expire", t + life, "removed", 0);
    }

    static String locType(int level) { return level == 1 ? "PROVINCE" : level == 2 ? "CITY" : "DISTRICT"; }

    JsonObject location(Loc l) {
        return obj("uuid", l.uuid, "originId", l.uuid, "level", l.level, "name", l.name, "label", l.name,
                "locationType", l.level, "text", l.text(), "country", obj("id", "ID", "name", "Indonesia", "label", "Indonesia"),
                "province", area(l.at(1)), "city", area(l.at(2)), "district", area(l.at(3)));
    }

    static JsonObject media(String type, List<String> urls, List<String> thumbs) {
        JsonArray infos = new JsonArray();
        for (int i = 0; i < urls.size(); i++)
            infos.add(obj("mediaUrl", urls.get(i), "thumbnailUrl", thumbs == null ? urls.get(i) : thumbs.get(i)));
        int typeId = List.of("REGULAR", "COVER", "BACKGROUND", "SITEPLAN", "FACILITY", "YOUTUBE", "BROCHURE", "TOC",
                "LOGO", "VR360", "SMARTVIDEO").indexOf(type) + 1;
        return obj("mediaTypeId", typeId, "mediaType", type, "count", urls.size(), "mediaInfo", infos);
    }

    JsonArray listingMedias(Listing l) {
        List<String> big = new ArrayList<>(), small = new ArrayList<>();
        for (int i = 1; i <= l.s.get("images").getAsInt(); i++) {
            big.add(MEDIA + "/listing/640x480-fit/" + l.originId + "-" + i + ".jpg");
            small.add(MEDIA + "/listing/200x150-fit/" + l.originId + "-" + i + ".jpg");
        }
        JsonArray a = new JsonArray();
        a.add(media("COVER", big.subList(0, 1), small.subList(0, 1)));
        a.add(media("REGULAR", big, small));
        return a;
    }

    JsonObject agentJson(Agent a) {
        int joined = a.s.get("joined").getAsInt();
        String phone = str(a.s, "phone");
        JsonObject org = org(a.org);
        JsonArray logo = new JsonArray(), avatar = new JsonArray();
        logo.add(media("LOGO", List.of(MEDIA + "/organization/200x200-fit/" + a.org + ".png"), null));
        avatar.add(media("REGULAR", List.of(MEDIA + "/agent/200x200-fit/" + a.originId + ".jpg"), null));
        return obj("uuid", a.uuid, "originId", a.originId, "name", a.name, "alias", str(a.s, "alias"),
                "userType", a.s.get("userType").getAsInt(),
                "contacts", arr(List.of(obj("contactType", 1, "value", phone), obj("contactType", 2, "value", phone),
                        obj("contactType", 3, "value", phone))),
                "organization", obj("originId", a.org, "name", str(org, "name"), "medias", logo),
                "medias", avatar, "time", time(joined, 3 * 365 * 86400),
                "subscription", obj("subscriptionTierId", a.tier, "status", 1, "time", time(joined, 365 * 86400),
                        "type", obj("name", "subscriptionType", "label", TIERS.get(a.tier), "value", a.tier)));
    }

    /** A numeric attribute, "2" or "2 - 4" for a project; null when the listing has none. */
    JsonObject numAttr(Listing l, String key, String name, String label, String unit) {
        double[] r = l.range(key);
        if (r == null) return null;
        String f = (long) r[0] + (r[1] > r[0] ? " - " + (long) r[1] : "") + unit;
        return ba(name, label, (long) r[0], f);
    }

    /** The whole listing as the GraphQL Property type; the server answers what a document selects. */
    JsonObject listingJson(Listing l, String owner, boolean withProject) {
        JsonObject s = l.s, p = l.project() ? s.getAsJsonObject("project") : l.parent != null ? l.parent.s.getAsJsonObject("project") : null;
        double[] price = l.price();
        boolean rent = l.priceType == 1;
        String per = rent ? (l.rentType == 4 ? "/tahun" : l.rentType == 3 ? "/bulan" : l.rentType == 2 ? "/minggu" : "/hari") : "";
        String display = price[1] > price[0] ? money(price[0]) + " - " + money(price[1]) : money(price[0]) + per;
        JsonObject attrs = obj(
                "bedrooms", numAttr(l, "bed", "bedrooms", "Kamar Tidur", ""),
                "bathrooms", numAttr(l, "bath", "bathrooms", "Kamar Mandi", ""),
                "landSize", numAttr(l, "land", "landSize", "Luas Tanah", " m²"),
                "buildingSize", numAttr(l, "building", "buildingSize", "Luas Bangunan", " m²"),
                "garages", numAttr(l, "garage", "garages", "Garasi", ""),
                "carports", numAttr(l, "carport", "carports", "Carport", ""),
                "floors", numAttr(l, "floors", "floors", "Jumlah Lantai", ""),
                "storey", numAttr(l, "storey", "storey", "Lantai", ""),
                "maidBedrooms", numAttr(l, "maidBed", "maidBedrooms", "Kamar Pembantu", ""),
                "maidBathrooms", numAttr(l, "maidBath", "maidBathrooms", "Kamar Mandi Pembantu", ""),
                "electricity", numAttr(l, "electricity", "electricity", "Daya Listrik", " Watt"),
                "phoneLines", numAttr(l, "phoneLines", "phoneLines", "Saluran Telepon", ""),
                "furnishing", s.has("furnish") ? ba("furnishing", "Perabotan", str(s, "furnish"), pretty(str(s, "furnish"))) : null,
                "certification", s.has("cert") ? ba("certification", "Sertifikat", str(s, "cert"), pretty(str(s, "cert"))) : null,
                "conditions", s.has("condition") ? ba("conditions", "Kondisi", str(s, "condition"), str(s, "condition")) : null,
                "facilities", s.has("facilities") ? ba("facilities", "Fasilitas", String.join(",", list(s, "facilities")),
                        list(s, "facilities").stream().map(Store::pretty).collect(Collectors.joining(", "))) : null,
                "completionDate", p != null ? ba("completionDate", "Tahun Selesai", str(p, "completion"), str(p, "completion")) : null,
                "totalUnits", p != null ? ba("totalUnits", "Total Unit", p.get("totalUnits").getAsInt(), p.get("totalUnits").getAsInt() + " Unit") : null);
        JsonObject j = obj("__typename", "Property", "uuid", l.uuid, "title", l.title,
                "subtitle", TYPE_NAMES.get(l.type) + " di " + l.loc.name + ", " + l.loc.at(2).name,
                "description", str(s, "desc"), "url", l.url(), "slug", l.slug(), "portalId", 1, "rentType", l.rentType,
                "subscriptionTierId", l.agent.tier, "subscriptionTypeId", l.agent.tier,
                "originId", obj("name", "originId", "label", "ID Listing", "value", l.originId, "formattedValue", l.originId),
                "price", obj("minValue", price[0], "maxValue", price[1], "display", display, "offer", price[0]),
                "priceType", ba("priceType", "Tipe Harga", l.priceType, rent ? "Disewa" : "Dijual"),
                "propertyType", ba("propertyType", "Tipe Properti", l.type, TYPE_NAMES.get(l.type)),
                "location", location(l.loc),
                "locationPin", obj("hideMarker", false, "latitude", s.get("lat").getAsDouble(), "longitude", s.get("lng").getAsDouble()),
                "instanceInfo", obj("isRemoved", false, "status", 1),
                "installment", rent ? null : ba("installment", "Cicilan", (long) installment(price[0]),
                        "Cicilan mulai " + money(installment(price[0])) + "/bulan"),
                "time", time(l.posted, 90 * 86400),
                "specialFlag", obj("isPrimaryProject", l.project(), "isVerified", bool(s, "verified"),
                        "isNpl", bool(s, "npl"), "isFavorite", owner != null && (box(owner).favorites.contains(l.originId) || box(owner).shortlist.containsKey(l.uuid)),
                        "isSubunit", l.parent != null),
                "attributes", attrs, "medias", listingMedias(l), "agent", agentJson(l.agent), "primaryProject", null);
        if (p != null && withProject) j.add("primaryProject", projectJson(l, p, owner));
        return j;
    }

    JsonObject projectJson(Listing l, JsonObject p, String owner) {
        Listing proj = l.project() ? l : l.parent;
        JsonArray feats = new JsonArray(), keys = new JsonArray(), pois = new JsonArray(), groups = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("features")) {
            JsonObject f = e.getAsJsonObject();
            feats.add(obj("featureTitle", str(f, "title"), "featureDescription", str(f, "desc"),
                    "featureImageUrl", MEDIA + "/feature/400x300-fit/" + proj.originId + "-" + feats.size() + ".jpg"));
        }
        for (JsonElement e : p.getAsJsonArray("keyPoints"))
            keys.add(obj("title", str(e.getAsJsonObject(), "title"), "description", str(e.getAsJsonObject(), "desc")));
        for (JsonElement e : p.getAsJsonArray("poi"))
            pois.add(obj("name", str(e.getAsJsonObject(), "name"), "distance", str(e.getAsJsonObject(), "distance"),
                    "poiCategoryName", str(e.getAsJsonObject(), "cat")));
        Set<Integer> types = new TreeSet<>();
        for (Listing u : proj.units) {
            types.add(u.type);
            JsonArray props = new JsonArray();
            props.add(listingJson(u, owner, false));
            groups.add(obj("name", str(u.s, "unit"), "properties", props));
        }
        JsonObject parent = l.parent == null ? null : obj("uuid", proj.uuid, "title", proj.title, "originId", proj.originId,
                "medias", listingMedias(proj), "agent", agentJson(proj.agent));
        return obj("projectType", p.get("projectType").getAsInt(), "promotion", str(p, "promotion"),
                "projectPropertyTypes", arr(types.stream().map(t -> ba("propertyType", "Tipe Properti", t, TYPE_NAMES.get(t))).toList()),
                "uniqueFeatures", feats, "keyPoints", keys, "pointsOfInterest", pois, "parent", parent,
                "subUnits", l.parent == null ? groups : new JsonArray());
    }

    /** Monthly instalment shown on listings: 20% down, 15 years, 7.5% a year. */
    static double installment(double price) { return Math.round(Mortgage.annuity(price * 0.8, 7.5, 180)); }

    // ---- search ------------------------------------------------------------------------------

    static double dist(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static int priceTypeOf(String v) { return "RENT".equals(v) || "1".equals(v) ? 1 : 0; }

    /** Whether [lo,hi] of a listing meets the request's min/max (0 or absent = no limit). */
    static boolean inRange(double[] r, double min, double max) {
        if (min <= 0 && max <= 0) return true;
        if (r == null) return false;
        return (min <= 0 || r[1] >= min) && (max <= 0 || r[0] <= max);
    }

    /**
     * A predicate for the fields of FindPropertiesByFiltersRequest (also GetPropertyCountRequest,
     * ProjectSearchRequest and a decoded FilterRequest, which use the same names).
     */
    Predicate<Listing> filter(JsonObject r) {
        List<String> types = list(r, "propertyTypes"), priceTypes = list(r, "priceTypes"), locations = list(r, "locations"),
                excluded = list(r, "excludedOriginIds"), rentTypes = list(r, "rentTypes"), certs = list(r, "certificate"),
                furnish = list(r, "furnish"), buildings = list(r, "buildingNames");
        // 15 is the app's "Residensial": houses and apartments together.
        if (types.contains("15")) types.addAll(List.of("0", "1"));
        List<String> facilities = new ArrayList<>(list(r, "facilities"));
        facilities.addAll(list(r, "inHouseFacilities"));
        facilities.addAll(list(r, "residentialFacilities"));
        for (String k : new String[]{"cityUuid", "districtUuid", "provinceUuid"}) if (blankToNull(str(r, k)) != null) locations.add(str(r, k));
        String sub = str(r, "subChannel"), agentsF = blankToNull(str(r, "agents"));
        Double lat = r.has("latitude") && !r.get("latitude").isJsonNull() ? r.get("latitude").getAsDouble() : null;
        Double lng = r.has("longitude") && !r.get("longitude").isJsonNull() ? r.get("longitude").getAsDouble() : null;
        String text = lat != null && lng != null ? "" : (Objects.toString(blankToNull(str(r, "title")), "") + " " + Objects.toString(str(r, "query"), "")).trim().toLowerCase();
        List<String> words = text.isEmpty() ? List.of() : Arrays.asList(text.split("[\\s,]+"));
        return l -> {
            if (excluded.contains(l.originId)) return false;
            if (!types.isEmpty() && !types.contains(String.valueOf(l.type)) && l.units.stream().noneMatch(u -> types.contains(String.valueOf(u.type)))) return false;
            if (!priceTypes.isEmpty() && priceTypes.stream().noneMatch(t -> priceTypeOf(t) == l.priceType)) return false;
            if (l.priceType == 1 && !rentTypes.isEmpty() && !rentTypes.contains(RENT_TYPES.get(l.rentType))) return false;
            if ("NEW_LAUNCH".equals(sub) && !l.project() && l.parent == null) return false;
            if ("SUB_SALE".equals(sub) && (l.project() || l.parent != null || l.priceType != 0)) return false;
            if ("SUB_RENT".equals(sub) && (l.project() || l.parent != null || l.priceType != 1)) return false;
            if (!locations.isEmpty() && locations.stream().noneMatch(l.loc::within)) return false;
            if (agentsF != null && !agentsF.equals(l.agent.uuid) && !agentsF.equals(l.agent.org)) return false;
            if (lat != null && lng != null && dist(lat, lng, l.s.get("lat").getAsDouble(), l.s.get("lng").getAsDouble()) > 15) return false;
            if (bool(r, "isVerified") && !bool(l.s, "verified")) return false;
            if (!certs.isEmpty() && !certs.contains(str(l.s, "cert"))) return false;
            if (!furnish.isEmpty() && !furnish.contains(str(l.s, "furnish"))) return false;
            if (!facilities.isEmpty() && !list(l.s, "facilities").containsAll(facilities)) return false;
            if (!buildings.isEmpty() && buildings.stream().noneMatch(b -> l.title.toLowerCase().contains(b.toLowerCase()))) return false;
            if (!inRange(l.price(), num(r, "minPrice", 0), num(r, "maxPrice", 0))) return false;
            for (String[] k : new String[][]{{"Bedrooms", "bed"}, {"Bathrooms", "bath"}, {"LandSize", "land"}, {"BuildingSize", "building"},
                    {"Floors", "floors"}, {"MaidBedrooms", "maidBed"}, {"MaidBathrooms", "maidBath"}})
                if (!inRange(l.range(k[1]), num(r, "min" + k[0], 0), num(r, "max" + k[0], 0))) return false;
            if (!words.isEmpty()) {
                String t = l.text();
                for (String w : words) if (!t.contains(w)) return false;
            }
            return true;
        };
    }

    /** Listings (no sub-units) matching a search request, sorted by its propertySort. */
    List<Listing> search(JsonObject r) {
        Predicate<Listing> f = filter(r);
        List<Listing> out = byUuid.values().stream().filter(l -> l.parent == null).filter(f).collect(Collectors.toList());
        sort(out, Objects.toString(str(r, "propertySort", "sort"), "DEFAULT"));
        return out;
    }

    void sort(List<Listing> ls, String how) {
        Comparator<Listing> newest = Comparator.comparingInt((Listing l) -> l.posted).reversed();
        Comparator<Listing> c = switch (how) {
            case "NEWEST", "LISTING_NEWEST" -> newest;
            case "OLDEST" -> newest.reversed();
            case "PRICE_ASC", "LOWEST_PRICE", "LOWPRICE" -> Comparator.comparingDouble(l -> l.price()[0]);
            case "PRICE_DESC", "HIGHEST_PRICE", "HIGHPRICE" -> Comparator.comparingDouble((Listing l) -> l.price()[0]).reversed();
            case "BUILDING_SIZE_ASC" -> Comparator.comparingDouble(l -> l.range("building") == null ? Double.MAX_VALUE : l.range("building")[0]);
            case "BUILDING_SIZE_DESC" -> Comparator.comparingDouble((Listing l) -> l.range("building") == null ? -1 : l.range("building")[1]).reversed();
            case "TITLE_ASC" -> Comparator.comparing(l -> l.title);
            case "PROPERTY_TYPE" -> Comparator.comparingInt((Listing l) -> l.type).thenComparing(newest);
            default -> Comparator.comparingInt((Listing l) -> TIER_RANK.indexOf(l.agent.tier)).thenComparing(newest);
        };
        if ("RANDOMLY".equals(how)) Collections.shuffle(ls, random);
        else ls.sort(c);
    }

    /** One page of a list; page is 1-based. */
    static <T> List<T> page(List<T> all, JsonObject pr, int dfltSize) {
        int size = Math.max(1, (int) num(pr, "pageSize", dfltSize)), page = Math.max(1, (int) num(pr, "page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonObject pagination(int total, JsonObject pr, int dfltSize) {
        int size = Math.max(1, (int) num(pr, "pageSize", dfltSize));
        return obj("page", Math.max(1, (int) num(pr, "page", 1)), "pageSize", size, "pageCount", (total + size - 1) / size, "totalCount", total);
    }

    static final List<String> FILTER_KEYS = List.of("agents", "locations", "maxBathrooms", "maxBedrooms", "maxBuildingSize",
            "maxLandSize", "maxPrice", "minBathrooms", "minBedrooms", "minBuildingSize", "minLandSize", "minPrice", "portalIds",
            "priceTypes", "propertyTypes", "query", "subChannel", "title", "transactedIncluded", "furnish", "facilities", "facing",
            "isLgp", "isPasti", "inHouseFacilities", "residentialFacilities", "certificate", "minMaidBedrooms", "maxMaidBedrooms",
            "minMaidBathrooms", "maxMaidBathrooms", "isVerified", "buildingNames");

    /** Base64 of the FilterRequest JSON that a search request stands for (what the app decodes). */
    static String encodeFilter(JsonObject r) {
        JsonObject f = new JsonObject();
        for (String k : FILTER_KEYS) if (r.has(k) && !r.get(k).isJsonNull()) f.add(k, r.get(k));
        for (String k : List.of("minMaidBedrooms", "maxMaidBedrooms", "minMaidBathrooms", "maxMaidBathrooms"))
            if (!f.has(k)) f.addProperty(k, 0);
        return b64(f.toString());
    }

    static JsonObject decodeFilter(String encoded) {
        String s = encoded == null ? null : unb64(encoded);
        try { return s == null ? null : JsonParser.parseString(s).getAsJsonObject(); } catch (Exception e) { return null; }
    }

    User userByToken(String token) { return token == null ? null : access.get(token); }
}
