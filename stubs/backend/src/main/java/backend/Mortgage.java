package backend;

import com.google.gson.*;

import java.util.*;

import static backend.BackendServer.*;

/** The consumer tools' instalment calculations: conventional, sharia (flat margin) and tiered. */
final class Mortgage {
    /** Provision and admin fees paid up front: 1% of the loan. */
    static final double FEE = 0.01;

    /** Monthly payment that pays off a loan in n months at a yearly rate in percent. */
    static double annuity(double loan, double yearlyRate, int months) {
        if (months <= 0) return 0;
        double i = yearlyRate / 1200;
        return i == 0 ? loan / months : loan * i / (1 - Math.pow(1 + i, -months));
    }

    /** Balance left after paying `paid` monthly payments of an annuity. */
    static double balance(double loan, double yearlyRate, double payment, int paid) {
        double b = loan, i = yearlyRate / 1200;
        for (int k = 0; k < paid; k++) b = b * (1 + i) - payment;
        return Math.max(0, b);
    }

    static JsonObject fail(String message) { return obj("error", true, "message", message, "data", null); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    /** Fixed rate for fixedRatePeriod years, then the floating rate for the rest of the tenor. */
    static JsonObject conventional(JsonObject q) {
        double price = num(q, "propertyPrice", 0), dp = num(q, "downPayment", 0), fixed = num(q, "fixedRate", -1), floating = num(q, "floatingRate", 0);
        int n = (int) num(q, "tenor", 0) * 12, m = Math.min(n, (int) num(q, "fixedRatePeriod", 0) * 12);
        if (price <= 0 || dp < 0 || dp >= price || n <= 0 || fixed < 0) return fail("Invalid calculation input");
        double loan = price - dp, pay = annuity(loan, fixed, n);
        double rest = balance(loan, fixed, pay, m), floatPay = annuity(rest, floating, n - m);
        double total = pay * m + floatPay * (n - m), fee = loan * FEE;
        return obj("error", false, "data", obj("mainLoan", r2(loan), "firstPayment", r2(dp + pay + fee), "otherFee", r2(fee),
                "fixedMonthlyInstallments", r2(pay), "floatingMonthlyInstallments", r2(floatPay), "principalLoan", r2(loan),
                "totalLoan", r2(total), "loanMargin", r2(total - loan), "monthlyPayment", r2(pay), "list", null,
                "floatingMonthly", r2(floatPay)));
    }

    /** Flat yearly margin on the financed amount, paid in equal monthly parts. */
    static JsonObject sharia(JsonObject q) {
        double price = num(q, "propertyPrice", 0), dp = num(q, "downPayment", 0), margin = num(q, "marginPerYear", -1);
        int years = (int) num(q, "tenor", 0);
        if (price <= 0 || dp < 0 || dp >= price || years <= 0 || margin < 0) return fail("Invalid calculation input");
        double loan = price - dp, totalMargin = loan * margin / 100 * years, total = loan + totalMargin, pay = total / (years * 12), fee = loan * FEE;
        return obj("error", false, "data", obj("mainLoan", r2(loan), "firstPayment", r2(dp + pay + fee), "otherFee", r2(fee),
                "fixedMonthlyInstallments", null, "floatingMonthlyInstallments", null, "principalLoan", r2(loan),
                "totalLoan", r2(total), "loanMargin", r2(totalMargin), "monthlyPayment", r2(pay), "list", null, "floatingMonthly", null));
    }

    /** Each tier (years start..end) re-amortises the balance at its rate; after the last tier, the floating rate. */
    static JsonObject tiered(JsonObject q) {
        double price = num(q, "propertyPrice", 0), dp = num(q, "downPayment", 0), floating = num(q, "floatingRate", 0);
        int n = (int) num(q, "tenor", 0) * 12;
        JsonArray tiers = q.has("rates") && q.get("rates").isJsonArray() ? q.getAsJsonArray("rates") : new JsonArray();
        if (price <= 0 || dp < 0 || dp >= price || n <= 0 || tiers.isEmpty()) return fail("Invalid calculation input");
        double loan = price - dp, b = loan, total = 0;
        int month = 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : tiers) {
            JsonObject t = e.getAsJsonObject();
            double rate = num(t, "rate", 0);
            int start = (int) num(t, "startPeriod", num(t, "start", month / 12 + 1));
            int end = (int) num(t, "endPeriod", num(t, "end", n / 12));
            int months = Math.max(0, Math.min(n, end * 12) - month);
            if (months == 0) continue;
            double pay = annuity(b, rate, n - month);
            b = balance(b, rate, pay, months);
            total += pay * months;
            month += months;
            out.add(obj("title", start == end ? "Tahun ke-" + start : "Tahun ke-" + start + " - " + end, "rate", rate, "value", r2(pay),
                    "startPeriod", String.valueOf(start), "endPeriod", String.valueOf(end)));
        }
        double floatPay = annuity(b, floating, n - month);
        total += floatPay * (n - month);
        if (n > month) out.add(obj("title", "Tahun ke-" + (month / 12 + 1) + " - " + n / 12, "rate", floating, "value", r2(floatPay),
                "startPeriod", String.valueOf(month / 12 + 1), "endPeriod", String.valueOf(n / 12)));
        double first = out.get(0).getAsJsonObject().get("value").getAsDouble(), fee = loan * FEE;
        return obj("error", false, "data", obj("mainLoan", r2(loan), "firstPayment", r2(dp + first + fee), "otherFee", r2(fee),
                "fixedMonthlyInstallments", null, "floatingMonthlyInstallments", n > month ? r2(floatPay) : null, "principalLoan", r2(loan),
                "totalLoan", r2(total), "loanMargin", r2(total - loan), "monthlyPayment", r2(first), "list", out,
                "floatingMonthly", n > month ? r2(floatPay) : null));
    }

