/*
 * Builds search suggestions as Gson objects from an in-memory Store. Text queries score the names
 * of locations, top-level listings and developer organizations, then keep the ten with the highest
 * weight. URL lookups pick, for each URL, the deepest location whose slug appears among the path
 * segments. Nearest keeps level-3 locations that have matching top-level listings and orders them
 * by distance from a base location or, without one, by most listings first.
 */
package backend;

import backend.Store.Listing;
import backend.Store.Loc;
import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

import static backend.BackendServer.*;

/** Search suggestions: by typed text, by a web URL, and the searches nearest a location. */
final class Suggest {
    static final String[] LEVEL_LABEL = {"", "Provinsi", "Kota", "Kecamatan"};

    static JsonObject location(Loc l, int weight) {
        return obj("kind", "LOCATION", "uuid", l.uuid, "originId", l.uuid, "label", LEVEL_LABEL[l.level], "title", l.name,
                "subTitle", l.parent == null ? "Indonesia" : l.parent.text(), "text", l.text(), "url", l.path(), "level", l.level,
                "weight", weight, "province", Store.area(l.at(1)), "city", Store.area(l.at(2)), "district", Store.area(l.at(3)));
    }

    static JsonObject listing(Listing l, String kind, String uuid, int weight) {
        return obj("kind", kind, "uuid", uuid, "originId", l.originId, "label", Store.TYPE_NAMES.get(l.type), "title", l.title,
                "subTitle", l.loc.text(), "text", l.title, "url", l.url(), "level", 0, "weight", weight,
                "province", Store.area(l.loc.at(1)), "city", Store.area(l.loc.at(2)), "district", Store.area(l.loc.at(3)));
    }

    /** How well a name matches the typed text: 0 none, higher is better. */
    static int score(String name, String query) {
        String n = name.toLowerCase();
        if (n.equals(query)) return 100;
        if (n.startsWith(query)) return 80;
        if (Arrays.stream(n.split("[\\s-]+")).anyMatch(w -> w.startsWith(query))) return 60;
        return n.contains(query) ? 40 : 0;
    }

    static List<JsonObject> byQuery(Store st, JsonObject q) {
        String query = Objects.toString(str(q, "query"), "").trim().toLowerCase();
        for (String w : list(q, "excludeWords")) query = query.replace(w.toLowerCase(), " ").trim();
        List<String> kinds = list(q, "kinds"), levels = list(q, "locationTypes");
        String type = str(q, "propertyType");
        boolean newLaunch = "NEW_LAUNCH".equals(str(q, "subChannel"));
        List<JsonObject> out = new ArrayList<>();
        if (query.isEmpty()) return out;
        if (kinds.isEmpty() || kinds.contains("LOCATION"))
            for (Loc l : st.locs.values()) {
                int s = score(l.name, query);
                if (s > 0 && (levels.isEmpty() || levels.contains(Store.locType(l.level)))) out.add(location(l, s + 10 - l.level));
            }
        for (Listing l : st.byUuid.values()) {
            if (l.parent != null || newLaunch && !l.project()) continue;
            int s = score(l.title, query);
            if (s == 0 || type != null && !type.equals(String.valueOf(l.type)) && l.units.stream().noneMatch(u -> type.equals(String.valueOf(u.type)))) continue;
            if (l.project() && l.type == 1 && (kinds.isEmpty() || kinds.contains("APARTMENT_VENUE"))) out.add(listing(l, "APARTMENT_VENUE", l.uuid, s - 5));
            else if (kinds.isEmpty() || kinds.contains("PROPERTY")) out.add(listing(l, "PROPERTY", l.uuid, s - 10));
        }
        if (kinds.isEmpty() || kinds.contains("DEVELOPER"))
            for (JsonElement e : st.seed.getAsJsonArray("organizations")) {
                JsonObject org = e.getAsJsonObject();
                int s = score(str(org, "name"), query);
                if (s > 0 && bool(org, "developer"))
                    out.add(obj("kind", "DEVELOPER", "uuid", str(org, "originId"), "originId", str(org, "originId"), "label", "Developer",
                            "title", str(org, "name"), "subTitle", "Developer", "text", str(org, "name"), "url", "/developer/" + str(org, "originId"),
                            "level", 0, "weight", s - 15, "province", null, "city", null, "district", null));
            }
        out.sort(Comparator.comparingInt((JsonObject o) -> o.get("weight").getAsInt()).reversed());
        return out.subList(0, Math.min(10, out.size()));
    }

    /** The place a web URL (or a slug path such as "dki-jakarta/jakarta-selatan") names, deepest first. */
    static List<JsonObject> byUrl(Store st, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (String url : list(q, "urls")) {
            String path = url.replaceFirst("^[a-z]+://[^/]+", "").replaceAll("[?#].*", "");
            List<String> segs = Arrays.stream(path.toLowerCase().split("/")).filter(s -> !s.isEmpty()).toList();
            Loc best = null;
            for (Loc l : st.locs.values())
                if (segs.contains(l.slug) && (best == null || l.level > best.level
                        || l.level == best.level && l.parent != null && segs.contains(l.parent.slug))) best = l;
            if (best != null) out.add(location(best, 100));
        }
        return out;
    }

    /**
     * Districts nearest the given location (or the busiest ones without it), each with the
     * listing type it has most of, how many there are, and the encoded search that shows them.
     */
    static List<JsonObject> nearest(Store st, JsonObject q) {
        int priceType = Store.priceTypeOf(str(q, "priceType")), size = (int) num(q, "size", 8);
        Set<String> excluded = new HashSet<>(list(q, "excludeLocationUuids"));
        List<Integer> types = list(q, "propertyTypes").stream().map(Integer::valueOf).collect(Collectors.toList());
        Loc base = st.locs.get(Objects.toString(str(q, "locationUuid"), ""));
        List<Loc> districts = st.locs.values().stream().filter(l -> l.level == 3 && !excluded.contains(l.uuid)).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (Loc d : districts) {
            Map<Integer, Integer> byType = new HashMap<>();
            for (Listing l : st.byUuid.values())
                if (l.parent == null && l.priceType == priceType && l.loc == d && (types.isEmpty() || types.contains(l.type))) byType.merge(l.type, 1, Integer::sum);
            if (byType.isEmpty()) continue;
            int type = Collections.max(byType.entrySet(), Map.Entry.comparingByValue()).getKey(), count = byType.get(type);
            String filter = Store.encodeFilter(obj("locations", arr(List.of(d.uuid)), "priceTypes", arr(List.of(priceType)),
                    "propertyTypes", arr(List.of(type)), "portalIds", arr(List.of(1)), "subChannel", "ALL"));
            out.add(obj("text", Store.TYPE_NAMES.get(type) + (priceType == 1 ? " disewa" : " dijual") + " di " + d.name,
                    "filterEncoded", filter, "count", count,
                    "propertyType", Store.ba("propertyType", "Tipe Properti", type, Store.TYPE_NAMES.get(type)),
                    "priceType", Store.ba("priceType", "Tipe Harga", priceType, priceType == 1 ? "Disewa" : "Dijual"),
                    "location", obj("uuid", d.uuid, "name", d.name, "text", d.text(), "locationType", d.level, "level", d.level,
                            "province", Store.area(d.at(1)), "city", Store.area(d.at(2)), "district", Store.area(d)),
                    "_d", base == null ? -count : Store.dist(base.lat, base.lng, d.lat, d.lng)));
        }
        out.sort(Comparator.comparingDouble(o -> o.get("_d").getAsDouble()));
        out.forEach(o -> o.remove("_d"));
        return out.subList(0, Math.min(size, out.size()));
    }
}
