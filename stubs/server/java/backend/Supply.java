/* Backend replacement: Supply and food records of a business (suppliers, catering units, ledger, training, samples, tests). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Supply {

    private Supply() {
    }

    static void register(Backend backend) {
        backend.route("api/querySupplierList", req -> Backend.page(ofBusiness(backend, "suppliers", req), req));
        backend.route("api/querySupplierById", req -> backend.require("suppliers", "id", req.get("id"), "供应商不存在"));
        backend.route("api/queryPCUnitList", req -> Backend.page(ofBusiness(backend, "pcUnits", req), req));
        backend.route("api/queryInfoById", req -> backend.require("pcUnits", "id", req.get("id"), "配餐单位不存在"));
        backend.route("api/queryTracingSourceList", req -> Backend.page(ofBusiness(backend, "ledgerRecords", req), req));
        backend.route("train/queryTrainByCon", req -> Backend.page(ofBusiness(backend, "trains", req), req));
        backend.route("foodSample/queryListByIndividualIdAndTime", req -> samplesByMonth(ofBusiness(backend, "foodSamples", req)));
        backend.route("api/getFoodTestList", req -> Backend.page(ofBusiness(backend, "foodTests", req), req));
        backend.route("api/getIndividualFootTestNum", req -> Backend.page(backend.countsPerBusiness(req, "foodTests", "num",
                true, row -> "0".equals(Backend.text(row, "detectionResult"))), req));
    }

    /** The stored rows of the business the request names, in stored order (newest first). */
    private static List<JsonObject> ofBusiness(Backend backend, String table, Backend.Req req) {
        return backend.rows(table, row -> req.get("individualId").equals(Backend.text(row, "individualId")));
    }

    /**
     * Samples grouped by month (newest first), each month listing its days from the last sampled
     * one back to the 1st, days without samples included with an empty list.
     */
    private static List<JsonObject> samplesByMonth(List<JsonObject> samples) {
        TreeMap<LocalDate, JsonArray> days = new TreeMap<>();
        for (JsonObject sample : samples) {
            days.computeIfAbsent(LocalDate.parse(Backend.text(sample, "sampleDate")), day -> new JsonArray()).add(sample);
        }
        Map<String, JsonObject> months = new TreeMap<>(Collections.reverseOrder());
        for (LocalDate last : days.descendingKeySet()) {
            String month = last.toString().substring(0, 7);
            if (months.containsKey(month)) {
                continue;
            }
            JsonArray monthDatas = new JsonArray();
            for (LocalDate day = last; day.getMonthValue() == last.getMonthValue(); day = day.minusDays(1)) {
                JsonObject date = new JsonObject();
                date.addProperty("date", day.toString());
                date.add("foodSamples", days.containsKey(day) ? days.get(day) : new JsonArray());
                monthDatas.add(date);
            }
            JsonObject result = new JsonObject();
            result.addProperty("month", month);
            result.add("monthDatas", monthDatas);
            months.put(month, result);
        }
        return new ArrayList<>(months.values());
    }
}