    /** Banks with their rates, for one bank slug (or "all"), rates ordered by the sort key. */
    static JsonObject rates(JsonObject seed, String bank, String sort) {
        if (!List.of("longest-tenor", "longest-fixed", "lowest").contains(sort)) return obj("error", true, "data", new JsonArray());
        JsonArray out = new JsonArray();
        List<JsonObject> banks = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (!"all".equals(bank) && !bank.equals(str(b, "slug"))) continue;
            List<JsonObject> rs = new ArrayList<>();
            for (JsonElement r : b.getAsJsonArray("rates")) rs.add(r.getAsJsonObject().deepCopy());
            for (JsonObject r : rs)
                if (r.has("rates")) { // a tiered rate shows its first tier as the fixed part
                    JsonArray t = r.getAsJsonArray("rates");
                    r.addProperty("fixedRate", t.get(0).getAsJsonObject().get("rate").getAsDouble());
                    r.addProperty("fixedRatePeriod", t.get(t.size() - 1).getAsJsonObject().get("end").getAsInt());
                }
            rs.sort(Comparator.comparingDouble(r -> key(r, sort)));
            JsonObject o = obj("name", str(b, "name"), "slug", str(b, "slug"), "isPartnership", bool(b, "isPartnership"),
                    "isSyariah", bool(b, "isSyariah"), "logo", Store.MEDIA + "/bank/200x100-fit/" + str(b, "slug") + ".png",
                    "rates", arr(rs), "compare", Math.abs(key(rs.get(0), sort)));
            banks.add(o);
        }
        banks.sort(Comparator.comparingDouble(b -> "lowest".equals(sort) ? b.get("compare").getAsDouble() : -b.get("compare").getAsDouble()));
        banks.forEach(out::add);
        return obj("error", false, "data", out);
    }

    /** Ascending sort key: lowest fixed rate, or the negated tenor / fixed period for the "longest" sorts. */
    static double key(JsonObject r, String sort) {
        return switch (sort) {
            case "longest-tenor" -> -num(r, "maxTenor", 0);
            case "longest-fixed" -> -num(r, "fixedRatePeriod", 0);
            default -> num(r, "fixedRate", 99);
        };
    }
}
