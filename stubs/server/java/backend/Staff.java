/* Backend replacement: Staff and daily records of a business (workers, managers, dining counts, temperatures, self-checks). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Staff {

    private Staff() {
    }

    static void register(Backend backend) {
        backend.route("api/getIndividualCommworkerList", req -> Backend.page(backend.countsPerBusiness(req, "workers", "num",
                false, row -> req.get("workerType").equals(Backend.text(row, "workerType"))), req));
        backend.route("api/getCommworkerList", req -> {
            ofDistrict(backend, req);
            return Backend.page(workers(backend, req.get("individualId"), req.get("workerType")), req);
        });
        backend.route("api/getCommworkerDetails", req -> backend.require("workers", "id", req.get("id"), "人员不存在"));
        backend.route("api/getIndividualJCList", req -> {
            List<JsonObject> counts = new ArrayList<>();
            for (JsonObject business : backend.districtBusinesses(req)) {
                JsonObject count = new JsonObject();
                count.addProperty("name", Backend.text(business, "name"));
                count.addProperty("practicalRepastNum", Backend.text(business, "practicalRepastNum"));
                counts.add(count);
            }
            return Backend.page(counts, req);
        });
        backend.route("api/queryTemMeasurings", req -> staffOfDay(backend, req));
        backend.route("api/getTemstatistics", req -> staffOfDay(backend, req));
        backend.route("api/getRCDataManageList", req -> {
            ofDistrict(backend, req);
            return Backend.page(backend.rows("rcDataManages", row -> req.get("individualId").equals(Backend.text(row, "individualId"))), req);
        });
        backend.route("api/getRCDataManageDetails", req -> backend.require("rcDataManages", "id", req.get("id"), "记录不存在"));
    }

    /** The workers of the business of one type ("0" managers, "1" food-service workers), in stored order. */
    private static List<JsonObject> workers(Backend backend, String individualId, String workerType) {
        return backend.rows("workers", row -> individualId.equals(Backend.text(row, "individualId"))
                && workerType.equals(Backend.text(row, "workerType")));
    }

    /** The business the request names must be one of the user's district. */
    private static void ofDistrict(Backend backend, Backend.Req req) throws Backend.Fail {
        if (!backend.districtIds(req).contains(req.get("individualId"))) {
            throw new Backend.Fail(1, "经营户不存在");
        }
    }

    /**
     * Each worker of the business with the readings of the day timeStr (yyyy-MM-dd), by time; an
     * empty list for a worker not measured that day. The start data writes its days as {today}
     * and {today-1}.
     */
    private static List<JsonObject> staffOfDay(Backend backend, Backend.Req req) throws Backend.Fail {
        ofDistrict(backend, req);
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject worker : backend.rows("workers", row -> req.get("individualId").equals(Backend.text(row, "individualId")))) {
            List<JsonObject> readings = new ArrayList<>();
            for (JsonObject reading : backend.rows("temMeasurings", row -> Backend.text(row, "workerId").equals(Backend.text(worker, "id")))) {
                String time = Backend.text(reading, "measuringTime").replace("{today}", today).replace("{today-1}", yesterday);
                if (time.startsWith(req.get("timeStr") + " ")) {
                    JsonObject copy = reading.deepCopy();
                    copy.addProperty("measuringTime", time);
                    readings.add(copy);
                }
            }
            readings.sort((a, b) -> Backend.text(a, "measuringTime").compareTo(Backend.text(b, "measuringTime")));
            JsonArray temMeasurings = new JsonArray();
            readings.forEach(temMeasurings::add);
            JsonObject one = new JsonObject();
            one.addProperty("name", Backend.text(worker, "name"));
            one.addProperty("workerType", Backend.text(worker, "workerType"));
            one.add("temMeasurings", temMeasurings);
            staff.add(one);
        }
        return staff;
    }
}
