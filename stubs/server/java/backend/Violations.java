/* Backend replacement: Violations of the businesses. */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

final class Violations {

    private Violations() {
    }

    static void register(Backend backend) {
        backend.route("api/getIndividualViolationNum", req -> Backend.page(
                backend.countsPerBusiness(req, "violations", "num", false, row -> true), req));
        backend.route("violation/queryList", req -> {
            List<String> ids = backend.districtIds(req);
            String individualId = req.get("individualId");
            List<JsonObject> list = backend.rows("violations", row -> ids.contains(Backend.text(row, "individualId"))
                    && (individualId.isEmpty() || individualId.equals(Backend.text(row, "individualId"))));
            list.sort((a, b) -> Backend.text(b, "violationTime").compareTo(Backend.text(a, "violationTime")));
            return Backend.page(list, req);
        });
    }
}
