/* Backend replacement: Violations of the businesses. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Violations {

    private Violations() {
    }

    static void register(Backend backend) {
        backend.route("api/getIndividualViolationNum", req -> {
            List<JsonObject> counts = new ArrayList<>();
            for (JsonObject business : businesses(backend, req)) {
                String id = Backend.text(business, "individualId");
                int num = backend.rows("violations", row -> id.equals(Backend.text(row, "individualId"))).size();
                if (num > 0) {
                    JsonObject count = new JsonObject();
                    count.addProperty("individualId", id);
                    count.addProperty("name", Backend.text(business, "name"));
                    count.addProperty("num", num);
                    counts.add(count);
                }
            }
            return Backend.page(counts, req);
        });
        backend.route("violation/queryList", req -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject business : businesses(backend, req)) {
                ids.add(Backend.text(business, "individualId"));
            }
            String individualId = req.get("individualId");
            List<JsonObject> list = backend.rows("violations", row -> ids.contains(Backend.text(row, "individualId"))
                    && (individualId.isEmpty() || individualId.equals(Backend.text(row, "individualId"))));
            list.sort((a, b) -> Backend.text(b, "violationTime").compareTo(Backend.text(a, "violationTime")));
            return Backend.page(list, req);
        });
    }

    /** The businesses of the user's district. */
    static List<JsonObject> businesses(Backend backend, Backend.Req req) throws Backend.Fail {
        JsonObject user = backend.require("users", "userId", req.get("userId"), "用户不存在");
        return backend.rows("individuals", row -> Backend.text(row, "district").equals(Backend.text(user, "districtId")));
    }
}
