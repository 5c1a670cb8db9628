/*
 * Backend replacement: the main screen (banners, totals, violation statistics, the businesses on
 * the map), the device's push id and the app version check.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class Dashboard {

    private Dashboard() {
    }

    static void register(Backend backend) {
        backend.route("api/queryBanners", req -> backend.table("banners"));
        backend.route("api/getIndividualsList", backend::districtBusinesses);
        backend.route("api/updateRegistrationId", req -> {
            backend.user(req).addProperty("registrationId", req.get("registrationId"));
            return null;
        });
        backend.route("api/queryVersion", req -> {
            JsonObject latest = backend.table("appVersion").get(0).getAsJsonObject().deepCopy();
            latest.addProperty("status", newer(Backend.text(latest, "version"), req.get("version")) ? "1" : "0");
            return latest;
        });
        backend.route("api/getAllStatisticsTotals", req -> {
            List<String> ids = backend.districtIds(req);
            JsonObject user = backend.user(req);
            Map<String, Object> totals = new LinkedHashMap<>();
            totals.put("jyhuNum", ids.size());
            totals.put("jgyNum", backend.rows("users", row -> Backend.text(row, "districtId").equals(Backend.text(user, "districtId"))).size());
            totals.put("stglNum", count(backend, "workers", ids, row -> "0".equals(Backend.text(row, "workerType"))));
            totals.put("stcyNum", count(backend, "workers", ids, row -> "1".equals(Backend.text(row, "workerType"))));
            totals.put("stjcNum", backend.districtBusinesses(req).stream()
                    .mapToInt(row -> Integer.parseInt(Backend.text(row, "practicalRepastNum"))).sum());
            totals.put("cameras", count(backend, "cameras", ids, row -> true));
            totals.put("zgNum", count(backend, "checks", ids, row -> Backend.text(row, "state").startsWith("-")));
            totals.put("violationCount", count(backend, "violations", ids, row -> true));
            totals.put("foodEarlyCount", count(backend, "foodTests", ids, row -> "0".equals(Backend.text(row, "detectionResult"))));
            totals.put("auditNum", backend.rows("individuals", row -> ids.contains(Backend.text(row, "individualId"))
                    && "0".equals(Backend.text(row, "state"))).size());
            return totals;
        });
        backend.route("violation/getAmountStatistics", req -> {
            List<JsonObject> violations = violations(backend, req);
            int open = (int) violations.stream().filter(row -> "1".equals(Backend.text(row, "violationState"))).count();
            Map<String, String> totals = new LinkedHashMap<>();
            totals.put("total", String.valueOf(violations.size()));
            totals.put("yijingTotal", String.valueOf(violations.size() - open));
            totals.put("weichuliTotal", String.valueOf(open));
            return totals;
        });
        backend.route("violation/getNumStatistics", req -> {
            Period period = new Period(req.getInt("type", 3), req.get("timeStr"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String key : period.keys) {
                counts.put(key, 0);
            }
            for (JsonObject row : violations(backend, req)) {
                LocalDateTime time = LocalDateTime.parse(Backend.text(row, "violationTime"), Backend.TIME);
                counts.computeIfPresent(period.keyOf.apply(time), (key, n) -> n + 1);
            }
            return statistics(counts);
        });
        backend.route("violation/getTypeStatistics", req -> {
            Period period = new Period(req.getInt("type", 3), req.get("timeStr"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject row : violations(backend, req)) {
                LocalDateTime time = LocalDateTime.parse(Backend.text(row, "violationTime"), Backend.TIME);
                if (period.keys.contains(period.keyOf.apply(time))) {
                    counts.merge(Backend.text(row, "violationTypeName"), 1, Integer::sum);
                }
            }
            return statistics(counts);
        });
    }

    /** A period of the statistics: 1 a year (by month), 2 a month (by day), 3 the last seven days, 4 a day (by hour). */
    private static final class Period {
        final List<String> keys = new ArrayList<>();
        final Function<LocalDateTime, String> keyOf;

        Period(int type, String timeStr) {
            LocalDate today = LocalDate.now();
            if (type == 1) {
                String year = timeStr.isEmpty() ? String.valueOf(today.getYear()) : timeStr;
                for (int month = 1; month <= 12; month++) keys.add(year + "-" + String.format("%02d", month));
                keyOf = time -> time.format(DateTimeFormatter.ofPattern("yyyy-MM"));
            } else if (type == 2) {
                LocalDate first = timeStr.isEmpty() ? today.withDayOfMonth(1) : LocalDate.parse(timeStr + "-01");
                for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) keys.add(day.toString());
                keyOf = time -> time.toLocalDate().toString();
            } else if (type == 4) {
                String day = timeStr.isEmpty() ? today.toString() : timeStr;
                for (int hour = 0; hour < 24; hour++) keys.add(day + " " + String.format("%02d", hour));
                keyOf = time -> time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH"));
            } else {
                for (int back = 6; back >= 0; back--) keys.add(today.minusDays(back).toString());
                keyOf = time -> time.toLocalDate().toString();
            }
        }
    }

    /** Counts as the charts read them: labels in arrx, numbers in arry. */
    private static Map<String, List<?>> statistics(Map<String, Integer> counts) {
        Map<String, List<?>> statistics = new LinkedHashMap<>();
        statistics.put("arrx", new ArrayList<>(counts.keySet()));
        statistics.put("arry", new ArrayList<>(counts.values()));
        return statistics;
    }

    private static List<JsonObject> violations(Backend backend, Backend.Req req) throws Backend.Fail {
        List<String> ids = backend.districtIds(req);
        return backend.rows("violations", row -> ids.contains(Backend.text(row, "individualId")));
    }

    private static int count(Backend backend, String table, List<String> ids, Predicate<JsonObject> test) {
        return backend.rows(table, row -> ids.contains(Backend.text(row, "individualId")) && test.test(row)).size();
    }

    /** Whether the dotted version a is later than b (b empty: any version is). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
